/*
 * Implements three listener interfaces in one class. Each method assumes owner is the type its
 * screen passes (EditActivity, RemoveObjectActivity or FreeTimeDialog) and casts it, so calling a
 * method meant for another kind throws ClassCastException. kind records which use was meant, but
 * no method checks it.
 */
package callbacks;

import android.view.View;

import com.bumptech.glide.d_2;
import com.video.reface.faceswap.edit.model.FilterModel;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;
import com.video.reface.galberio.edit.EditActivity;

import app.dialogs.FreeTimeDialog;
import app.dialogs.RewardListener;
import billing.ProductDetailsListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.google.firebase.messaging.x_2;
import java.util.List;
import app.ui.PositionListener;
import app.ui.binding.EditBinding;
import filtertools.ValueCallback;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Callbacks of several screens (R8 merged them); kind picks one, owner is the target.
 * 0: MainActivity's exit dialog (ExitButtonListener finishes the owner).
 * 16: the products of FreeTimeDialog arrived: prices, offer tokens and the weekly trial.
 * 17: a filter of the editor (EditActivity) was chosen: it goes on the photo at the slider's value.
 * 23: the watermark dialog of RemoveObjectActivity: its reward step removes the watermark.
 * The (filter) constructor is the editor's adjuster of that filter: valueCallback (a
 * filtertools.ValueCallback, null when the slider does not adjust the filter).
 */
public final class AdCallback2 implements PositionListener, RewardListener, ProductDetailsListener {
    public final Object owner;
    public final int kind;
    public Object valueCallback;

    public AdCallback2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Here the filter itself becomes owner, and kind is -1 because no listener kind applies.
     */
    public AdCallback2(Object filter) {
        this(filter, -1);
        this.valueCallback = ValueCallback.forFilter((GPUImageFilter) filter);
    }

    @Override
    public void onPositionChanged(int position) {
        EditActivity activity = (EditActivity) owner;
        // items.get throws IndexOutOfBoundsException if position lies outside the filter list.
        FilterModel model = activity.filterAdapter.items.get(position);
        EditActivity.onEditResult(activity, d_2.createFilter(activity, model.filterType));
        EditBinding binding = (EditBinding) EditActivity.dataBindingX(activity);
        // A newly chosen filter starts at full strength: the slider jumps to its upper bound, and
        // both the slider and its label become visible.
        binding.valueSlider.setValue(binding.valueSlider.getValueTo());
        binding.valueSlider.setVisibility(View.VISIBLE);
        binding.valueLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickReward() {
        ((RemoveObjectActivity) owner).showInterstitialThenRemove(true, false);
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> list) {
        // Response code 0 is the billing OK code; any other result leaves the dialog untouched.
        if (result.getResponseCode() != 0) return;
        FreeTimeDialog dialog = (FreeTimeDialog) owner;
        // The view updates are posted to the UI thread. By the time they run, the dialog's binding
        // may be gone, and in that case nothing is applied.
        dialog.activity.runOnUiThread(() -> {
            if (dialog.binding == null) return;
            for (ProductDetails details : list) {
                // Products are matched by id: weekly goes to slot 1 and also decides trial
                // visibility, yearly goes to slot 2 and lifetime to slot 3. Ids that match none of
                // these are skipped.
                if (x_2.WEEKLY.equals(details.getProductId())) {
                    dialog.weeklyDetails = details;
                    FreeTimeDialog.applyProductDetails(dialog, 1, details);
                    FreeTimeDialog.updateTrialVisibility(dialog, 1);
                } else if (x_2.YEARLY.equals(details.getProductId())) {
                    dialog.yearlyDetails = details;
                    FreeTimeDialog.applyProductDetails(dialog, 2, details);
                } else if (x_2.LIFETIME.equals(details.getProductId())) {
                    dialog.lifetimeDetails = details;
                    FreeTimeDialog.applyProductDetails(dialog, 3, details);
                }
            }
        });
    }
}

/*
 * Full-screen, non-cancellable offer that lists weekly, yearly and lifetime plans and can grant
 * one more free use of a feature. initViews binds the layout and registers an AdCallback2 with the
 * billing object. applyProductDetails fills in the offer tokens, prices and trial flag for plan
 * type 1, 2 or 3, and startPurchase later reads them. showRewardDialog raises the stored free
 * counter chosen by dialogType and shows a congratulation MessageDialog; while the fragment is
 * paused it defers itself until onResume replays it.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Objects;

import app.ui.binding.SubscriptionBinding;
import app.ui.binding.SubscriptionBindingBase;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import callbacks.AdCallback2;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.base.BaseDialogFragment;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import listeners.DialogDismissListener;
import app.delegate.AppContainer;
import utils.FormatUtils;

import v89.galberio.facechanger.aiheadshot.R;

public final class FreeTimeDialog extends BaseDialogFragment {

    /**
     * Set when showRewardDialog runs while paused, so that onResume shows the reward once the
     * fragment resumes.
     */
    public boolean pendingShow;
    public boolean paused;
    public final Activity activity;
    public x_2 billing;
    /**
     * 1 selects the face swap image counter and text; any other value selects the AI art ones.
     */
    public final int dialogType;
    public ProductDetails weeklyDetails, yearlyDetails, lifetimeDetails;
    public long weeklyPriceMicros = 0L, yearlyPriceMicros = 0L, lifetimePriceMicros = 0L;
    public String currencyCode;
    /**
     * Offer tokens per plan, which startPurchase passes to billing.c; an empty token blocks the
     * purchase with an error toast.
     */
    public String weeklyProductId, lifetimeProductId, yearlyProductId;
    public boolean trialAvailable;
    public FreeTimeListener callback;

    public FreeTimeDialog(Activity context, int type) {
        this.activity = context;
        this.dialogType = type;
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_max_free_time;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void initViews() {
        setCancelable(false);
        ((SubscriptionBinding) binding).dialog = this;
        // Marks the binding's first dirty flag under its lock, then notifies and executes the
        // pending bindings so the layout sees the dialog variable at once rather than on a later
        // frame.
        synchronized (binding) {
            ((SubscriptionBinding) binding).mDirtyFlags |= 1L;
        }
        ((SubscriptionBinding) binding).notifyChange();
        ((SubscriptionBinding) binding).executePendingBindings();

        // The title shows the remote free-use limit for the feature chosen by dialogType.
        int max = dialogType == 1 ? RemoteConfigManager.getInstance().getFreeSwapImageCount() : RemoteConfigManager.getInstance()
                .getFreeAiArtCount();
        ((SubscriptionBindingBase) binding).titleText.setText(Html.fromHtml(getString(R.string.dialog_iap_title, String.valueOf(max))));
        ((SubscriptionBindingBase) binding).addFreeTimeText.setText(getString(R.string.add_free_time, String.valueOf(1)));

        billing = x_2.g;
        // Billing is contacted only while attached, passing a callback that carries this dialog
        // and the argument 16.
        if (!isDetached()) x_2.g.e(new AdCallback2(this, 16));
    }

    public static final int INITIAL_STATE = 0;

    public static void applyProductDetails(FreeTimeDialog dialog, int type, ProductDetails details) {
        // Type 3 reads the one-time purchase offer: its token becomes lifetimeProductId and its
        // price is shown.
        if (type == 3) {
            Objects.toString(details);
            OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            long priceMicros = offer.getPriceAmountMicros();
            dialog.lifetimeProductId = offer.getOfferToken();
            dialog.setPrice(type, priceMicros, offer.getPriceCurrencyCode());
            return;
        }
        List offers = details.getSubscriptionOfferDetails();
        // With no subscription offers, the ids and prices stay as they were.
        if (offers == null || offers.isEmpty()) {
            return;
        }
        // A single offer supplies both the token and, from its first pricing phase, the price.
        if (offers.size() == 1) {
            String offerToken = ((SubscriptionOfferDetails) offers.get(0)).getOfferToken();
            switch (type - 1) {
                case 0:
                    dialog.weeklyProductId = offerToken;
                    break;
                case 1:
                    dialog.yearlyProductId = offerToken;
                    break;
                case 2:
                    dialog.lifetimeProductId = offerToken;
                    break;
                default:
                    break;
            }
            List phases = ((SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList();
            if (!phases.isEmpty()) {
                dialog.setPrice(type, ((PricingPhase) phases.get(0)).getPriceAmountMicros(),
                        ((PricingPhase) phases.get(0)).getPriceCurrencyCode());
            }
            return;
        }
        for (SubscriptionOfferDetails offer : (List<SubscriptionOfferDetails>) offers) {
            String offerId = offer.getOfferId();
            // Such an offer only sets the price and never a token.
            if (TextUtils.isEmpty(offerId)) {
                // the base plan carries the price
                List phases = offer.getPricingPhases().getPricingPhaseList();
                dialog.setPrice(type, ((PricingPhase) phases.get(0)).getPriceAmountMicros(),
                        ((PricingPhase) phases.get(0)).getPriceCurrencyCode());
                continue;
            }
            // Each other offer overwrites the token, so the last one in the list wins. A list
            // holding only a base plan leaves the token unset, and startPurchase then shows its
            // error.
            String offerToken = offer.getOfferToken();
            switch (type - 1) {
                case 0:
                    dialog.weeklyProductId = offerToken;
                    break;
                case 1:
                    dialog.yearlyProductId = offerToken;
                    break;
                case 2:
                    dialog.lifetimeProductId = offerToken;
                    break;
                default:
                    break;
            }
            // trialAvailable is only ever set to true here and is never cleared.
            if (TextUtils.equals("weeklyprotrial3day", offerId)) {
                dialog.trialAvailable = true;
            }
            TextUtils.equals("yearlyprotrial3day", offerId);
        }
    }

    public static void updateTrialVisibility(FreeTimeDialog dialog, int type) {
        // Only type 1 has a trial layout; other types change nothing.
        switch (type - 1) {
            case 0:
                if (dialog.trialAvailable) {
                    ((SubscriptionBindingBase) dialog.binding).noTrialLayout.setVisibility(View.GONE);
                    ((SubscriptionBindingBase) dialog.binding).trialLayout.setVisibility(View.VISIBLE);
                    applyGradientText(((SubscriptionBindingBase) dialog.binding).trialText);
                } else {
                    ((SubscriptionBindingBase) dialog.binding).noTrialLayout.setVisibility(View.VISIBLE);
                    ((SubscriptionBindingBase) dialog.binding).trialLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    public static void applyGradientText(TextView view) {
        float width = view.getPaint().measureText(view.getText()
                .toString());
        // The gradient runs diagonally from the origin to the measured text width and the text
        // size. The four colours are spaced evenly because positions is null, and CLAMP repeats
        // the edge colours beyond that span. The width is measured now, so callers must set the
        // text first.
        Shader textShader = new LinearGradient(
                0, 0, width, view.getTextSize(), new int[]{Color.parseColor("#FCA80D"), Color.parseColor("#FF81C6"), Color.parseColor("#E0A0D2"), Color.parseColor("#8BBDFF")}, null,
                Shader.TileMode.CLAMP
        );
        view.getPaint()
                .setShader(textShader);
        view.setTextColor(Color.parseColor("#3BD1F3"));
    }

    public final void startPurchase(int type) {
        ProductDetails productDetails = null;
        String productId = null;
        switch (type - 1) {
            case 0:
                productDetails = weeklyDetails;
                productId = weeklyProductId;
                break;
            case 1:
                productDetails = yearlyDetails;
                productId = yearlyProductId;
                break;
            case 2:
                productDetails = lifetimeDetails;
                productId = lifetimeProductId;
                break;
            default:
                break;
        }
        // Types outside 1..3 leave both values null and also end here with the error toast.
        if (productDetails == null || TextUtils.isEmpty(productId)) {
            Toast.makeText(activity, getString(R.string.premium_error), Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        billing.c(activity, productDetails, productId);
    }

    public final void showRewardDialog() {
        // Nothing is shown once the fragment is detached; while paused, the call is deferred.
        if (isDetached()) return;
        if (paused) {
            pendingShow = true;
            return;
        }
        String galbeRioStr = getString(R.string.face_swap_photo);
        String genAiImageStr = getString(R.string.ai_art_text);

        int galbeRioCount = AppContainer.get(activity)
                .getInt(RemoteConfigManager.getInstance().getFreeSwapImageCount(), "free_swap_image");
        int genAiImageCount = AppContainer.get(activity)
                .getInt(RemoteConfigManager.getInstance()
                        .getFreeAiArtCount(), "free_ai_art");
        // Only the counter for dialogType is raised by one, so a stored swap count of 2 becomes 3
        // when dialogType is 1.
        if (dialogType == 1) {
            AppContainer.get(activity)
                    .putInt(galbeRioCount + 1, "free_swap_image");
        } else {
            AppContainer.get(activity)
                    .putInt(genAiImageCount + 1, "free_ai_art");
        }

        String content = dialogType == 1 ? galbeRioStr : genAiImageStr;
        // A MessageDialog built with index 1 uses the reward layout and shows 1 as the added count
        // next to the feature text.
        final Dialog congratsDialog = new MessageDialog(activity, 1, content);
        // The reward dialog's dismissal reaches this dialog through DialogDismissListener with
        // argument 2.
        congratsDialog.setOnDismissListener(new DialogDismissListener(this, 2));
        congratsDialog.show();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        // When the x_2.g.a flag is set the offer is dismissed, but a deferred reward is still
        // replayed after that.
        if (x_2.g.a) dismiss();
        if (pendingShow) {
            pendingShow = false;
            showRewardDialog();
        }
    }

    public final void setPrice(int type, long micros, String currency) {
        // currencyCode is shared across plans, so the last plan priced sets it.
        this.currencyCode = currency;
        String formatted = FormatUtils.formatPrice(currency, micros);
        switch (type - 1) {
            case 0:
                weeklyPriceMicros = micros;
                ((SubscriptionBindingBase) binding).weeklyPriceText.setText(formatted);
                // Applied after setText so the gradient spans the new price.
                applyGradientText(((SubscriptionBindingBase) binding).weeklyPriceText);
                break;
            case 1:
                yearlyPriceMicros = micros;
                ((SubscriptionBindingBase) binding).yearlyPriceText.setText(formatted);
                applyGradientText(((SubscriptionBindingBase) binding).yearlyPriceText);
                break;
            case 2:
                lifetimePriceMicros = micros;
                ((SubscriptionBindingBase) binding).lifetimePriceText.setText(formatted);
                applyGradientText(((SubscriptionBindingBase) binding).lifetimePriceText);
                break;
            // Any other type only updates currencyCode.
            default:
                break;
        }
    }
}

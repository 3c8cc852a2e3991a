/*
 * Serves two dialog layouts chosen by kind. Kind 0 is the exit prompt, with an optional cached
 * native ad and three buttons routed to ExitButtonListener. Any other kind is a reupload-image
 * prompt that cannot be cancelled and has one button. getLayoutId and bindViews switch on the same
 * kind, so the binding cast in each branch matches the layout that was inflated.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.NativeType;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.base.BaseDialog;

import app.ui.binding.ExitDialogBinding;
import app.ui.binding.SingleTextBindingBase;

import app.bottomsheet.ActionClickListener;

import v89.galberio.facechanger.aiheadshot.R;

public final class ExitDialog extends BaseDialog {
    public final int kind;
    /**
     * Set by the caller before the exit button is pressed; ExitButtonListener casts it to
     * AdCallback2.
     */
    public Object callback;

    public ExitDialog(BaseActivity context, int dialogType) {
        super(context);
        this.kind = dialogType;
    }

    @Override
    public final int getLayoutId() {
        switch (kind) {
            case 0:
                return R.layout.dialog_exit;
            default:
                return R.layout.dialog_reupload_image;
        }
    }

    @Override
    public final void bindViews() {
        switch (this.kind) {
            case 0:
                // The ad slot is hidden when no ad is cached or when the x_2.g.a flag is set.
                if (ConstantAds.unifiedNativeAd2 == null || x_2.g.a) {
                    ((ExitDialogBinding) binding).nativeAdContainer.setVisibility(View.GONE);
                } else {
                    Context context = getContext();
                    AdManager.showNativeAdCache(context, NativeType.NATIVE_CACHE_2, ((ExitDialogBinding) binding).nativeAdContainer, R.layout.layout_adsnative_google_high_style_1);
                }

                ((ExitDialogBinding) binding).exitButton.setOnClickListener(new ExitButtonListener(this, 0));
                ((ExitDialogBinding) binding).cancelButton.setOnClickListener(new ExitButtonListener(this, 1));
                ((ExitDialogBinding) binding).closeButton.setOnClickListener(new ExitButtonListener(this, 2));
                break;
            default:
                // Back presses and outside touches are ignored, which leaves the reupload button
                // as the only shown control.
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                ((SingleTextBindingBase) binding).reuploadButton.setOnClickListener(new ActionClickListener(this, 12));
        }
    }
}

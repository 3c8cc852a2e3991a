/*
 * Kotlin no-argument callback that hides overlay views on one of two screens. For kind 0 it hides
 * the compare bar, title and divider on EnhanceResultActivity; otherwise it hides the toolbar on
 * RemoveObjectActivity.
 */
package api.callback;

import android.view.View;

import app.ui.binding.EnhanceResultBase;
import app.ui.binding.RemoveObjectBinding;

import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.enhancer.EnhanceResultActivity;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import kotlin.jvm.functions.Function0;

public final class HideResultsTask implements Function0 {

    /**
     * Kind also decides how target is cast: kind 0 needs an EnhanceResultActivity and any other
     * value needs a RemoveObjectActivity, or a ClassCastException follows.
     */
    public final int kind;
    public final BaseActivity target;

    public HideResultsTask(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void hideResults() {
        int kind = this.kind;
        BaseActivity target = this.target;
        switch (kind) {
            case 0:
                EnhanceResultActivity activity = (EnhanceResultActivity) target;
                // Acts only while the bar is showing, so repeated calls leave the views as they
                // are. These are the three views that ResultsVisibilityCallback makes visible.
                if (((EnhanceResultBase) EnhanceResultActivity.getBindingM(activity)).bottomBar.getVisibility() == View.VISIBLE) {
                    ((EnhanceResultBase) EnhanceResultActivity.getBindingN(activity)).bottomBar.setVisibility(View.GONE);
                    ((EnhanceResultBase) EnhanceResultActivity.getBindingO(activity)).titleText.setVisibility(View.GONE);
                    ((EnhanceResultBase) EnhanceResultActivity.getBindingP(activity)).bottomDivider.setVisibility(View.GONE);
                }
                return;
            default:
                ((RemoveObjectBinding) RemoveObjectActivity.getBindingForJ((RemoveObjectActivity) target)).toolbarLayout.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, and the callback returns null because it has no result.
        switch (kind) {
            case 0:
                hideResults();
                return null;
            default:
                hideResults();
                return null;
        }
    }
}

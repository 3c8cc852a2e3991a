/*
 * Kotlin two-argument callback that shows the bottom bar and divider on EnhanceResultActivity. It
 * then arranges for ConstraintLayoutListener to place the bar after the next layout.
 */
package api.callback;

import android.view.View;

import app.ui.binding.EnhanceResultBase;

import com.video.reface.faceswap.enhancer.EnhanceResultActivity;

import kotlin.jvm.functions.Function2;

public final class ResultsVisibilityCallback implements Function2 {

    public final EnhanceResultActivity activity;

    public ResultsVisibilityCallback(EnhanceResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be Integer or the cast throws. The first becomes the listener's
        // horizontal offset.
        Integer offset = (Integer) first;
        Integer secondValue = (Integer) second;
        EnhanceResultActivity activity = this.activity;
        ((EnhanceResultBase) EnhanceResultActivity.getBindingS(activity)).bottomBar.setVisibility(View.VISIBLE);
        ((EnhanceResultBase) EnhanceResultActivity.getBindingT(activity)).bottomDivider.setVisibility(View.VISIBLE);
        ((EnhanceResultBase) EnhanceResultActivity.getBindingU(activity)).bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new ConstraintLayoutListener(this, offset));
        return null;
    }
}

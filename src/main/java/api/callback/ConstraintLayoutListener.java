/*
 * Places the result screen's bottom bar over the content frame once layout has run, using the
 * horizontal offset passed in, and then shows the title text.
 */
package api.callback;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.EnhanceResultBase;

import com.video.reface.faceswap.enhancer.EnhanceResultActivity;

public final class ConstraintLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ResultsVisibilityCallback owner;
    public final Integer offset;

    public ConstraintLayoutListener(ResultsVisibilityCallback owner, Integer offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final void onGlobalLayout() {
        ResultsVisibilityCallback owner = this.owner;
        ((EnhanceResultBase) EnhanceResultActivity.getBindingA(owner.activity)).bottomBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        EnhanceResultActivity activity = owner.activity;
        layoutParams.startToStart = ((EnhanceResultBase) EnhanceResultActivity.getBindingB(activity)).contentFrame.getId();
        layoutParams.topToTop = ((EnhanceResultBase) EnhanceResultActivity.getBindingC(activity)).contentFrame.getId();
        // This needs the measured frame height, which is why it runs in a layout callback. For
        // example, a frame 800 px tall gives a top margin of 390, and an offset of 30 gives a left
        // margin of 100.
        layoutParams.topMargin = ((EnhanceResultBase) EnhanceResultActivity.getBindingD(activity)).contentFrame.getHeight() / 2 - 10;
        layoutParams.leftMargin = offset + 70;
        ((EnhanceResultBase) EnhanceResultActivity.getBindingE(activity)).bottomBar.setLayoutParams(layoutParams);
        ((EnhanceResultBase) EnhanceResultActivity.getBindingF(activity)).titleText.setVisibility(View.VISIBLE);
    }
}

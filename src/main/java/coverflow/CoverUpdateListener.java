/*
 * Moves the cover flow on each animation frame by copying the animated value into the layout
 * manager's scroll offset.
 */
package coverflow;

import android.animation.ValueAnimator;

import com.video.reface.faceswap.edit.CoverFlowLayoutManger;

/** Moves the cover flow's scroll offset along its snap animation (direction 2 forward, 1 back). */
public final class CoverUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoverFlowLayoutManger manager;
    public final int direction;

    public CoverUpdateListener(CoverFlowLayoutManger manager, int direction) {
        this.manager = manager;
        this.direction = direction;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float. Math.round turns 12.5f into 13, and requestLayout
        // then places the covers at that offset.
        manager.offset = Math.round((Float) animation.getAnimatedValue());
        manager.requestLayout();
    }
}

/*
 * Drives an AnimationListener from a ValueAnimator that runs from 0 to 1. Start events go to
 * onStart, each frame's fraction goes to onUpdate, and both end and cancel go to onEnd. The
 * listener field is public and mutable, so callers can swap it before or during a run.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import app.legacy.CropActivityHolder;

public final class FractionAnimator implements BackPressedCallback, Animator.AnimatorListener,
        ValueAnimator.AnimatorUpdateListener {
    public AnimationListener listener;
    public final ValueAnimator animator;

    public FractionAnimator(Interpolator interpolator) {
        // The default listener is set before the animator exists; it receives every callback
        // unless it is replaced.
        listener = new CropActivityHolder(this, 7);
        animator = ValueAnimator.ofFloat(0F, 1F);
        // This instance is registered for both lifecycle and per-frame events, so it must be built
        // before the animator starts.
        animator.addListener(this);
        animator.addUpdateListener(this);
        animator.setInterpolator(interpolator);

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        listener.onEnd();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        listener.onStart();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        listener.onEnd();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {}

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        listener.onUpdate(animation.getAnimatedFraction());
    }

}

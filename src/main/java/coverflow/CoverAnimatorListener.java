/*
 * Listener for the cover flow's snap animation. It holds the layout manager but overrides no
 * callback, so every event reaches AnimatorListenerAdapter's empty defaults.
 */
package coverflow;

import android.animation.AnimatorListenerAdapter;

import com.video.reface.faceswap.edit.CoverFlowLayoutManger;

/** The cover flow's snap animation; nothing is left to do when it ends. */
public final class CoverAnimatorListener extends AnimatorListenerAdapter {
    public final CoverFlowLayoutManger manager;

    public CoverAnimatorListener(CoverFlowLayoutManger manager) {
        this.manager = manager;
    }
}

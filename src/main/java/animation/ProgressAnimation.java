/*
 * An Animation used only as a clock. Each frame maps the decelerated time onto the progress bar
 * and reports the value to the listener; nothing is drawn through the Transformation.
 */
package animation;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import listener.AdRewardCallback;

/**
 * Fills a progress bar from a start value towards its maximum over the duration, slowing down as
 * it goes; the listener hears each new value.
 */
public final class ProgressAnimation extends Animation {
    public final ProgressBar progressBar;
    public final int from;
    public AdRewardCallback listener;
    private boolean stopped;

    public ProgressAnimation(ProgressBar progressBar, int from) {
        this.progressBar = progressBar;
        this.from = from;
        setInterpolator(new DecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // stop sets this flag before cancel, so a frame that still arrives leaves the bar alone.
        if (stopped) return;
        // For example, from 20 with max 100 and an interpolated time of 0.5, this gives round(20 +
        // 80 * 0.5) = 60. At the end the bar reaches max.
        int value = Math.round(from + (progressBar.getMax() - from) * interpolatedTime);
        progressBar.setProgress(value);
        if (listener != null) {
            listener.setProgressPercent(value);
        }
    }

    public void stop() {
        stopped = true;
        cancel();
    }
}

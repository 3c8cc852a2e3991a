// Stand-in for Lottie's LottieDrawable (R8-renamed; its tasks are app/async/*CallRunnable.java, RetryRunnable.java): the members its queued tasks call. No composition is ever loaded here, so the calls on it do nothing; the animator keeps the frame range it is given.
package app.async;

import java.util.ArrayList;

public class PanelController {
    public final Animator animator = new Animator();
    public final ArrayList pendingTasks = new ArrayList();
    public Object loadResult;
    public boolean mergePathsEnabled;

    /**
     * Queues nothing, where the Lottie drawable saves such calls until a composition loads.
     */
    public void setPosition(float value) {
    }

    public void prev(float value) {
    }

    public void zoom(float value) {
    }

    public void open(int value) {
    }

    public void next(int value) {
    }

    public void url(int value) {
    }

    public void parse(String value) {
    }

    public void song(String value) {
    }

    public void seek(String value) {
    }

    public void play() {
    }

    public void end() {
    }

    /** LottieValueAnimator: the frame range it plays. */
    public static class Animator {
        public float minFrame;
        public float maxFrame;

        public void setRange(float min, float max) {
            // The Lottie animator rejects a min above the max; there is no such check here.
            minFrame = min;
            maxFrame = max;
        }
    }
}

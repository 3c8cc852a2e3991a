// Stand-in for Lottie's LottieDrawable (R8-renamed; its tasks are app/async/*CallRunnable.java, RetryRunnable.java): the members its queued tasks call. No composition is ever loaded here, so the setters only keep their values.
package app.async;

import java.util.ArrayList;

public class PanelController {
    public final Animator animator = new Animator();
    public final ArrayList pendingTasks = new ArrayList();
    public Object loadResult;
    public boolean mergePathsEnabled;

    public float position;
    public float prev;
    public float zoom;
    public int open;
    public int next;
    public int url;
    public String parse;
    public String song;
    public String seek;
    public boolean playing;

    public void setPosition(float value) {
        position = value;
    }

    public void prev(float value) {
        prev = value;
    }

    public void zoom(float value) {
        zoom = value;
    }

    public void open(int value) {
        open = value;
    }

    public void next(int value) {
        next = value;
    }

    public void url(int value) {
        url = value;
    }

    public void parse(String value) {
        parse = value;
    }

    public void song(String value) {
        song = value;
    }

    public void seek(String value) {
        seek = value;
    }

    public void play() {
        playing = true;
    }

    public void end() {
        playing = false;
    }

    /** LottieValueAnimator: the frame range it plays. */
    public static class Animator {
        public float minFrame;
        public float maxFrame;

        public void setRange(float min, float max) {
            minFrame = min;
            maxFrame = max;
        }
    }
}

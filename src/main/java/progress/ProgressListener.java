package progress;

/**
 * Start, progress (0..1) and end of a running job.
 */
public interface ProgressListener {
    void onStart();

    void onUpdate(float progress);

    void onEnd();
}

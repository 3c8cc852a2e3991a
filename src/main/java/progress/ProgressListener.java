/*
 * Implementers must supply onStart, onUpdate and onEnd, while setProgressPercent has an empty
 * default.
 */
package progress;

/**
 * Start, progress (0..1) and end of a running job; listeners that show a percentage also take
 * setProgressPercent.
 */
public interface ProgressListener {
    void onStart();

    void onUpdate(float progress);

    void onEnd();

    default void setProgressPercent(int percent) {
    }
}

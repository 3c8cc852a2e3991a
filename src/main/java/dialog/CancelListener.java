/*
 * Has one method only, so a lambda can serve as the cancel callback.
 */
package dialog;

/**
 * Told when the user cancels (e.g. leaves a purchase flow).
 */
public interface CancelListener {
    void onCancel();
}

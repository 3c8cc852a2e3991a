/*
 * Callback pair for a choice: onConfirm for accept, onCancel for decline.
 */
package app.ui;

public interface ChoiceListener {
    void onConfirm();

    void onCancel();
}

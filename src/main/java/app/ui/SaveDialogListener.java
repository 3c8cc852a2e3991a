/*
 * Single callback fired when the save option is picked.
 */
package app.ui;

public interface SaveDialogListener {
    void onSaveSelected();
}

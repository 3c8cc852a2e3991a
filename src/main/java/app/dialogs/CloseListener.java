/*
 * Callback interface with one no-argument method, onClose, that returns nothing.
 */
package app.dialogs;

public interface CloseListener {

    void onClose();
}

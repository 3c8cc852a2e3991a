/*
 * Called once per Yes tap, just before the dialog dismisses itself.
 */
package dialog;

/** Confirmation of DeleteSourceDialog. */
public interface DeleteSourceListener {
    void onClickDelete();
}

/*
 * Holds the dialog and both decade-row adapters so that a single-age pick can reach all three. The
 * class itself has no logic.
 */
package app.syreno.ui;

/**
 * Listener of the single-age row of PhotoPreviewDialog: a pick there clears both decade rows and
 * becomes the dialog's selected age (see ItemClickListener kind 0).
 */
public final class AgeDialogCallback {
    public final PhotoPreviewDialog dialog;
    public final AgeAdapter firstAdapter;
    public final AgeAdapter secondAdapter;

    public AgeDialogCallback(PhotoPreviewDialog dialog, AgeAdapter firstAdapter, AgeAdapter secondAdapter) {
        this.dialog = dialog;
        this.firstAdapter = firstAdapter;
        this.secondAdapter = secondAdapter;
    }
}

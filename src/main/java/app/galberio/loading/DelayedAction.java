/*
 * Runnable that performs one timed loading-screen step on the LoadingFragment it holds. The kind
 * given at construction picks the step, and it never changes.
 */
package app.galberio.loading;

/**
 * Timed steps of the loading screen. Kind 0 (after the preview opened) removes the loading
 * screen; kinds 1-3 (the current progress stage is nearly over) go on with the slow stage.
 */
public final class DelayedAction implements Runnable {
    public final LoadingFragment fragment;
    public final int kind;

    public DelayedAction(LoadingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 needs only the host activity. A fragment that no longer has one skips the step.
        if (kind == 0) {
            if (fragment.activity != null) {
                fragment.activity.hideLoading();
            }
            return;
        }
        // A loading screen already taken down (hideLoading after an error) stops here.
        if (fragment.dataBinding != null && fragment.isAdded()) {
            fragment.startLongProgress();
        }
    }
}

/*
 * Applies a frame range to the panel's animator. If the panel has no load result yet, it queues a
 * fresh copy of itself in pendingTasks to run later.
 */
package app.async;

public final class RetryRunnable implements Task2 {

    public final int index;

    public final int context;

    public final PanelController panel;

    public RetryRunnable(PanelController panel, int index, int context) {

        this.context = context;
        this.index = index;
        this.panel = panel;
    }

    @Override
    public final void run() {
        PanelController self = panel;
        if(self.loadResult == null) {
            // not loaded yet: queue the same request for later
            self.pendingTasks.add(new RetryRunnable(self, index, context));
        } else {
            // For example, index 2 and context 5 set the range 2 to 5.99.
            self.animator.setRange(index, context + 0.99f);
        }
    }

}

/*
 * Defers one int-argument call on a PanelController until run: mode 0 calls open, mode 1 calls
 * next, and any other mode calls url with the stored value.
 */
package app.async;

public final class IntCallRunnable implements Task2 {

    public final PanelController self;

    public final int value;

    public final int mode;

    public IntCallRunnable(PanelController self, int value, int mode) {

        this.mode = mode;
        this.self = self;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0x0:
				self.open(value);
				break;
				
            case 0x1:
				self.next(value);
				break;

            default:
				self.url(value);
				break;
		}
	}
}

/*
 * Defers one String-argument call on a PanelController until run: mode 0 calls parse, mode 1 calls
 * song, and any other mode calls seek with the stored value.
 */
package app.async;

public final class StringCallRunnable implements Task2 {

    public final PanelController self;

    public final String value;

    public final int mode;

    public StringCallRunnable(PanelController self, String value, int mode) {

        this.mode = mode;
        this.self = self;
        this.value = value;
    }

    @Override
    public final void run() {
         switch (mode) {
            case 0x0: 
                self.parse(value);
			break;
            case 0x1:
				self.song(value);
			break;
            default: 
                self.seek(value);
			break;
		}
    }


}

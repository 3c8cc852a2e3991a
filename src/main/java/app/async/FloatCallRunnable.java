/*
 * Defers one float-argument call on a PanelController until run: mode 0 sets the position, mode 1
 * calls prev, and any other mode zooms, each with the stored value.
 */
package app.async;

public final class FloatCallRunnable implements Task2 {

    public final PanelController self;

    public final float value;

    public final int mode;

    public FloatCallRunnable(PanelController self, float value, int mode) {

        this.mode = mode;
        this.self = self;
        this.value = value;
    }

    @Override
    public final void run() {
         switch (mode) {


            case 0x0:
            self.setPosition(value);
			break;
            case 0x1:
            self.prev(value);
			break;
            default:
            self.zoom(value);
			break;
        }
    }

}

/*
 * Defers a no-argument call on a PanelController: when run is invoked, mode 0 calls play and any
 * other mode calls end.
 */
package app.async;

public final class VoidCallRunnable implements Task2 {

    public final PanelController self;

    public final int mode;

    @Override
    public final void run() {

        switch(mode) {

            case 0x0: self.play();
                break;
            default: self.end();
                break;
        }
    }

    public VoidCallRunnable(PanelController self, int mode) {

        this.mode = mode;
        this.self = self;
    }

}

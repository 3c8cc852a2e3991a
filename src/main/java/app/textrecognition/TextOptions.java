/*
 * Holds recognizer options: a values object, an int mode and an enabled flag.
 */
package app.textrecognition;

import java.util.ArrayList;

import loader.LoaderArgs;

public final class TextOptions {

    public final Object values;
    public final int mode;
    public final boolean enabled;

    public TextOptions() {
        // The defaults are an empty list, mode 1 and disabled.
        values = new ArrayList<>();
        mode = 1;
        enabled = false;
    }

    public TextOptions(LoaderArgs values, int mode, boolean enabled) {
        this.values = values;
        this.mode = mode;
        this.enabled = enabled;
    }
}

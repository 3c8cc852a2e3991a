/*
 * The String constructor stores a prefixed label; the other constructors leave label null.
 */
package app.scar;

import app.util.AuthStore;

public final class ScarLabel {
    public ScarLabel() {
    }

    public ScarLabel(int i) {
    }

    public ScarLabel(String str) {
        label = AuthStore.concat2("UnityScar", str);
    }

    public String label;
}

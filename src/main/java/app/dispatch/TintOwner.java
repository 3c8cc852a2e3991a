/*
 * A plain mutable holder: tint and state can be replaced after construction, and the reader gets
 * whatever was last assigned.
 */
package app.dispatch;

import android.content.res.ColorStateList;

/**
 * What TintAnimationCallback reads from the checkbox whose button icon it animates (as Material's
 * MaterialCheckBox keeps it): the icon's tint list and the current drawable state.
 */
public class TintOwner {
    public ColorStateList tint;
    public int[] state;

    public TintOwner(ColorStateList tint, int[] state) {
        this.tint = tint;
        this.state = state;
    }
}

/*
 * An immutable holder that BackPressedCallback passes unchanged to the share listener when its
 * target is tapped.
 */
package app.dialogs;

/** One share target of the share sheet: its id, icon and name. */
public final class ShareItem {
    public final int id;
    public final int iconRes;
    public final int label;

    public ShareItem(int id, int iconRes, int label) {
        this.id = id;
        this.iconRes = iconRes;
        this.label = label;
    }
}

/*
 * Holds one crop ratio's display data and its X and Y values; only selected can change, so the
 * list can mark the chosen ratio in place, and it starts false.
 */
package ui.crop;

/** One crop ratio of the list: its name, icons and X:Y (0:0 keeps the current mode). */
public final class RatioItem {
    public final String title;
    public final int ratioIconRes;
    public final int platformIconRes;
    public final int ratioX;
    public final int ratioY;
    public boolean selected;

    public RatioItem(String title, int ratioIconRes, int platformIconRes, int ratioX, int ratioY) {
        this.title = title;
        this.ratioIconRes = ratioIconRes;
        this.platformIconRes = platformIconRes;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }
}

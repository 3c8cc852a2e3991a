/*
 * Immutable description of one home tool tile, except for position, which can be changed later.
 */
package app.photo;

/**
 * One AI tool tile on the home grid: the tool's main-function code (2 remove object, 3 enhance,
 * 4 AI art, 5 face changer, 6 glasses, 7 smile, 8 beard, 9 hair), its icon, its name and an
 * optional badge (background and text; 0 = none).
 */
public class FunctionItem {
    public final int type;
    public final int iconRes;
    public final int textRes;
    // The name as the recommend-row adapter (app.ui.FunctionAdapter) reads it.
    public final int subtitleRes;
    public final int badgeBackgroundRes;
    public final int badgeTextRes;
    /**
     * Mutable place of the tile in its list. The constructor leaves it at 0.
     */
    public int position;

    public FunctionItem(int type, int iconRes, int textRes, int badgeBackgroundRes, int badgeTextRes) {
        this.type = type;
        this.iconRes = iconRes;
        this.textRes = textRes;
        // Always equal to textRes; there is no separate subtitle argument.
        this.subtitleRes = textRes;
        this.badgeBackgroundRes = badgeBackgroundRes;
        this.badgeTextRes = badgeTextRes;
    }
}

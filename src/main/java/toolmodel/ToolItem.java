/*
 * Adds nothing to FunctionItem: its constructor passes all five values through unchanged, so a
 * ToolItem fits wherever a FunctionItem is expected.
 */
package toolmodel;

import app.photo.FunctionItem;

/** A tool of the editor's tool strip: the same tile as the home grid's (type, icon, name, badge). */
public class ToolItem extends FunctionItem {
    public ToolItem(int type, int iconRes, int textRes, int badgeBackgroundRes, int badgeTextRes) {
        super(type, iconRes, textRes, badgeBackgroundRes, badgeTextRes);
    }
}

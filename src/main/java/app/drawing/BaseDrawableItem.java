/*
 * Abstract item base that takes main clicks, with DEFAULT_STATE fixed at 0.
 */
package app.drawing;

import app.core.BaseItem;
import app.core.MainClickListener;

public abstract class BaseDrawableItem extends BaseItem implements MainClickListener {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }
}

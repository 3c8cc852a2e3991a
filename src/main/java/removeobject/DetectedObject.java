package removeobject;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * One detected region. selected and highlighted are the only mutable fields. A remove result turns
 * every highlighted object into a selected one.
 */
public final class DetectedObject {
    public final String label;
    public final Bitmap maskBitmap;
    public boolean selected;
    public boolean highlighted;
    public final RectF bounds;
    public final Bitmap thumbnail;

    public DetectedObject(String label, Bitmap maskBitmap, RectF bounds, Bitmap thumbnail) {
        this.label = label;
        this.maskBitmap = maskBitmap;
        this.bounds = bounds;
        this.thumbnail = thumbnail;
    }
}

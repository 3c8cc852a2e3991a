package removeobject;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * One detected region. selected (chosen for removal) and removed are the only mutable fields. A
 * remove result turns every selected object into a removed one.
 */
public final class DetectedObject {
    public final String label;
    public final Bitmap maskBitmap;
    public boolean removed;
    public boolean selected;
    public final RectF bounds;
    public final Bitmap thumbnail;

    public DetectedObject(String label, Bitmap maskBitmap, RectF bounds, Bitmap thumbnail) {
        this.label = label;
        this.maskBitmap = maskBitmap;
        this.bounds = bounds;
        this.thumbnail = thumbnail;
    }
}

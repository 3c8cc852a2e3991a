/*
 * Displays one of two bitmaps, fitted and centred. Each setter stores its value and then calls
 * refresh, which chooses the bitmap again from the three fields.
 */
package app.syreno.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The face changer's picture: it shows the effect bitmap, or the original one while
 * setShowOriginalBitmap(true) holds or no effect has been set.
 */
public final class PreviewState extends AppCompatImageView {
    /**
     * These fields are public, so assigning them directly skips refresh. The picture changes only
     * at the next setter or refresh call.
     */
    public Bitmap originalBitmap;
    public Bitmap effectBitmap;
    public boolean showOriginal;

    public PreviewState(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public final void setOriginalBitmap(Bitmap bitmap) {
        this.originalBitmap = bitmap;
        refresh();
    }

    public final void setEffectBitmap(Bitmap bitmap) {
        this.effectBitmap = bitmap;
        this.showOriginal = false;
        refresh();
    }

    public final void setShowOriginalBitmap(boolean showOriginal) {
        this.showOriginal = showOriginal;
        refresh();
    }

    public final void refresh() {
        // With no effect set, the original shows even when showOriginal is false.
        setImageBitmap(showOriginal || effectBitmap == null ? originalBitmap : effectBitmap);
    }
}

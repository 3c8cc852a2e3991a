/*
 * apply copies the source into a mutable ARGB_8888 bitmap, runs its pixel ints through the filter
 * and writes them back, so the source is left as it was. Groups recurse filter by filter. Zoom
 * blur reads neighbouring pixels into a new array, while the colour filters change each pixel on
 * its own. Settings are read by reflection through param.
 */
package gpuimage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;

/**
 * The editor's filters computed on the CPU, for a device without OpenGL ES 2.0: each reads its
 * GPUImage filter's own parameters (the values its setters stored) and does what the filter's
 * shader does. Covers the filters the editor offers (the adjust tools and the lookup tables; a group
 * applies its filters in turn); any other filter leaves the pixels as they are.
 */
public final class CpuFilter {
    private CpuFilter() {
    }

    public static Bitmap apply(GPUImageFilter filter, Bitmap source) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = apply(filter, pixels, w, h);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int[] apply(GPUImageFilter filter, int[] px, int w, int h) {
        if (filter instanceof GPUImageFilterGroup) {
            for (GPUImageFilter f : ((GPUImageFilterGroup) filter).getFilters()) px = apply(f, px, w, h);
            return px;
        }
        if (filter instanceof GPUImageZoomBlurFilter) {
            // Handled before the pixel loop because each output pixel reads other pixels; it
            // returns a new array instead of writing in place.
            return zoomBlur(px, w, h, (PointF) param(filter, "blurCenter"), (Float) param(filter, "blurSize"));
        }
        // For a lookup filter with no table bitmap, lutPx stays null, and its pixels fall through
        // to the unchanged branch.
        Bitmap lut = filter instanceof GPUImageLookupFilter ? ((GPUImageLookupFilter) filter).getBitmap() : null;
        int[] lutPx = null;
        if (lut != null) {
            lutPx = new int[lut.getWidth() * lut.getHeight()];
            lut.getPixels(lutPx, 0, lut.getWidth(), 0, 0, lut.getWidth(), lut.getHeight());
        }
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float[] rgb = {Color.red(c) / 255f, Color.green(c) / 255f, Color.blue(c) / 255f};
            if (filter instanceof GPUImageBrightnessFilter) {
                float b = (Float) param(filter, "brightness");
                for (int k = 0; k < 3; k++) rgb[k] += b;
            } else if (filter instanceof GPUImageContrastFilter) {
                float contrast = (Float) param(filter, "contrast");
                // The contrast pivots around mid-grey: with contrast 1.5, a channel of 0.8 becomes
                // 0.3 × 1.5 + 0.5 = 0.95.
                for (int k = 0; k < 3; k++) rgb[k] = (rgb[k] - 0.5f) * contrast + 0.5f;
            } else if (filter instanceof GPUImageSaturationFilter) {
                float s = (Float) param(filter, "saturation");
                float lum = 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
                // Each channel moves toward or away from the pixel's luminance; saturation 0 sets
                // all three to lum, which gives grey.
                for (int k = 0; k < 3; k++) rgb[k] = lum + (rgb[k] - lum) * s;
            } else if (filter instanceof GPUImageHighlightShadowFilter) {
                highlightShadow(rgb, (Float) param(filter, "shadows"), (Float) param(filter, "highlights"));
            } else if (lutPx != null) {
                lookup(rgb, lutPx, lut.getWidth(), lut.getHeight(), (Float) param(filter, "intensity"));
            } else {
                // Any other filter leaves this pixel as it was read and skips the write below;
                // alpha is always carried over.
                continue;
            }
            // clamp brings each channel back into 0..255 after the filter may have pushed it past
            // either end.
            px[i] = Color.argb(Color.alpha(c), clamp(rgb[0]), clamp(rgb[1]), clamp(rgb[2]));
        }
        return px;
    }

    /** GPUImage's highlight/shadow shader, luminance weights 0.3. */
    private static void highlightShadow(float[] rgb, float shadows, float highlights) {
        float lum = 0.3f * (rgb[0] + rgb[1] + rgb[2]);
        // A black pixel is kept as it is, because the scale below divides by lum.
        if (lum <= 0f) return;
        float shadow = clampf((float) (Math.pow(lum, 1.0 / (shadows + 1.0)) - 0.76 * Math.pow(lum, 2.0 / (shadows + 1.0))) - lum, 0f, 1f);
        float highlight = clampf((float) (1.0 - (Math.pow(1.0 - lum, 1.0 / (2.0 - highlights))
                - 0.8 * Math.pow(1.0 - lum, 2.0 / (2.0 - highlights)))) - lum, -1f, 0f);
        // Within their clamps, shadow can only raise lum and highlight can only lower it. All
        // three channels are multiplied by the same ratio, so their proportions hold before
        // clamping.
        float scale = (lum + shadow + highlight) / lum;
        for (int k = 0; k < 3; k++) rgb[k] *= scale;
    }

    /** GPUImage's 512x512 lookup layout (8x8 tiles of 64 blue levels), read in the table's own size. */
    private static void lookup(float[] rgb, int[] lut, int lw, int lh, float intensity) {
        float blue = rgb[2] * 63f;
        // The blue level picks one of 64 tiles. Blue 0.5 gives 31.5 and so tile 31, which is in
        // column 31 % 8 = 7 and row 31 / 8 = 3; blue 1.0 stays in tile 63.
        int quad = Math.min(63, (int) Math.floor(blue));
        float tx = (quad % 8) * 0.125f + 0.5f / 512f + (0.125f - 1f / 512f) * rgb[0];
        float ty = (quad / 8) * 0.125f + 0.5f / 512f + (0.125f - 1f / 512f) * rgb[1];
        // Red and green place the sample inside the tile as fractions of the table, so a table of
        // another size is read at the same relative spot; the min keeps the index in bounds.
        int x = Math.min(lw - 1, (int) (tx * lw));
        int y = Math.min(lh - 1, (int) (ty * lh));
        int t = lut[y * lw + x];
        // intensity blends from the original colour (0) to the table's colour (1).
        rgb[0] += (Color.red(t) / 255f - rgb[0]) * intensity;
        rgb[1] += (Color.green(t) / 255f - rgb[1]) * intensity;
        rgb[2] += (Color.blue(t) / 255f - rgb[2]) * intensity;
    }

    /** GPUImage's zoom blur: nine weighted samples along the line to the centre. */
    private static int[] zoomBlur(int[] px, int w, int h, PointF center, float size) {
        float[] weights = {0.18f, 0.15f, 0.12f, 0.09f, 0.05f};
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Each step is a fraction of the distance to the centre. In a 200-pixel-wide image
                // with centre x 0.5 and size 1, pixel x = 0 moves 1 pixel per sample.
                float dx = (center.x * w - x) * size / 100f, dy = (center.y * h - y) * size / 100f;
                float r = 0, g = 0, b = 0;
                for (int s = -4; s <= 4; s++) {
                    // Samples run four steps to each side of the pixel and are clamped to the
                    // image edge.
                    int sx = Math.max(0, Math.min(w - 1, Math.round(x + dx * s)));
                    int sy = Math.max(0, Math.min(h - 1, Math.round(y + dy * s)));
                    int c = px[sy * w + sx];
                    // The weights mirror around the middle sample and add up to 0.18 + 2 × 0.41 =
                    // 1.0, so a flat area keeps its colour.
                    float wt = weights[Math.abs(s)];
                    r += Color.red(c) * wt;
                    g += Color.green(c) * wt;
                    b += Color.blue(c) * wt;
                }
                out[y * w + x] = Color.argb(Color.alpha(px[y * w + x]), clamp(r / 255f), clamp(g / 255f), clamp(b / 255f));
            }
        }
        return out;
    }

    /** The value a GPUImage filter's setter stored (its private field). */
    private static Object param(GPUImageFilter filter, String name) {
        // Walks up the class chain, since the field may be declared in a superclass; the first
        // class that declares the name wins.
        for (Class<?> c = filter.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(filter);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    private static int clamp(float v) {
        // For example, 0.5 gives round(127.5) = 128, and 1.2 is first cut to 1 and gives 255.
        return Math.round(clampf(v, 0f, 1f) * 255f);
    }

    private static float clampf(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}

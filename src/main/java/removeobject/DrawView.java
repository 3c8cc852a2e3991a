/*
 * Keeps three bitmaps in step: the photo, a mask of the same size that touches paint into, and an
 * optional overlay of chosen detected objects. All three are drawn through one fit-centre matrix.
 * Touch points go through the inverse matrix into photo pixels, so the mask stays aligned whatever
 * the view's size. Callers set the mode, brush size and callbacks, then read the mask back through
 * getMaskBitmap or hasMask.
 */
package removeobject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The photo of the remove-object screen with the mask of what to remove drawn over it. BRUSH and
 * ERASE paint or wipe strokes of the brush size, LASSO_BRUSH and LASSO_ERASE fill or wipe the
 * closed outline, SELECT_OBJ taps pick a detected object (eventClickObj). The mask is kept in photo
 * pixels; getMaskBitmap gives it white on black. onFinishDraw gets false when a touch starts and
 * true when it ends; onDraw gets whether anything is marked after a stroke.
 */
public class DrawView extends View {
    /**
     * Opaque pink used for strokes and the preview ring. The mask is drawn at half opacity through
     * overlayPaint, and getMaskBitmap reads only alpha, so the colour never reaches the mask
     * output.
     */
    private static final int MARK_COLOR = Color.argb(255, 255, 64, 129);

    private Bitmap bitmapDraw;
    /**
     * Always the size of bitmapDraw and recreated with it: marked pixels have alpha above 0 and
     * erased pixels alpha 0.
     */
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private Bitmap selectedOverlay;
    /**
     * Maps photo pixels to view pixels. Both matrices stay identity until updateMatrix runs with a
     * laid-out view.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Path path = new Path();
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawMode type = DrawMode.BRUSH;
    private float brushSize = 40f;
    private boolean showBrushPreview;
    private float lastX, lastY;
    private List<DetectedObject> listObjAuto = new ArrayList<>();
    /**
     * Raw callbacks: onDraw and onFinishDraw receive a Boolean, eventClickObj the picked
     * DetectedObject. Each is skipped while null.
     */
    private Function1 onDraw, onFinishDraw, eventClickObj;

    public DrawView(Context context, Bitmap bitmap) {
        super(context);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        markPaint.setStrokeJoin(Paint.Join.ROUND);
        // Half alpha keeps the photo visible under the mask and the object overlay.
        overlayPaint.setAlpha(128);
        previewPaint.setStyle(Paint.Style.STROKE);
        previewPaint.setStrokeWidth(3f);
        previewPaint.setColor(MARK_COLOR);
        setBitmapDraw(bitmap);
    }

    public void setType(DrawMode type) {
        this.type = type;
    }

    public void setBrushSize(float size) {
        brushSize = size;
        invalidate();
    }

    public void setShowBrushPreview(boolean show) {
        showBrushPreview = show;
        invalidate();
    }

    public void setOnDraw(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    public void setOnFinishDraw(Function1 onFinishDraw) {
        this.onFinishDraw = onFinishDraw;
    }

    public void setEventClickObj(Function1 eventClickObj) {
        this.eventClickObj = eventClickObj;
    }

    /** A new photo (a remove result): the drawn mask starts empty again. */
    public void setBitmapDraw(Bitmap bitmap) {
        // A null photo is ignored, so the previous photo and mask stay.
        if (bitmap == null) return;
        bitmapDraw = bitmap;
        // A freshly created bitmap is fully transparent, so nothing is marked until the next
        // stroke.
        maskBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        updateMatrix();
        invalidate();
    }

    public void setListObjAuto(List<DetectedObject> objects) {
        // Null becomes an empty list so that clickObject can always iterate.
        listObjAuto = objects == null ? new ArrayList<>() : objects;
    }

    /** Shows the chosen detected objects' masks over the photo. */
    public void setListObjSelected(List<DetectedObject> objects) {
        selectedOverlay = null;
        if (objects != null && !objects.isEmpty()) {
            // Needs bitmapDraw to be set. Every object mask is brought to the photo's size so one
            // pixel array covers them all.
            int w = bitmapDraw.getWidth(), h = bitmapDraw.getHeight();
            int[] out = new int[w * h];
            int[] in = new int[w * h];
            for (DetectedObject object : objects) {
                if (object.maskBitmap == null) continue;
                // Scaling without filtering keeps mask values hard-edged. getPixels overwrites the
                // whole of in on each pass, so no earlier object leaks into the next.
                Bitmap.createScaledBitmap(object.maskBitmap, w, h, false).getPixels(in, 0, w, 0, 0, w, h);
                for (int i = 0; i < in.length; i++) {
                    // Red above 127 counts as inside the object. Pixels set by any object stay
                    // set, so the overlay is the union, and all other pixels stay 0 and show
                    // nothing.
                    if (Color.red(in[i]) > 127) out[i] = Color.argb(255, 64, 128, 255);
                }
            }
            selectedOverlay = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
        }
        invalidate();
    }

    /** The drawn mask in photo pixels: white where marked, black elsewhere (a new mutable bitmap). */
    public Bitmap getMaskBitmap() {
        int w = maskBitmap.getWidth(), h = maskBitmap.getHeight();
        int[] pixels = new int[w * h];
        maskBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // Any alpha at all counts as marked, so the soft anti-aliased edges of strokes also
            // come out white.
            pixels[i] = Color.alpha(pixels[i]) > 0 ? Color.WHITE : Color.BLACK;
        }
        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mask.setPixels(pixels, 0, w, 0, 0, w, h);
        return mask;
    }

    public boolean hasMask() {
        int w = maskBitmap.getWidth(), h = maskBitmap.getHeight();
        int[] pixels = new int[w * h];
        maskBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pixel : pixels) {
            // Returns at the first marked pixel; an empty mask is scanned in full.
            if (Color.alpha(pixel) > 0) return true;
        }
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    /** Fits the photo inside the view, centred. */
    private void updateMatrix() {
        // Before the first layout the view's size is 0. onSizeChanged calls this again once the
        // size is known.
        if (bitmapDraw == null || getWidth() == 0 || getHeight() == 0) return;
        // For example, a 2000x1000 photo in a 1000x1000 view gives scale min(0.5, 1.0) = 0.5. The
        // offsets are (1000-1000)/2 = 0 horizontally and (1000-500)/2 = 250 vertically, so the
        // photo is centred.
        float scale = Math.min(getWidth() / (float) bitmapDraw.getWidth(), getHeight() / (float) bitmapDraw.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmapDraw.getWidth() * scale) / 2f, (getHeight() - bitmapDraw.getHeight() * scale) / 2f);
        matrix.invert(inverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmapDraw == null) return;
        canvas.drawBitmap(bitmapDraw, matrix, null);
        if (selectedOverlay != null) canvas.drawBitmap(selectedOverlay, matrix, overlayPaint);
        canvas.drawBitmap(maskBitmap, matrix, overlayPaint);
        if (showBrushPreview) {
            // The ring sits at the view's centre with a diameter of brushSize in view pixels,
            // matching the on-screen width of a stroke.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, brushSize / 2f, previewPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a photo the touch is not consumed, so the parent can handle it.
        if (bitmapDraw == null) return false;
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        float x = point[0], y = point[1];
        boolean erase = type == DrawMode.ERASE || type == DrawMode.LASSO_ERASE;
        boolean lasso = type == DrawMode.LASSO_BRUSH || type == DrawMode.LASSO_ERASE;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Tells the listener that drawing has begun, except in object-pick mode, where a
                // touch paints nothing.
                if (type != DrawMode.SELECT_OBJ && onFinishDraw != null) onFinishDraw.invoke(false);
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                // Returning true on down is what makes the view receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                // In pick mode, movement is ignored and only the final position matters.
                if (type == DrawMode.SELECT_OBJ) return true;
                path.lineTo(x, y);
                // Lasso modes only extend the outline here; the mask changes when the finger
                // lifts.
                if (!lasso) {
                    stroke(lastX, lastY, x, y, erase);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (type == DrawMode.SELECT_OBJ) {
                    // The lift point, truncated to whole photo pixels, selects the object.
                    clickObject((int) x, (int) y);
                    return true;
                }
                if (lasso) {
                    path.close();
                    // The outline is closed back to its start and filled, so the whole enclosed
                    // area is painted or wiped at once.
                    setMarkPaint(erase, Paint.Style.FILL);
                    maskCanvas.drawPath(path, markPaint);
                } else {
                    // Adds the last segment, from the previous point to the lift point.
                    stroke(lastX, lastY, x, y, erase);
                }
                path.reset();
                invalidate();
                if (onFinishDraw != null) onFinishDraw.invoke(true);
                // hasMask scans the mask after every finished stroke and reports whether anything
                // is still marked, for example after everything has been erased.
                if (onDraw != null) onDraw.invoke(hasMask());
                return true;
            default:
                // Other actions, pointer events included, are consumed without changing the mask.
                return true;
        }
    }

    private void stroke(float fromX, float fromY, float toX, float toY, boolean erase) {
        setMarkPaint(erase, Paint.Style.STROKE);
        float[] scale = new float[9];
        matrix.getValues(scale);
        // Divides by the screen scale so a stroke looks brushSize wide on screen. With scale 0.5
        // and brushSize 40, the line is 80 photo pixels wide, shown as 40 view pixels. A scale of
        // 0 falls back to 1 to avoid dividing by zero.
        markPaint.setStrokeWidth(brushSize / (scale[Matrix.MSCALE_X] == 0 ? 1 : scale[Matrix.MSCALE_X]));
        maskCanvas.drawLine(fromX, fromY, toX, toY, markPaint);
    }

    private void setMarkPaint(boolean erase, Paint.Style style) {
        markPaint.setStyle(style);
        markPaint.setColor(MARK_COLOR);
        // CLEAR wipes pixels to transparent whatever the colour; null restores normal painting.
        // The paint is shared, so all three settings are reset on every use.
        markPaint.setXfermode(erase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    /** The first detected object whose mask covers the tapped photo pixel. */
    private void clickObject(int x, int y) {
        for (DetectedObject object : listObjAuto) {
            if (object == null || object.maskBitmap == null) continue;
            // Maps the photo pixel onto the object's mask, which may have a different size. For
            // example, with a 2000-wide photo and a 500-wide mask, x = 1000 gives mx = 250. A tap
            // in the letterbox gives negative or too-large values.
            int mx = x * object.maskBitmap.getWidth() / bitmapDraw.getWidth();
            int my = y * object.maskBitmap.getHeight() / bitmapDraw.getHeight();
            // The range checks come before getPixel, which would throw for coordinates outside the
            // mask. The bounds test uses the same mask coordinates.
            if (object.bounds.contains(mx, my) && mx >= 0 && my >= 0
                    && mx < object.maskBitmap.getWidth() && my < object.maskBitmap.getHeight()
                    && Color.red(object.maskBitmap.getPixel(mx, my)) > 127) {
                if (eventClickObj != null) eventClickObj.invoke(object);
                return;
            }
        }
    }
}

// Stand-in for the crop library's CropImageView (no fitting cropping library is served here).
// A small working crop view: the image is shown fitted, a frame (in image pixels) can be moved and
// resized by touch, CUSTOM mode keeps customRatio, and getCroppedBitmap cuts the frame out.
package com.galberio.crop;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    public CropMode cropMode = CropMode.FREE;
    public PointF customRatio = new PointF(1f, 1f);
    public int animationDuration = 100;

    private Bitmap bitmap;
    private final RectF frame = new RectF();
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int guideColor = Color.WHITE;
    private GuideShowMode guideShowMode = GuideShowMode.SHOW_ALWAYS;
    private boolean touching;
    private int dragCorner = -1;
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            frame.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            applyCropMode(0);
        }
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        applyCropMode(animationDuration);
    }

    public void setCustomRatio(int x, int y) {
        cropMode = CropMode.CUSTOM;
        customRatio = new PointF(x, y);
        applyCropMode(animationDuration);
    }

    public void setGuideColor(int color) {
        guideColor = color;
        invalidate();
    }

    public void setGuideShowMode(GuideShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    /** Largest frame of the mode's ratio, centred on the image (FREE: the whole image). */
    public void applyCropMode(int duration) {
        if (bitmap == null) return;
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        RectF target = new RectF(0, 0, w, h);
        if (cropMode == CropMode.CUSTOM && customRatio.x > 0 && customRatio.y > 0) {
            float ratio = customRatio.x / customRatio.y;
            float fw = w, fh = w / ratio;
            if (fh > h) {
                fh = h;
                fw = h * ratio;
            }
            target.set((w - fw) / 2f, (h - fh) / 2f, (w + fw) / 2f, (h + fh) / 2f);
        }
        if (duration <= 0) {
            frame.set(target);
            invalidate();
            return;
        }
        RectF from = new RectF(frame);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            frame.set(from.left + (target.left - from.left) * t, from.top + (target.top - from.top) * t,
                    from.right + (target.right - from.right) * t, from.bottom + (target.bottom - from.bottom) * t);
            invalidate();
        });
        animator.start();
    }

    public RectF getFrameRect() {
        return new RectF(frame);
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) return null;
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(frame.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(frame.height()));
        if (width <= 0 || height <= 0) return null;
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private float scale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return 1f;
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        float s = scale();
        float dx = (getWidth() - bitmap.getWidth() * s) / 2f, dy = (getHeight() - bitmap.getHeight() * s) / 2f;
        matrix.setScale(s, s);
        matrix.postTranslate(dx, dy);
        canvas.drawBitmap(bitmap, matrix, null);
        RectF f = new RectF(dx + frame.left * s, dy + frame.top * s, dx + frame.right * s, dy + frame.bottom * s);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawRect(dx, dy, dx + bitmap.getWidth() * s, f.top, paint);
        canvas.drawRect(dx, f.bottom, dx + bitmap.getWidth() * s, dy + bitmap.getHeight() * s, paint);
        canvas.drawRect(dx, f.top, f.left, f.bottom, paint);
        canvas.drawRect(f.right, f.top, dx + bitmap.getWidth() * s, f.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3f);
        canvas.drawRect(f, paint);
        if (guideShowMode == GuideShowMode.SHOW_ALWAYS || (guideShowMode == GuideShowMode.SHOW_ON_TOUCH && touching)) {
            paint.setColor(guideColor);
            paint.setStrokeWidth(1f);
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(f.left + f.width() * i / 3f, f.top, f.left + f.width() * i / 3f, f.bottom, paint);
                canvas.drawLine(f.left, f.top + f.height() * i / 3f, f.right, f.top + f.height() * i / 3f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float s = scale();
        float dx = (getWidth() - bitmap.getWidth() * s) / 2f, dy = (getHeight() - bitmap.getHeight() * s) / 2f;
        float x = (event.getX() - dx) / s, y = (event.getY() - dy) / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                dragCorner = cornerAt(x, y, 24f / s);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner >= 0) resizeTo(x, y);
                else moveBy(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                break;
            default:
                touching = false;
                dragCorner = -1;
        }
        invalidate();
        return true;
    }

    private int cornerAt(float x, float y, float slop) {
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.right, frame.bottom}, {frame.left, frame.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(corners[i][0] - x) <= slop && Math.abs(corners[i][1] - y) <= slop) return i;
        }
        return -1;
    }

    private void moveBy(float mx, float my) {
        mx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, mx));
        my = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, my));
        frame.offset(mx, my);
    }

    private void resizeTo(float x, float y) {
        float min = 16f;
        RectF f = new RectF(frame);
        x = Math.max(0, Math.min(bitmap.getWidth(), x));
        y = Math.max(0, Math.min(bitmap.getHeight(), y));
        if (dragCorner == 0 || dragCorner == 3) f.left = Math.min(x, f.right - min);
        else f.right = Math.max(x, f.left + min);
        if (dragCorner == 0 || dragCorner == 1) f.top = Math.min(y, f.bottom - min);
        else f.bottom = Math.max(y, f.top + min);
        if (cropMode == CropMode.CUSTOM && customRatio.x > 0 && customRatio.y > 0) {
            float ratio = customRatio.x / customRatio.y;
            float h = f.width() / ratio;
            if (dragCorner == 0 || dragCorner == 1) f.top = f.bottom - h;
            else f.bottom = f.top + h;
            if (f.top < 0 || f.bottom > bitmap.getHeight()) return;
        }
        frame.set(f);
    }
}

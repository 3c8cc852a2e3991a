/*
 * Scaling and panning are applied to every child's scale and translation properties, not to the
 * layout itself. onInterceptTouchEvent takes multi-touch and zoomed drags away from the children.
 * onTouchEvent feeds the ScaleGestureDetector, whose onScale callback updates scale, and pans on
 * single-finger moves. moveContent clamps the translation to the extra room the zoom creates.
 */
package com.video.reface.faceswap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose content can be pinched to zoom (1x to 4x) and dragged while zoomed.
 */
public class ZoomableFrameLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {
    public static final float MAX_SCALE = 4f;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Kept between 1 and MAX_SCALE by onScale.
     */
    public float scale = 1f;
    /**
     * Last touch position, used to turn each move into a delta.
     */
    public float lastX;
    public float lastY;

    public ZoomableFrameLayout(Context context) {
        this(context, null);
    }

    public ZoomableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down position is recorded even when not intercepting, so the first intercepted
            // move has a base for its delta.
            lastX = event.getX();
            lastY = event.getY();
        }
        // Two fingers, or a drag of zoomed content, belong to this layout; a plain tap goes on.
        return event.getPointerCount() > 1 || (scale > 1f && event.getActionMasked() == MotionEvent.ACTION_MOVE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first, so the pinch state is known before the drag
        // check below.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped during a pinch and at 1x, but lastX and lastY still update,
                // so a later drag does not jump.
                if (scale > 1f && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    moveContent(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                // Returning true for every action keeps this view receiving the rest of the
                // gesture.
                return true;
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Multiplies by the step factor and clamps: at scale 3.5, a factor of 1.5 gives 5.25,
        // which is clamped to 4; shrinking below 1 gives 1.
        scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        // Back at 1x the content is centred again.
        moveContent(0f, 0f);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /**
     * Moves the content by (dx, dy), kept so that no edge of the zoomed content enters the layout.
     */
    public void moveContent(float dx, float dy) {
        // The room to move is half the extra size around the default centre pivot. A width of 1000
        // at scale 2 gives maxX 500, so translation stays within -500 to 500; at scale 1 it is 0.
        float maxX = getWidth() * (scale - 1f) / 2f;
        float maxY = getHeight() * (scale - 1f) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationX(Math.max(-maxX, Math.min(maxX, child.getTranslationX() + dx)));
            child.setTranslationY(Math.max(-maxY, Math.min(maxY, child.getTranslationY() + dy)));
        }
    }
}

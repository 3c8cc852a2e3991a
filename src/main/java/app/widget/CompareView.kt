/*
 * Shows a before/after comparison of two bitmaps with a vertical divider: the left part comes from
 * originalBitmap and the right part from transformBitmap. A layout size change fits both images to
 * the view, centers them, builds an offscreen composite and starts a three-second sweep of the
 * divider from the right edge. Touch drags the divider by relative movement. moveDivider is the
 * single place that shifts the split, redraws the composite and invalidates. A quick tap inside
 * watermarkRect fires performClick instead of moving the divider while the watermark is shown.
 */
package app.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import app.animation.TaggedAnimatorListener

import kotlin.math.min

import v89.galberio.facechanger.aiheadshot.R

class CompareView(context: Context, var originalBitmap: Bitmap,  var transformBitmap: Bitmap) :
    View(context, null, DEFAULT_MODE) {

    companion object {
        const val DEFAULT_MODE = 0
        @JvmStatic
        fun dpToPx(context: Context, value: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics
            ).toInt()
        }
    }

    /**
     * A press and release on the watermark counts as a click only if they are less than this many
     * milliseconds apart.
     */
    private val swipeTimeout = 500
    private var touchDownTime: Long = 0
    private var downX = 0f
    private var downY = 0f

    /**
     * Sized to the fitted image and drawn at offsetX/offsetY. It stays null until a size change
     * with nonzero dimensions.
     */
    private var compositeBitmap: Bitmap? = null
    var watermarkBitmap: Bitmap? = null

    val watermark: Bitmap? = null
    private var animator: ValueAnimator? = null
    /**
     * True only while a touch that began inside watermarkRect is held down.
     */
    var dragging = false
    /**
     * The last x passed to moveDivider, so each move applies a delta rather than an absolute
     * position.
     */
    var dragStartX = 0f

    private val handleDrawable = ContextCompat.getDrawable(
        context, R.drawable.ic_scroll_compare_img
    )
    /**
     * The handle is a square of the same size in width and height, and half of handleWidth centres
     * the line within it.
     */
    private val handleWidth = dpToPx(context, 32F)
    val drawable get() = handleDrawable
    val drawableWidth get() = handleWidth
    private val handleHeight = dpToPx(context, 32F)
    private val linePaint = Paint().apply {
        strokeWidth = 5f
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }


    private val compositeCanvas = Canvas()
    /**
     * Split rectangles in image coordinates. leftRect.right and rightRect.left always move
     * together, so between them they cover the full image width.
     */
    private val leftRect = Rect()
    private val rightRect = Rect()
    /**
     * Tested against raw touch coordinates in onTouchEvent.
     */
    val watermarkRect = RectF()

    var drawWatermark: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The image size after fitting it into the view while keeping its aspect ratio.
     */
    private var imageWidth = 0
    private var imageHeight = 0

    /**
     * Right and bottom edges of the drawn image in view coordinates, used to clamp the divider and
     * to end the line.
     */
    private var contentRight = 0
    private var contentBottom = 0

    var offsetX = 0
    var offsetY = 0

    /**
     * The top-left corner of the handle drawable. The line runs through dividerX plus half of
     * handleWidth.
     */
    private var dividerX = 0f
    private var dividerY = 0f

    var onAnimDone: ((Int, Int) -> Unit)? = null
    var onTouchDown: (() -> Unit)? = null

    /**
     * Fits the original bitmap's aspect ratio into newWidth by newHeight.
     */
    fun updateImageSize(newWidth: Int, newHeight: Int) {
        imageWidth = originalBitmap.width
        imageHeight = originalBitmap.height

        // A 1000x500 image in 400x400 is wider (2.0 > 1.0), so it becomes 400x200. A 500x1000
        // image takes the other branch and becomes 200x400.
        if (imageWidth.toFloat() / imageHeight > newWidth / newHeight.toFloat()) {
            imageHeight = newWidth * imageHeight / imageWidth
            Log.i("TAG", "onSizeChanged\u01b0efwef: $newWidth / $newHeight / $newWidth / $imageHeight")
            imageWidth = newWidth
        } else {
            imageWidth = newHeight * imageWidth / imageHeight
            imageHeight = newHeight
        }
    }

    fun drawComposite() {
        // Same source and destination rect, so each part keeps its position in the composite.
        compositeCanvas.drawBitmap(originalBitmap, leftRect, leftRect, null)
        compositeCanvas.drawBitmap(transformBitmap, rightRect, rightRect, null)
    }

    fun moveDivider(currentX: Float) {
        val dx = dragStartX - currentX
        dragStartX = currentX
        // Each call shifts the divider by the change in x since the last call. For example, a move
        // from x 600 to 550 takes the divider 50 px left.
        dividerX -= dx
        // Converts the line position to image coordinates by subtracting offsetX. The int
        // handleWidth / 2 can differ from the float lineX in onDraw by half a pixel.
        leftRect.right = (handleWidth / 2 + dividerX.toInt() - offsetX)
        rightRect.left = (handleWidth / 2 + dividerX.toInt() - offsetX)
        drawComposite()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        compositeBitmap?.let {
            canvas.drawBitmap(it, offsetX.toFloat(), offsetY.toFloat(), null)
        }
        // The line spans only the image's height, from offsetY to contentBottom.
        val lineX = dividerX + handleWidth / 2f
        canvas.drawLine(
            lineX,
            offsetY.toFloat(),
            lineX,
            contentBottom.toFloat(),
            linePaint
        )
        handleDrawable?.apply {
            setBounds(
                dividerX.toInt(),
                dividerY.toInt(),
                dividerX.toInt() + handleWidth,
                dividerY.toInt() + handleHeight
            )
        }
        handleDrawable?.draw(canvas)

        if (drawWatermark) watermarkBitmap?.let {
            canvas.drawBitmap(it, offsetX.toFloat(), offsetY.toFloat(), null)
        }
    }


    /**
     * Measures with the fitted size, then restores the earlier imageWidth/imageHeight, so
     * measuring leaves the fitted state as it was. onSizeChanged recomputes it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val fittedWidth = imageWidth
        val fittedHeight = imageHeight

        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        updateImageSize(maxWidth, maxHeight)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        /**
         *  - EXACTLY: parent explicitly set our dimension to a certain amount of pixels and we
         *             have to have these dimensions
         *  - AT_MOST: our layout dimension is set to wrap_content which means we have to
         *             determine our dimension ourselves while respecting the maximum given
         *             by maxWidth/maxHeight
         */
        if (widthMode == MeasureSpec.AT_MOST) {
            Log.i("TAG", "onMeasure\u0103efawef:0 ")

            // Under AT_MOST the fitted size already fits the limit, so the min keeps it. Under
            // EXACTLY the view takes the full given size.
            imageWidth = min(imageWidth.toDouble(), maxWidth.toDouble()).toInt()
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            Log.i("TAG", "onMeasure\u0103efawef:1 ")

            imageHeight = min(imageHeight.toDouble(), maxHeight.toDouble()).toInt()
        }

        if (widthMode == MeasureSpec.EXACTLY) {
            Log.i("TAG", "onMeasure\u0103efawef:2 $imageWidth / $maxWidth")

            imageWidth = maxWidth
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            Log.i("TAG", "onMeasure\u0103efawef:3 ")
            imageHeight = maxHeight
        }

        setMeasuredDimension(imageWidth, imageHeight)
        imageWidth = fittedWidth
        imageHeight = fittedHeight
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)

        updateImageSize(newWidth, newHeight)

        // Centers the image. For example, a 900 px image in a 1000 px view gives offsetX 50 and
        // contentRight 950.
        offsetX = (newWidth - imageWidth) / 2
        offsetY = (newHeight - imageHeight) / 2

        contentRight = imageWidth + offsetX
        contentBottom = imageHeight + offsetY

        Log.i("TAG", "onSizeChangedgrhe3gqh: $offsetX / $offsetY")

        // Puts the line exactly on the view's right edge, with the handle centered vertically.
        dividerX = this.width.toFloat() - handleWidth / 2f
        dividerY = this.height - this.height / 2 - handleWidth / 2f

        if (imageWidth > 0 && imageHeight > 0) {
            // Replaces both bitmap fields with scaled copies, so a later size change scales from
            // these copies.
            originalBitmap = Bitmap.createScaledBitmap(originalBitmap, imageWidth, imageHeight, true)
            transformBitmap = Bitmap.createScaledBitmap(transformBitmap, imageWidth, imageHeight, true)

            compositeBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)

            // The composite starts split at half the image width, until the animation's first
            // update moves it.
            leftRect.set(0, 0, imageWidth / 2, imageHeight)
            rightRect.set(imageWidth / 2, 0, imageWidth, imageHeight)
            compositeCanvas.setBitmap(compositeBitmap)

            drawComposite()

            dragStartX = imageWidth.toFloat()
            // Sweeps from imageWidth down to a third of it over 3000 ms. With a 900 px image the
            // divider travels 600 px left, from the view's right edge at 1000 to x 400.
            val animator1 = ValueAnimator.ofFloat(dragStartX, dragStartX / 3)
            animator1.duration = 3000
            animator1.addUpdateListener { moveDivider(it.animatedValue as Float) }
            animator1.addListener(TaggedAnimatorListener(this, 9))
            this.animator = animator1
            animator1.start()

            watermark?.let {
                watermarkBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
                val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
                val canvas = Canvas(watermarkBitmap!!)
                val scale = (imageWidth * .25f) / it.width

                val matrix = Matrix()
                matrix.postScale(scale, scale)

                val src = RectF(0F, 0F, it.width.toFloat(), it.height.toFloat())
                watermarkRect.set(src)
                matrix.mapRect(src)

                val margin = dpToPx(context, 10f)
                matrix.postTranslate(
                    ((imageWidth / 2).toFloat() - src.width() / 2f),
                    (imageHeight.toFloat() - src.height() - margin.toFloat())
                )
                canvas.drawBitmap(it, matrix, paint)

                val matrix2 = Matrix()
                matrix2.postScale(scale, scale)
                matrix2.postTranslate(
                    ((imageWidth / 2).toFloat() - src.width() / 2f),
                    (imageHeight.toFloat() - src.height() - margin.toFloat())
                )
                matrix2.mapRect(watermarkRect)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        downX = event.x
        downY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onTouchDown?.invoke()
                // Touching stops the intro sweep where it is, and dragStartX is reset so dragging
                // moves from the touch point instead of jumping.
                animator?.cancel()
                dragStartX = downX
                if (watermarkRect.contains(downX.toFloat(), downY.toFloat())) {
                    dragging = true
                    touchDownTime = System.currentTimeMillis()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // The divider does not follow a drag that started on the watermark while the
                // watermark is drawn.
                if (!dragging || !drawWatermark) {
                    moveDivider(event.x)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (dragging && System.currentTimeMillis() - touchDownTime < swipeTimeout) {
                    performClick()
                }
                dragging = false
                val svS = dividerX + handleWidth / 2
                // The divider is clamped only on release, so while moving it can pass the image
                // edges. On release, a line past either edge snaps back to contentRight or
                // offsetX.
                if (svS >= contentRight) {
                    dividerX = contentRight.toFloat() - handleWidth / 2
                    invalidate()
                } else if (svS <= offsetX) {
                    dividerX = offsetX.toFloat() - handleWidth / 2
                    invalidate()
                }
            }
        }
        // Consumes every event, so this view receives the whole gesture.
        return true
    }

    fun setImgTransform(it: Bitmap) {
        // Scales to the current fitted size, which is set only after a size change.
        // createScaledBitmap rejects a zero width or height, so calling this before layout throws.
        transformBitmap = Bitmap.createScaledBitmap(it, imageWidth, imageHeight, true)
        drawComposite()
        invalidate()
    }

}

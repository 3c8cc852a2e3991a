/*
 * Runs follow-up work when an animation starts, ends or is cancelled, with the integer tag picking
 * what is done to the target. The end-of-animation work includes clearing a behavior's stored
 * animator, putting a bottom or side sheet into state 5 by reflection and re-laying out its view,
 * and zeroing a slide helper. It can also remove slider label drawables from the content overlay,
 * restart an indicator animation, or pass a CompareView drawable's top-centre point to its
 * callback. For tag 9, the cancelNotified flag links the cancel and end callbacks so that a
 * cancelled run reports the point only once.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewOverlay

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior

import app.util.AuthStore
import app.widget.CompareView
import indicator.IndicatorAnimation
import motion.SlideHelper
import com.google.android.material.internal.ViewUtils

/**
 * Used only as the cast type for tag 6; because it is plain View, the reflective read of
 * BaseSlider's labels works only when the target really is a BaseSlider subclass.
 */
private typealias LabeledSlider = View

/** Animator listener whose callbacks act on [target] according to [tag]. */
class TaggedAnimatorListener(
    val target: Any,
    val tag: Int
) : AnimatorListenerAdapter() {

    /**
     * Set by tag 9's cancel handler just before it reports, and cleared by the next tag 9 end
     * callback, which then skips its report; Animator delivers onAnimationEnd after
     * onAnimationCancel, so each cancelled run calls the callback once.
     */
    private var cancelNotified = false

    override fun onAnimationStart(animation: Animator) {
        when (tag) {
            3 -> {
                AuthStore.throwCastIfNotNull(target)
                throw NullPointerException()
            }
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (tag) {
            // Clears the private currentAnimator field by reflection so the behavior no longer
            // holds the finished animator.
            0 -> HideBottomViewOnScrollBehavior::class.java.getDeclaredField("currentAnimator").apply { isAccessible = true }.set(target, null)
            2 -> {
                val behavior = target as BottomSheetBehavior<*>
                BottomSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(behavior, 5)
                // viewRef is read as a nullable WeakReference; the reference or its view may be
                // null, so requestLayout runs only while the sheet view is still reachable.
                val view = BottomSheetBehavior::class.java.getDeclaredField("viewRef").apply { isAccessible = true }.get(behavior) as java.lang.ref.WeakReference<*>?
                if (view != null && view.get() != null) {
                    (view.get() as View).requestLayout()
                }
            }
            3 -> {
                AuthStore.throwCastIfNotNull(target)
                throw NullPointerException()
            }
            4 -> {
                val holder = target as SlideHelper
                // Translation and helper offset are both reset so the view and the helper agree at
                // zero.
                holder.view.translationY = 0f
                holder.setOffset(0f)
            }
            5 -> {
                val behavior = target as SideSheetBehavior<*>
                SideSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(behavior, 5)
                val view = SideSheetBehavior::class.java.getDeclaredField("viewRef").apply { isAccessible = true }.get(behavior) as java.lang.ref.WeakReference<*>?
                if (view != null && view.get() != null) {
                    (view.get() as View).requestLayout()
                }
            }
            6 -> {
                super.onAnimationEnd(animation)
                val compareView = target as LabeledSlider
                val helper = ViewUtils.getContentViewOverlay(compareView)
                // Reads BaseSlider's private labels list by reflection; with an empty list the
                // loop does not run, so the !! on the overlay is only reached when there are
                // labels to remove.
                val overlay = Class.forName("com.google.android.material.slider.BaseSlider").getDeclaredField("labels").apply { isAccessible = true }.get(compareView) as List<*>
                for (i in overlay.indices) {
                    helper!!.remove(overlay[i] as android.graphics.drawable.Drawable)
                }
            }
            7 -> {
                val holder = target as IndicatorAnimation
                // State is reset before start() so the restarted run begins from the reset values.
                holder.resetState()
                holder.animator.start()
            }
            8 -> {
                target as ExpandableTransformationBehavior
            }
            9 -> run {
                // The cancel handler already reported this run; consume the flag and return so the
                // end does not report it again.
                if (cancelNotified) {
                    cancelNotified = false
                    return
                }
                val view = target as CompareView
                val callback = view.onAnimDone ?: return
                val drawable = view.drawable!!
                // The reported point is the drawable's top edge, centred horizontally and shifted
                // by the view offsets, for example bounds.left 10, offsetX 5 and drawableWidth 40
                // give midX 35.
                val left = drawable.bounds.left + view.offsetX
                val top = drawable.bounds.top + view.offsetY
                val midX = left + view.drawableWidth / 2
                callback.invoke(midX, top)
            }
            else -> run {
                val view = target as CompareView
                // Inside the inline run, return leaves onAnimationEnd, so a missing callback just
                // skips the report; drawable must be set whenever onAnimDone is.
                val callback = view.onAnimDone ?: return
                val drawable = view.drawable!!
                val left = drawable.bounds.left + view.offsetX
                val top = drawable.bounds.top + view.offsetY
                val midX = left + view.drawableWidth / 2
                callback.invoke(midX, top)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (tag) {
            9 -> run {
                val view = target as CompareView
                val callback = view.onAnimDone ?: return
                val drawable = view.drawable!!
                val left = drawable.bounds.left + view.offsetX
                val top = drawable.bounds.top + view.offsetY
                val midX = left + view.drawableWidth / 2
                // The flag is set before the callback runs, so the following end callback is
                // skipped even if the callback throws.
                cancelNotified = true
                callback.invoke(midX, top)
            }
            else -> super.onAnimationCancel(animation)
        }
    }
}

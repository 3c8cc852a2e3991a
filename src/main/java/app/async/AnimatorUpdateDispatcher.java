/*
 * Routes each frame of a ValueAnimator to one of seven kinds of target, chosen by the integer mode
 * fixed at construction. The target is kept as a plain Object and cast inside the matching switch
 * branch, so the caller must pair each mode with the right target type, or the first frame throws
 * ClassCastException. Modes 1 to 5 use the animator's current animated value. Mode 0 and every
 * other mode ignore that value and read state from the target instead.
 */
package app.async;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.animation.FrameAnimator;
import app.carousel.strip;
import app.graphics.IndicatorDrawable;
import app.math.Interpolation;
import app.sheets.SheetBackground;
import app.ui.ProgressView;
import app.widgets.IndicatorView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

        /**
         * Selects the branch in onAnimationUpdate; any value outside 0 to 5 falls to the default
         * scrolling branch.
         */
        public final int mode;

        public final Object target;

        public AnimatorUpdateDispatcher(Object target, int mode) {
            this.mode = mode;
            this.target = target;
        }


        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            switch (mode) {

            case 0x0:
                {
                    // Maps the animator's current frame onto the loaded result's range. For
                    // example, startValue 10, endValue 50 and frame 30 give (30 - 10) / (50 - 10)
                    // = 0.5. With no load result the bar is updated with 0, and nothing happens if
                    // the panel has no seek bar.
                    PanelController self = (PanelController) target;
                    ProgressView seekBarUI = self.seekBar;
                    if (seekBarUI != null) {
                        float f = 0.0f;
                        FrameAnimator state = self.animator;
                        LoadResult d = state.loadResult;
                        if (d != null) {
                            float f2 = state.frame;
                            f =
                                    (f2 - d.startValue)
                                            / (d.endValue - d.startValue);
                        }
                        seekBarUI.update(f);
                    }
                }
                break;

            case 0x1: 
                //CollapsingToolbar
               ((CollapsingToolbarLayout) target).setScrimAlpha(((Integer) animation.getAnimatedValue()).intValue());
                break;

            case 0x2:
                {
                    //BottomSheetBehavior
                    float value = ((Float) animation.getAnimatedValue()).floatValue();
                    SheetBackground callback = ((BottomSheetBehavior) target).i;
                    if (callback != null) {
                        callback.setFraction(value);
                    }
                }
                break;

            case 0x3:
                {
                    float value = (Float) animation.getAnimatedValue();
                    IndicatorView view = (IndicatorView) target;

                    // Every drawable gets the same start and end fraction, so all of them move in
                    // step. Each invalidates itself before the whole view schedules one redraw on
                    // the next animation frame.
                    for (IndicatorDrawable dragger : (ArrayList<IndicatorDrawable>) view.drawables) {
                       dragger.peak = 1.2f;
                       dragger.startFraction = value;
                       dragger.endFraction = value;
                       dragger.easedFraction = Interpolation.lerp(0.0F, 1.0F, 0.19F, 1.0F, value);
                       dragger.invalidateSelf();
                   }

                   WeakHashMap weakHashMap = ViewCompat.a;
                   view.postInvalidateOnAnimation();
                }

                break;

            case 0x4:
                 ((TabLayout) target).scrollTo(
                            ((Integer) animation.getAnimatedValue()).intValue(), 0
                        );
                break;

            case 0x5:
                ((TextInputLayout) target).x0.p(((Float) animation.getAnimatedValue()).floatValue());
                break;

            default: 
                {
                    // Nudges the strip's list by one dp per frame, only while its scroll state is
                    // 0, so it does not fight a drag or fling in progress. The pixel count is
                    // density times 1 plus 0.5, truncated; density 2.75 gives (int) 3.25 = 3
                    // pixels.
                    strip r = (strip) target;
                    RecyclerView recyclerView = r.recyclerView;
                    if (recyclerView.getScrollState() == 0) {
                        recyclerView.scrollBy(
                                (
                                        (int)
                                                (
                                                        recyclerView.getContext()
                                                                .getApplicationContext()
                                                                .getResources()
                                                                .getDisplayMetrics().density
                                                                * 1.0f
                                                                + 0.5f
                                                )
                                ),
                                0
                        );
                    }
                }
                break;
            }
        }

    
     
}

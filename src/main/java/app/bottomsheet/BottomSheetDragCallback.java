/*
 * Drag-helper callback for a BottomSheetBehavior that passes each new vertical position to
 * behavior.z, picks a state number from the release velocity and the view's top in j, and decides
 * in k whether a touched view may be captured. The horizontal position always returns the view's
 * current left. The vertical position is handed to MathUtils.b together with behavior.D() and this
 * callback's d(). j ends by calling behavior.M with the state it picked.
 */
package app.bottomsheet;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {

    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void i(View view, int left, int top) {
        this.behavior.z(top);
    }

    @Override
    public final void j(View view, float xVelocity, float yVelocity) {
        // Starts as 3, and every branch below overwrites it before M is called.
        int state = 3;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Negative yVelocity gives 3, unless b is false and the top lies below E, which gives 6.
        // Example: with E=400, a top of 500 gives 6 and a top of 300 gives 3.
        if (yVelocity < 0.0f) {
            if (!bottomSheetBehavior.b) {
                int top = view.getTop();
                System.currentTimeMillis();
                if (top > bottomSheetBehavior.E) {
                    state = 6;
                }
            }
        } else if (bottomSheetBehavior.I && bottomSheetBehavior.L(view, yVelocity)) {
            // A fast, mostly vertical downward fling (|x| < |y| and y > d) goes straight to 5.
            // Otherwise 5 is picked only when the top is past the midpoint of T and D(). Example:
            // with T=2000 and D()=0, a top of 1200 is past 1000 and gives 5; a smaller top snaps
            // to whichever of D() or E is nearer, or to 3 when b is set.
            if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > bottomSheetBehavior.d)) {
                int top = view.getTop();
                int maxOffset = bottomSheetBehavior.T;
                if (!(top > (maxOffset + bottomSheetBehavior.D()) / 2)) {
                    if (bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.D()) < Math.abs(view.getTop() - bottomSheetBehavior.E)) {
                        state = 3;
                    } else {
                        state = 6;
                    }
                } else {
                    state = 5;
                }
            } else {
                state = 5;
            }
        } else if (yVelocity == 0.0f || Math.abs(xVelocity) > Math.abs(yVelocity)) {
            int top = view.getTop();
            if (bottomSheetBehavior.b) {
                if (Math.abs(top - bottomSheetBehavior.D) < Math.abs(top - bottomSheetBehavior.G)) {
                    state = 3;
                } else {
                    state = 4;
                }
            } else {
                int halfExpandedOffset = bottomSheetBehavior.E;
                if (top < halfExpandedOffset) {
                    // The top is compared with its distance to G. Example: with G=1000, a top of
                    // 300 gives 3 (300 < 700) and a top of 600 gives 6 (600 is not less than 400).
                    if (top < Math.abs(top - bottomSheetBehavior.G)) {
                        state = 3;
                    } else {
                        state = 6;
                    }
                } else if (Math.abs(top - halfExpandedOffset) < Math.abs(top - bottomSheetBehavior.G)) {
                    state = 6;
                } else {
                    state = 4;
                }
            }
        } else if (!bottomSheetBehavior.b && Math.abs(view.getTop() - bottomSheetBehavior.E) < Math.abs(view.getTop() - bottomSheetBehavior.G)) {
            state = 6;
        } else {
            state = 4;
        }
        bottomSheetBehavior.M(view, state, true);
    }

    @Override
    public final boolean k(int pointerId, View view) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // L is the value BottomSheetSavedState saves as state; while it equals 1, capture is
        // refused.
        int state = bottomSheetBehavior.L;
        if (state == 1) {
            return false;
        }
        if (bottomSheetBehavior.b0) {
            return false;
        }
        // In state 3, with the tracked pointer Z matching, the capture is left to a nested
        // scrolling child that can still scroll up, so its content scrolls instead of the sheet
        // dragging.
        if (state == 3 && bottomSheetBehavior.Z == pointerId) {
            Reference reference = bottomSheetBehavior.V;
            View scrollingChild = null;
            if (reference != null) {
                scrollingChild = (View) reference.get();
            }
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference sheetReference = bottomSheetBehavior.U;
        // Only the view held by U may be captured; a cleared or different reference refuses
        // capture.
        if (sheetReference == null || sheetReference.get() != view) {
            return false;
        }
        return true;
    }

    @Override
    public final int a(View view, int left) {
        // Returning the current left keeps the sheet from moving sideways.
        return view.getLeft();
    }

    @Override
    public final int b(View view, int top) {
        return MathUtils.b(top, this.behavior.D(), d());
    }

    @Override
    public final void h(int state) {
        // A drag-helper state of 1 is forwarded as K(1), but only while the flag K is set.
        if (state == 1 && this.behavior.K) {
            this.behavior.K(1);
        }
    }

    @Override
    public final int d() {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior.I) {
            return bottomSheetBehavior.T;
        }
        return bottomSheetBehavior.G;
    }
}

/*
 * Coalesces requests to move a sheet into a state by posting callback onto the sheet's view for
 * the next animation frame. pendingState records which constructor ran: 0 for a
 * BottomSheetBehavior, 1 for a SideSheetBehavior, 2 for an AdCallback with a Strategy. schedule
 * handles 0 itself and treats every non-zero value as the side-sheet case. The posted flag blocks
 * a second post once one is made, and nothing in this class resets it.
 */
package app.bottomsheet;

import android.view.View;

import ads.AdCallback;
import billing.DispatchRunnable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import app.dispatch.SwitchRunnable;
import strategy.Strategies;
import strategy.Strategy;

public final class SettleRunnable {

    /**
     * The most recently requested state; the AdCallback constructors default it to
     * Integer.MAX_VALUE.
     */
    public int settleState;
    public boolean posted;
    public final Object target;
    public final Object callback;
    public int pendingState;


    /**
     * The flags argument is ignored, so this constructor behaves the same as the one-argument
     * form.
     */
    public SettleRunnable(BottomSheetBehavior bottomSheetBehavior, int flags) {
        this(bottomSheetBehavior);
        this.pendingState = 0;
    }
    public SettleRunnable(BottomSheetBehavior bottomSheetBehavior) {
        this.pendingState = 0;
        this.target = bottomSheetBehavior;
        this.callback = new DispatchRunnable(this, 4);
    }
    public SettleRunnable(AdCallback adCallback) {
        // Defaults to not posted, Strategies.DEFAULT and Integer.MAX_VALUE.
        this(adCallback, false, Strategies.DEFAULT, Integer.MAX_VALUE);
        this.pendingState = 2;
    }

    public SettleRunnable(AdCallback adCallback, boolean posted, Strategy strategy, int settleState) {
        this.pendingState = 2;
        this.target = adCallback;
        this.posted = posted;
        this.callback = strategy;
        this.settleState = settleState;
    }

    public SettleRunnable(SideSheetBehavior behavior) {
        this.pendingState = 1;
        this.target = behavior;
        this.callback = new SwitchRunnable(this, 1);
    }

    public final void schedule(int state) {
        switch (pendingState) {
            case 0:
                BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) target;
                // When the view reference is missing or cleared, the request is dropped and
                // settleState keeps its old value.
                if (sheetBehavior.U != null && sheetBehavior.U.get() != null) {
                    // Overwritten on every call, even while a post is already pending, so the
                    // pending callback can see the newest state.
                    this.settleState = state;
                    if (!this.posted) {
                        View view = (View)sheetBehavior.U.get();
                        Runnable runnable = (Runnable)callback;
                        view.postOnAnimation(runnable);
                        this.posted = true;
                    }
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                if (sideSheetBehavior.p != null && sideSheetBehavior.p.get() != null) {
                    this.settleState = state;
                    if (!posted) {
                        View view = (View)sideSheetBehavior.p.get();
                        Runnable runnable = (Runnable)callback;
                        view.postOnAnimation(runnable);
                        this.posted = true;
                    }
                }
        }

    }
}

/*
 * Runnable that hides the result screen's saveLayout; target must be a ResultActivity or the cast
 * throws ClassCastException.
 */
package tasks;

import android.view.View;

import com.video.reface.faceswap.face_swap.result.ResultActivity;

import app.ui.binding.ResultBinding;

/** Kind 14: the "saved" note of the result screen goes after its time. */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ResultBinding binding = ResultActivity.getBinding((ResultActivity) target);
        // A null binding is skipped, so a run after the binding is gone does nothing.
        if (binding != null) {
            binding.saveLayout.setVisibility(View.GONE);
        }
    }
}

/*
 * pendingAction is an int code fixed at creation and handed back to EditActivity.runPendingAction
 * on confirm. Cancel does nothing, so the edit stays as it was.
 */
package edittools;

import com.video.reface.galberio.edit.EditActivity;

import app.ui.ChoiceListener;

/** The discard dialog of the editor: confirming drops the edit in progress and runs the held-back action. */
public final class DiscardListener implements ChoiceListener {
    public final EditActivity activity;
    public final int pendingAction;

    public DiscardListener(EditActivity activity, int pendingAction) {
        this.activity = activity;
        this.pendingAction = pendingAction;
    }

    @Override
    public void onConfirm() {
        // Order matters: the edit is dropped before the pending action runs.
        activity.onClickCancelEdit(null);
        EditActivity.runPendingAction(activity, pendingAction);
    }

    @Override
    public void onCancel() {
    }
}

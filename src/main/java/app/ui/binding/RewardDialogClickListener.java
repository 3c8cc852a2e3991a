/*
 * Handles clicks on the watermark dialog's two buttons. Both branches read dialog at click time,
 * so it must be assigned before the first click.
 */
package app.ui.binding;

import analytics.AnalyticsLogger;
import app.dialogs.RemoveWatermarkDialog;
import app.dialogs.RewardListener;
import com.video.reface.galberio.iap.PremiumActivity;

// Action 0 opens the premium screen, any other action claims the reward; both close the dialog.
public
final class RewardDialogClickListener implements android.view.View.OnClickListener{
    public final int action;
    public RemoveWatermarkDialog dialog;
    public RewardDialogClickListener(int action){
        this.action=action;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:{
                RemoveWatermarkDialog removeWatermarkDialog = this.dialog;
                // The analytics event uses the clicked view's context and is logged before the
                // premium screen launches; the launch itself uses the dialog's context.
                AnalyticsLogger.logEvent(view.getContext(),"remove_water_mark","ALL");
                PremiumActivity.launch(removeWatermarkDialog.getContext());
                removeWatermarkDialog.dismiss();
            }break;
            default:{
                RemoveWatermarkDialog removeWatermarkDialog2 = this.dialog;
                RewardListener rewardListener =  removeWatermarkDialog2.listener;
                // The dialog's listener may be null; the dialog is dismissed either way.
                if (null!=rewardListener){
                    rewardListener.onClickReward();
                }
                removeWatermarkDialog2.dismiss();
            }
        }
    }
}

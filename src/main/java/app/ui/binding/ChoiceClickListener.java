/*
 * Handles a click on one of the two choice buttons, choosing the action by the number given at
 * construction and acting on target, a RewardDialog. target must be set before a click arrives.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.galberio.iap.PremiumActivity;

import dialog.RewardDialog;
import app.dialogs.RewardListener;

public final class ChoiceClickListener implements View.OnClickListener {
   public final int action;
   public RewardDialog target;

   public ChoiceClickListener(int action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      // Action 0 opens PremiumActivity from the dialog's context, then dismisses the dialog.
      case 0:
         RewardDialog premiumDialog = this.target;
         PremiumActivity.launch(premiumDialog.getContext());
         premiumDialog.dismiss();
         break;
      // Any other action calls the dialog's listener if one is set, then dismisses the dialog in
      // either case.
      default:
         RewardDialog rewardDialog = this.target;
         RewardListener listener = rewardDialog.listener;
         if(listener != null) {
            listener.onClickReward();
         }

         rewardDialog.dismiss();
      }

   }
}

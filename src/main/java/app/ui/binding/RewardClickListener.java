/*
 * Sends a click to one of three ActivityReward handlers, chosen by action. activity must be
 * non-null when a click arrives.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.faceswap.more.ActivityReward;

public final class RewardClickListener implements View.OnClickListener {
   public final int action;
   public ActivityReward activity;

   public RewardClickListener(int action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         this.activity.onClickClose(view);
         break;
      case 1:
         this.activity.onClickNoThank(view);
         break;
      // Every action other than 0 and 1 goes to onClickReward.
      default:
         this.activity.onClickReward(view);
      }

   }
}

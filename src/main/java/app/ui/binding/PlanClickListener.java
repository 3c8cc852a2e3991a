/*
 * Routes clicks in a FreeTimeDialog to the policy screen, purchases, a reward flow, a billing call
 * or dismissal, chosen by an action code fixed at construction. fragmentHost must be assigned
 * before any click, and activities are launched through that dialog fragment.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import callback.AdRewardCallback;
import com.core.adslib.sdk.RewardUtils;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.setting.PolicyActivity;
import app.dialogs.FreeTimeDialog;
import app.dialogs.FreeTimeListener;

public final class PlanClickListener implements View.OnClickListener {
   public FreeTimeDialog fragmentHost;
   public final int action;

   public PlanClickListener(int i) {
      this.action = i;
   }

   /**
    * Launches an activity through the fragment after a debug log line; a null intent does nothing
    * further.
    */
   public static void startFragmentActivity(Fragment fragment, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
      if (intent == null) {
         return;
      }
      fragment.startActivity(intent);
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0: {
            FreeTimeDialog dialog = this.fragmentHost;
            startFragmentActivity(dialog, new Intent(view.getContext(), PolicyActivity.class));
            return;
         }
         // Codes 1, 2 and 4 all call startPurchase, but code 4 passes plan 3, so here the code and
         // the plan number differ.
         case 1:
            this.fragmentHost.startPurchase(1);
            return;
         case 2:
            this.fragmentHost.startPurchase(2);
            return;
         case 3: {
            FreeTimeDialog dialog = this.fragmentHost;
            Activity activity = dialog.activity;
            int[] flagAds = AdsTestUtils.getFlagAds(activity);
            // A rewarded ad is shown only when ad flag 28 is set
            if (!(flagAds.length > 28 && flagAds[28] > 0)) {
               // Without the flag, or when the array has 28 or fewer entries, the reward is
               // granted at once: the callback fires if it is present and the dialog closes.
               new Intent().putExtra("is_click_rewared", true);
               FreeTimeListener listener = dialog.callback;
               if (listener != null) {
                  listener.onClickReward();
               }
               dialog.dismiss();
            } else {
               ((SubscriptionBindingBase) dialog.binding).loadingView.setVisibility(View.VISIBLE);
               // With the flag set, the loading view is made visible before the ad request, and
               // the dialog is passed with code 15 to AdRewardCallback.
               RewardUtils.get().showAdsAndSendRevenue(activity, new AdRewardCallback(dialog, 15));
            }
            return;
         }
         case 4:
            this.fragmentHost.startPurchase(3);
            return;
         case 5: {
            FreeTimeDialog dialog = this.fragmentHost;
            dialog.billing.f(dialog.activity);
            return;
         }
         default:
            this.fragmentHost.dismiss();
            return;
      }
   }
}

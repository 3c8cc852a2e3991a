/*
 * Abstract holder for the reward screen's close, no-thanks and reward buttons, its title, a
 * divider and the root layout. Only the reward field can change after construction, and the
 * constructor leaves it unset.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.video.reface.faceswap.more.ActivityReward;

public abstract class RewardActivityBinding extends BindingBase {
   public final TextView closeButton;
   public final View divider;
   public final TextView noThanksButton;
   public ActivityReward reward;
   public final RelativeLayout rootLayout;
   public final TextView rewardButton;
   public final TextView titleText;

   public RewardActivityBinding(Object bindingComponent, View root, TextView closeButton, TextView noThanksButton, TextView rewardButton, TextView titleText, View divider, RelativeLayout rootLayout) {
      super(bindingComponent, root, 0);
      this.closeButton = closeButton;
      this.noThanksButton = noThanksButton;
      this.rewardButton = rewardButton;
      this.titleText = titleText;
      this.divider = divider;
      this.rootLayout = rootLayout;
   }
}

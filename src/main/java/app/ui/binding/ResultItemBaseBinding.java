/*
 * Abstract holder for a result item's views: a close icon, a label, preview, check, lock and badge
 * icons, a loading animation, a title and a divider. Each view is stored once, in a final field,
 * from the constructor argument with the matching role. There is no bound variable or listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ResultItemBaseBinding extends BindingBase {
   public final ImageView badgeIcon;
   public final ImageView checkIcon;
   public final AppCompatImageView closeIcon;
   public final View dividerView;
   public final TextView label;
   public final LottieAnimationView loadingAnimation;
   public final ImageView lockIcon;
   public final ImageView previewIcon;
   public final TextView titleText;

   public ResultItemBaseBinding(Object bindingComponent, View root, AppCompatImageView closeIcon, TextView label, ImageView previewIcon, ImageView checkIcon, ImageView lockIcon, ImageView badgeIcon, LottieAnimationView loadingAnimation, TextView titleText, View dividerView) {
      // Passes 0 as the third base argument, like the other item bases.
      super(bindingComponent, root, 0);
      this.closeIcon = closeIcon;
      this.label = label;
      this.previewIcon = previewIcon;
      this.checkIcon = checkIcon;
      this.lockIcon = lockIcon;
      this.badgeIcon = badgeIcon;
      this.loadingAnimation = loadingAnimation;
      this.titleText = titleText;
      this.dividerView = dividerView;
   }
}

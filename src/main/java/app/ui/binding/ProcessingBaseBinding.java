/*
 * Abstract holder for the views of a processing screen: an ad container, the parent layout, three
 * images, a progress bar and its text, a scroll view, titles, two dividers and four sub-layouts.
 * The constructor stores each view in a positional field. For five of them it also stores the view
 * in a second, descriptive field that refers to the same object. The loadingFragment field is not
 * set here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneNativeSmallContainer;

import app.galberio.loading.LoadingFragment;

public abstract class ProcessingBaseBinding extends BindingBase {
   public final OneNativeSmallContainer adContainer;
   public final View bottomDivider;
   public final LinearLayout contentLayout;
   public final AppCompatImageView closeImage;
   public final AppCompatImageView previewImage;
   public final AppCompatImageView selectedImage;
   public final View divider;
   public final LinearLayout layoutA;
   public final LinearLayout layoutB;
   public final LinearLayout layoutC;
   public final LinearLayout layoutD;
   /**
    * Not assigned by the constructor, so it is null until set elsewhere.
    */
   public LoadingFragment loadingFragment;
   public final ProgressBar progressBar;
   public final TextView progressText;
   public final ConstraintLayout parentLayout;
   public final ScrollView scrollView;
   public final TextView subtitleText;
   public final TextView titleText;
   // The names LoadingFragment uses for the same views (subtitureText is the Impl's tvPrice).
   public final LinearLayout layoutImageGrid;
   public final LinearLayout layoutSingleFace;
   public final ConstraintLayout rootLayout;
   public final LinearLayout layoutTrial;
   public final LinearLayout layoutUpgrade;
   public TextView subtitureText;

   public ProcessingBaseBinding(Object bindingComponent, View root, OneNativeSmallContainer adContainer, ConstraintLayout parentLayout, AppCompatImageView previewImage, AppCompatImageView selectedImage, AppCompatImageView closeImage, LinearLayout contentLayout, ProgressBar progressBar, ScrollView scrollView, TextView progressText, TextView titleText, TextView subtitleText, View divider, LinearLayout layoutA, LinearLayout layoutB, LinearLayout layoutC, LinearLayout layoutD, View bottomDivider) {
      // Passes 0 as the third base argument, as the item bases do.
      super(bindingComponent, root, 0);
      this.adContainer = adContainer;
      this.parentLayout = parentLayout;
      this.previewImage = previewImage;
      this.selectedImage = selectedImage;
      this.closeImage = closeImage;
      this.contentLayout = contentLayout;
      this.progressBar = progressBar;
      this.scrollView = scrollView;
      this.progressText = progressText;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.divider = divider;
      this.layoutA = layoutA;
      this.layoutB = layoutB;
      this.layoutC = layoutC;
      this.layoutD = layoutD;
      this.bottomDivider = bottomDivider;
      // Each alias refers to the same view object, so a change made through either name reaches
      // the same view. Note the crossing: layoutUpgrade is layoutC and layoutTrial is layoutD.
      this.layoutImageGrid = layoutA;
      this.layoutSingleFace = layoutB;
      this.rootLayout = parentLayout;
      this.layoutTrial = layoutD;
      this.layoutUpgrade = layoutC;
   }
}

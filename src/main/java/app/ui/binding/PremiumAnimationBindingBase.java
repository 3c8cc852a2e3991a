/*
 * Holds eight views of a premium animation layout. Each view is also exposed under a second field
 * name, so sixteen final fields refer to eight objects. Both sets are assigned once in the
 * constructor and cannot drift apart later. It passes 0 as BindingBase's third argument and has no
 * binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PremiumAnimationBindingBase extends BindingBase {
  public final AppCompatImageView ivIcon1;

  public final AppCompatImageView ivIcon2;

  public final AppCompatImageView ivIcon3;

  public final LottieAnimationView animationView;

  public final RelativeLayout layoutA;

  public final ConstraintLayout layoutConstraint;

  public final RelativeLayout layoutB;

  public final RelativeLayout layoutC;

  // The names FaceDetailContentFragment uses for the same views.
  public final RelativeLayout frameVideo;
  /**
   * Like frameVideo above, these are second names for the constructor's views, not separate views.
   */
  public final AppCompatImageView imageContent;
  public final AppCompatImageView imageLoading;
  public final AppCompatImageView imageVolume;
  public final RelativeLayout layoutDownloading;
  public final ConstraintLayout viewCover;
  public final LottieAnimationView viewLoading;
  public final RelativeLayout viewTouch;

  /**
   * Parameters follow the icon, animation and layout order. Each alias is filled from one of these
   * parameters.
   */
  public PremiumAnimationBindingBase(Object _bindingComponent, View _root,
      AppCompatImageView ivIcon1, AppCompatImageView ivIcon2, AppCompatImageView ivIcon3,
      LottieAnimationView animationView, RelativeLayout layoutA,
      ConstraintLayout layoutConstraint, RelativeLayout layoutB, RelativeLayout layoutC) {
    super(_bindingComponent, _root, 0);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.animationView = animationView;
    this.layoutA = layoutA;
    this.layoutConstraint = layoutConstraint;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    // Pairs: frameVideo is layoutC, imageContent is ivIcon1, imageLoading is ivIcon2, imageVolume
    // is ivIcon3, layoutDownloading is layoutA, viewCover is layoutConstraint, viewLoading is
    // animationView and viewTouch is layoutB. Changing a view through either name changes the same
    // object.
    this.frameVideo = layoutC;
    this.imageContent = ivIcon1;
    this.imageLoading = ivIcon2;
    this.imageVolume = ivIcon3;
    this.layoutDownloading = layoutA;
    this.viewCover = layoutConstraint;
    this.viewLoading = animationView;
    this.viewTouch = layoutB;
  }
}

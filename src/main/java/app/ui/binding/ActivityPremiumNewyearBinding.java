/*
 * Holds the premium sale screen's views for PremiumNewYearActivity. The constructor stores
 * twenty-four views into the first group of final fields. It then points a second group of names
 * at the same view objects, so one view can be reached through two names and a change made through
 * either is seen by both. The remaining non-final fields are not written here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.video.reface.galberio.iap.PremiumNewYearActivity;

public abstract class ActivityPremiumNewyearBinding extends BindingBase {
  /**
   * Not set by the constructor, so it stays null until assigned, unlike the final view fields.
   */
  public PremiumNewYearActivity mActivity;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivFeature1;

  public final AppCompatImageView ivFeature2;

  public final AppCompatImageView ivFeature3;

  public final AppCompatImageView ivPolicy;

  public final AppCompatImageView ivRestore;

  public final LottieAnimationView animationView;

  public final RelativeLayout layoutPremium;

  public final LinearLayout layoutPlans;

  public final TextView tvBack;

  public final TextView tvContinue;

  public final TextView tvPolicy;

  public final TextView tvPrice1;

  public final TextView tvPrice2;

  public final TextView tvPrice3;

  public final TextView tvRestore;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  public final TextView tvTrial;

  public final View viewBottom;

  public final View viewContinue;

  public final View viewPolicy;

  public final View viewRestore;

  /**
   * The names PremiumNewYearActivity reads, for the views the slots above hold (by their ids:
   * banner_newyear, iv_happy_newyear, iv_valentine, banner_valentine, tv_price_old ...). The
   * price texts and anim_top are set by the Impl, which holds those slots.
   */
  public final RelativeLayout btnBack;
  public final LinearLayout btnContinue;
  public final AppCompatImageView imgBannerLowDevice, imgContent, imgHeader, imgOvalLeft, imgOvalRight;
  public final AppCompatImageView imgValentineBanner, imgValentineContent;
  public final TextView tvCancelAnytime, tvTrialExplain, tvOriginalPrice, tvExplainSale;
  /**
   * These are non-final because this constructor never writes them. They stay null until a
   * subclass assigns them after super returns.
   */
  public TextView tvPriceSale, tvPriceMonth, tvSaleOff, tvPriceTrial;
  public View layoutAnimation;

  /**
   * Parameter order differs from field order: viewBottom, viewContinue, viewPolicy and
   * layoutPremium come early, and viewRestore comes last. Callers pass views by position. The ten
   * TextViews share one type and the four plain Views share another, so a misplaced argument still
   * compiles and binds the wrong view.
   */
  public ActivityPremiumNewyearBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack, AppCompatImageView ivClose, AppCompatImageView ivFeature1,
      AppCompatImageView ivFeature2, View viewBottom, View viewContinue, View viewPolicy,
      RelativeLayout layoutPremium, AppCompatImageView ivFeature3, AppCompatImageView ivPolicy,
      AppCompatImageView ivRestore, LottieAnimationView animationView, TextView tvBack,
      TextView tvContinue, LinearLayout layoutPlans, TextView tvPolicy, TextView tvPrice1,
      TextView tvPrice2, TextView tvPrice3, TextView tvRestore, TextView tvSubtitle,
      TextView tvTitle, TextView tvTrial, View viewRestore) {
    // No observable local fields are registered, which matches the false answers BindingBase gives
    // to field changes.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivFeature1 = ivFeature1;
    this.ivFeature2 = ivFeature2;
    this.ivFeature3 = ivFeature3;
    this.ivPolicy = ivPolicy;
    this.ivRestore = ivRestore;
    // animationView is the only Lottie view and gets no second name.
    this.animationView = animationView;
    this.layoutPremium = layoutPremium;
    this.layoutPlans = layoutPlans;
    this.tvBack = tvBack;
    this.tvContinue = tvContinue;
    this.tvPolicy = tvPolicy;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvRestore = tvRestore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTrial = tvTrial;
    this.viewBottom = viewBottom;
    this.viewContinue = viewContinue;
    this.viewPolicy = viewPolicy;
    this.viewRestore = viewRestore;
    // btnBack is the same RelativeLayout as layoutPremium, so a click listener set through one
    // name replaces the one set through the other.
    this.btnBack = layoutPremium;
    // btnContinue is the same view as layoutPlans, the only LinearLayout argument.
    this.btnContinue = layoutPlans;
    // The seven image aliases reuse AppCompatImageView arguments. ivFeature3, ivBack, ivPolicy,
    // ivFeature1, ivFeature2, ivClose and ivRestore become imgBannerLowDevice, imgContent,
    // imgHeader, imgOvalLeft, imgOvalRight, imgValentineBanner and imgValentineContent, in that
    // order.
    this.imgBannerLowDevice = ivFeature3;
    this.imgContent = ivBack;
    this.imgHeader = ivPolicy;
    this.imgOvalLeft = ivFeature1;
    this.imgOvalRight = ivFeature2;
    this.imgValentineBanner = ivClose;
    this.imgValentineContent = ivRestore;
    // Only tvContinue, tvBack, tvRestore and tvTrial get a second name. The other six TextViews
    // are reachable only through their first field.
    this.tvCancelAnytime = tvContinue;
    this.tvTrialExplain = tvBack;
    this.tvOriginalPrice = tvRestore;
    this.tvExplainSale = tvTrial;
  }
}

/*
 * Concrete binding for the premium sale layout. Its public constructor has the data binding
 * library collect the layout's views into a 43-slot array using viewIdMap and the views' tags. It
 * passes them to the base class by index, fills the extra price and animation fields, and
 * schedules a first binding. executeBindings then wires four click listeners that hold the current
 * mActivity onto four views, creating each listener once. dirtyFlags, guarded by the object's
 * lock, records whether that wiring is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.video.reface.galberio.iap.PremiumNewYearActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class ActivityPremiumNewyearBindingImpl extends ActivityPremiumNewyearBinding {
  /**
   * Keys are view ids and values are indexes into the bindings array. The root and the tagged
   * views are not in this map.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Built with 3 and attached to layoutPremium.
   */
  public PremiumClickListener2 primaryClickListener;

  /**
   * Built with 0 and attached to tvPrice3.
   */
  public PremiumClickListener2 trialClickListener;

  /**
   * Built with 1 and attached to tvSubtitle.
   */
  public PremiumClickListener2 goPremiumClickListener;

  /**
   * Built with 2 and attached to btnContinue.
   */
  public PremiumClickListener2 rewardClickListener;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to the full-rebind
   * bit.
   */
  public long dirtyFlags=-1L;

  // Maps view ids to their slots in the bindings array
  static  {
    // Slots start at 5 because slot 0 is the root and slots 1 to 4 are the tagged views whose tags
    // the constructor clears.
    viewIdMap.put(R.id.anim_top,5);
    // lottie_view at slot 6 becomes animationView, and iv_device_low at slot 7 becomes ivFeature3.
    viewIdMap.put(R.id.lottie_view,6);
    viewIdMap.put(R.id.iv_device_low,7);
    viewIdMap.put(R.id.view_shadow,8);
    viewIdMap.put(R.id.iv_heart_valentine,9);
    viewIdMap.put(R.id.center_left_bg,10);
    viewIdMap.put(R.id.bg_ovel_right_valentine,11);
    viewIdMap.put(R.id.center_right_bg,12);
    viewIdMap.put(R.id.bg_ovel_left_valentine,13);
    viewIdMap.put(R.id.banner_valentine,14);
    viewIdMap.put(R.id.view_sale_off,15);
    viewIdMap.put(R.id.glide_50,16);
    viewIdMap.put(R.id.glide_60,17);
    viewIdMap.put(R.id.banner_newyear,18);
    viewIdMap.put(R.id.iv_sale_off,19);
    viewIdMap.put(R.id.view_happy_newyear,20);
    viewIdMap.put(R.id.iv_happy_newyear,21);
    viewIdMap.put(R.id.iv_valentine,22);
    viewIdMap.put(R.id.tv_limit_time_ofter,23);
    viewIdMap.put(R.id.tv_day,24);
    viewIdMap.put(R.id.tv_day_title,25);
    viewIdMap.put(R.id.tv_hour,26);
    viewIdMap.put(R.id.tv_hour_title,27);
    viewIdMap.put(R.id.tv_minute,28);
    viewIdMap.put(R.id.tv_minute_title,29);
    viewIdMap.put(R.id.tv_seconds,30);
    viewIdMap.put(R.id.tv_seconds_title,31);
    viewIdMap.put(R.id.tv_cancel_anytime,32);
    viewIdMap.put(R.id.tv_3daytrial_then,33);
    viewIdMap.put(R.id.tv_price_old,34);
    viewIdMap.put(R.id.tv_start_trial,35);
    viewIdMap.put(R.id.view_policy_restore,36);
    viewIdMap.put(R.id.divider,37);
    viewIdMap.put(R.id.tv_sub_renew,38);
    // The sale screen's price texts (PremiumNewYearActivity.bindPriceTexts).
    viewIdMap.put(R.id.tv_price_sale,39);
    viewIdMap.put(R.id.tv_price_month,40);
    viewIdMap.put(R.id.tv_sale_off,41);
    viewIdMap.put(R.id.tv_price_trial,42);
  }

  /**
   * Used when the layout is inflated. mapBindings walks _root and fills a 43-entry array, placing
   * each mapped id at its slot from viewIdMap.
   */
  public ActivityPremiumNewyearBindingImpl(View _root,DataBindingComponent _bindingComponent) {
    // 43 is one past the highest slot, 42. Adding a mapped view at 43 requires raising this count,
    // or the array is too short.
    this(_root,_bindingComponent,ViewDataBinding.mapBindings(_bindingComponent,_root,43,null,viewIdMap));
  }

  /**
   * Slots 1 to 4 become layoutPremium, layoutPlans, tvPrice3 and tvSubtitle, the four views that
   * later receive click listeners. For example, slot 18 (banner_newyear) is passed first, so it
   * becomes ivBack and, through the base constructor, imgContent.
   */
  private ActivityPremiumNewyearBindingImpl(View _root,DataBindingComponent _bindingComponent,Object[] bindings) {
    // Each index and cast must match the base constructor's parameter order. A wrong index hands
    // over the wrong view or throws ClassCastException.
    super(_bindingComponent,_root,(AppCompatImageView)bindings[18],(AppCompatImageView)bindings[14],(AppCompatImageView)bindings[13],(AppCompatImageView)bindings[11],(View)bindings[10],(View)bindings[12],(View)bindings[37],(RelativeLayout)bindings[1],(AppCompatImageView)bindings[7],(AppCompatImageView)bindings[21],(AppCompatImageView)bindings[22],(LottieAnimationView)bindings[6],(TextView)bindings[33],(TextView)bindings[32],(LinearLayout)bindings[2],(TextView)bindings[24],(TextView)bindings[26],(TextView)bindings[28],(TextView)bindings[3],(TextView)bindings[34],(TextView)bindings[4],(TextView)bindings[30],(TextView)bindings[38],(View)bindings[8]);
    // These five are assigned after super because the base constructor has no parameters for them.
    // Slot 5 is cast only to View.
    this.layoutAnimation = (View) bindings[5];
    this.tvPriceSale = (TextView) bindings[39];
    this.tvPriceMonth = (TextView) bindings[40];
    this.tvSaleOff = (TextView) bindings[41];
    this.tvPriceTrial = (TextView) bindings[42];
    // Clears the tags used to locate these views, so they hold no binding tag once setup is done.
    this.layoutPremium.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // btnContinue is the same view as layoutPlans, slot 2.
    this.btnContinue.setTag(null);
    this.tvPrice3.setTag(null);
    this.tvSubtitle.setTag(null);
    // Stores this binding on the root so the data binding library can find it again from the view.
    _root.setTag(R.id.dataBinding, this);
    // Leaves dirtyFlags at 0x2 and asks for a rebind, so the listeners are wired when the pending
    // binding executes.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock that writers use, so a half-written flag value is never seen.
    synchronized(this){
        // True after construction and after any invalidateAll, until executeBindings clears the
        // flags.
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind. executeBindings tests mask 0x3, so this reapplies all four
        // click listeners.
        dirtyFlags = 0x2L;
    }
    // requestRebind runs after the lock is released.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives while binding sets
    // fresh bits and is handled on the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Assigning mActivity sets no flag. An activity assigned after the last pass reaches the
    // listeners only once invalidateAll is called again.
    PremiumNewYearActivity activity = this.mActivity;
    PremiumClickListener2 activityOnClickStartTrialActivityJavaLangObject = null;
    PremiumClickListener2 activityOnClickPrimaryPackageActivityJavaLangObject = null;
    PremiumClickListener2 activityOnClickRestoreActivityJavaLangObject = null;
    PremiumClickListener2 activityOnClickGoPremiumActivityJavaLangObject = null;

    // After invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 = 2, so this block runs. A value of 0
    // skips both blocks and leaves the current listeners in place.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null activity all four locals stay null, and the second block removes the click
        // listeners.
        if (activity != null)
        {
            // Each listener is created once and then reused. Only its activity reference changes
            // on later passes.
            if (primaryClickListener == null) {
                primaryClickListener = new PremiumClickListener2(3);
            }
            primaryClickListener.activity = activity;
            activityOnClickPrimaryPackageActivityJavaLangObject = primaryClickListener;
            if (trialClickListener == null) {
                trialClickListener = new PremiumClickListener2(0);
            }
            trialClickListener.activity = activity;
            activityOnClickStartTrialActivityJavaLangObject = trialClickListener;
            if (goPremiumClickListener == null) {
                goPremiumClickListener = new PremiumClickListener2(1);
            }
            goPremiumClickListener.activity = activity;
            activityOnClickGoPremiumActivityJavaLangObject = goPremiumClickListener;
            if (rewardClickListener == null) {
                rewardClickListener = new PremiumClickListener2(2);
            }
            rewardClickListener.activity = activity;
            activityOnClickRestoreActivityJavaLangObject = rewardClickListener;
        }
    }
    // Passing null to setOnClickListener clears any listener that was set before.
    if ((dirtyFlags & 0x3L) != 0) {
        // The local names do not follow the listener fields. The Restore local carries
        // rewardClickListener onto btnContinue, and the StartTrial local carries
        // trialClickListener onto tvPrice3.
        this.layoutPremium.setOnClickListener(activityOnClickPrimaryPackageActivityJavaLangObject);
        this.btnContinue.setOnClickListener(activityOnClickRestoreActivityJavaLangObject);
        this.tvPrice3.setOnClickListener(activityOnClickStartTrialActivityJavaLangObject);
        this.tvSubtitle.setOnClickListener(activityOnClickGoPremiumActivityJavaLangObject);
    }
  }
}

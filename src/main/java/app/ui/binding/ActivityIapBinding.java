/*
 * Holds the views of a premium purchase screen as final fields, all set once by the constructor
 * from views that a subclass passes in. Many views are stored twice: once under a layout slot
 * name, and again under the name PremiumActivity reads. Both fields then point to the same view
 * object. Only activity and animationOverlay are non-final. The constructor leaves both null, and
 * setActivity and the subclass fill them later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.video.reface.galberio.iap.PremiumActivity;

public abstract class ActivityIapBinding extends BindingBase {

    // Các trường dữ liệu (Data bindings)
    public final View badgeView;
    public final RelativeLayout closeContainer;
    public final AppCompatImageView closeIcon;
    public final LottieAnimationView animationView;
    public final RecyclerView planList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout featureLayout;
    public final TextView weeklyPlanTitle;
    public final TextView weeklyPlanPrice;
    public final TextView yearlyPlanTitle;
    public final TextView yearlyPlanPrice;
    public final TextView lifetimePlanTitle;
    public final TextView lifetimePlanPrice;
    public final TextView weeklyTrialBadge;
    public final TextView yearlyTrialBadge;
    public final TextView yearlyPriceText;
    public final TextView yearlySaveBadge;
    public final TextView yearlyEquivalent;
    public final TextView lifetimeDiscount;
    public final TextView priceExplanation;
    public final TextView weeklyTrialText;
    public final TextView yearlyTrialText;
    public final ConstraintLayout bottomLayout;
    public final View dividerView;
    public final ConstraintLayout buttonLayout;
    public final ConstraintLayout footerLayout;



    /**
     * Starts null because the constructor never assigns it; it changes only through setActivity.
     */
    public PremiumActivity activity;

    /**
     * The names PremiumActivity reads, for the views the slots above hold (by their ids:
     * tv_week_title, tv_price_week, tv_freetrial_week, tv_year_title, tv_price_year ...).
     */
    public final RelativeLayout backButton;
    public final AppCompatImageView bannerImage;
    public final RecyclerView benefitList;
    /**
     * Each of these names is assigned once in the constructor from one of the slot parameters, not
     * from a separate view.
     */
    public final TextView weeklyTitle, weeklyPriceText, weeklyBadge;
    public final TextView yearlyTitle, yearlyBadge, yearlyPerWeekText;
    public final TextView lifetimeTitle, lifetimePriceText, lifetimeBadge, lifetimeOriginalPriceText;
    public final TextView trialIndicator, trialExplainText, continueButton, explainText;
    public final ConstraintLayout weeklyPlanLayout, yearlyPlanLayout, lifetimePlanLayout;
    /** anim_top (set by the Impl, which holds that slot). */
    public RelativeLayout animationOverlay;

    /** Sets the activity variable and rebinds its click listeners. */
    public abstract void setActivity(PremiumActivity activity);

    /**
     * Parameters arrive in layout slot order. Each goes first to its slot field and then, for many
     * of them, to an alias field, so both names share one view instance.
     */
    public ActivityIapBinding(
            Object component,
            View view,
            View badgeView,
            RelativeLayout closeContainer,
            AppCompatImageView closeIcon,
            LottieAnimationView animationView,
            RecyclerView planList,
            TextView titleText,
            TextView subtitleText,
            LinearLayout featureLayout,
            TextView weeklyPlanTitle,
            TextView weeklyPlanPrice,
            TextView yearlyPlanTitle,
            TextView yearlyPlanPrice,
            TextView lifetimePlanTitle,
            TextView lifetimePlanPrice,
            TextView weeklyTrialBadge,
            TextView yearlyTrialBadge,
            TextView lifetimeBadge,
            TextView yearlySaveBadge,
            TextView yearlyEquivalent,
            TextView lifetimeDiscount,
            TextView priceExplanation,
            TextView weeklyTrialText,
            TextView yearlyTrialText,
            ConstraintLayout bottomLayout,
            View dividerView,
            ConstraintLayout buttonLayout,
            ConstraintLayout footerLayout)
    {
        // Java runs the BindingBase constructor before any field assignment. The third argument is
        // always 0 for this class.
        super(component, view, 0);
        // GÁN BIẾN CỤC BỘ VÀO CÁC TRƯỜNG BINDING (final)
        this.badgeView = badgeView;
        this.closeContainer = closeContainer;
        this.closeIcon = closeIcon;
        this.animationView = animationView;
        this.planList = planList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.featureLayout = featureLayout;
        this.weeklyPlanTitle = weeklyPlanTitle;
        this.weeklyPlanPrice = weeklyPlanPrice;
        this.yearlyPlanTitle = yearlyPlanTitle;
        this.yearlyPlanPrice = yearlyPlanPrice;
        this.lifetimePlanTitle = lifetimePlanTitle;
        this.lifetimePlanPrice = lifetimePlanPrice;
        this.weeklyTrialBadge = weeklyTrialBadge;
        this.yearlyTrialBadge = yearlyTrialBadge;
        // The argument in the lifetimeBadge parameter position is stored in yearlyPriceText. The
        // lifetimeBadge field further down takes yearlyPlanTitle instead.
        this.yearlyPriceText = lifetimeBadge;
        this.yearlySaveBadge = yearlySaveBadge;
        this.yearlyEquivalent = yearlyEquivalent;
        this.lifetimeDiscount = lifetimeDiscount;
        this.priceExplanation = priceExplanation;
        this.weeklyTrialText = weeklyTrialText;
        this.yearlyTrialText = yearlyTrialText;
        this.bottomLayout = bottomLayout;
        this.dividerView = dividerView;
        this.buttonLayout = buttonLayout;
        this.footerLayout = footerLayout;
        // From here on, each alias gets a view already stored above. For example, backButton and
        // closeContainer are the same RelativeLayout, so a listener set through either name is on
        // that one view.
        this.backButton = closeContainer;
        this.bannerImage = closeIcon;
        this.benefitList = planList;
        // weeklyTitle holds the weeklyTrialText view. Text PremiumActivity writes to weeklyTitle
        // therefore appears in that view.
        this.weeklyTitle = weeklyTrialText;
        this.weeklyPriceText = yearlyTrialBadge;
        this.weeklyBadge = weeklyPlanTitle;
        // yearlyTitle likewise holds the yearlyTrialText view, so the two title aliases use two
        // different trial-text views.
        this.yearlyTitle = yearlyTrialText;
        this.yearlyBadge = weeklyPlanPrice;
        this.yearlyPerWeekText = yearlyEquivalent;
        this.lifetimeTitle = yearlyPlanPrice;
        this.lifetimePriceText = lifetimePlanPrice;
        this.lifetimeBadge = yearlyPlanTitle;
        this.lifetimeOriginalPriceText = weeklyTrialBadge;
        this.trialIndicator = subtitleText;
        this.trialExplainText = titleText;
        this.continueButton = lifetimeDiscount;
        this.explainText = priceExplanation;
        // The weekly, yearly and lifetime plan layouts take buttonLayout, footerLayout and
        // bottomLayout in that order. A click handler on weeklyPlanLayout therefore acts on
        // buttonLayout.
        this.weeklyPlanLayout = buttonLayout;
        this.yearlyPlanLayout = footerLayout;
        this.lifetimePlanLayout = bottomLayout;

    }
}

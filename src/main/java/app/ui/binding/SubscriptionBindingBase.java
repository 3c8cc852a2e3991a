/*
 * Stores the views of the free-time dialog's layout under the names FreeTimeDialog and
 * PlanClickListener read, plus six more fields that alias views of the first group. The
 * constructor takes the views in one fixed order, so a subclass has to pass its arguments in
 * exactly that order. dialog is the only mutable field and is left null here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.FreeTimeDialog;

/**
 * Base binding of dialog_max_free_time (FreeTimeDialog): the plan cards (weekly, yearly,
 * lifetime), their prices, the weekly trial or no-trial block, the reward button and its loading
 * overlay. Field names are the ones FreeTimeDialog and PlanClickListener read; the second group is
 * the names SubscriptionBinding wires the clicks on.
 */
public abstract class SubscriptionBindingBase extends BindingBase {
    /**
     * Not final and not set by the constructor, so it stays null until the binding's owner assigns
     * it.
     */
    public FreeTimeDialog dialog;
    public final View divider;
    public final TextView trialText;
    public final TextView lifetimeSaveText;
    public final TextView policyText;
    public final TextView lifetimePriceText;
    public final TextView lifetimeOldPriceText;
    public final TextView weeklyPriceText;
    public final TextView yearlyPriceText;
    public final TextView restoreText;
    public final TextView yearlySaveText;
    public final TextView subRenewText;
    public final TextView addFreeTimeText;
    public final TextView titleText;
    public final ConstraintLayout lifetimeLayout;
    public final View loadingView;
    public final RelativeLayout rewardLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout weeklyLayout;
    public final ConstraintLayout noTrialLayout;
    public final LinearLayout trialLayout;
    public final ConstraintLayout yearlyLayout;

    /**
     * These six fields get no arguments of their own; the constructor points each one at a view
     * already held in the group above.
     */
    public final ConstraintLayout tvRestores;
    public final ConstraintLayout tvPrivacyPolicy;
    public final ConstraintLayout viewSub3;
    public final TextView tvWeekTrialBest;
    public final TextView viewSub2;
    public final RelativeLayout tvSubRenew;

    public SubscriptionBindingBase(Object bindingComponent, View root, View divider, TextView trialText,
            TextView lifetimeSaveText, TextView policyText, TextView lifetimePriceText, TextView lifetimeOldPriceText,
            TextView weeklyPriceText, TextView yearlyPriceText, TextView restoreText, TextView yearlySaveText,
            TextView subRenewText, TextView addFreeTimeText, TextView titleText, ConstraintLayout lifetimeLayout,
            View loadingView, RelativeLayout rewardLayout, ConstraintLayout rootLayout, ConstraintLayout weeklyLayout,
            ConstraintLayout noTrialLayout, LinearLayout trialLayout, ConstraintLayout yearlyLayout) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.trialText = trialText;
        this.lifetimeSaveText = lifetimeSaveText;
        this.policyText = policyText;
        this.lifetimePriceText = lifetimePriceText;
        this.lifetimeOldPriceText = lifetimeOldPriceText;
        this.weeklyPriceText = weeklyPriceText;
        this.yearlyPriceText = yearlyPriceText;
        this.restoreText = restoreText;
        this.yearlySaveText = yearlySaveText;
        this.subRenewText = subRenewText;
        this.addFreeTimeText = addFreeTimeText;
        this.titleText = titleText;
        this.lifetimeLayout = lifetimeLayout;
        this.loadingView = loadingView;
        this.rewardLayout = rewardLayout;
        this.rootLayout = rootLayout;
        this.weeklyLayout = weeklyLayout;
        this.noTrialLayout = noTrialLayout;
        this.trialLayout = trialLayout;
        this.yearlyLayout = yearlyLayout;
        // Traced, the aliases are: tvRestores is the weekly card, tvPrivacyPolicy the yearly card,
        // viewSub3 the lifetime card, tvWeekTrialBest the policy text, viewSub2 the restore text
        // and tvSubRenew the reward layout. A click wired on tvRestores therefore fires on the
        // weekly card.
        this.tvRestores = weeklyLayout;
        this.tvPrivacyPolicy = yearlyLayout;
        this.viewSub3 = lifetimeLayout;
        this.tvWeekTrialBest = policyText;
        this.viewSub2 = restoreText;
        this.tvSubRenew = rewardLayout;
    }
}

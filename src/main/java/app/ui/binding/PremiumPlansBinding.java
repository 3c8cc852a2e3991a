/*
 * Binds the purchase screen's layout: the constructor maps every view, either from a binding tag
 * or through the id table below, into an array, hands most of them to the base binding and stores
 * short aliases for the seven clickable views. Setting the activity or invalidating marks the
 * binding dirty and requests a rebind. executeBindings then reads and clears the dirty flags under
 * the lock. When the activity bit or the invalidate bit is set, it attaches seven lazily created
 * click listeners, each pointing at the current activity, to those views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.video.reface.galberio.iap.PremiumActivity;

public final class PremiumPlansBinding extends ActivityIapBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns; slots 8 to 32 come
     * from this table, while slots 0 to 7 hold the views found by binding tags.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Created lazily in executeBindings and then kept, so each view reuses one listener object
     * across rebinds and only that listener's activity reference changes.
     */
    public PremiumClickListener onRestoreClick;
    public PremiumClickListener onOptionClick;
    public PremiumClickListener onWeekClick;
    public PremiumClickListener onYearClick;
    public PremiumClickListener onLifetimeClick;
    public PremiumClickListener onPolicyClick;
    public PremiumClickListener onTrialClick;
    /**
     * Bit value 1 means the activity changed and bit value 2 means everything was invalidated. The
     * initial -1 sets every bit, but the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    /**
     * The clickable views found by tag: the back container, the continue layout, the policy and
     * restore texts and the three plan layouts.
     */
    public final RelativeLayout topLayout;
    public final LinearLayout actionLayout;
    public final TextView firstActionText, secondActionText;
    public final ConstraintLayout firstPlanLayout, secondPlanLayout, thirdPlanLayout;

    static {
        // The table is built once per class load and shared by every instance, which only read it
        // through mapBindings.
        SparseIntArray array = new SparseIntArray();
        VIEW_IDS = array;
        array.put(
            v89.galberio.facechanger.aiheadshot.R.id.anim_top,
            8
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.lottie_view,
            9
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.iv_device_low,
            10
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.view_shadow,
            11
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.view_title,
            12
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.recycle_content,
            13
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_most_popular,
            14
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_week_title,
            15
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_price_week,
            16
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_freetrial_week,
            17
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_best_value,
            18
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_year_title,
            19
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_price_year,
            20
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_freetrial_year,
            21
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_save_week_for_year,
            22
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_life_time_title,
            23
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_price_life_time,
            24
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_life_time_save,
            25
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_price_lifetime_old,
            26
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_cancel_anytime,
            27
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_3daytrial_then,
            28
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_start_trial,
            29
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.view_policy_restore,
            30
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.divider,
            31
        );
        VIEW_IDS.put(
            v89.galberio.facechanger.aiheadshot.R.id.tv_sub_renew,
            32
        );
    }

    /**
     * Asks mapBindings for 33 slots because the highest index used, 32, must fit; a smaller count
     * would break the casts that read higher slots.
     */
    public PremiumPlansBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 33, null, VIEW_IDS)
        );
    }

    /**
     * Each cast fails with ClassCastException if the layout puts a view of another type at that
     * slot, so the indices here must match the tags in the layout and the ids in VIEW_IDS.
     */
    private PremiumPlansBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[31], (RelativeLayout) bindings[1],
            (AppCompatImageView) bindings[10], (LottieAnimationView) bindings[9], (RecyclerView) bindings[13],
            (TextView) bindings[28], (TextView) bindings[27], (LinearLayout) bindings[5], (TextView) bindings[17],
            (TextView) bindings[21], (TextView) bindings[25], (TextView) bindings[23], (TextView) bindings[6],
            (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[16], (TextView) bindings[20],
            (TextView) bindings[7], (TextView) bindings[22], (TextView) bindings[29], (TextView) bindings[32],
            (TextView) bindings[15], (TextView) bindings[19], (ConstraintLayout) bindings[4], (View) bindings[11],
            (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3]);
        // Type checks for the mapped views that the base binding does not keep
        RelativeLayout animTopLayout = (RelativeLayout) bindings[8];
        TextView bestValueText = (TextView) bindings[18];
        TextView mostPopularText = (TextView) bindings[14];
        LinearLayout titleLayout = (LinearLayout) bindings[12];
        // These aliases point at view objects the base constructor already stored, so no view is
        // looked up twice.
        animationOverlay = animTopLayout;
        topLayout = closeContainer;
        actionLayout = featureLayout;
        firstActionText = lifetimePlanTitle;
        secondActionText = yearlySaveBadge;
        firstPlanLayout = buttonLayout;
        secondPlanLayout = footerLayout;
        thirdPlanLayout = bottomLayout;
        // Clearing the tags after mapping removes the binding markers that mapBindings used to
        // find these views.
        topLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        actionLayout.setTag(null);
        firstActionText.setTag(null);
        secondActionText.setTag(null);
        thirdPlanLayout.setTag(null);
        firstPlanLayout.setTag(null);
        secondPlanLayout.setTag(null);
        // Storing this binding on the root lets data binding lookups on that view return this
        // instance.
        root.setTag(
            v89.galberio.facechanger.aiheadshot.R.id.dataBinding,
            this
        );
        // Forces a first binding pass, so the click listeners are attached even before any
        // activity is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and resetting the flags under the lock means a setActivity or invalidateAll that
        // arrives during this pass raises new flags rather than being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PremiumActivity activity = this.activity;
        // Masks the two known bits. For example, after setActivity the flags are 1 and after
        // invalidateAll they are 2; in both cases the result is non-zero and the listeners are
        // rebound.
        long activityDirty = flags & 3L;
        PremiumClickListener restoreListener;
        PremiumClickListener optionListener;
        PremiumClickListener weekListener;
        PremiumClickListener yearListener;
        PremiumClickListener lifetimeListener;
        PremiumClickListener policyListener;
        PremiumClickListener trialListener;
        // With a null activity this falls to the else branch, so every clickable view receives a
        // null listener instead of one holding a null activity.
        if (activityDirty != 0L && activity != null) {
            restoreListener = onRestoreClick;
            if (restoreListener == null) {
                // Each listener is constructed with a distinct number from 0 to 6, and that number
                // fixes which listener object a view receives.
                restoreListener = new PremiumClickListener(6);
                onRestoreClick = restoreListener;
            }
            restoreListener.activity = activity;
            optionListener = onOptionClick;
            if (optionListener == null) {
                optionListener = new PremiumClickListener(0);
                onOptionClick = optionListener;
            }
            optionListener.activity = activity;
            weekListener = onWeekClick;
            if (weekListener == null) {
                weekListener = new PremiumClickListener(1);
                onWeekClick = weekListener;
            }
            weekListener.activity = activity;
            yearListener = onYearClick;
            if (yearListener == null) {
                yearListener = new PremiumClickListener(2);
                onYearClick = yearListener;
            }
            yearListener.activity = activity;
            lifetimeListener = onLifetimeClick;
            if (lifetimeListener == null) {
                lifetimeListener = new PremiumClickListener(3);
                onLifetimeClick = lifetimeListener;
            }
            lifetimeListener.activity = activity;
            policyListener = onPolicyClick;
            if (policyListener == null) {
                policyListener = new PremiumClickListener(4);
                onPolicyClick = policyListener;
            }
            policyListener.activity = activity;
            trialListener = onTrialClick;
            if (trialListener == null) {
                trialListener = new PremiumClickListener(5);
                onTrialClick = trialListener;
            }
            trialListener.activity = activity;
        } else {
            restoreListener = null;
            optionListener = null;
            weekListener = null;
            yearListener = null;
            lifetimeListener = null;
            policyListener = null;
            trialListener = null;
        }
        // Views are touched only when a relevant bit was set, so a pass with clean flags leaves
        // the existing listeners in place.
        if (activityDirty != 0L) {
            // Pairing: the top layout gets the listener built with 6, the action layout 5, the
            // first text 0, the second text 4, and the plan layouts 1, 2 and 3 for first, second
            // and third.
            topLayout.setOnClickListener(restoreListener);
            actionLayout.setOnClickListener(trialListener);
            firstActionText.setOnClickListener(optionListener);
            secondActionText.setOnClickListener(policyListener);
            thirdPlanLayout.setOnClickListener(lifetimeListener);
            firstPlanLayout.setOnClickListener(weekListener);
            secondPlanLayout.setOnClickListener(yearListener);
        }
    }

    @Override
    public final void setActivity(PremiumActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // ORs in bit value 1 rather than overwriting, so a pending invalidate bit survives
            // until the next pass.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setActivity or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing, which drops a pending activity bit; the mask in
            // executeBindings still accepts 2, so the listeners are rebound anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}

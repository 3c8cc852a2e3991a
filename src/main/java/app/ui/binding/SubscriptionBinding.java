/*
 * Maps a 34-slot layout, passes twenty-one of its views to SubscriptionBindingBase and keeps slot
 * 6 as closeButton. It then wires seven PlanClickListener objects to clickable views. Construction
 * resets the view tags, tags the root and calls invalidateAll, which sets the dirty bits to 2 and
 * schedules a pass. executeBindings takes the bits under the lock. When bit 1 or 2 is set, it
 * points every cached listener at the FreeTimeDialog in dialog, and with no dialog it removes the
 * listeners instead.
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

import app.dialogs.FreeTimeDialog;

import v89.galberio.facechanger.aiheadshot.R;

public final class SubscriptionBinding extends SubscriptionBindingBase {

    /**
     * Slots 8 to 33 are found by resource id; slots 0 to 7 are not listed and come from their
     * tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Guarded by this. The constructor's invalidateAll replaces the initial -1 with 2, which the
     * mask 3 in executeBindings matches.
     */
    public long mDirtyFlags = -1L;

    static {

        // Each index must match the cast at the same slot in the constructor. The 34 in
        // mapBindings is one more than the highest index, 33.
        viewIds.put(R.id.view_loading_reward, 8);
        viewIds.put(R.id.tv_title, 9);
        viewIds.put(R.id.view_content, 10);
        viewIds.put(R.id.view_des_1, 11);
        viewIds.put(R.id.view_des_2, 12);
        viewIds.put(R.id.view_weekly_default, 13);
        viewIds.put(R.id.tv_week_title, 14);
        viewIds.put(R.id.tv_price_week, 15);
        viewIds.put(R.id.tv_freetrial_week, 16);
        viewIds.put(R.id.view_weekly_trial, 17);
        viewIds.put(R.id.tv_3daytrial_week, 18);
        viewIds.put(R.id.tv_3daytrial_then, 19);
        viewIds.put(R.id.tv_year_title, 20);
        viewIds.put(R.id.tv_price_year, 21);
        viewIds.put(R.id.tv_freetrial_year, 22);
        viewIds.put(R.id.tv_save_week_for_year, 23);
        viewIds.put(R.id.tv_life_time_title, 24);
        viewIds.put(R.id.tv_price_life_time, 25);
        viewIds.put(R.id.tv_life_time_save, 26);
        viewIds.put(R.id.tv_price_lifetime_old, 27);
        viewIds.put(R.id.view_policy_restore, 28);
        viewIds.put(R.id.divider, 29);
        viewIds.put(R.id.tv_sub_renew, 30);
        viewIds.put(R.id.view_or, 31);
        viewIds.put(R.id.tv_or, 32);
        viewIds.put(R.id.tv_time_free, 33);
    }

    public final AppCompatImageView closeButton;

    /**
     * Cached, so each listener is built once with its own int argument, and later passes only
     * refresh its fragmentHost.
     */
    public PlanClickListener primaryClickListener;
    public PlanClickListener restoreClickListener;
    public PlanClickListener policyClickListener;
    public PlanClickListener renewClickListener;
    public PlanClickListener yearlyClickListener;
    public PlanClickListener lifetimeClickListener;
    public PlanClickListener trialClickListener;

    public SubscriptionBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewIds));
    }

    // Takes the already mapped views so they can be passed on to the base binding.
    private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order. For example, slot 29
        // comes first as a View and slot 2 comes last as a ConstraintLayout.
        super(bindingComponent, root,
                (View) bindings[29],
                (TextView) bindings[19],
                (TextView) bindings[26],
                (TextView) bindings[4],
                (TextView) bindings[25],
                (TextView) bindings[27],
                (TextView) bindings[15],
                (TextView) bindings[21],
                (TextView) bindings[5],
                (TextView) bindings[23],
                (TextView) bindings[30],
                (TextView) bindings[33],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[3],
                (View) bindings[8],
                (RelativeLayout) bindings[7],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[13],
                (LinearLayout) bindings[17],
                (ConstraintLayout) bindings[2]);
        // closeButton is the only view this class keeps itself; slot 6 has no id entry, so it was
        // found by its tag.
        this.closeButton = (AppCompatImageView) bindings[6];
        this.closeButton.setTag(null);

        // Resets the tags on the views that get listeners, and on rootLayout, once mapping is
        // done.
        this.tvWeekTrialBest.setTag(null);
        this.viewSub2.setTag(null);
        this.viewSub3.setTag(null);
        this.tvSubRenew.setTag(null);
        this.rootLayout.setTag(null);
        this.tvRestores.setTag(null);
        this.tvPrivacyPolicy.setTag(null);

        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There is no nested binding here, so the flag alone decides.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 falls inside the mask 3 (2 & 3 = 2), so a full invalidation always re-sets all
            // seven listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swapped under the lock so bits set during this pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once so every listener in this pass points at the same dialog.
        FreeTimeDialog viewModel = dialog;
        PlanClickListener trialAndroidViewViewOnClickListener = null;
        PlanClickListener renewAndroidViewViewOnClickListener = null;
        PlanClickListener policyAndroidViewViewOnClickListener = null;
        PlanClickListener restoreAndroidViewViewOnClickListener = null;
        PlanClickListener lifetimeAndroidViewViewOnClickListener = null;
        PlanClickListener yearlyAndroidViewViewOnClickListener = null;
        PlanClickListener primaryAndroidViewViewOnClickListener = null;

        // A null dialog skips this block, leaving all seven locals null.
        if (((dirtyFlags & 3) != 0) && (viewModel != null)) {

            primaryAndroidViewViewOnClickListener = primaryClickListener == null
                    ? (primaryClickListener = new PlanClickListener(6)) : primaryClickListener;
            primaryAndroidViewViewOnClickListener.fragmentHost = viewModel;

            restoreAndroidViewViewOnClickListener = restoreClickListener == null
                    ? (restoreClickListener = new PlanClickListener(1)) : restoreClickListener;
            restoreAndroidViewViewOnClickListener.fragmentHost = viewModel;

            policyAndroidViewViewOnClickListener = policyClickListener == null
                    ? (policyClickListener = new PlanClickListener(2)) : policyClickListener;
            policyAndroidViewViewOnClickListener.fragmentHost = viewModel;

            renewAndroidViewViewOnClickListener = renewClickListener == null
                    ? (renewClickListener = new PlanClickListener(3)) : renewClickListener;
            renewAndroidViewViewOnClickListener.fragmentHost = viewModel;

            yearlyAndroidViewViewOnClickListener = yearlyClickListener == null
                    ? (yearlyClickListener = new PlanClickListener(4)) : yearlyClickListener;
            yearlyAndroidViewViewOnClickListener.fragmentHost = viewModel;

            lifetimeAndroidViewViewOnClickListener = lifetimeClickListener == null
                    ? (lifetimeClickListener = new PlanClickListener(5)) : lifetimeClickListener;
            lifetimeAndroidViewViewOnClickListener.fragmentHost = viewModel;

            trialAndroidViewViewOnClickListener = trialClickListener == null
                    ? (trialClickListener = new PlanClickListener(0)) : trialClickListener;
            trialAndroidViewViewOnClickListener.fragmentHost = viewModel;

        }
        // Runs even when dialog is null, so each view then gets a null listener and drops its old
        // one.
        if ((dirtyFlags & 3) != 0) {
            // Each view gets the listener built with the given argument: closeButton 6,
            // tvWeekTrialBest 0, viewSub2 5, viewSub3 4, tvPrivacyPolicy 2, tvRestores 1 and
            // tvSubRenew 3.
            this.closeButton.setOnClickListener(primaryAndroidViewViewOnClickListener);
            this.tvWeekTrialBest.setOnClickListener(trialAndroidViewViewOnClickListener);
            this.viewSub2.setOnClickListener(lifetimeAndroidViewViewOnClickListener);
            this.viewSub3.setOnClickListener(yearlyAndroidViewViewOnClickListener);
            this.tvPrivacyPolicy.setOnClickListener(policyAndroidViewViewOnClickListener);
            this.tvRestores.setOnClickListener(restoreAndroidViewViewOnClickListener);
            this.tvSubRenew.setOnClickListener(renewAndroidViewViewOnClickListener);
        }
    }
}

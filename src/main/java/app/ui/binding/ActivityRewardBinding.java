/*
 * Binds the reward screen layout. The constructor pulls views out of the inflated tree by slot
 * index, hands six to the base class and keeps the image at slot 1 itself. invalidateAll marks the
 * binding dirty and schedules a rebind. executeBindings then consumes the dirty bits, creates or
 * reuses three RewardClickListener objects pointed at the current reward activity, and attaches
 * them to the close image, the reward button and the root layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.reface.faceswap.more.ActivityReward;

import v89.galberio.facechanger.aiheadshot.R;

public final class ActivityRewardBinding extends RewardActivityBinding {

    public final AppCompatImageView mboundView1;

    /**
     * Starts with all bits set, so a fresh binding reports pending work; invalidateAll replaces it
     * with 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityRewardBinding(View view, DataBindingComponent bindingComponent) {
        // Eleven slots: slot 0 is the root, slots 1 to 3 come from tagged views, and slots 4 to 10
        // come from the ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private ActivityRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[4]
                , (RelativeLayout) bindings[2]
        );
        this.mboundView1 = (AppCompatImageView) bindings[1];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.rewardButton.setTag(null);
        this.rootLayout.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the root view be mapped back to this binding object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 lies inside the mask 3 that executeBindings tests (2 & 3 = 2), so the
            // next pass reattaches every listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so an invalidateAll that races with
            // this pass is either seen now or left pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ActivityReward rewardActivity = this.reward;

        RewardClickListener rewardHandler = null;
        RewardClickListener closeHandler = null;
        RewardClickListener watchHandler = null;

        if ((dirtyFlags & 3) != 0) {
            // With no activity set, all three handlers stay null and the setOnClickListener calls
            // below remove any listeners the views had.
            if (rewardActivity != null) {
                rewardHandler = this.rewardHandler;
                // Each listener is created once and then reused; only its activity reference is
                // refreshed on later passes.
                if (rewardHandler == null) { rewardHandler = new RewardClickListener(2); this.rewardHandler = rewardHandler; } rewardHandler.activity = rewardActivity;
                closeHandler = this.closeHandler;
                if (closeHandler == null) { closeHandler = new RewardClickListener(0); this.closeHandler = closeHandler; } closeHandler.activity = rewardActivity;
                watchHandler = this.watchHandler;
                if (watchHandler == null) { watchHandler = new RewardClickListener(1); this.watchHandler = watchHandler; } watchHandler.activity = rewardActivity;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setOnClickListener(closeHandler);
            this.rewardButton.setOnClickListener(watchHandler);
            this.rootLayout.setOnClickListener(rewardHandler);
        }
    }

    /**
     * Maps view ids to slots in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_loading_reward, 4);
        sViewsWithIds.put(R.id.glide_60, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_function, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.iv_reward_video, 9);
        sViewsWithIds.put(R.id.tv_watch_ads, 10);
    }

    /**
     * Cached between passes: index 2 goes on the root layout, 1 on the reward button and 0 on the
     * close image.
     */
    public RewardClickListener rewardHandler;
    public RewardClickListener watchHandler;
    public RewardClickListener closeHandler;
}

/*
 * Binds the reward dialog layout, whose two buttons are clickable containers wired to
 * RewardDialogClickListener instances. These act on the dialog held in the base's holder field.
 * The listeners are created lazily, cached, and pointed at the current dialog again on each pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialogs.RemoveWatermarkDialog;
import v89.galberio.facechanger.aiheadshot.R;

public
final class RewardDialogBinding extends DialogBaseBinding
{
  public long dirtyFlags;
  public RewardDialogClickListener closeListener;
  public RewardDialogClickListener rewardListener;

  public RewardDialogBinding(View view, DataBindingComponent dataBindingComponent) {
    // No id map and no includes are given, so all three slots (the root and both containers) are
    // found through binding tags.
    this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
  }

  // Receives the views mapped once from the layout and hands them to the base binding.
  private RewardDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] arrayOfObject) {
    super(dataBindingComponent, view, 
    ((RelativeLayout)arrayOfObject[1]), 
    ((RelativeLayout)arrayOfObject[2]));
    // Set after super returns; invalidateAll then replaces it with 2.
    this.dirtyFlags = -1L;
    ((LinearLayout)arrayOfObject[0]).setTag(null);
    this.containerCancel.setTag(null);
    this.containerConfirm.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this) {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    RemoveWatermarkDialog dialog=holder;
    // Invalidation sets the flags to 2, which passes the mask of 3.
    boolean checkDirtyFlag = (l & 3L) != 0L;
    RewardDialogClickListener localRewardDialogClickListener1=null;
    RewardDialogClickListener localRewardDialogClickListener2=null;
    if (checkDirtyFlag) {
        // With no dialog, both listeners stay null and the buttons lose any listener attached
        // earlier.
        if (dialog!=null) {

            localRewardDialogClickListener1=rewardListener;
            if (localRewardDialogClickListener1==null) {
                localRewardDialogClickListener1 = new RewardDialogClickListener(0);
                rewardListener=localRewardDialogClickListener1;
            }
            localRewardDialogClickListener1.dialog = dialog;
            localRewardDialogClickListener2 = closeListener;
            if (localRewardDialogClickListener2==null) {
                localRewardDialogClickListener2 = new RewardDialogClickListener(1);
                closeListener=localRewardDialogClickListener2;
            }
            localRewardDialogClickListener2.dialog = dialog;
        }
    }


    if (checkDirtyFlag)
    {
        // containerCancel gets the action 0 listener, which opens the premium screen.
        // containerConfirm gets the action 1 listener, which claims the reward. Both close the
        // dialog.
        this.containerCancel.setOnClickListener((View.OnClickListener)localRewardDialogClickListener1);
        this.containerConfirm.setOnClickListener((View.OnClickListener)localRewardDialogClickListener2);
    }
  }


  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
}

/*
 * Binds a layout with two clickable regions to the RewardDialog held in viewModel. The constructor
 * maps the views, stores this binding on the root and calls invalidateAll, which marks the binding
 * dirty and requests a rebind. executeBindings then takes the flags under the lock, clears them
 * and, when a tracked bit was set, gives both buttons a ChoiceClickListener aimed at the current
 * dialog. The two listeners are created once and reused; only their target changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dialog.RewardDialog;
import v89.galberio.facechanger.aiheadshot.R;

public final class ChoiceButtonsBinding extends ChoiceButtonsBaseBinding {
   /**
    * Bit set of pending changes, read and written only under this object's lock.
    */
   public long dirtyFlags;
   public ChoiceClickListener rewardClickListener;
   public ChoiceClickListener premiumClickListener;

   public ChoiceButtonsBinding(View root, DataBindingComponent component) {
      // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2
      // are the two RelativeLayouts passed to the base constructor.
      this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, null));
   }

   // Views are mapped from the layout by their index
   private ChoiceButtonsBinding(View root, DataBindingComponent component, Object[] views) {
      super(component, root, (RelativeLayout)views[1], (RelativeLayout)views[2]);
      // invalidateAll below overwrites this value rather than adding bits to it.
      this.dirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag(null);
      this.premiumButton.setTag(null);
      this.rewardButton.setTag(null);
      // Stores this binding on the root under R.id.dataBinding, so the binding can be found from
      // the view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RewardDialog dialog = this.viewModel;
      // Keeps bits 0 and 1. After construction flags is 2, and 2 & 3 = 2, so the first pass
      // attaches the listeners.
      long changed = flags & 3L;
      ChoiceClickListener rewardListener;
      ChoiceClickListener premiumListener;
      // With no dialog, both listeners stay null and the buttons lose their click handlers.
      if(changed != 0L && dialog != null) {
         rewardListener = this.rewardClickListener;
         if(rewardListener == null) {
            rewardListener = new ChoiceClickListener(1);
            this.rewardClickListener = rewardListener;
         }

         rewardListener.target = dialog;
         premiumListener = this.premiumClickListener;
         if(premiumListener == null) {
            premiumListener = new ChoiceClickListener(0);
            this.premiumClickListener = premiumListener;
         }

         premiumListener.target = dialog;
      } else {
         rewardListener = null;
         premiumListener = null;
      }

      // The buttons are touched only when a tracked bit changed; otherwise their listeners are
      // kept.
      if(changed != 0L) {
         this.premiumButton.setOnClickListener(premiumListener);
         this.rewardButton.setOnClickListener(rewardListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}

/*
 * Binds a card layout to the PhotoItemModel held in viewModel. The card has a preview image,
 * progress views, titles and a native ad slot. Views found by id through VIEW_IDS go to the base
 * class, while slot 1, actionText, is found by its binding tag and is the only view this class
 * binds. invalidateAll marks bit 1 dirty and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and, if bit 0 or 1 was set, gives actionText a click listener
 * aimed at the current model, or removes the listener when there is no model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.core.adslib.sdk.viewcustom.OneNativeSmallContainer;
import com.google.android.material.card.MaterialCardView;

import app.bottomsheet.ActionClickListener;
import app.galberio.loading.PhotoItemModel;
import v89.galberio.facechanger.aiheadshot.R;

public final class ImageCardBinding extends ImageCardBaseBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;
   /**
    * Created on the first pass that has a model and reused afterwards; only its target is
    * replaced.
    */
   public ActionClickListener actionClickListener;
   public final TextView actionText;

   static {
      // Ids start at slot 2 because slot 0 is the root ConstraintLayout and slot 1 is actionText,
      // which has no entry here.
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      ids.put(R.id.card_view, 2);
      VIEW_IDS.put(R.id.img_preview, 3);
      VIEW_IDS.put(R.id.loading, 4);
      VIEW_IDS.put(R.id.view_center, 5);
      VIEW_IDS.put(R.id.tv_progress, 6);
      VIEW_IDS.put(R.id.progressBar, 7);
      VIEW_IDS.put(R.id.tv_title, 8);
      VIEW_IDS.put(R.id.view_bottom, 9);
      VIEW_IDS.put(R.id.tv_title_iap, 10);
      VIEW_IDS.put(R.id.tv_then_week, 11);
      VIEW_IDS.put(R.id.layout_ads, 12);
      VIEW_IDS.put(R.id.ad_view_container_native, 13);
   }

   public ImageCardBinding(View root, DataBindingComponent component) {
      // Fourteen slots: the root, actionText and the twelve ids in VIEW_IDS.
      this(root, component, ViewDataBinding.mapBindings(component, root, 14, null, VIEW_IDS));
   }

   // Views are mapped from the layout by their index in VIEW_IDS
   private ImageCardBinding(View root, DataBindingComponent component, Object[] views) {
      // The arguments follow the base constructor's parameter order, not slot order; for example,
      // slot 13 comes first and slot 9 last.
      super(component, root, (OneNativeSmallContainer)views[13], (AppCompatImageView)views[3], (RelativeLayout)views[12], (ProgressBar)views[7], (TextView)views[6], (TextView)views[11], (TextView)views[10], (LinearLayout)views[9]);
      MaterialCardView cardView = (MaterialCardView)views[2];
      LottieAnimationView loadingView = (LottieAnimationView)views[4];
      TextView titleView = (TextView)views[8];
      LinearLayout centerLayout = (LinearLayout)views[5];
      this.dirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      this.actionText = (TextView)views[1];
      // Clears the tag that mapBindings used to find this view.
      this.actionText.setTag(null);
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

      PhotoItemModel model = this.viewModel;
      // Keeps bits 0 and 1. Right after construction flags is 2, and 2 & 3 = 2, so the first pass
      // sets the listener.
      long changed = flags & 3L;
      ActionClickListener listener;
      if(changed != 0L && model != null) {
         listener = this.actionClickListener;
         if(listener == null) {
            listener = new ActionClickListener(null, 6);
            this.actionClickListener = listener;
         }

         listener.target = model;
      } else {
         listener = null;
      }

      // The listener is written only when a tracked bit changed. With a null model it is set to
      // null, which detaches clicks from actionText.
      if(changed != 0L) {
         this.actionText.setOnClickListener(listener);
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

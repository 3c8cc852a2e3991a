/*
 * Binds the home screen layout onto HomeBaseBinding; the layout includes the toolbar layout.
 * INCLUDED_LAYOUTS tells mapBindings to place the include's binding in slot 1 as a ToolBarBinding,
 * and VIEW_IDS puts the other views in slots 2 to 10. The toolbar is registered as a contained
 * binding. executeBindings, hasPendingBindings and invalidateAll each forward to it, so the
 * toolbar is rebound, checked and invalidated along with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import v89.galberio.facechanger.aiheadshot.R;

public final class MainBinding extends HomeBaseBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      // Sized for the eleven slots of this layout; only slot 0 declares includes.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
      INCLUDED_LAYOUTS = includes;
      // The root, slot 0, holds one include, the toolbar layout, whose binding goes in slot 1.
      includes.setIncludes(0, new String[]{"view_tool_bar"}, new int[]{1}, new int[]{R.layout.view_tool_bar});
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      // Ids start at 2 because slot 0 is the root and slot 1 is the toolbar binding.
      ids.put(R.id.view_lock, 2);
      VIEW_IDS.put(R.id.tv_photo, 3);
      VIEW_IDS.put(R.id.recycle_photo, 4);
      VIEW_IDS.put(R.id.main_collapsing, 5);
      VIEW_IDS.put(R.id.view_suggest_title, 6);
      VIEW_IDS.put(R.id.recycle_suggest, 7);
      VIEW_IDS.put(R.id.layout_ads, 8);
      VIEW_IDS.put(R.id.ad_banner_container, 9);
      VIEW_IDS.put(R.id.ad_native_nomediaview, 10);
   }

   public MainBinding(View root, DataBindingComponent component) {
      this(root, component, ViewDataBinding.mapBindings(component, root, 11, INCLUDED_LAYOUTS, VIEW_IDS));
   }

   // Views are mapped from the layout by their index in VIEW_IDS; index 1 is the included toolbar
   private MainBinding(View root, DataBindingComponent component, Object[] views) {
      // The toolbar binding from slot 1 reaches the base as toolbarBinding.
      super(component, root, (OneBannerContainer)views[9], (OneNativeContainerNoMediaView)views[10], (LinearLayout)views[8], (RecyclerView)views[4], (RecyclerView)views[7], (ToolBarBinding)views[1]);
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout)views[5];
      TextView photoTitle = (TextView)views[3];
      LinearLayout lockLayout = (LinearLayout)views[2];
      LinearLayout suggestTitleLayout = (LinearLayout)views[6];
      this.dirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      ViewDataBinding toolbar = this.toolbarBinding;
      if(toolbar != null) {
         // Registers the toolbar binding as contained in this one.
         setContainedBinding(toolbar);
      }

      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // This binding has no values of its own, so a pass only runs the toolbar's pending bindings.
      executeBindingsOn(toolbarBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            // Checks its own flags first; if they are clean, pending work in the toolbar still
            // makes the result true.
            return true;
         }
      }

      return this.toolbarBinding.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The value 4 marks this binding dirty. The toolbar is invalidated before the rebind
         // request, so a single pass refreshes both.
         this.dirtyFlags = 4L;
      }

      this.toolbarBinding.invalidateAll();
      this.requestRebind();
   }
}

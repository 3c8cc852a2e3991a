/*
 * Binds the result preview screen. The constructor maps 22 slots: viewIdMap supplies some, and one
 * included toolbar layout sits at slot 6. Eighteen slots go to PreviewBinding2; the constructor
 * then clears view tags, registers the toolbar as a contained binding and schedules a bind.
 * executeBindings turns the activity into four cached PreviewClickListener instances, with codes
 * 3, 0, 1 and 2. These go on leftImageView, rightImageView, viewBottom and actionLayout, and the
 * toolbar is bound afterwards. Pending state covers both this binding's flags and the toolbar's.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class PreviewBinding extends PreviewBinding2 {

    // ----- 1. BIỂN ĐỔIVIEWBINDING
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps view ids to slot indices for mapBindings; it is filled in the static block below.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Created lazily in executeBindings and reused on later passes. Only their activity field is
     * updated.
     */
    public PreviewClickListener firstClickListener;
    public PreviewClickListener secondClickListener;
    public PreviewClickListener thirdClickListener;
    public PreviewClickListener fourthClickListener;

    // ----- 2. Cờ DIRTY
    public long dirtyFlags = -1;

    // ----- 3. CONSTRUCTOR
    public PreviewBinding(View root, DataBindingComponent bindingComponent) {
        // 22 matches the size given to includedLayouts. Slot 6 is the toolbar include, and slots 5
        // and 7 to 21 come from viewIdMap.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
    }

    private PreviewBinding(View root, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, root,
                (OneBannerContainer) objects[20],
                (OneNativeContainerNoMediaView) objects[21],
                (FrameLayout) objects[13],
                (AppCompatImageView) objects[15],
                (AppCompatImageView) objects[16],
                (AppCompatImageView) objects[14],
                (AppCompatImageView) objects[12],
                (AppCompatImageView) objects[1],
                (AppCompatImageView) objects[2],
                (LinearLayout) objects[19],
                (RecyclerView) objects[8],
                (ToolBarBinding) objects[6],
                (TextView) objects[17],
                (LinearLayout) objects[4],
                (LinearLayout) objects[7],
                (View) objects[5],
                (ConstraintLayout) objects[11],
                (LinearLayout) objects[3]);
        // Views mapped by the layout but not kept by the base binding
        CollapsingToolbarLayout mainCollapsing = (CollapsingToolbarLayout) objects[9];
        // These locals are cast but not kept. The casts still throw ClassCastException if the
        // layout puts another view type at slots 9, 18 or 10.
        RelativeLayout viewLoadMore = (RelativeLayout) objects[18];
        RelativeLayout viewTop = (RelativeLayout) objects[10];

        // Tags are reset to null on the four views that later get click listeners, and on the
        // root.
        this.leftImageView.setTag(null);
        this.rightImageView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        // The included toolbar is registered as a contained binding of this one. The null check
        // covers a layout where slot 6 is absent.
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.viewBottom.setTag(null);
        this.actionLayout.setTag(null);

        // Gắn binding vào View
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        PreviewActivity previewActivity;
        PreviewClickListener androidViewViewOnClickListenerCom;
        PreviewClickListener androidViewViewOnClickListenerCom22;
        PreviewClickListener androidViewViewOnClickListenerCom33;
        PreviewClickListener androidViewViewOnClickListenerCom44;
        synchronized (this) {
            // Flags are copied and cleared under the lock. An invalidate that arrives while
            // binding then sets bits for the next pass instead of being lost.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        androidViewViewOnClickListenerCom = null;
        previewActivity = this.activity;
        androidViewViewOnClickListenerCom22 = null;
        androidViewViewOnClickListenerCom33 = null;
        androidViewViewOnClickListenerCom44 = null;
        // Mask 6 tests bits 2 and 4. After invalidateAll the flags are 4, and 4 & 6 = 4, so the
        // listeners are refreshed; a value of 1 alone would skip both blocks.
        if ((dirtyFlag & 6L) != 0) {
            // With a null activity the four locals stay null, so the block below removes the click
            // listeners instead of keeping the old ones.
            if (previewActivity != null) {
                androidViewViewOnClickListenerCom = this.firstClickListener;
                if (androidViewViewOnClickListenerCom == null) {
                    androidViewViewOnClickListenerCom = new PreviewClickListener(3);
                    this.firstClickListener = androidViewViewOnClickListenerCom;
                }
                androidViewViewOnClickListenerCom.activity = previewActivity;
                androidViewViewOnClickListenerCom22 = this.secondClickListener;
                if (androidViewViewOnClickListenerCom22 == null) {
                    androidViewViewOnClickListenerCom22 = new PreviewClickListener(0);
                    this.secondClickListener = androidViewViewOnClickListenerCom22;
                }
                androidViewViewOnClickListenerCom22.activity = previewActivity;
                androidViewViewOnClickListenerCom33 = this.thirdClickListener;
                if (androidViewViewOnClickListenerCom33 == null) {
                    androidViewViewOnClickListenerCom33 = new PreviewClickListener(1);
                    this.thirdClickListener = androidViewViewOnClickListenerCom33;
                }
                androidViewViewOnClickListenerCom33.activity = previewActivity;
                androidViewViewOnClickListenerCom44 = this.fourthClickListener;
                if (androidViewViewOnClickListenerCom44 == null) {
                    androidViewViewOnClickListenerCom44 = new PreviewClickListener(2);
                    this.fourthClickListener = androidViewViewOnClickListenerCom44;
                }
                androidViewViewOnClickListenerCom44.activity = previewActivity;
            }
        }
        if ((dirtyFlag & 6L) != 0) {
            // Listener codes by view: 3 on leftImageView, 0 on rightImageView, 1 on viewBottom and
            // 2 on actionLayout. PreviewClickListener decides what each code does.
            this.leftImageView.setOnClickListener(androidViewViewOnClickListenerCom);
            this.rightImageView.setOnClickListener(androidViewViewOnClickListenerCom22);
            this.viewBottom.setOnClickListener(androidViewViewOnClickListenerCom33);
            this.actionLayout.setOnClickListener(androidViewViewOnClickListenerCom44);
        }
        // The toolbar is bound on every pass, whether or not this binding's own flags were set.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes the whole binding pending, even when dirtyFlags is 0.
        if (toolbar.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 4 alone. That bit is enough for mask 6 to refresh the
            // listeners.
            this.dirtyFlags = 0x4L;
        }
        // The toolbar is invalidated before the rebind is requested, so both are dirty when the
        // rebind runs.
        toolbar.invalidateAll();
        requestRebind();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        // Include set 0 is the root. Its one entry places view_tool_bar at slot 6, using
        // R.layout.view_tool_bar.
        includedLayouts.setIncludes(0, new String[]{"view_tool_bar"}, new int[]{6}, new int[]{R.layout.view_tool_bar});
        // Covers slots 5 and 7 to 21. Slots 0 to 4 and 6 are not in this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_loading_reward, 5);
        viewIdMap.put(R.id.view_explore, 7);
        viewIdMap.put(R.id.recycle_recommend, 8);
        viewIdMap.put(R.id.main_collapsing, 9);
        viewIdMap.put(R.id.view_top, 10);
        viewIdMap.put(R.id.view_preview, 11);
        viewIdMap.put(R.id.iv_preview, 12);
        viewIdMap.put(R.id.frame_preview, 13);
        viewIdMap.put(R.id.iv_original, 14);
        viewIdMap.put(R.id.iv_compare, 15);
        viewIdMap.put(R.id.iv_edit, 16);
        viewIdMap.put(R.id.tv_edit, 17);
        viewIdMap.put(R.id.view_load_more, 18);
        viewIdMap.put(R.id.layout_ads, 19);
        viewIdMap.put(R.id.ad_banner_container, 20);
        viewIdMap.put(R.id.ad_native_nomediaview, 21);
    }

}

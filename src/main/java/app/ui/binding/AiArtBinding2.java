/*
 * Binds the AI art screen's layout to an AiArtActivity through androidx data binding. The
 * constructor resolves 22 view slots, including an embedded toolbar binding, and hands them to the
 * superclass. executeBindings attaches five AiArtClickListener instances to the next, previous,
 * save, watermark and original views. Each listener is built once with a fixed code and then
 * pointed at the current activity. One long, mDirtyFlags, guarded by this object's lock, records
 * pending work: invalidateAll sets it and schedules a rebind, and executeBindings consumes it,
 * with the toolbar binding invalidated, checked and executed alongside.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ai.ui.AiArtClickListener;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.google.android.material.imageview.ShapeableImageView;
import com.video.reface.faceswap.ai_art.AiArtActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class AiArtBinding2 extends ActivityAiArtBinding {
    /**
     * Tells mapBindings that slot 0, the root, includes the view_tool_bar layout and that its
     * binding goes into slot 7; the array is sized for the 22 slots.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout ids to slots for views found by id; slots 0 to 5 have no entry, so mapBindings
     * finds them through their binding tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Cached listeners, created on the first pass that sees a non-null activity and reused
     * afterwards; later passes only change their activity field.
     */
    public AiArtClickListener mactivityOnClickNextActionClickListener;
    public AiArtClickListener mactivityOnClickPrevActionClickListener;
    public AiArtClickListener mactivityOnClickSaveImageActionClickListener;
    public AiArtClickListener mactivityOnClickRemoveWatermarkActionClickListener;
    public AiArtClickListener mactivityOnClickNoneActionClickListener;
    /**
     * Pending-change bits; every bit starts set and invalidateAll, run at the end of the
     * constructor, narrows them to 4.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"view_tool_bar"}, new int[]{7}, new int[]{R.layout.view_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.view_loading_reward, 6);
        viewIdMap.put(R.id.view_next_previous, 8);
        viewIdMap.put(R.id.iv_image, 9);
        viewIdMap.put(R.id.iv_compare, 10);
        viewIdMap.put(R.id.view_original, 11);
        viewIdMap.put(R.id.iv_image_origin, 12);
        viewIdMap.put(R.id.view_category, 13);
        viewIdMap.put(R.id.view_free_generate, 14);
        viewIdMap.put(R.id.tv_free_generate, 15);
        viewIdMap.put(R.id.recycle_category, 16);
        viewIdMap.put(R.id.recycle_content, 17);
        viewIdMap.put(R.id.layout_ads, 18);
        viewIdMap.put(R.id.ad_banner_container, 19);
        viewIdMap.put(R.id.ad_native_nomediaview, 20);
        viewIdMap.put(R.id.loading_container, 21);
    }

    public AiArtBinding2(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and returns the views by slot index, which the
        // private constructor casts into the superclass fields.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, includedLayouts, viewIdMap));
    }

    private AiArtBinding2(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Each cast must match the real view type at that slot in the layout, or construction
        // fails with ClassCastException.
        super(dataBindingComponent, view, (OneBannerContainer) objArr[19], (OneNativeContainerNoMediaView) objArr[20], (ImageView) objArr[2], (ImageView) objArr[1], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[3], (ShapeableImageView) objArr[9], (ShapeableImageView) objArr[12], (AppCompatImageView) objArr[4], (LinearLayout) objArr[18], (FrameLayout) objArr[21], (RecyclerView) objArr[16], (RecyclerView) objArr[17], (ToolBarBinding) objArr[7], (TextView) objArr[15], (LinearLayout) objArr[14], (View) objArr[6], (LinearLayout) objArr[8], (LinearLayout) objArr[5], (ConstraintLayout) objArr[11]);
        this.mDirtyFlags = -1L;
        this.ivNext.setTag((Object) null);
        this.ivPrev.setTag((Object) null);
        this.ivSave.setTag((Object) null);
        this.layoutWatermark.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // setContainedBinding links the toolbar binding to this one; the link is skipped when slot
        // 7 held no binding.
        ViewDataBinding viewDataBinding = this.toolBar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.layoutOriginal.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding, the tag DataBindingUtil
        // reads when asked for a view's binding.
        view.setTag(R.id.dataBinding, this);
        // Runs last because it schedules the first binding pass, which reads the fields assigned
        // above.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        AiArtClickListener prevListener;
        AiArtClickListener originalListener;
        AiArtClickListener saveListener;
        AiArtClickListener removeWatermarkListener;
        AiArtClickListener nextListener;
        long j;
        // Snapshot and reset under the lock, so a change flagged while this pass runs sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AiArtActivity aiArtActivity = this.activity;
        // Tests the bits with values 2 and 4; after invalidateAll j is 4, and 4 & 6 = 4, so the
        // listener step runs on the first pass.
        long j2 = j & 6;
        // With no activity all five listeners stay null, and the views below get a null click
        // listener, which drops any earlier one.
        if (j2 != 0 && aiArtActivity != null) {
            prevListener = this.mactivityOnClickPrevActionClickListener;
            // Each listener is made once with its code and then retargeted, so the same instance
            // stays on its view across passes.
            if (prevListener == null) {
                prevListener = new AiArtClickListener(5);
                this.mactivityOnClickPrevActionClickListener = prevListener;
            }
            prevListener.activity = aiArtActivity;
            originalListener = this.mactivityOnClickNoneActionClickListener;
            if (originalListener == null) {
                originalListener = new AiArtClickListener(1);
                this.mactivityOnClickNoneActionClickListener = originalListener;
            }
            originalListener.activity = aiArtActivity;
            saveListener = this.mactivityOnClickSaveImageActionClickListener;
            if (saveListener == null) {
                saveListener = new AiArtClickListener(2);
                this.mactivityOnClickSaveImageActionClickListener = saveListener;
            }
            saveListener.activity = aiArtActivity;
            removeWatermarkListener = this.mactivityOnClickRemoveWatermarkActionClickListener;
            if (removeWatermarkListener == null) {
                removeWatermarkListener = new AiArtClickListener(3);
                this.mactivityOnClickRemoveWatermarkActionClickListener = removeWatermarkListener;
            }
            removeWatermarkListener.activity = aiArtActivity;
            nextListener = this.mactivityOnClickNextActionClickListener;
            if (nextListener == null) {
                nextListener = new AiArtClickListener(4);
                this.mactivityOnClickNextActionClickListener = nextListener;
            }
            nextListener.activity = aiArtActivity;
        } else {
            prevListener = null;
            originalListener = null;
            saveListener = null;
            removeWatermarkListener = null;
            nextListener = null;
        }
        // Listeners are only touched when a relevant bit was set; a pass with other bits leaves
        // the views' listeners as they are.
        if (j2 != 0) {
            this.ivNext.setOnClickListener(nextListener);
            this.ivPrev.setOnClickListener(prevListener);
            this.ivSave.setOnClickListener(saveListener);
            this.layoutWatermark.setOnClickListener(removeWatermarkListener);
            this.layoutOriginal.setOnClickListener(originalListener);
        }
        // Runs the toolbar binding's pending work within the same pass.
        executeBindingsOn(toolBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending if this binding has bits set; otherwise the answer comes from the
            // included toolbar.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolBar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 4, which executeBindings tests; the
            // toolbar is invalidated as well before the rebind is requested.
            this.mDirtyFlags = 4L;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }
}

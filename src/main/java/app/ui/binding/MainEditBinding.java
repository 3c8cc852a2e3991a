/*
 * Binds the edit screen's layout: 48 slots, two included toolbar bindings and twelve clickable
 * views. The constructor maps every slot, passes most of them to EditBinding, keeps slots 1 and
 * 5–8 itself, clears view tags and attaches both toolbar bindings as children. invalidateAll sets
 * flag 8, invalidates both toolbars and requests a rebind. executeBindings then, when bit 4 or 8
 * is set, reuses or creates one EditClickListener per view, points each at the current
 * editActivity and installs it. Each pass ends by running both toolbars' bindings, so toolbar work
 * always follows this binding's own.
 */
package app.ui.binding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.google.android.material.slider.Slider;
import com.video.reface.galberio.edit.EditActivity;

public final class MainEditBinding extends EditBinding {
    /**
     * Describes where included layouts sit. Its size of 48 must match the slot count given to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * One cached listener per click target. Each is created on the first pass that finds a
     * non-null editActivity and reused afterwards.
     */
    public EditClickListener boundIcon12Listener;
    public EditClickListener boundIcon13Listener;
    public EditClickListener boundView8Listener;
    public EditClickListener boundIcon9Listener;
    public EditClickListener boundView1Listener;
    public EditClickListener boundView5Listener;
    public EditClickListener boundImage2Listener;
    public EditClickListener boundView7Listener;
    public EditClickListener boundIcon10Listener;
    public EditClickListener boundIcon4Listener;
    public EditClickListener boundImage3Listener;
    public EditClickListener boundView6Listener;
    /**
     * executeBindings tests the mask 0xC, which covers bits 4 and 8. invalidateAll sets 8, and the
     * constructor's -1 covers both bits.
     */
    public long dirtyFlags;
    /**
     * Slots 1 and 5–8 are kept here rather than in EditBinding, because only this class sets their
     * click listeners.
     */
    public final AppCompatImageView boundView1;
    public final ConstraintLayout boundView5;
    public final ConstraintLayout boundView6;
    public final ConstraintLayout boundView7;
    public final ConstraintLayout boundView8;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(48);
        final String[] array = new String[1];
        array[0] = "view_tool_bar";
        // The view_tool_bar include inside the root (slot 0) gets its binding at slot 15. Slot 15
        // is later cast to ToolBarBinding and becomes toolBar.
        MainEditBinding.includedLayouts.setIncludes(0, array, new int[] { 15 }, new int[] { v89.galberio.facechanger.aiheadshot.R.layout.view_tool_bar });
        final String[] array2 = new String[1];
        array2[0] = "view_tool_bar";
        // The second view_tool_bar include, inside the ConstraintLayout at slot 11, gets slot 16,
        // which becomes innerToolBar.
        MainEditBinding.includedLayouts.setIncludes(11, array2, new int[] { 16 }, new int[] { v89.galberio.facechanger.aiheadshot.R.layout.view_tool_bar });
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewIdMap = sparseIntArray).put(v89.galberio.facechanger.aiheadshot.R.id.view_loading_reward, 14);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.view_preview_and_next, 17);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.iv_thumb_invisiable, 18);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.gpuimageview, 19);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.iv_thumb, 20);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.iv_compare, 21);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.view_original, 22);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.iv_original, 23);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.view_bottom, 24);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.view_ai_lab, 25);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.recycle_function, 26);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.view_filter, 27);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.recycle_filter, 28);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.view_adjust, 29);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.tv_adjust, 30);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.recycle_adjust, 31);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.slider, 32);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.view_bottom_child, 33);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.tv_ai_tool, 34);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.divider_ai_tool, 35);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.tv_adjust_bottom, 36);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.divider_adjust, 37);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.tv_filter, 38);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.divider_filter, 39);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.tv_crop, 40);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.divider_crop, 41);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.layout_ads, 42);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.ad_banner_container, 43);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.ad_native_nomediaview, 44);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.iv_thumb_ai_lab, 45);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.view_bottom_ai_lab, 46);
        MainEditBinding.viewIdMap.put(v89.galberio.facechanger.aiheadshot.R.id.tv_functio, 47);
    }

    public MainEditBinding(final View view, final DataBindingComponent bindingComponent) {
        // The layout's views are mapped once and handed to the constructor below.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 48, MainEditBinding.includedLayouts, MainEditBinding.viewIdMap));
    }

    private MainEditBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Every cast must match the view type actually at that slot in the layout. A mismatch
        // throws ClassCastException here, at construction, before any binding runs.
        super(bindingComponent, view, (OneBannerContainer) bindings[43], (OneNativeContainerNoMediaView) bindings[44], (ImageView) bindings[3], (ImageView) bindings[2], (View) bindings[37], (View) bindings[35], (View) bindings[41], (View) bindings[39], (GLSurfaceView) bindings[19], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[45], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[4], (LinearLayout) bindings[42], (RecyclerView) bindings[31], (RecyclerView) bindings[28], (RecyclerView) bindings[26], (Slider) bindings[32], (ToolBarBinding) bindings[15], (ToolBarBinding) bindings[16], (TextView) bindings[30], (TextView) bindings[36], (TextView) bindings[34], (TextView) bindings[40], (TextView) bindings[38], (TextView) bindings[47], (LinearLayout) bindings[29], (RelativeLayout) bindings[25], (RelativeLayout) bindings[27], (View) bindings[14], (RelativeLayout) bindings[22], (LinearLayout) bindings[17], (ConstraintLayout) bindings[11]);
        this.dirtyFlags = -1L;
        // These views are addressed by slot from now on, so their layout tags are set to null once
        // mapping is done.
        this.boundImage3.setTag((Object)null);
        this.boundImage2.setTag((Object)null);
        this.boundIcon9.setTag((Object)null);
        this.boundIcon12.setTag((Object)null);
        this.boundIcon10.setTag((Object)null);
        this.boundIcon13.setTag((Object)null);
        this.boundIcon4.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.boundView1 = (AppCompatImageView) bindings[1];
        this.boundView1.setTag((Object)null);
        this.boundView5 = (ConstraintLayout) bindings[5];
        this.boundView5.setTag((Object)null);
        this.boundView6 = (ConstraintLayout) bindings[6];
        this.boundView6.setTag((Object)null);
        this.boundView7 = (ConstraintLayout) bindings[7];
        this.boundView7.setTag((Object)null);
        this.boundView8 = (ConstraintLayout) bindings[8];
        this.boundView8.setTag((Object)null);
        // Each toolbar binding that is present is attached as a contained child of this binding.
        final ViewDataBinding toolBarBinding = this.toolBar;
        if (toolBarBinding != null) {
            setContainedBinding(toolBarBinding);
        }
        final ViewDataBinding innerToolBarBinding = this.innerToolBar;
        if (innerToolBarBinding != null) {
            setContainedBinding(innerToolBarBinding);
        }
        this.toolBarContainer.setTag((Object)null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        view.setTag(v89.galberio.facechanger.aiheadshot.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. An invalidateAll arriving after the
        // copy therefore sets a fresh bit for the next pass instead of being lost.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EditActivity editActivity = this.editActivity;
        EditClickListener boundIcon12Listener = null;
        EditClickListener boundIcon13Listener = null;
        EditClickListener boundView8Listener = null;
        EditClickListener boundIcon9Listener = null;
        EditClickListener boundView1Listener = null;
        EditClickListener boundView5Listener = null;
        EditClickListener boundImage2Listener = null;
        EditClickListener boundView7Listener = null;
        EditClickListener boundIcon10Listener = null;
        EditClickListener boundIcon4Listener = null;
        EditClickListener boundImage3Listener = null;
        EditClickListener boundView6Listener = null;
        // Example: after invalidateAll the flags are 8, so 8 & 0xC = 8 and the listeners are
        // rebound. If the flags are 0, n2 is 0, both blocks below are skipped and the current
        // click handlers stay as they are.
        final long n2 = (dirtyFlags & 0xCL);
        // When editActivity is null, all twelve locals stay null. The block at 433 still runs, so
        // every target's click listener is set to null.
        if (n2 != 0L && editActivity != null) {
            boundIcon12Listener = this.boundIcon12Listener;
            if (boundIcon12Listener == null) {
                // The int given to each listener selects its action. Across the twelve listeners
                // the codes 0 through 11 each occur exactly once.
                boundIcon12Listener = new EditClickListener(11);
                this.boundIcon12Listener = boundIcon12Listener;
            }
            // editActivity is reassigned on every pass, so a cached listener always acts on the
            // activity currently bound, not the one it was created with.
            boundIcon12Listener.editActivity = editActivity;
            boundIcon13Listener = this.boundIcon13Listener;
            if (boundIcon13Listener == null) {
                boundIcon13Listener = new EditClickListener(2);
                this.boundIcon13Listener = boundIcon13Listener;
            }
            boundIcon13Listener.editActivity = editActivity;
            boundView8Listener = this.boundView8Listener;
            if (boundView8Listener == null) {
                boundView8Listener = new EditClickListener(3);
                this.boundView8Listener = boundView8Listener;
            }
            boundView8Listener.editActivity = editActivity;
            boundIcon9Listener = this.boundIcon9Listener;
            if (boundIcon9Listener == null) {
                boundIcon9Listener = new EditClickListener(4);
                this.boundIcon9Listener = boundIcon9Listener;
            }
            boundIcon9Listener.editActivity = editActivity;
            boundView1Listener = this.boundView1Listener;
            if (boundView1Listener == null) {
                boundView1Listener = new EditClickListener(5);
                this.boundView1Listener = boundView1Listener;
            }
            boundView1Listener.editActivity = editActivity;
            boundView5Listener = this.boundView5Listener;
            if (boundView5Listener == null) {
                boundView5Listener = new EditClickListener(6);
                this.boundView5Listener = boundView5Listener;
            }
            boundView5Listener.editActivity = editActivity;
            boundImage2Listener = this.boundImage2Listener;
            if (boundImage2Listener == null) {
                boundImage2Listener = new EditClickListener(7);
                this.boundImage2Listener = boundImage2Listener;
            }
            boundImage2Listener.editActivity = editActivity;
            boundView7Listener = this.boundView7Listener;
            if (boundView7Listener == null) {
                boundView7Listener = new EditClickListener(8);
                this.boundView7Listener = boundView7Listener;
            }
            boundView7Listener.editActivity = editActivity;
            boundIcon10Listener = this.boundIcon10Listener;
            if (boundIcon10Listener == null) {
                boundIcon10Listener = new EditClickListener(9);
                this.boundIcon10Listener = boundIcon10Listener;
            }
            boundIcon10Listener.editActivity = editActivity;
            boundIcon4Listener = this.boundIcon4Listener;
            if (boundIcon4Listener == null) {
                boundIcon4Listener = new EditClickListener(10);
                this.boundIcon4Listener = boundIcon4Listener;
            }
            boundIcon4Listener.editActivity = editActivity;
            boundImage3Listener = this.boundImage3Listener;
            if (boundImage3Listener == null) {
                boundImage3Listener = new EditClickListener(0);
                this.boundImage3Listener = boundImage3Listener;
            }
            boundImage3Listener.editActivity = editActivity;
            boundView6Listener = this.boundView6Listener;
            if (boundView6Listener == null) {
                boundView6Listener = new EditClickListener(1);
                this.boundView6Listener = boundView6Listener;
            }
            boundView6Listener.editActivity = editActivity;
        }
        // The test uses only n2, not editActivity, which is what lets a null activity clear the
        // handlers.
        if (n2 != 0L) {
            this.boundImage3.setOnClickListener(boundImage3Listener);
            this.boundImage2.setOnClickListener(boundImage2Listener);
            this.boundIcon9.setOnClickListener(boundIcon9Listener);
            this.boundIcon12.setOnClickListener(boundIcon12Listener);
            this.boundIcon10.setOnClickListener(boundIcon10Listener);
            this.boundIcon13.setOnClickListener(boundIcon13Listener);
            this.boundIcon4.setOnClickListener(boundIcon4Listener);
            this.boundView1.setOnClickListener(boundView1Listener);
            this.boundView5.setOnClickListener(boundView5Listener);
            this.boundView6.setOnClickListener(boundView6Listener);
            this.boundView7.setOnClickListener(boundView7Listener);
            this.boundView8.setOnClickListener(boundView8Listener);
        }
        // The included toolbars are processed on every pass, whatever this binding's own flags
        // hold.
        executeBindingsOn(toolBar);
        executeBindingsOn(innerToolBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock first. The toolbars are asked afterwards, outside
        // the lock, and any one of the three being pending makes the result true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolBar.hasPendingBindings() || this.innerToolBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8. Both toolbar bindings are invalidated before requestRebind, so the
            // single scheduled pass finds all of them dirty.
            this.dirtyFlags = 8L;
        }
        this.toolBar.invalidateAll();
        this.innerToolBar.invalidateAll();
        this.requestRebind();
    }
}

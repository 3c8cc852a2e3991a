/*
 * Binds the object-removal screen: it maps 61 view slots from the inflated layout, including an
 * embedded toolbar binding, and wires thirteen clickable views to twelve RemoveObjectClickListener
 * instances. Each listener carries a numeric action code and the bound RemoveObjectActivity. The
 * constructor maps and tags the views, then invalidates everything. executeBindings then reads and
 * clears dirtyFlags under a lock and rebinds the listeners only when the relevant bits are set.
 * hasPendingBindings and invalidateAll cover both this binding and the included toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class RemoveObjectBinding2 extends RemoveObjectBinding {

    /**
     * Declares the one included layout: the include lives under the root slot 0, its binding takes
     * slot 16, and it uses the view_tool_bar layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps layout view ids to their index in the array returned by mapBindings; slots 14, 15 and
     * 17 through 60 are assigned here.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Listener instances are created lazily in executeBindings and then reused; each later rebind
     * only updates their activity reference.
     */
    public RemoveObjectClickListener autoDetectListener;

    public RemoveObjectClickListener backListener;

    public RemoveObjectClickListener tutorialListener;

    /**
     * Image view in slot 13 with no superclass field; it shares backListener with undoButton.
     */
    public final ImageView mboundView13;

    public RemoveObjectClickListener manualListener;

    public RemoveObjectClickListener rewardListener;

    public RemoveObjectClickListener toolListener;

    public RemoveObjectClickListener removeListener;

    public RemoveObjectClickListener compareListener;

    public RemoveObjectClickListener brushListener;

    public RemoveObjectClickListener lassoListener;

    public RemoveObjectClickListener watchAdsListener;

    public RemoveObjectClickListener generateListener;

    /**
     * Bit flags of pending work. Starting at -1 marks every bit dirty, though the constructor's
     * invalidateAll call overwrites this with 4.
     */
    public long dirtyFlags = -1L;

    static {
        String strArr[] = new String[1];
        strArr[0] = "view_tool_bar";
        int resArr[] = new int[1];
        resArr[0] = R.layout.view_tool_bar;
        // Sized to the same 61 slots that mapBindings allocates in the constructor.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(61);
        INCLUDED_LAYOUTS.setIncludes(0, strArr, new int[]{16}, resArr);
        SparseIntArray vsArr = new SparseIntArray();
        VIEW_IDS = vsArr;
        vsArr.put(R.id.view_loading_auto_detect, 14);
        VIEW_IDS.put(R.id.view_loading_reward, 15);
        VIEW_IDS.put(R.id.view_next_previous, 17);
        VIEW_IDS.put(R.id.fr_draw, 18);
        VIEW_IDS.put(R.id.iv_thumb_invisiable, 19);
        VIEW_IDS.put(R.id.fr_tool, 20);
        VIEW_IDS.put(R.id.iv_compare, 21);
        VIEW_IDS.put(R.id.constrain_remove, 22);
        VIEW_IDS.put(R.id.ic_watch_ads, 23);
        VIEW_IDS.put(R.id.ln_enhance, 24);
        VIEW_IDS.put(R.id.tv_name_watch_ads, 25);
        VIEW_IDS.put(R.id.tv_free, 26);
        VIEW_IDS.put(R.id.tv_watch_ads, 27);
        VIEW_IDS.put(R.id.view_bottom, 28);
        VIEW_IDS.put(R.id.view_free_generate, 29);
        VIEW_IDS.put(R.id.tv_free_generate, 30);
        VIEW_IDS.put(R.id.tb_tools, 31);
        VIEW_IDS.put(R.id.img_auto, 32);
        VIEW_IDS.put(R.id.tv_auto, 33);
        VIEW_IDS.put(R.id.img_manual, 34);
        VIEW_IDS.put(R.id.tv_manual, 35);
        VIEW_IDS.put(R.id.ln_manual, 36);
        VIEW_IDS.put(R.id.tab_layout, 37);
        VIEW_IDS.put(R.id.tb_brush, 38);
        VIEW_IDS.put(R.id.slider, 39);
        VIEW_IDS.put(R.id.tb_lasso, 40);
        VIEW_IDS.put(R.id.tb_auto, 41);
        VIEW_IDS.put(R.id.ic_select_all, 42);
        VIEW_IDS.put(R.id.tv_all, 43);
        VIEW_IDS.put(R.id.recyclerV, 44);
        VIEW_IDS.put(R.id.layout_ads, 45);
        VIEW_IDS.put(R.id.ad_banner_container, 46);
        VIEW_IDS.put(R.id.ad_native_nomediaview, 47);
        VIEW_IDS.put(R.id.loading_container, 48);
        VIEW_IDS.put(R.id.view_bg_tutorial, 49);
        VIEW_IDS.put(R.id.view_tuto_remove, 50);
        VIEW_IDS.put(R.id.glide_50_tuto, 51);
        VIEW_IDS.put(R.id.tv_tuto_left, 52);
        VIEW_IDS.put(R.id.iv_tuto_left, 53);
        VIEW_IDS.put(R.id.tv_tuto_right, 54);
        VIEW_IDS.put(R.id.iv_tuto_right, 55);
        VIEW_IDS.put(R.id.view_action_tuto, 56);
        VIEW_IDS.put(R.id.view_auto_tutto, 57);
        VIEW_IDS.put(R.id.view_manual_tutto, 58);
        VIEW_IDS.put(R.id.ln_manual_intro, 59);
        VIEW_IDS.put(R.id.view_action_tuto_2, 60);
    }

    public RemoveObjectBinding2(View view, DataBindingComponent bindingComponent) {
        // Public entry point: mapBindings walks the view tree once and returns a 61-slot array,
        // which the private constructor then casts slot by slot into the superclass fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 61, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private RemoveObjectBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments are positional and must follow the superclass parameter order.
        super(bindingComponent, view, (OneBannerContainer) views[46], (OneNativeContainerNoMediaView) views[47], (ImageView) views[9], (ImageView) views[8], (LinearLayout) views[12], (TableRow) views[6], (TableRow) views[7], (ImageView) views[2], (ImageView) views[1], (TableRow) views[5], (ConstraintLayout) views[22], (FrameLayout) views[18], (FrameLayout) views[20], (ImageView) views[42], (AppCompatImageView) views[32], (ImageView) views[34], (ImageView) views[21], (AppCompatImageView) views[3], (AppCompatImageView) views[19], (AppCompatImageView) views[53], (AppCompatImageView) views[55], (ImageView) views[4], (ImageView) views[11], (ImageView) views[10], (LinearLayout) views[45], (LinearLayout) views[36], (FrameLayout) views[48], (RecyclerView) views[44], (Slider) views[39], (TabLayout) views[37], (TableRow) views[41], (TableRow) views[38], (TableRow) views[40], (ToolBarBinding) views[16], (TextView) views[43], (TextView) views[33], (TextView) views[26], (TextView) views[35], (TextView) views[52], (TextView) views[54], (TextView) views[27], (FrameLayout) views[60], (TableRow) views[57], (View) views[49], (LinearLayout) views[29], (View) views[14], (View) views[15], (TableRow) views[58], (TableRow) views[17], (ConstraintLayout) views[50]);
        Guideline glide50Tuto = (Guideline) views[51];
        ImageView icWatchAds = (ImageView) views[23];
        LinearLayout lnEnhance = (LinearLayout) views[24];
        LinearLayout lnManualIntro = (LinearLayout) views[59];
        TableRow tbTools = (TableRow) views[31];
        TextView tvFreeGenerate = (TextView) views[30];
        TextView tvNameWatchAds = (TextView) views[25];
        LinearLayout viewActionTuto = (LinearLayout) views[56];
        ConstraintLayout viewBottom = (ConstraintLayout) views[28];

        // Each mapped view's tag is cleared once the view has been found, and the root and slot 13
        // are cleared the same way below.
        this.backButton.setTag(null);
        this.undoButton.setTag(null);
        this.lassoPlusRow.setTag(null);
        this.toolsRow.setTag(null);
        this.brushPlusRow.setTag(null);
        this.saveButton.setTag(null);
        this.manualImv.setTag(null);
        this.autoDetectRow.setTag(null);
        this.autoDetectButton.setTag(null);
        this.manualButton.setTag(null);
        this.nextButton.setTag(null);
        this.saveImageButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);

        // Slot 13 is read directly here and kept in its own field rather than passed to the
        // superclass.
        mboundView13 = (ImageView) views[13];
        mboundView13.setTag(null);

        // The toolbar binding is registered as a contained binding only when slot 16 produced one.
        ViewDataBinding included = this.toolBar;
        if (included != null) {
            setContainedBinding(included);
        }
        // Tagging the root with this binding lets the framework find it from the view;
        // invalidateAll then schedules the first executeBindings pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidation that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RemoveObjectActivity activity = this.activity;
        // Listeners are rebound when the activity changed or everything was invalidated
        long temp1 = dirtyFlags & 6L;
        RemoveObjectClickListener autoDetectListener;
        RemoveObjectClickListener backListener;
        RemoveObjectClickListener tutorialListener;
        RemoveObjectClickListener manualListener;
        RemoveObjectClickListener rewardListener;
        RemoveObjectClickListener toolListener;
        RemoveObjectClickListener removeListener;
        RemoveObjectClickListener compareListener;
        RemoveObjectClickListener brushListener;
        RemoveObjectClickListener lassoListener;
        RemoveObjectClickListener watchAdsListener;
        RemoveObjectClickListener generateListener;
        // Listeners are built only when both conditions hold; with the bits set but no activity,
        // the else branch yields nulls.
        if (temp1 != 0L && activity != null) {
            autoDetectListener = this.autoDetectListener;
            if (autoDetectListener == null) {
                // Action codes: autoDetect 11, back 2, tutorial 3, manual 4, reward 5, tool 6,
                // remove 7, compare 8, brush 9, lasso 10, watchAds 0, generate 1. Each instance is
                // kept in its field so that later passes reuse it.
                autoDetectListener = new RemoveObjectClickListener(11);
                this.autoDetectListener = autoDetectListener;
            }
            // Reassigning activity on every rebind keeps an existing listener pointed at the
            // currently bound activity.
            autoDetectListener.activity = activity;
            backListener = this.backListener;
            if (backListener == null) {
                backListener = new RemoveObjectClickListener(2);
                this.backListener = backListener;
            }
            backListener.activity = activity;
            tutorialListener = this.tutorialListener;
            if (tutorialListener == null) {
                tutorialListener = new RemoveObjectClickListener(3);
                this.tutorialListener = tutorialListener;
            }
            tutorialListener.activity = activity;
            manualListener = this.manualListener;
            if (manualListener == null) {
                manualListener = new RemoveObjectClickListener(4);
                this.manualListener = manualListener;
            }
            manualListener.activity = activity;
            rewardListener = this.rewardListener;
            if (rewardListener == null) {
                rewardListener = new RemoveObjectClickListener(5);
                this.rewardListener = rewardListener;
            }
            rewardListener.activity = activity;
            toolListener = this.toolListener;
            if (toolListener == null) {
                toolListener = new RemoveObjectClickListener(6);
                this.toolListener = toolListener;
            }
            toolListener.activity = activity;
            removeListener = this.removeListener;
            if (removeListener == null) {
                removeListener = new RemoveObjectClickListener(7);
                this.removeListener = removeListener;
            }
            removeListener.activity = activity;
            compareListener = this.compareListener;
            if (compareListener == null) {
                compareListener = new RemoveObjectClickListener(8);
                this.compareListener = compareListener;
            }
            compareListener.activity = activity;
            brushListener = this.brushListener;
            if (brushListener == null) {
                brushListener = new RemoveObjectClickListener(9);
                this.brushListener = brushListener;
            }
            brushListener.activity = activity;
            lassoListener = this.lassoListener;
            if (lassoListener == null) {
                lassoListener = new RemoveObjectClickListener(10);
                this.lassoListener = lassoListener;
            }
            lassoListener.activity = activity;
            watchAdsListener = this.watchAdsListener;
            if (watchAdsListener == null) {
                watchAdsListener = new RemoveObjectClickListener(0);
                this.watchAdsListener = watchAdsListener;
            }
            watchAdsListener.activity = activity;
            generateListener = this.generateListener;
            if (generateListener == null) {
                generateListener = new RemoveObjectClickListener(1);
                this.generateListener = generateListener;
            }
            generateListener.activity = activity;

        } else {

            // With a null activity every listener is null, so the block below removes click
            // handling from all thirteen views rather than keeping the old handlers.
            autoDetectListener = null;
            backListener = null;
            tutorialListener = null;
            manualListener = null;
            rewardListener = null;
            toolListener = null;
            removeListener = null;
            compareListener = null;
            brushListener = null;
            lassoListener = null;
            watchAdsListener = null;
            generateListener = null;
        }
        // Which code each view triggers is set only here. For example, backButton gets code 7,
        // undoButton and mboundView13 both get code 2, brushPlusRow gets 11, saveButton gets 0 and
        // saveImageButton gets 1.
        if (temp1 != 0L) {
            this.backButton.setOnClickListener(removeListener);
            this.undoButton.setOnClickListener(backListener);
            this.lassoPlusRow.setOnClickListener(lassoListener);
            this.toolsRow.setOnClickListener(toolListener);
            this.brushPlusRow.setOnClickListener(autoDetectListener);
            this.saveButton.setOnClickListener(watchAdsListener);
            this.manualImv.setOnClickListener(rewardListener);
            this.autoDetectRow.setOnClickListener(compareListener);
            this.autoDetectButton.setOnClickListener(manualListener);
            this.manualButton.setOnClickListener(brushListener);
            this.nextButton.setOnClickListener(tutorialListener);
            this.saveImageButton.setOnClickListener(generateListener);
            this.mboundView13.setOnClickListener(backListener);
        }
        // The included toolbar is executed on every pass, even when no local flag was dirty, so
        // its own pending changes are flushed too.
        executeBindingsOn(toolBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any local flag is set or the included toolbar still has
            // pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.toolBar.invalidateAll();
        requestRebind();
    }
}

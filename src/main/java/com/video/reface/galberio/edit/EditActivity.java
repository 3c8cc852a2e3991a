/*
 * Runs a photo editing screen: it opens the image path passed as "str_path", shows it with Glide
 * and on a GL surface drawn by an ImageEditor pipeline, and fills three horizontal lists with AI
 * tools, adjustments and lookup filters. Tab clicks switch editMode between the AI-lab, adjust and
 * filter panels. A pending adjust or filter selection first goes through a discard dialog, whose
 * listener carries an ARG_ code back into runPendingAction. Each committed result is saved and
 * appended to pathList, a history that the prev and next buttons walk with currentIndex marking
 * the shown entry. Banners, popups, rewarded videos and the watermark banner are gated by remote
 * config values and by the x_2.g.a flag.
 */
package com.video.reface.galberio.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.encoding.AdUtils;

import gpuimage.FileSaveTask;
import gpuimage.ImageEditor;
import gpuimage.ImagePipeline;

import com.bumptech.glide.Glide;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.NetworkUtil;
import com.core.adslib.sdk.RewardUtils;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.MyApplication;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.crop.CropActivity;
import com.video.reface.faceswap.edit.model.AdjustModel;
import com.video.reface.faceswap.edit.model.FilterModel;
import com.video.reface.galberio.firebase.RemoteConfigManager;

import app.ui.ChoiceDialog;
import app.ui.SavePhotoDialog;
import ui.ToolAdapter;

import filters.EditResult;

import ea.FilterType;
import filtertools.ValueCallback;

import app.enums.RecyclerUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGL10;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

import app.ai.ui.TryAgainListener;
import app.ai.ui.RewardedVideoHandler;

import app.galberio.ui2.AdPopupCallback;

import app.ui.binding.EditClickListener;
import app.ui.binding.EditBinding;
import app.ui.binding.MainEditBinding;

import app.dialogs.MessageDialog;
import app.dialogs.RemoveWatermarkDialog;

import edittools.AdjustAdapter;
import edittools.BannerCallback;
import edittools.DiscardListener;
import edittools.FilterAdapter;
import edittools.ImageLoadListener;
import edittools.SliderListener;

import v89.galberio.facechanger.aiheadshot.R;


import category.CategoryNames;

import config.FeatureFlags;

import toolmodel.ToolItem;

import app.animation.content.MultiTypeHolder;

import listeners.AdjustChangeListener;

import callbacks.AdCallback2;

import app.legacy.CropActivityHolder;

import app.bottomsheet.TouchListener;

import app.delegate.AppContainer;

// Single-image editor. Hosts the GL preview, tab switcher for AI Lab / Adjust /
// Filter / Crop, watermark gating, and the multi-image navigation via pathList.
public class EditActivity extends BaseActivity {

    /**
     * Values held in editMode to mark which tool panel is shown. editMode starts at -1, so the
     * first onClickDorlaNia from onCreate is not stopped by its already-active check.
     */
    public static final int MODE_AI_LAB = 0;
    public final int MODE_ADJUST = 1;
    public final int MODE_FILTER = 2;

    /**
     * Created and filled in onCreate. The adjust and filter adapters' selections are read again by
     * hasUnsavedEdits and refreshPanelState to decide whether an edit is pending.
     */
    public ToolAdapter toolAdapter;
    public AdjustAdapter adjustAdapter;
    public FilterAdapter filterAdapter;

    /**
     * Path of the image on screen. It is set from the intent and then by setCurrentImage, and it
     * is what loadCurrentImages and the non-edited branch of startEditorActivity read.
     */
    public String currentPath;
    /**
     * Edit history: the opened image first, then each committed result. Committing after stepping
     * back drops the entries beyond currentIndex before appending, so the list behaves like an
     * undo stack.
     */
    public final ArrayList<String> pathList = new ArrayList<>();
    public int currentIndex;
    public ImageEditor imageEditor;
    /**
     * Result waiting in the AI-lab preview panel, set by showDorlaNiaPreview. It joins the history
     * only when onClickDoneEditDorlaNia commits it.
     */
    public String dorlaNiaPath;

    /**
     * Stays -1 until a panel is first shown. resetPanels re-shows whichever panel this value
     * names.
     */
    public int editMode = -1;
    /**
     * Cleared when the watermark banner is hidden, either directly when x_2.g.a is true or through
     * the reward result with showWatermark set.
     */
    public boolean watermarkEnabled = true;

    public AdManager adManager;
    /**
     * Wrapper around the filter last passed to onEditResult. When its valueCallback exists, it
     * receives the slider value.
     */
    public AdCallback2 lastEditState;
    /**
     * Reactive subscriptions bound to this screen; onDestroy disposes them if they are not already
     * disposed.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires. Results go to AppContainer with code 16, and both
     * branches of startEditorActivity launch through it.
     */
    public final ActivityResultLauncher<Intent> cropLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AppContainer(this, 16));

    /**
     * Layout handed to the base activity. The EditBinding and MainEditBinding casts throughout the
     * class read views from the binding built for it.
     */
    @Override
    public final int getLayout() {
        return R.layout.activity_edit;
    }

    /**
     * Both toolbars get the same title. Their back buttons pass different codes, 12 and 13, to
     * EditClickListener.
     */
    @Override
    public final void initToolbar() {
        ((EditBinding) dataBinding).toolbarMain.toolbarTitle.setText(R.string.edit_photo);
        ((EditBinding) dataBinding).toolbarSecondary.toolbarTitle.setText(R.string.edit_photo);
        ((EditBinding) dataBinding).toolbarMain.toolbarBack.setOnClickListener(new EditClickListener(this, 12));
        ((EditBinding) dataBinding).toolbarSecondary.toolbarBack.setOnClickListener(new EditClickListener(this, 13));
    }

    /**
     * Order matters here: the binding gets this activity first, then the image history, then the
     * GL editor, and the ads last. resetEditState needs imageEditor and currentPath already set,
     * and every list and banner step reads the binding.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Setting the editActivity variable, raising its dirty bit under the binding's own lock
        // and invalidating makes the binding re-evaluate its expressions with this instance.
        MainEditBinding binding = (MainEditBinding) dataBinding;
        binding.editActivity = this;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyChange();
        binding.invalidateAll();

        // The history starts with only the opened image, at index 0.
        currentPath = getIntent().getStringExtra("str_path");
        pathList.add(currentPath);
        currentIndex = 0;

        Glide.with(this).load(currentPath).into(((EditBinding) dataBinding).originalImage);

        imageEditor = new ImageEditor(this);
        imageEditor.glView = ((EditBinding) dataBinding).glSurfaceView;
        // OpenGL ES 2.0 with 8 bits for each of red, green, blue and alpha, a 16-bit depth buffer
        // and no stencil. Surface format 1 is PixelFormat.RGBA_8888, matching that config.
        imageEditor.glView.setEGLContextClientVersion(2);
        imageEditor.glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        SurfaceHolder holder = imageEditor.glView.getHolder();
        holder.setFormat(1);
        imageEditor.glView.setRenderer(imageEditor.pipeline);
        // Render mode 0 is RENDERMODE_WHEN_DIRTY, so a frame is drawn only on requestRender. The
        // explicit request right after gives the first frame.
        imageEditor.glView.setRenderMode(0);
        imageEditor.glView.requestRender();

        adManager = new AdManager(this, getLifecycle(), "EditActivity");

        Glide.with(this).load(currentPath).into(((EditBinding) dataBinding).previewImage);
        // resetEditState starts reading currentPath into the editor and installs an empty
        // EditResult. loadCurrentImages then fills the plain image views from the same path.
        resetEditState();
        loadCurrentImages();

        ((EditBinding) dataBinding).valueSlider.addOnChangeListener(new SliderListener(this, 0));

        // Tool ids 3, 4, 6, 7, 8 and 9 are the same ids that showDorlaNiaPreview maps back to
        // titles. A new tool needs a matching case there, or its preview shows the crop title.
        toolAdapter = new ToolAdapter(this);
        toolAdapter.listener = new MultiTypeHolder(this, 18);
        RecyclerUtils.setLinearLayout(0, ((EditBinding) dataBinding).toolRecycler);
        ((EditBinding) dataBinding).toolRecycler.setAdapter(toolAdapter);
        ToolAdapter toolAdapter = this.toolAdapter;
        ArrayList arrayList = new ArrayList();

        ToolItem enhance = new ToolItem(3,
                R.drawable.ic_enhancer, R.string.enhance_text, 0, 0);
        ToolItem aiArt = new ToolItem(4,
                R.drawable.ic_aiarrt, R.string.ai_art_text,
                R.drawable.bg_gradient_new,
                R.string.main_new);
        ToolItem glasses = new ToolItem(6,
                R.drawable.ic_glasses, R.string.glasses_text, 0, 0);
        ToolItem smile = new ToolItem(7,
                R.drawable.ic_smile, R.string.smile_text,
                R.drawable.bg_gradient_hot,
                R.string.main_hot);
        ToolItem beard = new ToolItem(8,
                R.drawable.ic_changebeard, R.string.beard_text, 0, 0);
        ToolItem hair = new ToolItem(9,
                R.drawable.ic_changehair, R.string.hairs_text,
                R.drawable.bg_gradient_new,
                R.string.main_new);

        // Resulting order: smile and hair (each needs ads enabled plus its own flag), AI art
        // always, enhance by its own flag, then beard and glasses only with ads enabled. For
        // example, with ads off and enhance on, the row is just AI art then enhance.
        boolean adsEnabled = FeatureFlags.isAdsEnabled(MyApplication.instance);
        if (adsEnabled) {
            if (FeatureFlags.isSmileEnabled(MyApplication.instance)) arrayList.add(smile);
            if (FeatureFlags.isHairEnabled(MyApplication.instance)) arrayList.add(hair);
        }
        arrayList.add(aiArt);
        if (FeatureFlags.isEnhanceEnabled(MyApplication.instance)) arrayList.add(enhance);
        if (adsEnabled) {
            // Beard shows only when the flag array has at least 32 entries and entry 31 is zero. A
            // shorter array leaves beard out instead of throwing.
            int[] flagAds = AdsTestUtils.getFlagAds(MyApplication.instance);
            boolean z = false;
            if (flagAds.length > 31 && flagAds[31] == 0) {
                z = true;
            }
            if (z) arrayList.add(beard);
            if (FeatureFlags.isGlassesEnabled(MyApplication.instance)) arrayList.add(glasses);
        }

        // The adapter's list is replaced in place and fully redrawn. The same pattern fills the
        // adjust and filter rows below.
        toolAdapter.items.clear();
        toolAdapter.items.addAll(arrayList);
        toolAdapter.notifyDataSetChanged();
        adjustAdapter = new AdjustAdapter(this);
        adjustAdapter.listener = new AdjustChangeListener(this, 16);
        RecyclerUtils.setLinearLayout(0, ((EditBinding) dataBinding).adjustRecycler);
        ((EditBinding) dataBinding).adjustRecycler.setAdapter(adjustAdapter);
        AdjustAdapter adjustAdapter = this.adjustAdapter;
        ArrayList arrayList2 = new ArrayList();

        // Each adjustment pairs a filter type with its icon and title, and all five start with the
        // value 50. The add order below is the order on screen.
        AdjustModel saturation = new AdjustModel(FilterType.SATURATION,
                R.drawable.ic_adjust_temp, R.string.saturation_title,
                50);
        AdjustModel brightness = new AdjustModel(FilterType.BRIGHTNESS,
                R.drawable.ic_adjust_brightness, R.string.brightness_title,
                50);
        AdjustModel highlight = new AdjustModel(FilterType.HIGHLIGHT_SHADOW,
                R.drawable.ic_adjust_highlight, R.string.highlights_title,
                50);
        AdjustModel contrast = new AdjustModel(FilterType.CONTRAST,
                R.drawable.ic_adjust_contrast, R.string.contrast_title,
                50);
        AdjustModel blur = new AdjustModel(FilterType.ZOOM_BLUR,
                R.drawable.ic_adjust_blue, R.string.blur_title,
                50);

        arrayList2.add(saturation);
        arrayList2.add(brightness);
        arrayList2.add(highlight);
        arrayList2.add(contrast);
        arrayList2.add(blur);

        adjustAdapter.items.clear();
        adjustAdapter.items.addAll(arrayList2);
        adjustAdapter.notifyDataSetChanged();
        filterAdapter = new FilterAdapter(this);
        filterAdapter.listener = new AdCallback2(this, 17);
        RecyclerUtils.setLinearLayout(0, ((EditBinding) dataBinding).filterRecycler);
        ((EditBinding) dataBinding).filterRecycler.setAdapter(filterAdapter);
        FilterAdapter filterAdapter = this.filterAdapter;
        ArrayList arrayList3 = new ArrayList();

        FilterModel filterModel = new FilterModel(FilterType.LOOKUP_AMATORKA, R.string.filter_amatoka, R.drawable.lookup_amatorka);
        FilterModel filterModel2 = new FilterModel(FilterType.LOOKUP_01, R.string.filter_01, R.drawable.thumb_01);
        FilterModel filterModel3 = new FilterModel(FilterType.LOOKUP_02, R.string.filter_02, R.drawable.thumb_02);
        FilterModel filterModel4 = new FilterModel(FilterType.LOOKUP_03, R.string.filter_03, R.drawable.thumb_03);
        FilterModel filterModel5 = new FilterModel(FilterType.LOOKUP_04, R.string.filter_04, R.drawable.thumb_04);
        FilterModel filterModel6 = new FilterModel(FilterType.LOOKUP_05, R.string.filter_05, R.drawable.thumb_05);
        FilterModel filterModel7 = new FilterModel(FilterType.LOOKUP_APPLE, R.string.filter_apple, R.drawable.thumb_apple);
        FilterModel filterModel8 = new FilterModel(FilterType.LOOKUP_BLUE, R.string.filter_blue, R.drawable.thumb_blue);
        FilterModel filterModel9 = new FilterModel(FilterType.LOOKUP_CHERRY, R.string.filter_cherry, R.drawable.thumb_cherry);
        FilterModel filterModel10 = new FilterModel(FilterType.LOOKUP_COCONUT, R.string.filter_coconut, R.drawable.thumb_coconut);
        FilterModel filterModel11 = new FilterModel(FilterType.LOOKUP_CUPCAKE, R.string.filter_cupcake, R.drawable.thumb_cupcake);
        FilterModel filterModel12 = new FilterModel(FilterType.LOOKUP_ECLAIR, R.string.filter_eclair, R.drawable.thumb_eclair);
        FilterModel filterModel13 = new FilterModel(FilterType.LOOKUP_FROYO, R.string.filter_froyo, R.drawable.thumb_froyo);
        FilterModel filterModel14 = new FilterModel(FilterType.LOOKUP_HULK, R.string.filter_hulk, R.drawable.thumb_hulk);
        FilterModel filterModel15 = new FilterModel(FilterType.LOOKUP_NATURAL, R.string.filter_natura, R.drawable.thumb_natural);
        FilterModel filterModel16 = new FilterModel(FilterType.LOOKUP_ONCE, R.string.filter_once, R.drawable.thumb_once);
        FilterModel filterModel17 = new FilterModel(FilterType.LOOKUP_PINK, R.string.filter_pink, R.drawable.thumb_pink);
        FilterModel filterModel18 = new FilterModel(FilterType.LOOKUP_ROMANCE, R.string.filter_romance, R.drawable.thumb_romance);
        FilterModel filterModel19 = new FilterModel(FilterType.LOOKUP_TIME, R.string.filter_time, R.drawable.thumb_time);
        FilterModel filterModel20 = new FilterModel(FilterType.LOOKUP_WARM, R.string.filter_warm, R.drawable.thumb_warm);
        FilterModel filterModel21 = new FilterModel(FilterType.LOOKUP_YELLOW, R.string.filter_yellow, R.drawable.thumb_yellow);
        FilterModel filterModel22 = new FilterModel(FilterType.LOOKUP_YOUNG, R.string.filter_young, R.drawable.thumb_young);
        FilterModel filterModel23 = new FilterModel(FilterType.LOOKUP_1978, R.string.filter_1978, R.drawable.thumb_1978);
        FilterModel filterModel24 = new FilterModel(FilterType.LOOKUP_ALONE, R.string.filter_alone, R.drawable.thumb_alone);
        FilterModel filterModel25 = new FilterModel(FilterType.LOOKUP_DREAM, R.string.filter_dream, R.drawable.thumb_dream);
        // Twenty-four lookup filters are listed, in the order added here, from LOOKUP_01 through
        // LOOKUP_DREAM.
        arrayList3.add(filterModel2);
        arrayList3.add(filterModel3);
        arrayList3.add(filterModel4);
        arrayList3.add(filterModel5);
        arrayList3.add(filterModel6);
        arrayList3.add(filterModel7);
        arrayList3.add(filterModel8);
        arrayList3.add(filterModel9);
        arrayList3.add(filterModel10);
        arrayList3.add(filterModel11);
        arrayList3.add(filterModel12);
        arrayList3.add(filterModel13);
        arrayList3.add(filterModel14);
        arrayList3.add(filterModel15);
        arrayList3.add(filterModel16);
        arrayList3.add(filterModel17);
        arrayList3.add(filterModel18);
        arrayList3.add(filterModel19);
        arrayList3.add(filterModel20);
        arrayList3.add(filterModel21);
        arrayList3.add(filterModel22);
        arrayList3.add(filterModel23);
        arrayList3.add(filterModel24);
        arrayList3.add(filterModel25);

        filterAdapter.items.clear();
        filterAdapter.items.addAll(arrayList3);
        filterAdapter.notifyDataSetChanged();
        ((EditBinding) dataBinding).touchArea.setOnTouchListener(new TouchListener(this, 3));
        // Opens the AI-lab panel at start by going through the same click path as the tab.
        onClickDorlaNia(null);
        // config_banner_edit defaults to 1. A value of 0, or x_2.g.a being true, hides the whole
        // banner area. A value of 3 swaps the banner container for a native ad in bannerFrame. Any
        // other value loads a banner whose third argument is true only for 1; for example, 2 loads
        // it with false.
        int bannerCfg = RemoteConfigManager.getInstance().getInt("config_banner_edit", 1);
        if (x_2.g.a || bannerCfg == 0) {
            ((EditBinding) dataBinding).bannerWrapper.setVisibility(View.GONE);
        } else {
            ((EditBinding) dataBinding).bannerWrapper.setVisibility(View.VISIBLE);

            if (bannerCfg == 3) {
                ((EditBinding) dataBinding).bannerContainer.setVisibility(View.GONE);
                ((EditBinding) dataBinding).bannerFrame.setVisibility(View.VISIBLE);
                AdUtils.loadNativeAd(this, adManager,
                        ((EditBinding) dataBinding).bannerFrame,
                        new BannerCallback(this, 1));
            } else {
                adManager.initBanner(((EditBinding) dataBinding).bannerContainer.getFrameContainer(),
                        AdsTestUtils.admob_banner_other1(this)[0],
                        bannerCfg == 1, false,
                        new BannerCallback(this, 0));
            }
        }
        // The always-on popup is prepared only here. launchCrop later shows it under the same two
        // conditions.
        if (!x_2.g.a && RemoteConfigManager.getInstance().isPopupAlwaysEnabled()) {
            adManager.initPopupAlways(AdsTestUtils.admob_popup_detail11(this)[0]);
        }
    }

    @Override
    public final void onDestroy() {
        // Disposed before super.onDestroy, so pending subscriptions stop while the binding still
        // exists.
        if (!disposables.isDisposed()) disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rechecked on each resume, so a flag that became true while the screen was hidden removes
        // the banner on return. The banner is never re-shown here.
        if (x_2.g.a) {
            ((EditBinding) dataBinding).bannerWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * Loads currentPath twice: as is into originalImage, and decoded as a Bitmap into editedImage,
     * where ImageLoadListener with code 1 receives the loaded resource.
     */
    public final void loadCurrentImages() {
        Glide.with(this).load(currentPath).into(((EditBinding) dataBinding).originalImage);

        Glide.with(this).asBitmap().load(currentPath)
                .listener(new ImageLoadListener(this, 1))
                .into(((EditBinding) dataBinding).editedImage);
    }

    /**
     * First clamps currentIndex to the last entry. With addToList true, entries after currentIndex
     * are dropped and path becomes the new last and current entry. Example: history [a, b, c],
     * index 0, path d gives [a, d] with index 1. With false, the history is untouched and only the
     * shown path changes.
     */
    public final void setCurrentImage(String path, boolean addToList) {
        int listSize = pathList.size();
        // An empty history would set currentIndex to -1 here.
        if (currentIndex >= listSize) currentIndex = listSize - 1;
        if (addToList) {
            ArrayList<String> toRemove = new ArrayList<>();
            for (int i = 0; i < listSize; i++) {
                if (i > currentIndex) toRemove.add(pathList.get(i));
            }
            if (!toRemove.isEmpty()) pathList.removeAll(toRemove);
            pathList.add(path);
            currentIndex = pathList.size() - 1;
        }
        currentPath = path;
        loadCurrentImages();
    }

    public final void reloadCurrentImage() {
        // Re-decodes the current history entry without a target view. submit() starts the request,
        // and ImageLoadListener with code 0 gets the bitmap. An index past the end returns without
        // loading.
        if (pathList == null || currentIndex >= pathList.size()) return;
        Glide.with(this).asBitmap()
                .load(pathList.get(currentIndex))
                .listener(new ImageLoadListener(this, 0))
                .submit();
    }

    /**
     * An edit counts as pending when any filter item is flagged isSelected or
     * adjustAdapter.selectedPosition is zero or more. A negative position therefore means no
     * adjustment is selected. refreshPanelState applies the same test.
     */
    public final boolean hasUnsavedEdits() {
        int activeFilter = adjustAdapter.selectedPosition;
        boolean hasFilter = false;
        Iterator<FilterModel> filterIt = filterAdapter.items.iterator();
        while (filterIt.hasNext()) {
            if (filterIt.next().isSelected) {
                hasFilter = true;
                break;
            }
        }
        return hasFilter || activeFilter >= 0;
    }

    /**
     * Hides the ad spinner. If showWatermark is true, it clears the watermark; otherwise, if
     * shouldReload is true, it re-decodes the current image. These are the same flag pair that
     * showAdThenRun passes to RewardedVideoHandler and TryAgainListener.
     */
    public static void onRewardResult(EditActivity activity, boolean showWatermark, boolean shouldReload) {
        ((EditBinding) activity.dataBinding).adLoading.setVisibility(View.GONE);
        if (showWatermark) {
            activity.watermarkEnabled = false;
            ((EditBinding) activity.dataBinding).watermarkBanner.setVisibility(View.GONE);
        } else if (shouldReload) {
            activity.reloadCurrentImage();
        }
    }

    /**
     * Both bottom panels always share one visibility.
     */
    public final void setBottomPanelVisible(boolean visible) {
        ((EditBinding) dataBinding).defaultBottomPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((EditBinding) dataBinding).editBottomPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * All tab handlers follow one pattern. A pending selection opens the discard dialog carrying
     * this tab's ARG_ code and stops. Otherwise the click is ignored when the tab is already
     * active.
     */
    public void onClickDorlaNia(View view) {
        if(hasUnsavedEdits()){
            showDiscardDialog(ARG_AI_LAB);
            return;
        }
        if(editMode == MODE_AI_LAB){
            return;
        }
        showDorlaNiaPanel();
    }

    public void onClickAdjust(View view) {
        if (hasUnsavedEdits()) {
            showDiscardDialog(ARG_ADJUST);
            return;
        }
        if(editMode == MODE_ADJUST){
            return;
        }
        showAdjustPanel();
    }

    public void onClickFilter(View view) {
        if(hasUnsavedEdits()){
            showDiscardDialog(ARG_FILTER);
            return;
        }
        if(editMode == MODE_FILTER){
            return;
        }
        showFilterPanel();
    }

    /**
     * Crop has no already-active check; without a pending edit it always goes through launchCrop,
     * which may show a popup first.
     */
    public void onClickCrop(View view) {
        if(hasUnsavedEdits()){
            showDiscardDialog(ARG_CROP);
            return;
        }
        launchCrop(CropActivity.class, true);
    }

    // Runs the action that was held back by the discard dialog.
    public static void runPendingAction(EditActivity activity, int pendingAction) {
        // Codes outside ARG_AI_LAB to ARG_NEXT do nothing. The panel and crop cases skip the
        // pending-edit check. Prev and next go back through their click handlers, which check
        // hasUnsavedEdits again, so the dialog reopens if the selections are still set at that
        // point.
        switch (pendingAction) {
            case ARG_AI_LAB:
                activity.showDorlaNiaPanel();
                break;
            case ARG_ADJUST:
                activity.showAdjustPanel();
                break;
            case ARG_FILTER:
                activity.showFilterPanel();
                break;
            case ARG_CROP:
                activity.launchCrop(CropActivity.class, true);
                break;
            case ARG_PREV:
                activity.onClickPrev(null);
                break;
            case ARG_NEXT:
                activity.onClickNext(null);
                break;
        }
    }

    /**
     * Marks one tab as active: main text colour, medium font and its panel indicator visible. It
     * is meant to run after resetToolPanels, which greys and hides all four.
     */
    public final void styleTabText(TextView textView, View view) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_text));
        textView.setTypeface(ResourcesCompat.getFont(this, R.font.poppins_medium));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Returns every tab to its idle look and hides the slider, its label and both bottom panels.
     * The show*Panel methods then style only the chosen tab.
     */
    public final void resetToolPanels(){
        ((EditBinding) dataBinding).editedImage.setVisibility(View.VISIBLE);
        ((EditBinding) dataBinding).defaultBottomPanel.setVisibility(View.GONE);
        ((EditBinding) dataBinding).editBottomPanel.setVisibility(View.GONE);
        ((EditBinding) dataBinding).valueSlider.setVisibility(View.INVISIBLE);
        ((EditBinding) dataBinding).valueLabel.setVisibility(View.INVISIBLE);
        // Colour and font are fetched once and applied to all four tabs.
        int color = ContextCompat.getColor(this, R.color.color_text_content);
        ((EditBinding) dataBinding).dorlaNiaTab.setTextColor(color);
        ((EditBinding) dataBinding).adjustTab.setTextColor(color);
        ((EditBinding) dataBinding).filterTab.setTextColor(color);
        ((EditBinding) dataBinding).cropTab.setTextColor(color);
        Typeface typeface = ResourcesCompat.getFont(this, R.font.poppins_regular);
        ((EditBinding) dataBinding).dorlaNiaTab.setTypeface(typeface);
        ((EditBinding) dataBinding).adjustTab.setTypeface(typeface);
        ((EditBinding) dataBinding).filterTab.setTypeface(typeface);
        ((EditBinding) dataBinding).cropTab.setTypeface(typeface);

        ((EditBinding) dataBinding).dorlaNiaPanel.setVisibility(View.INVISIBLE);
        ((EditBinding) dataBinding).adjustPanel.setVisibility(View.INVISIBLE);
        ((EditBinding) dataBinding).filterPanel.setVisibility(View.INVISIBLE);
        ((EditBinding) dataBinding).cropPanel.setVisibility(View.INVISIBLE);
    }
    /**
     * Resetting first ensures only this tab ends up styled. AI lab leaves editedImage visible,
     * while the adjust and filter panels hide it.
     */
    public final void showDorlaNiaPanel(){
        resetToolPanels();
        editMode = MODE_AI_LAB;

        styleTabText(((EditBinding) dataBinding).dorlaNiaTab, ((EditBinding) dataBinding).dorlaNiaPanel);
        ((EditBinding) dataBinding).dorlaNiaContent.setVisibility(View.VISIBLE);
        ((EditBinding) dataBinding).adjustContent.setVisibility(View.GONE);
        ((EditBinding) dataBinding).filterContent.setVisibility(View.GONE);
    }

    /**
     * Same sequence as showDorlaNiaPanel, but it shows adjustContent and hides editedImage, which
     * resetToolPanels had made visible.
     */
    public final void showAdjustPanel(){
        resetToolPanels();
        editMode = MODE_ADJUST;

        styleTabText(((EditBinding) dataBinding).adjustTab, ((EditBinding) dataBinding).adjustPanel);
        ((EditBinding) dataBinding).adjustContent.setVisibility(View.VISIBLE);
        ((EditBinding) dataBinding).dorlaNiaContent.setVisibility(View.GONE);
        ((EditBinding) dataBinding).filterContent.setVisibility(View.GONE);
        ((EditBinding) dataBinding).editedImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Same sequence again, this time showing filterContent, with editedImage hidden.
     */
    public final void showFilterPanel(){
        resetToolPanels();
        editMode = MODE_FILTER;

        styleTabText(((EditBinding) dataBinding).filterTab, ((EditBinding) dataBinding).filterPanel);
        ((EditBinding) dataBinding).filterContent.setVisibility(View.VISIBLE);
        ((EditBinding) dataBinding).dorlaNiaContent.setVisibility(View.GONE);
        ((EditBinding) dataBinding).adjustContent.setVisibility(View.GONE);
        ((EditBinding) dataBinding).editedImage.setVisibility(View.INVISIBLE);
    }

    /**
     * With more than one history entry, the toolbar title gives way to the prev/next bar. Prev is
     * tinted black when currentIndex > 0, and next when an entry exists after currentIndex;
     * otherwise each gets the unselected colour. Example: 3 entries at index 2 gives black prev
     * and grey next.
     */
    public final void updateNavigation() {
        boolean multipleImages = pathList != null && pathList.size() > 1;
        boolean hasImages = pathList != null && !pathList.isEmpty();
        ((EditBinding) dataBinding).toolbarMain.toolbarTitle.setVisibility(multipleImages ? View.GONE : View.VISIBLE);
        ((EditBinding) dataBinding).multiImageNav.setVisibility(multipleImages ? View.VISIBLE : View.GONE);
        if (dataBinding != null) {
            ((EditBinding) dataBinding).touchArea.setVisibility(hasImages ? View.VISIBLE : View.GONE);
        }
        ((EditBinding) dataBinding).prevButton.setColorFilter(ContextCompat.getColor(this,
                currentIndex > 0 ? R.color.black : R.color.text_color_unselected), PorterDuff.Mode.SRC_IN);
        ((EditBinding) dataBinding).nextButton.setColorFilter(ContextCompat.getColor(this,
                (currentIndex >= 0 && currentIndex < pathList.size() - 1) ? R.color.black : R.color.text_color_unselected), PorterDuff.Mode.SRC_IN);
    }

    /**
     * With x_2.g.a true, the watermark is removed at once. Otherwise RemoveWatermarkDialog opens,
     * with its choice handled by CropActivityHolder code 19.
     */
    public void onClickRemoveWatermark(View v) {
        if (x_2.g.a) {
            ((EditBinding) dataBinding).watermarkBanner.setVisibility(View.GONE);
            watermarkEnabled = false;
        } else {
            RemoveWatermarkDialog dialog = new RemoveWatermarkDialog();
            dialog.listener = new CropActivityHolder(this, 19);
            dialog.show(getSupportFragmentManager(), "dialog_watermark");
        }
    }

    /**
     * Steps back one entry without changing the history (addToList false), then clears the adjust
     * and filter selections and restores the current panel so the shown image starts unedited.
     */
    public void onClickPrev(View v) {
        if (hasUnsavedEdits()) {
            showDiscardDialog(ARG_PREV);
            return;
        }
        // Already at the first entry.
        if (this.currentIndex < 1) return;
        this.currentIndex--;
        setCurrentImage(this.pathList.get(this.currentIndex), false);
        this.adjustAdapter.resetSelection();
        this.filterAdapter.resetSelection();
        this.filterAdapter.notifyDataSetChanged();
        updateNavigation();
        resetPanels();
    }

    public void onClickNext(View v) {
        if (hasUnsavedEdits()) {
            showDiscardDialog(ARG_NEXT);
            return;
        }
        // Already at the last entry, so there is nothing to step forward to.
        if (this.currentIndex >= this.pathList.size() - 1) return;
        this.currentIndex++;
        setCurrentImage(this.pathList.get(this.currentIndex), false);
        this.adjustAdapter.resetSelection();
        this.filterAdapter.resetSelection();
        this.filterAdapter.notifyDataSetChanged();
        updateNavigation();
        resetPanels();
    }

    /**
     * With x_2.g.a true, it only re-decodes the current entry through ImageLoadListener. Otherwise
     * SavePhotoDialog opens, with its choice going to the listener with code 17.
     */
    public void onClickSaveImage(View v) {
        if (x_2.g.a) {
            reloadCurrentImage();
        } else {
            SavePhotoDialog dialog = new SavePhotoDialog();
            dialog.listener = new com.bumptech.glide.c_2(this, 17);
            dialog.show(getSupportFragmentManager(), "dialog_savephoto");
        }
    }

    /**
     * Three branches. With x_2.g.a true, it removes the watermark when asked and shows no ad.
     * Without a network connection and with shouldReload set, a retry dialog carries both flags.
     * In every other case the spinner shows and a rewarded ad plays, with both flags handed to
     * RewardedVideoHandler.
     */
    public static void showAdThenRun(EditActivity activity, boolean showWatermark, boolean shouldReload) {
        if (x_2.g.a) {
            if (showWatermark) {
                ((EditBinding) activity.dataBinding).watermarkBanner.setVisibility(View.GONE);
                activity.watermarkEnabled = false;
            }
        } else if (shouldReload && !NetworkUtil.isNetworkConnect(activity)) {
            MessageDialog alert = new MessageDialog(activity, 1);
            alert.message = new TryAgainListener(activity, showWatermark, shouldReload, 2);
            alert.show();
        } else {
            ((EditBinding) activity.dataBinding).adLoading.setVisibility(View.VISIBLE);
            RewardUtils.get().showAdsAndSendRevenue(activity,
                    new RewardedVideoHandler(activity, showWatermark, shouldReload, 2));
        }
    }

    /**
     * Installing a fresh EditResult as both the editor's result and the pipeline filter, then
     * processing, replaces whatever filter was on the preview. The selections and panels are
     * cleared afterwards.
     */
    public void onClickCancelEdit(View v) {
        ImageEditor imageEditor = this.imageEditor;
        EditResult editResult = new EditResult();
        imageEditor.result = editResult;
        imageEditor.pipeline.setFilter(editResult);
        imageEditor.process();
        this.adjustAdapter.resetSelection();
        this.filterAdapter.resetSelection();
        this.filterAdapter.notifyDataSetChanged();
        resetPanels();
    }

    /**
     * hideActions is set before show. The dialog's listener holds pendingAction so that
     * runPendingAction can replay the click that was held back.
     */
    public final void showDiscardDialog(int pendingAction) {
        ChoiceDialog dialog = new ChoiceDialog();
        dialog.hideActions = true;
        dialog.listener = new DiscardListener(this, pendingAction);
        dialog.show(getSupportFragmentManager(), "dialog_discard");
    }

    /**
     * Renders sourceBitmap through the active filter and saves it with CategoryNames.saveBitmap,
     * passing argument 100. The returned path becomes the new current history entry, replacing any
     * entries after currentIndex. The selections, panels and navigation are then refreshed for the
     * committed image.
     */
    public void onClickDoneEdit(View v) {
        ImageEditor imageEditor = this.imageEditor;
        Bitmap bitmap2 = imageEditor.getBitmapWithFilterApplied(imageEditor.sourceBitmap);
        setCurrentImage(CategoryNames.saveBitmap(this, bitmap2, 100), true);
        this.adjustAdapter.resetSelection();
        this.filterAdapter.resetSelection();
        this.filterAdapter.notifyDataSetChanged();
        resetToolPanels();
        updateNavigation();
        resetPanels();
    }

    /**
     * Discarding the AI-lab result only hides the preview; dorlaNiaPath keeps its value until the
     * next preview.
     */
    public void onClickCancelEditDorlaNia(View v) {
        ((EditBinding) dataBinding).dorlaNiaPreviewPanel.setVisibility(View.GONE);
    }

    /**
     * Commits the previewed result to the history like any other edit, then refreshes prev/next.
     */
    public void onClickDoneEditDorlaNia(View v) {
        ((EditBinding) dataBinding).dorlaNiaPreviewPanel.setVisibility(View.GONE);
        setCurrentImage(dorlaNiaPath, true);
        updateNavigation();
    }

    /**
     * Shows an AI tool's result for confirmation. toolId uses the same ids as the ToolItems built
     * in onCreate; any unmatched id keeps the crop title.
     */
    public static void showDorlaNiaPreview(EditActivity activity, String imagePath, int toolId) {
        activity.dorlaNiaPath = imagePath;
        ((EditBinding) activity.dataBinding).dorlaNiaPreviewPanel.setVisibility(View.VISIBLE);
        Glide.with(activity).load(imagePath)
                .into(((EditBinding) activity.dataBinding).dorlaNiaPreviewImage);

        int title = R.string.crop_title;
        switch (toolId) {
            case 3:
                title =  R.string.enhance_text;
                break;
            case 4:
                title = R.string.ai_art_text;
                break;
            case 6:
                title =  R.string.glasses_text;
                break;
            case 7:
                title =  R.string.smile_text;
                break;
            case 8:
                title =  R.string.beard_text;
                break;
            case 9:
                title = R.string.hairs_text;
                break;
        }
        ((EditBinding) activity.dataBinding).titleText.setText(title);
    }

    /**
     * The target opens directly when x_2.g.a is true, there is no adManager, or the popup-always
     * config is off. Otherwise AdPopupCallback carries the target and flag to open it after the
     * popup.
     */
    public final void launchCrop(Class<?> activityClass, boolean useEditedImage) {
        boolean skipAd = x_2.g.a
                || adManager == null
                || !RemoteConfigManager.getInstance().isPopupAlwaysEnabled();
        if (skipAd) startEditorActivity(activityClass, useEditedImage);
        else adManager.showPopupAlways(
                new AdPopupCallback(this, activityClass, useEditedImage));
    }

    /**
     * With useEditedImage true, the current history entry goes to CropActivity whatever
     * activityClass is. With false, activityClass receives currentPath. Both intents carry
     * boo_is_from_edit true and return through cropLauncher.
     */
    public final void startEditorActivity(Class<?> activityClass, boolean useEditedImage) {
        if (useEditedImage) {
            String activePath = pathList.get(currentIndex);
            Intent intent = new Intent(this, CropActivity.class);
            intent.putExtra("str_path", activePath);
            intent.putExtra("boo_is_from_edit", true);
            cropLauncher.launch(intent);
        } else {
            String path = currentPath;
            Intent intent = new Intent(this, activityClass);
            intent.putExtra("str_path", path);
            intent.putExtra("boo_is_from_edit", true);
            cropLauncher.launch(intent);
        }
    }

    /**
     * Makes result the editor's filter, re-processes the preview and records it in lastEditState.
     * The current slider value, truncated to int, is fed to its callback when one exists, and then
     * the bottom panels follow the selections.
     */
    public static void onEditResult(EditActivity activity, jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter result) {
        ImageEditor editor = activity.imageEditor;
        editor.result = result;
        ImagePipeline pipeline = editor.pipeline;
        pipeline.setFilter(result);
        editor.process();
        AdCallback2 state = new AdCallback2(result);
        activity.lastEditState = state;
        int sliderValue = (int) ((EditBinding) activity.dataBinding).valueSlider.getValue();
        if (state.valueCallback != null) {
            ValueCallback vc = (ValueCallback) state.valueCallback;
            vc.adjust(sliderValue);
        }
        activity.refreshPanelState();
    }

    /**
     * Bottom panels show exactly when hasUnsavedEdits would return true: a filter selected or an
     * adjust position of zero or more.
     */
    public final void refreshPanelState() {
        int selectedAdjust = this.adjustAdapter.selectedPosition;
        boolean hasFilter = false;
        Iterator<FilterModel> it = this.filterAdapter.items.iterator();
        while (it.hasNext()) {
            if (it.next().isSelected) {
                hasFilter = true;
                break;
            }
        }
        if (hasFilter || selectedAdjust >= 0) {
            setBottomPanelVisible(true);
        } else {
            setBottomPanelVisible(false);
        }
    }

    /**
     * Re-shows the panel for editMode (at most one comparison matches), then hides the slider and
     * both bottom panels. With editMode -1, only the hiding happens.
     */
    public final void resetPanels() {
        if (editMode == MODE_AI_LAB) showDorlaNiaPanel();
        if (editMode == MODE_ADJUST) showAdjustPanel();
        if (editMode == MODE_FILTER) showFilterPanel();
        ((EditBinding) dataBinding).valueSlider.setVisibility(View.INVISIBLE);
        setBottomPanelVisible(false);
    }

    /**
     * Hands currentPath to FileSaveTask with the editor passed as both of its first two arguments.
     * It then installs an empty EditResult and processes, so the preview starts with no filter.
     */
    public final void resetEditState() {
        ImageEditor editor = this.imageEditor;
        new FileSaveTask(editor, editor, new File(currentPath))
                .execute(new Void[0]);
        ImageEditor imageEditor = this.imageEditor;
        EditResult editResult = new EditResult();
        imageEditor.result = editResult;
        ImagePipeline imagePipeline = imageEditor.pipeline;
        imagePipeline.setFilter(editResult);
        imageEditor.process();
    }

    /**
     * Pending-action codes carried by the discard dialog into runPendingAction. They start at 1
     * and are separate from the MODE_ values held in editMode.
     */
    private static final int ARG_AI_LAB = 1;
    private static final int ARG_ADJUST = 2;
    private static final int ARG_FILTER = 3;
    private static final int ARG_CROP = 4;
    private static final int ARG_PREV = 5;
    private static final int ARG_NEXT = 6;

    public static int mode;

    // The binding as the editor's helpers read it.
    public static androidx.databinding.ViewDataBinding dataBindingX(EditActivity activity) {
        return activity.dataBinding;
    }

    /**
     * Returns the same dataBinding as dataBindingX.
     */
    public static androidx.databinding.ViewDataBinding dataBindingL(EditActivity activity) {
        return activity.dataBinding;
    }

    /**
     * Returns the same dataBinding again, typed as ViewDataBinding; callers cast it to EditBinding
     * as this class does.
     */
    public static androidx.databinding.ViewDataBinding getEditBinding(EditActivity activity) {
        return activity.dataBinding;
    }
}

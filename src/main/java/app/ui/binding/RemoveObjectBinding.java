/*
 * Holds the views of the remove-object screen for androidx data binding, as an abstract base. The
 * constructor receives the layout's views and its included toolbar binding and stores each under a
 * descriptive field. It then stores the same objects again under a second set of names and looks
 * up three more views by id from the root. No values are computed; every field is a reference to a
 * view the layout created, so a change made through one name shows through any other name for that
 * view. The mutable RemoveObjectActivity reference is the only field not set here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

public abstract class RemoveObjectBinding extends BindingBase {
    /**
     * First name set: one final field per constructor argument, assigned in argument order with no
     * null checks.
     */
    public final OneBannerContainer bannerContainer;
    public final OneNativeContainerNoMediaView nativeContainer;
    public final ImageView backButton;
    public final ImageView undoButton;
    public final LinearLayout toolsRow;
    public final TableRow lassoPlusRow;
    public final TableRow brushPlusRow;
    public final ImageView saveButton;
    public final ImageView prevButton;
    public final TableRow autoDetectRow;
    public final ConstraintLayout toolbarLayout;
    public final FrameLayout loadingContainerFrame;
    public final FrameLayout adsLayout;
    public final ImageView lassoPlusButton;
    public final AppCompatImageView brushPlusButton;
    public final ImageView lassoMinusButton;
    public final ImageView brushMinusButton;
    public final AppCompatImageView autoDetectButton;
    public final AppCompatImageView removeObjectButton;
    public final AppCompatImageView removeWatermarkButton;
    public final AppCompatImageView objectAutoAllButton;
    public final ImageView manualButton;
    public final ImageView nextButton;
    public final ImageView saveImageButton;
    public final LinearLayout lassoLayout;
    public final LinearLayout brushLayout;
    public final FrameLayout loadingFrame;
    public final RecyclerView contentRecycler;
    public final Slider brushSlider;
    public final TabLayout tabLayout;
    public final TableRow lassoRow;
    public final TableRow brushRow;
    public final TableRow objectRow;
    /**
     * This is the included toolbar's binding object, not a view; the second-set field toolbar
     * holds the same instance.
     */
    public final ToolBarBinding toolBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView statusText;
    public final TextView percentText;
    public final TextView countText;
    public final TextView labelText;
    public final FrameLayout progressFrame;
    public final TableRow watermarkRow;
    public final View divider;
    public final LinearLayout bottomLayout;
    public final View dividerTop;
    public final View dividerBottom;
    public final TableRow autoRow;
    public final TableRow manualRow;
    public final ConstraintLayout rootLayout;
    /**
     * The only non-final field; nothing in this class assigns it, so it stays null until set from
     * outside.
     */
    public RemoveObjectActivity activity;

    // The names RemoveObjectActivity, its helpers and RemoveObjectBinding2 read (the same views
    // as the fields above; the back-to-original button and the premium badge no slot holds).
    public final LinearLayout btnAuto;
    public final TableRow btnManual;
    public final AppCompatImageView ivAuto;
    public final TextView tvAuto;
    public final ImageView ivManual;
    public final TextView tvManual;
    public final ImageView ivBrushMinus;
    public final ImageView ivBrushPlus;
    public final ImageView ivLassoMinus;
    public final ImageView ivLassoPlus;
    public final ImageView ivPrev;
    public final ImageView ivNext;
    public final ImageView ivCompare;
    /**
     * ivOriginal and overlayView both take the removeObjectButton argument, so they always refer
     * to one view.
     */
    public final AppCompatImageView ivOriginal;
    public final AppCompatImageView overlayView;
    public final ImageView ivSelectAll;
    public final TextView tvSelectAll;
    public final View layoutAdLoading;
    public final TableRow layoutAutoTools;
    public final LinearLayout layoutManualTools;
    public final LinearLayout layoutBanner;
    public final LinearLayout layoutBottom;
    public final FrameLayout layoutDrawContainer;
    public final TableRow layoutHistory;
    public final TableRow layoutRemove;
    public final ConstraintLayout layoutTip;
    public final View viewTipMask;
    /**
     * Typed ImageView because it takes the manualButton argument.
     */
    public final ImageView layoutWatermark;
    public final OneNativeContainerNoMediaView nativeBannerContainer;
    public final RecyclerView rvObjects;
    public final Slider sliderBrushSize;
    public final TextView tipStep1Text;
    public final AppCompatImageView tipStep1Arrow;
    public final TableRow tipStep1Target;
    public final TextView tipStep2Text;
    public final AppCompatImageView tipStep2Arrow;
    public final TableRow tipStep2Target;
    public final ToolBarBinding toolbar;
    public final TextView tvPremium;
    public final TableRow tbBrush;
    public final TableRow tbLasso;
    /**
     * Takes prevButton, the same view ivPrev holds.
     */
    public final ImageView manualImv;
    /**
     * Typed View because these three come from findViewById rather than from constructor
     * arguments.
     */
    public final View btnBackToOriginal;
    public final View layoutPremium;
    public final View ivPremium;

    /**
     * Argument order must match the subclass call exactly; many parameters share a type, so a swap
     * still compiles but stores the wrong view.
     */
    public RemoveObjectBinding(Object obj, View view, OneBannerContainer bannerContainer, OneNativeContainerNoMediaView nativeContainer, ImageView backButton, ImageView undoButton, LinearLayout toolsRow, TableRow lassoPlusRow, TableRow brushPlusRow, ImageView saveButton, ImageView prevButton, TableRow autoDetectRow, ConstraintLayout toolbarLayout, FrameLayout loadingContainerFrame, FrameLayout adsLayout, ImageView lassoPlusButton, AppCompatImageView brushPlusButton, ImageView lassoMinusButton, ImageView brushMinusButton, AppCompatImageView autoDetectButton, AppCompatImageView removeObjectButton, AppCompatImageView removeWatermarkButton, AppCompatImageView objectAutoAllButton, ImageView manualButton, ImageView nextButton, ImageView saveImageButton, LinearLayout lassoLayout, LinearLayout brushLayout, FrameLayout loadingFrame, RecyclerView contentRecycler, Slider brushSlider, TabLayout tabLayout, TableRow lassoRow, TableRow brushRow, TableRow objectRow, ToolBarBinding toolBar, TextView titleText, TextView subtitleText, TextView hintText, TextView statusText, TextView percentText, TextView countText, TextView labelText, FrameLayout progressFrame, TableRow watermarkRow, View divider, LinearLayout bottomLayout, View dividerTop, View dividerBottom, TableRow autoRow, TableRow manualRow, ConstraintLayout rootLayout) {
        // The superclass constructor runs before any field below is assigned, so code it runs
        // would still see every field here as null.
        super(obj, view, 1);
        this.bannerContainer = bannerContainer;
        this.nativeContainer = nativeContainer;
        this.backButton = backButton;
        this.undoButton = undoButton;
        this.toolsRow = toolsRow;
        this.lassoPlusRow = lassoPlusRow;
        this.brushPlusRow = brushPlusRow;
        this.saveButton = saveButton;
        this.prevButton = prevButton;
        this.autoDetectRow = autoDetectRow;
        this.toolbarLayout = toolbarLayout;
        this.loadingContainerFrame = loadingContainerFrame;
        this.adsLayout = adsLayout;
        this.lassoPlusButton = lassoPlusButton;
        this.brushPlusButton = brushPlusButton;
        this.lassoMinusButton = lassoMinusButton;
        this.brushMinusButton = brushMinusButton;
        this.autoDetectButton = autoDetectButton;
        this.removeObjectButton = removeObjectButton;
        this.removeWatermarkButton = removeWatermarkButton;
        this.objectAutoAllButton = objectAutoAllButton;
        this.manualButton = manualButton;
        this.nextButton = nextButton;
        this.saveImageButton = saveImageButton;
        this.lassoLayout = lassoLayout;
        this.brushLayout = brushLayout;
        this.loadingFrame = loadingFrame;
        this.contentRecycler = contentRecycler;
        this.brushSlider = brushSlider;
        this.tabLayout = tabLayout;
        this.lassoRow = lassoRow;
        this.brushRow = brushRow;
        this.objectRow = objectRow;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.percentText = percentText;
        this.countText = countText;
        this.labelText = labelText;
        this.progressFrame = progressFrame;
        this.watermarkRow = watermarkRow;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.autoRow = autoRow;
        this.manualRow = manualRow;
        this.rootLayout = rootLayout;
        // For example, ivNext takes saveButton and ivLassoPlus takes saveImageButton, so a
        // listener set on ivNext is set on the view also reachable as saveButton.
        this.btnAuto = toolsRow;
        this.btnManual = brushPlusRow;
        this.ivAuto = brushPlusButton;
        this.tvAuto = subtitleText;
        this.ivManual = lassoMinusButton;
        this.tvManual = statusText;
        this.ivBrushMinus = backButton;
        this.ivBrushPlus = undoButton;
        this.ivLassoMinus = nextButton;
        this.ivLassoPlus = saveImageButton;
        this.ivPrev = prevButton;
        this.ivNext = saveButton;
        this.ivCompare = brushMinusButton;
        this.ivOriginal = removeObjectButton;
        this.overlayView = removeObjectButton;
        this.ivSelectAll = lassoPlusButton;
        this.tvSelectAll = titleText;
        // layoutAdLoading is dividerBottom, a plain View, so only View methods apply to it.
        this.layoutAdLoading = dividerBottom;
        this.layoutAutoTools = lassoRow;
        this.layoutManualTools = brushLayout;
        this.layoutBanner = lassoLayout;
        this.layoutBottom = bottomLayout;
        this.layoutDrawContainer = loadingContainerFrame;
        this.layoutHistory = manualRow;
        this.layoutRemove = autoDetectRow;
        // layoutTip is the root layout argument and viewTipMask is divider;
        // RemoveObjectClickListener hides exactly these two objects through rootLayout and
        // divider.
        this.layoutTip = rootLayout;
        this.viewTipMask = divider;
        this.layoutWatermark = manualButton;
        this.nativeBannerContainer = nativeContainer;
        this.rvObjects = contentRecycler;
        this.sliderBrushSize = brushSlider;
        // The tip fields reuse earlier arguments: step 1 takes percentText, removeWatermarkButton
        // and watermarkRow, and step 2 takes countText, objectAutoAllButton and autoRow.
        this.tipStep1Text = percentText;
        this.tipStep1Arrow = removeWatermarkButton;
        this.tipStep1Target = watermarkRow;
        this.tipStep2Text = countText;
        this.tipStep2Arrow = objectAutoAllButton;
        this.tipStep2Target = autoRow;
        this.toolbar = toolBar;
        this.tvPremium = hintText;
        this.tbBrush = brushRow;
        this.tbLasso = objectRow;
        this.manualImv = prevButton;
        // findViewById searches the root's subtree and returns null when no view carries the id,
        // so these three fields can be null and need a check before use.
        this.btnBackToOriginal = view.findViewById(v89.galberio.facechanger.aiheadshot.R.id.btn_back_to_original);
        this.layoutPremium = view.findViewById(v89.galberio.facechanger.aiheadshot.R.id.layout_premium);
        this.ivPremium = view.findViewById(v89.galberio.facechanger.aiheadshot.R.id.iv_premium);
    }
}

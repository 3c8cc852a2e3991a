/*
 * Holds references to the AI art screen's views, plus a settable activity, for the screen and its
 * subclass binding. The constructor copies twenty views into final fields one to one, by position.
 * The parameter names describe other roles than the fields they fill, so only the argument order
 * decides which view lands in which field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.google.android.material.imageview.ShapeableImageView;
import com.video.reface.faceswap.ai_art.AiArtActivity;

public abstract class ActivityAiArtBinding extends BindingBase {

    // Các trường dữ liệu
    public final OneBannerContainer bannerContainer;
    public final OneNativeContainerNoMediaView nativeAdContainer;
    public final ImageView ivNext;
    public final ImageView ivPrev;
    public final AppCompatImageView btnCompare;
    public final AppCompatImageView ivSave;
    public final ShapeableImageView ivImage;
    public final ShapeableImageView ivOriginal;
    public final AppCompatImageView layoutWatermark;
    public final LinearLayout layoutBanner;
    public final FrameLayout layoutContent;
    public final RecyclerView rvCategory;
    public final RecyclerView rvContent;
    public final ToolBarBinding toolBar;
    public final TextView tvFreeGenerate;
    public final LinearLayout layoutFreeGenerate;
    public final View loadingAd;
    public final LinearLayout layoutNavigation;
    public final LinearLayout layoutOriginal;
    public final ConstraintLayout rootLayout;

    /**
     * This is the only non-final field. The constructor leaves it null until it is assigned.
     */
    public AiArtActivity activity;

    /**
     * Twenty views are passed by position. Same-typed groups are the two ImageViews, three
     * AppCompatImageViews (thirdImageButton comes after the thumbs), two ShapeableImageViews, two
     * RecyclerViews and four LinearLayouts. leftImageView and rightImageView accept any ImageView,
     * including the AppCompatImageView and ShapeableImageView arguments, so a shift there also
     * compiles.
     */
    public ActivityAiArtBinding(
            Object component,
            View view,
            OneBannerContainer bannerContainer,
            OneNativeContainerNoMediaView nativeContainer,
            ImageView leftImageView,
            ImageView rightImageView,
            AppCompatImageView firstImageButton,
            AppCompatImageView secondImageButton,
            ShapeableImageView firstThumbView,
            ShapeableImageView secondThumbView,
            AppCompatImageView thirdImageButton,
            LinearLayout optionsLayout,
            FrameLayout previewFrame,
            RecyclerView resultList,
            RecyclerView historyList,
            ToolBarBinding adapterHolder,
            TextView titleView,
            LinearLayout bottomLayout,
            View dividerView,
            LinearLayout actionLayout,
            LinearLayout footerLayout,
            ConstraintLayout rootLayout)
    {
        // Unlike the other abstract bindings in this package, this one passes 1 rather than 0 as
        // the middle argument.
        super(component, view, 1);

        // GÁN BIẾN CỤC BỘ VÀO CÁC TRƯỜNG BINDING (final)
        this.bannerContainer = bannerContainer;
        this.nativeAdContainer = nativeContainer;
        // leftImageView fills ivNext and rightImageView fills ivPrev, so the first of the two
        // arguments is the view that code reads as ivNext.
        this.ivNext = leftImageView;
        this.ivPrev = rightImageView;
        // firstImageButton and secondImageButton become btnCompare and ivSave, in that order.
        this.btnCompare = firstImageButton;
        this.ivSave = secondImageButton;
        // The two ShapeableImageViews become ivImage and ivOriginal. Passing them swapped still
        // compiles and puts each view under the other's name.
        this.ivImage = firstThumbView;
        this.ivOriginal = secondThumbView;
        // layoutWatermark is an AppCompatImageView, not a layout, so code using it must treat it
        // as an image view.
        this.layoutWatermark = thirdImageButton;
        // Of the four LinearLayouts, optionsLayout, bottomLayout, actionLayout and footerLayout
        // fill layoutBanner, layoutFreeGenerate, layoutNavigation and layoutOriginal respectively.
        this.layoutBanner = optionsLayout;
        this.layoutContent = previewFrame;
        // resultList fills rvCategory and historyList fills rvContent.
        this.rvCategory = resultList;
        this.rvContent = historyList;
        // toolBar holds the nested binding of an included toolbar layout, so that layout's own
        // views are reached through it.
        this.toolBar = adapterHolder;
        this.tvFreeGenerate = titleView;
        this.layoutFreeGenerate = bottomLayout;
        // loadingAd is the single plain View argument, dividerView.
        this.loadingAd = dividerView;
        this.layoutNavigation = actionLayout;
        this.layoutOriginal = footerLayout;
        // rootLayout is the ConstraintLayout passed last.
        this.rootLayout = rootLayout;
    }
}

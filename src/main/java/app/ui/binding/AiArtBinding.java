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

public abstract class AiArtBinding extends ViewDataBinding {

    // Các trường dữ liệu
    public final OneBannerContainer bannerContainer;
    public final OneNativeContainerNoMediaView nativeContainer;
    public final ImageView leftImageView;
    public final ImageView rightImageView;
    public final AppCompatImageView firstImageButton;
    public final AppCompatImageView secondImageButton;
    public final ShapeableImageView firstThumbView;
    public final ShapeableImageView secondThumbView;
    public final AppCompatImageView thirdImageButton;
    public final LinearLayout optionsLayout;
    public final FrameLayout previewFrame;
    public final RecyclerView resultList;
    public final RecyclerView historyList;
    public final ToolBarBinding adapterHolder;
    public final TextView titleView;
    public final LinearLayout bottomLayout;
    public final View dividerView;
    public final LinearLayout actionLayout;
    public final LinearLayout footerLayout;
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
    public AiArtBinding(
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
        super(view, 1, component);

        // GÁN BIẾN CỤC BỘ VÀO CÁC TRƯỜNG BINDING (final)
        this.bannerContainer = bannerContainer;
        this.nativeContainer = nativeContainer;
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.firstThumbView = firstThumbView;
        this.secondThumbView = secondThumbView;
        this.thirdImageButton = thirdImageButton;
        this.optionsLayout = optionsLayout;
        this.previewFrame = previewFrame;
        this.resultList = resultList;
        this.historyList = historyList;
        this.adapterHolder = adapterHolder;
        this.titleView = titleView;
        this.bottomLayout = bottomLayout;
        this.dividerView = dividerView;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
    }
}

/*
 * Abstract base for a binding tied to ResultActivity that stores eighteen views passed in by a
 * subclass and exposes most of them under a second name. The aliases are final and assigned from
 * the same arguments, so either naming reaches the same view. setActivity fills both activity
 * fields at once and then calls invalidateAll, so any rebind it schedules comes after the new
 * value is in place.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

public abstract class ResultBinding extends BindingBase {
    public final OneBannerContainer bannerContainer;
    public final OneNativeContainerNoMediaView nativeNoMediaView;
    public final FrameLayout adFrame;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView centerImage;
    public final AppCompatImageView rightImage;
    public final RelativeLayout bottomBar;
    public final LinearLayout categoryContainer;
    public final RecyclerView categoryList;
    public final RecyclerView contentList;
    public final ToolBarBinding toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    public final LinearLayout freeGenerateView;
    public final ConstraintLayout bottomPanel;
    public final LinearLayout reserveLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout saveLayout;
    /**
     * Kept equal to activity by setActivity; assigning either field directly leaves the other
     * holding the old value.
     */
    public ResultActivity resultActivity;

    // The names ResultActivity and ExploreBinding use for the same views and variable.
    public ResultActivity activity;
    public final RelativeLayout bannerLayout;
    public final OneBannerContainer oneBannerContainer;
    public final OneNativeContainerNoMediaView nativeAdView;
    public final AppCompatImageView btnReport;
    public final AppCompatImageView ivResult;
    public final LinearLayout layoutMoreTemplates;
    public final TextView tvMoreTemplates;
    public final RecyclerView rvTemplates;
    public final RecyclerView rvTools;
    public final TextView toolsTitle;
    public final LinearLayout layoutPremium;
    public final AppCompatImageView homeButton;
    public final AppCompatImageView reportButton;
    public final LinearLayout shareButton;
    public final LinearLayout reGenerateButton;

    public ResultBinding(Object _bindingComponent, View _root
            , OneBannerContainer bannerContainer
            , OneNativeContainerNoMediaView nativeNoMediaView
            , FrameLayout adFrame
            , AppCompatImageView leftImage
            , AppCompatImageView centerImage
            , AppCompatImageView rightImage
            , RelativeLayout bottomBar
            , LinearLayout categoryContainer
            , RecyclerView categoryList
            , RecyclerView contentList
            , ToolBarBinding toolbar
            , TextView titleText
            , TextView subtitleText
            , LinearLayout freeGenerateView
            , ConstraintLayout bottomPanel
            , LinearLayout reserveLayout
            , LinearLayout shareLayout
            , LinearLayout saveLayout
    ) {
        // Passes 1 as the third BindingBase argument, as LanguageBinding does.
        super(_bindingComponent, _root, 1);
        this.bannerContainer = bannerContainer;
        this.nativeNoMediaView = nativeNoMediaView;
        this.adFrame = adFrame;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.bottomBar = bottomBar;
        this.categoryContainer = categoryContainer;
        this.categoryList = categoryList;
        this.contentList = contentList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.freeGenerateView = freeGenerateView;
        this.bottomPanel = bottomPanel;
        this.reserveLayout = reserveLayout;
        this.shareLayout = shareLayout;
        this.saveLayout = saveLayout;
        // bottomBar becomes bannerLayout, the two ad containers become oneBannerContainer and
        // nativeAdView, centerImage becomes ivResult and leftImage becomes homeButton.
        this.bannerLayout = bottomBar;
        this.oneBannerContainer = bannerContainer;
        this.nativeAdView = nativeNoMediaView;
        // rightImage gets two aliases, btnReport here and reportButton below.
        this.btnReport = rightImage;
        this.ivResult = centerImage;
        // The lists swap names: contentList is rvTemplates and categoryList is rvTools. adFrame,
        // bottomPanel and saveLayout get no alias.
        this.layoutMoreTemplates = freeGenerateView;
        this.tvMoreTemplates = subtitleText;
        this.rvTemplates = contentList;
        this.rvTools = categoryList;
        this.toolsTitle = titleText;
        this.layoutPremium = categoryContainer;
        this.homeButton = leftImage;
        this.reportButton = rightImage;
        // shareLayout is shareButton and reserveLayout is reGenerateButton.
        this.shareButton = shareLayout;
        this.reGenerateButton = reserveLayout;
    }

    public void setActivity(ResultActivity activity) {
        // Both fields are set before invalidateAll, so any pass it triggers reads the same
        // activity from either.
        this.activity = activity;
        this.resultActivity = activity;
        invalidateAll();
    }
}

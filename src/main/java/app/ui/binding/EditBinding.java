/*
 * Stores the edit screen's views so screen code can reach them by field. The constructor takes
 * thirty-seven views and two nested toolbar bindings by position and copies each into a generic
 * field. It then points a second block of names at the same objects, so many views answer to two
 * or three names and a change made through one is seen through all. Nothing is created or inflated
 * here. The class only holds references, and editActivity is the one field left for callers to
 * set.
 */
package app.ui.binding;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.google.android.material.slider.Slider;
import com.video.reface.galberio.edit.EditActivity;

/**
 * Base binding for the edit screen. Every view field is final and assigned only in the
 * constructor, so a subclass must supply them all in one call.
 */
public abstract class EditBinding extends BindingBase {
    public final OneBannerContainer bannerContainer;
    public final OneNativeContainerNoMediaView nativeContainer;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final View overlayView;
    public final View dividerView;
    public final View touchView;
    public final View maskView;
    public final GLSurfaceView glSurface;
    /**
     * Ten same-typed icon buttons, told apart only by their position in the constructor.
     */
    public final AppCompatImageView iconButtonOne;
    public final AppCompatImageView iconButtonTwo;
    public final AppCompatImageView iconButtonThree;
    public final AppCompatImageView iconButtonFour;
    public final AppCompatImageView iconButtonFive;
    public final AppCompatImageView iconButtonSix;
    public final AppCompatImageView iconButtonSeven;
    public final AppCompatImageView iconButtonEight;
    public final AppCompatImageView iconButtonNine;
    public final AppCompatImageView iconButtonTen;
    public final LinearLayout bottomTabLayout;
    /**
     * Three same-typed RecyclerViews, filled in the order tool, filter, effect.
     */
    public final RecyclerView toolRecycler;
    public final RecyclerView filterRecycler;
    public final RecyclerView effectRecycler;
    public final Slider intensitySlider;
    /**
     * These two hold nested bindings of included layouts, not plain views.
     */
    public final ToolBarBinding toolBarBinding;
    public final ToolBarBinding bottomBarBinding;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView hintText;
    public final TextView valueText;
    public final TextView counterText;
    public final LinearLayout previewLayout;
    public final RelativeLayout leftPanelLayout;
    public final RelativeLayout rightPanelLayout;
    public final View dividerLine;
    public final RelativeLayout bottomPanelLayout;
    public final LinearLayout actionLayout;
    public final ConstraintLayout rootLayout;
    /**
     * The constructor does not set this. It stays null until assigned, so anything that reads it
     * must run after that assignment.
     */
    public EditActivity editActivity;

    // The names the editor (EditActivity, its helpers) and MainEditBinding read: the same views
    // as the fields above.
    public final View adLoading;
    public final LinearLayout adjustContent;
    public final View adjustPanel;
    public final RecyclerView adjustRecycler;
    public final TextView adjustTab;
    public final OneNativeContainerNoMediaView bannerFrame;
    public final LinearLayout bannerWrapper;
    public final View cropPanel;
    public final TextView cropTab;
    public final AppCompatImageView defaultBottomPanel;
    public final RelativeLayout dorlaNiaContent;
    public final View dorlaNiaPanel;
    public final AppCompatImageView dorlaNiaPreviewImage;
    public final ConstraintLayout dorlaNiaPreviewPanel;
    public final TextView dorlaNiaTab;
    public final AppCompatImageView editBottomPanel;
    public final AppCompatImageView editedImage;
    public final RelativeLayout filterContent;
    public final View filterPanel;
    public final TextView filterTab;
    public final GLSurfaceView glSurfaceView;
    /**
     * contentView is typed GLSurfaceView, not a layout.
     */
    public final GLSurfaceView contentView;
    public final LinearLayout multiImageNav;
    public final ImageView nextButton;
    public final AppCompatImageView originalImage;
    public final ImageView prevButton;
    public final AppCompatImageView previewImage;
    public final ToolBarBinding toolbarMain;
    public final ToolBarBinding toolbarSecondary;
    public final AppCompatImageView touchArea;
    public final TextView valueLabel;
    public final Slider valueSlider;
    public final AppCompatImageView watermarkBanner;
    /**
     * The bound names overlap the editor names above. For example, boundIcon10 and editBottomPanel
     * are the same view.
     */
    public final ImageView boundImage3;
    public final ImageView boundImage2;
    public final AppCompatImageView boundIcon9;
    public final AppCompatImageView boundIcon12;
    public final AppCompatImageView boundIcon10;
    public final AppCompatImageView boundIcon13;
    public final AppCompatImageView boundIcon4;
    public final ToolBarBinding toolBar;
    public final ToolBarBinding innerToolBar;
    public final ConstraintLayout toolBarContainer;

    /**
     * Arguments are positional and many share a type. Swapping two of the ten icon buttons, the
     * three recyclers or the six text views still compiles but binds the wrong view. Keep this
     * list, the field list and every subclass call in the same order.
     */
    public EditBinding(Object obj,View view,OneBannerContainer bannerContainer,
                               OneNativeContainerNoMediaView nativeContainer,ImageView firstImage,ImageView secondImage,
                               View overlayView,View dividerView,View touchView,View maskView,GLSurfaceView glSurface,
                               AppCompatImageView iconButtonOne,AppCompatImageView iconButtonTwo,AppCompatImageView iconButtonThree,
                               AppCompatImageView iconButtonFour,AppCompatImageView iconButtonFive,AppCompatImageView iconButtonSix,
                               AppCompatImageView iconButtonSeven,AppCompatImageView iconButtonEight,AppCompatImageView iconButtonNine,
                               AppCompatImageView iconButtonTen,LinearLayout bottomTabLayout,RecyclerView toolRecycler,
                               RecyclerView filterRecycler,RecyclerView effectRecycler,Slider intensitySlider,
                               ToolBarBinding toolBarBinding,ToolBarBinding bottomBarBinding,TextView titleText,
                               TextView subtitleText,TextView statusText,TextView hintText,TextView valueText,TextView counterText,
                               LinearLayout previewLayout,RelativeLayout leftPanelLayout,RelativeLayout rightPanelLayout,
                               View dividerLine,RelativeLayout bottomPanelLayout,LinearLayout actionLayout,ConstraintLayout rootLayout){
        // Passes 2 as the local field count, where the AI art binding passes 1 and the premium
        // binding 0.
        super(obj, view, 2);
        // Every field here is final, so each added field must be assigned exactly once in this
        // constructor or the class does not compile.
        this.bannerContainer=bannerContainer;
        this.nativeContainer=nativeContainer;
        this.firstImage=firstImage;
        this.secondImage=secondImage;
        this.overlayView=overlayView;
        this.dividerView=dividerView;
        this.touchView=touchView;
        this.maskView=maskView;
        this.glSurface=glSurface;
        this.iconButtonOne=iconButtonOne;
        this.iconButtonTwo=iconButtonTwo;
        this.iconButtonThree=iconButtonThree;
        this.iconButtonFour=iconButtonFour;
        this.iconButtonFive=iconButtonFive;
        this.iconButtonSix=iconButtonSix;
        this.iconButtonSeven=iconButtonSeven;
        this.iconButtonEight=iconButtonEight;
        this.iconButtonNine=iconButtonNine;
        this.iconButtonTen=iconButtonTen;
        this.bottomTabLayout=bottomTabLayout;
        this.toolRecycler=toolRecycler;
        this.filterRecycler=filterRecycler;
        this.effectRecycler=effectRecycler;
        this.intensitySlider=intensitySlider;
        // The two ToolBarBinding arguments are stored as nested bindings, and their own views are
        // reached through them.
        this.toolBarBinding=toolBarBinding;
        this.bottomBarBinding=bottomBarBinding;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.statusText=statusText;
        this.hintText=hintText;
        this.valueText=valueText;
        this.counterText=counterText;
        this.previewLayout=previewLayout;
        this.leftPanelLayout=leftPanelLayout;
        this.rightPanelLayout=rightPanelLayout;
        this.dividerLine=dividerLine;
        this.bottomPanelLayout=bottomPanelLayout;
        this.actionLayout=actionLayout;
        this.rootLayout=rootLayout;
        // From here the editor-facing names are set to the same objects as the fields above, and
        // no view is new. adLoading is dividerLine.
        this.adLoading = dividerLine;
        this.adjustContent = previewLayout;
        // The four plain panel Views map as overlayView to adjustPanel, touchView to cropPanel,
        // dividerView to dorlaNiaPanel and maskView to filterPanel. Swapping two of those
        // arguments moves panels between names.
        this.adjustPanel = overlayView;
        // adjustRecycler is effectRecycler. toolRecycler and filterRecycler get no editor name.
        this.adjustRecycler = effectRecycler;
        // subtitleText, hintText, statusText and valueText become adjustTab, cropTab, dorlaNiaTab
        // and filterTab. counterText becomes valueLabel, and titleText gets no second name.
        this.adjustTab = subtitleText;
        // bannerFrame is the native ad container, not bannerContainer, and bannerWrapper is
        // bottomTabLayout.
        this.bannerFrame = nativeContainer;
        this.bannerWrapper = bottomTabLayout;
        this.cropPanel = touchView;
        this.cropTab = hintText;
        // Icon buttons One, Four and Ten each get two more names: defaultBottomPanel and
        // boundIcon9, editBottomPanel and boundIcon10, watermarkBanner and boundIcon4. Two and
        // Five get only boundIcon12 and boundIcon13.
        this.defaultBottomPanel = iconButtonOne;
        // dorlaNiaContent is leftPanelLayout and filterContent is rightPanelLayout.
        // bottomPanelLayout keeps one name.
        this.dorlaNiaContent = leftPanelLayout;
        this.dorlaNiaPanel = dividerView;
        this.dorlaNiaPreviewImage = iconButtonEight;
        // rootLayout is also dorlaNiaPreviewPanel and toolBarContainer, so hiding or resizing
        // through either of those names acts on the whole root.
        this.dorlaNiaPreviewPanel = rootLayout;
        this.dorlaNiaTab = statusText;
        this.editBottomPanel = iconButtonFour;
        // editedImage, originalImage, touchArea, dorlaNiaPreviewImage and previewImage come from
        // buttons Seven, Six, Three, Eight and Nine.
        this.editedImage = iconButtonSeven;
        this.filterContent = rightPanelLayout;
        this.filterPanel = maskView;
        this.filterTab = valueText;
        // glSurface, glSurfaceView and contentView are one GLSurfaceView, so setRenderer may be
        // called on it only once, whichever name is used.
        this.glSurfaceView = glSurface;
        this.contentView = glSurface;
        // multiImageNav is actionLayout.
        this.multiImageNav = actionLayout;
        // firstImage is both nextButton and boundImage3. secondImage is both prevButton and
        // boundImage2.
        this.nextButton = firstImage;
        this.originalImage = iconButtonSix;
        this.prevButton = secondImage;
        this.previewImage = iconButtonNine;
        // toolbarMain and toolBar share toolBarBinding. toolbarSecondary and innerToolBar share
        // bottomBarBinding.
        this.toolbarMain = toolBarBinding;
        this.toolbarSecondary = bottomBarBinding;
        this.touchArea = iconButtonThree;
        this.valueLabel = counterText;
        // valueSlider is intensitySlider, the only Slider.
        this.valueSlider = intensitySlider;
        this.watermarkBanner = iconButtonTen;
        this.boundImage3 = firstImage;
        this.boundImage2 = secondImage;
        this.boundIcon9 = iconButtonOne;
        this.boundIcon12 = iconButtonTwo;
        this.boundIcon10 = iconButtonFour;
        this.boundIcon13 = iconButtonFive;
        this.boundIcon4 = iconButtonTen;
        this.toolBar = toolBarBinding;
        this.innerToolBar = bottomBarBinding;
        this.toolBarContainer = rootLayout;
    }
}

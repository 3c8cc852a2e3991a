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
public abstract class EditActivityBinding extends ViewDataBinding {
    public final OneBannerContainer bannerContainer;
    public final OneNativeContainerNoMediaView nativeContainer;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final View overlayView;
    public final View dividerView;
    public final View touchView;
    public final View maskView;
    public final GLSurfaceView glSurface;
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
    public final RecyclerView toolRecycler;
    public final RecyclerView filterRecycler;
    public final RecyclerView effectRecycler;
    public final Slider intensitySlider;
    /**
     * These two hold nested bindings of included layouts, not plain views.
     */
    public final AdLayoutHolder toolBarBinding;
    public final AdLayoutHolder bottomBarBinding;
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

    /**
     * Arguments are positional and many share a type. Swapping two of the ten icon buttons, the
     * three recyclers or the six text views still compiles but binds the wrong view. Keep this
     * list, the field list and every subclass call in the same order.
     */
    public EditActivityBinding(Object obj,View view,OneBannerContainer bannerContainer,
                               OneNativeContainerNoMediaView nativeContainer,ImageView firstImage,ImageView secondImage,
                               View overlayView,View dividerView,View touchView,View maskView,GLSurfaceView glSurface,
                               AppCompatImageView iconButtonOne,AppCompatImageView iconButtonTwo,AppCompatImageView iconButtonThree,
                               AppCompatImageView iconButtonFour,AppCompatImageView iconButtonFive,AppCompatImageView iconButtonSix,
                               AppCompatImageView iconButtonSeven,AppCompatImageView iconButtonEight,AppCompatImageView iconButtonNine,
                               AppCompatImageView iconButtonTen,LinearLayout bottomTabLayout,RecyclerView toolRecycler,
                               RecyclerView filterRecycler,RecyclerView effectRecycler,Slider intensitySlider,
                               AdLayoutHolder toolBarBinding,AdLayoutHolder bottomBarBinding,TextView titleText,
                               TextView subtitleText,TextView statusText,TextView hintText,TextView valueText,TextView counterText,
                               LinearLayout previewLayout,RelativeLayout leftPanelLayout,RelativeLayout rightPanelLayout,
                               View dividerLine,RelativeLayout bottomPanelLayout,LinearLayout actionLayout,ConstraintLayout rootLayout){
        super(view,2,obj);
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
    }
}

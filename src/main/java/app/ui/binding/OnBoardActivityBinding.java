/*
 * Abstract base binding for the onboarding screen. It stores the ad containers, page dots, skip
 * text, bottom and action layouts and pager as final fields, which subclasses and callers use
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeSmallContainer;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.video.reface.faceswap.onboard.OnBoardActivity;

public abstract class OnBoardActivityBinding extends BindingBase {
    public final OneBannerContainer bannerContainer;
    public final OneNativeSmallContainer nativeContainer;
    public final DotsIndicator dotsIndicator;
    public final TextView skipText;
    public final LinearLayout bottomLayout;
    public final RelativeLayout actionLayout;
    public final ViewPager2 pager;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public OnBoardActivity onBoardActivity;
    public OnBoardActivityBinding(Object obj,View view,OneBannerContainer bannerContainer,
                                  OneNativeSmallContainer nativeContainer,DotsIndicator dotsIndicator,
                                  TextView skipText,LinearLayout bottomLayout,RelativeLayout actionLayout,
                                  ViewPager2 pager){
        super(obj, view, 0);
        // Each view is stored as given with no null check, so a missing view shows up only when
        // its field is used.
        this.bannerContainer=bannerContainer;
        this.nativeContainer=nativeContainer;
        this.dotsIndicator=dotsIndicator;
        this.skipText=skipText;
        this.bottomLayout=bottomLayout;
        this.actionLayout=actionLayout;
        this.pager=pager;
    }
}

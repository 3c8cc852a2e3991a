/*
 * Abstract base that holds the onboarding screen's pager, two dot indicators, skip and next texts,
 * a bottom layout and two native ad containers as final public fields fixed at construction. The
 * activity field is the only mutable member. OnBoardImageBinding reads it while binding to aim the
 * click listener of both texts at it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.video.reface.faceswap.onboard.OnBoardImageActivity;

public abstract class OnBoardImageBindingBase extends BindingBase {

    public final OneNativeContainer firstAdContainer;
    public final OneNativeContainer secondAdContainer;
    public final DotsIndicator dotsIndicator;
    public final DotsIndicator dotsIndicatorBottom;
    public final TextView skipText;
    public final TextView nextText;
    public final RelativeLayout bottomLayout;
    public final ViewPager2 viewPager;
    /**
     * Null until assigned from outside. While it is null, the subclass's executeBindings installs
     * a null click listener on both texts.
     */
    public OnBoardImageActivity activity;

    /**
     * The two OneNativeContainer parameters and the two DotsIndicator parameters sit side by side,
     * so arguments must follow this order exactly.
     */
    public OnBoardImageBindingBase(Object component, View view, OneNativeContainer firstAdContainer, OneNativeContainer secondAdContainer, DotsIndicator dotsIndicator, DotsIndicator dotsIndicatorBottom, TextView skipText, TextView nextText, RelativeLayout bottomLayout, ViewPager2 viewPager) {
        super(component, view, 0);
        this.firstAdContainer = firstAdContainer;
        this.secondAdContainer = secondAdContainer;
        this.dotsIndicator = dotsIndicator;
        this.dotsIndicatorBottom = dotsIndicatorBottom;
        this.skipText = skipText;
        this.nextText = nextText;
        this.bottomLayout = bottomLayout;
        this.viewPager = viewPager;
    }
}

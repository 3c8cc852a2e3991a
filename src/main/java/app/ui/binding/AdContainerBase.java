/*
 * Holds final references to the views of a screen layout with banner and native ad containers, a
 * frame, two linear layouts and an included tool bar binding. A concrete binding subclass maps
 * these views and passes them in once, and nothing here changes them afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;

public abstract class AdContainerBase extends BindingBase {
    public final OneBannerContainer bannerContainer;
    public final OneNativeContainerNoMediaView nativeAdContainer;
    public final FrameLayout adFrame;
    public final LinearLayout adLayout;
    public final ToolBarBinding toolBar;
    public final LinearLayout bottomLayout;

    public AdContainerBase(Object bindingComponent, View root, OneBannerContainer bannerContainer,
            OneNativeContainerNoMediaView nativeAdContainer, FrameLayout adFrame, LinearLayout adLayout,
            ToolBarBinding toolBar, LinearLayout bottomLayout) {
        // Passes 1 as the last argument, as do the other bases here that hold a ToolBarBinding;
        // the bases without one pass 0.
        super(bindingComponent, root, 1);
        this.bannerContainer = bannerContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.adFrame = adFrame;
        this.adLayout = adLayout;
        this.toolBar = toolBar;
        this.bottomLayout = bottomLayout;
    }
}

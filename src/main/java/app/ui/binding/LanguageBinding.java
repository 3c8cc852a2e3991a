/*
 * Abstract base for a binding tied to LanguageActivity that stores eleven views handed in by a
 * subclass constructor. Every view is stored under two or more field names, so code using either
 * naming reads the same object. The fields are final, so the aliases cannot drift apart. The
 * LanguageActivity variable is held here but is declared to be set through the subclass's
 * setLanguageActivity.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.video.reface.galberio.language.LanguageActivity;

public abstract class LanguageBinding extends BindingBase {
    public final OneBannerContainer bannerContainer;
    public final OneNativeContainer nativeContainerTop;
    public final OneNativeContainer nativeContainerMiddle;
    public final OneNativeContainer nativeContainerBottom;
    public final OneNativeContainerNoMediaView nativeNoMediaView;
    public final LinearLayout languageContainer;
    public final RecyclerView languageRecycler;
    public final ToolBarBinding toolbar;
    public final TextView firstText;
    public final TextView secondText;

    public final RelativeLayout rootLayout;
    /**
     * Not final, and stays null until it is assigned.
     */
    public LanguageActivity languageActivity;

    /** The names LanguageActivity and the concrete binding read for the same views. */
    public final OneBannerContainer bannerBottomContainer;
    public final OneNativeContainer nativeContainer, nativeContainer1, nativeContainer2;
    public final OneNativeContainerNoMediaView nativeAdCollapse;
    public final LinearLayout bannerBottomLayout;
    public final RecyclerView rvLanguage;
    public final ToolBarBinding includeLayout;
    public final TextView btnDone, doneButton, icon;
    public final RelativeLayout nativeParent;

    /**
     * Left to the concrete binding; this class only declares the field that the setter fills.
     */
    public abstract void setLanguageActivity(LanguageActivity languageActivity);

    public LanguageBinding(Object _bindingComponent, View _root
            , OneBannerContainer bannerContainer
            , OneNativeContainer nativeContainerTop
            , OneNativeContainer nativeContainerMiddle
            , OneNativeContainer nativeContainerBottom
            , OneNativeContainerNoMediaView nativeNoMediaView
            , LinearLayout languageContainer
            , RecyclerView languageRecycler
            , ToolBarBinding toolbar
            , TextView firstText
            , TextView secondText
            , RelativeLayout layoutImportHolder
    ) {
        // Passes 1 as the third BindingBase argument, the same value ResultBinding passes.
        super(_bindingComponent, _root, 1);
        this.bannerContainer = bannerContainer;
        this.nativeContainerTop = nativeContainerTop;
        this.nativeContainerMiddle = nativeContainerMiddle;
        this.nativeContainerBottom = nativeContainerBottom;
        this.nativeNoMediaView = nativeNoMediaView;
        this.languageContainer = languageContainer;
        this.languageRecycler = languageRecycler;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        // rootLayout and nativeParent both hold the layoutImportHolder argument.
        this.rootLayout = layoutImportHolder;
        // From here on, each assignment repeats a view already stored above, under its second
        // name.
        this.bannerBottomContainer = bannerContainer;
        this.nativeContainer = nativeContainerTop;
        this.nativeContainer1 = nativeContainerMiddle;
        this.nativeContainer2 = nativeContainerBottom;
        this.nativeAdCollapse = nativeNoMediaView;
        this.bannerBottomLayout = languageContainer;
        this.rvLanguage = languageRecycler;
        this.includeLayout = toolbar;
        // The chained assignment gives firstText three names (firstText, btnDone and doneButton);
        // secondText is also icon.
        this.btnDone = this.doneButton = firstText;
        this.icon = secondText;
        this.nativeParent = layoutImportHolder;
    }
}

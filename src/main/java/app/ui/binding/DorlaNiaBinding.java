/*
 * Keeps typed references to a screen layout with a banner ad slot, a native ad slot, a toolbar
 * binding, two lists, four icons, two images and several layout containers, all supplied by the
 * subclass that inflates it. Apart from the view fields, it holds one mutable reference to the
 * owning activity. setActivity is the only shown way to change that reference, and each call also
 * invalidates every binding so that views pick up the new activity.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;

public abstract class DorlaNiaBinding extends BindingBase {

    public final OneBannerContainer bannerContainer;

    public final OneNativeContainerNoMediaView nativeContainer;

    public final View divider;

    public final LinearLayout layoutFooter;

    public final AppCompatImageView iconFirst;

    public final AppCompatImageView iconSecond;

    public final AppCompatImageView iconThird;

    public final AppCompatImageView iconFourth;

    public final LinearLayout layoutBottom;

    public final FrameLayout frameContent;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    /**
     * Its type is a binding rather than a view, so the included toolbar's views are reached
     * through its own fields.
     */
    public final ToolBarBinding adLayout;

    /**
     * Not set by the constructor, so it stays null until setActivity is called.
     */
    public DorlaNiaActivity activity;

    public final RecyclerView recyclerPrimary;

    public final RecyclerView recyclerSecondary;

    public final LinearLayout linearTop;

    public DorlaNiaBinding(Object obj, View root, OneBannerContainer bannerContainer, OneNativeContainerNoMediaView nativeContainer, ImageView imageLeft, ImageView imageRight,
                           AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird, AppCompatImageView iconFourth, LinearLayout linearTop, FrameLayout frameContent,
                           RecyclerView recyclerPrimary, RecyclerView recyclerSecondary, ToolBarBinding adLayout, LinearLayout layoutBottom, View divider, LinearLayout layoutFooter) {
        super(obj, root, 1);
        this.bannerContainer = bannerContainer;
        this.nativeContainer = nativeContainer;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.linearTop = linearTop;
        this.frameContent = frameContent;
        this.recyclerPrimary = recyclerPrimary;
        this.recyclerSecondary = recyclerSecondary;
        this.adLayout = adLayout;
        this.layoutBottom = layoutBottom;
        this.divider = divider;
        this.layoutFooter = layoutFooter;
    }

    /**
     * Sets the screen whose handlers the views call, and rebinds.
     */
    public void setActivity(DorlaNiaActivity activity) {
        // The field is written before invalidateAll so that any binding pass that call triggers
        // already reads the new activity.
        this.activity = activity;
        invalidateAll();
    }
}

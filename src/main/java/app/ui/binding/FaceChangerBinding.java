/*
 * Base binding for the face changer screen. It holds the screen's ad containers, zoomable frame,
 * three image views, two layouts, frame, recycler list, included toolbar and overlay view as final
 * fields set once in the constructor. The activity field is the one mutable member, and the
 * constructor does not set it.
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
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.view.ZoomableFrameLayout;

public abstract class FaceChangerBinding extends BindingBase {

    public final OneBannerContainer bannerContainer;
    public final LinearLayout bottomLayout;
    public final FrameLayout frameLayout;
    public final AppCompatImageView secondImage;
    public final ImageView firstImage;
    public final ImageView thirdImage;
    public final LinearLayout firstLayout;
    public final OneNativeContainerNoMediaView nativeContainer;
    public final RecyclerView recyclerView;
    public final ToolBarBinding toolbarBinding;
    public final View overlayView;
    public final ZoomableFrameLayout zoomLayout;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public FaceChangerActivity activity;

    /**
     * Parameters arrive in slot order, not field order: the banner container first and the overlay
     * view last. The first LinearLayout goes to firstLayout and the second to bottomLayout.
     */
    public FaceChangerBinding(Object obj, View view, OneBannerContainer oneBannerContainer, OneNativeContainerNoMediaView oneNativeContainerNoMediaView, ZoomableFrameLayout zoomableFrameLayout, ImageView imageView, AppCompatImageView appCompatImageView, ImageView imageView2, LinearLayout linearLayout, FrameLayout frameLayout2, RecyclerView recyclerView2, ToolBarBinding toolBarBinding, LinearLayout linearLayout2, View view2) {
        // Passes 1 to BindingBase, as the other bindings here that hold a ToolBarBinding do.
        super(obj, view, 1);
        this.bannerContainer = oneBannerContainer;
        this.nativeContainer = oneNativeContainerNoMediaView;
        this.zoomLayout = zoomableFrameLayout;
        this.firstImage = imageView;
        this.secondImage = appCompatImageView;
        this.thirdImage = imageView2;
        this.firstLayout = linearLayout;
        this.frameLayout = frameLayout2;
        this.recyclerView = recyclerView2;
        this.toolbarBinding = toolBarBinding;
        this.bottomLayout = linearLayout2;
        this.overlayView = view2;
    }
}

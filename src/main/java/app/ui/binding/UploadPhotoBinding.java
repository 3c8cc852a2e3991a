/*
 * Base binding for the photo upload screen: a take-picture frame, camera and gallery layouts, an
 * included toolbar, and an UploadPhotoActivity reference that the constructor leaves null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.video.reface.faceswap.choose_photo.UploadPhotoActivity;

public abstract class UploadPhotoBinding extends BindingBase {

    public final LinearLayout cameraLayout;
    public final FrameLayout frameLayout;
    public final LinearLayout galleryLayout;
    public final ToolBarBinding toolbarBinding;
    public UploadPhotoActivity activity;

    /**
     * frameLayout is the first argument; the two LinearLayouts go to camera, then gallery.
     */
    public UploadPhotoBinding(Object obj, View view, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, ToolBarBinding toolBarBinding) {
        super(obj, view, 1);
        this.frameLayout = frameLayout;
        this.cameraLayout = linearLayout;
        this.galleryLayout = linearLayout2;
        this.toolbarBinding = toolBarBinding;
    }
}

/*
 * Holds the views of a photo detail screen (a thumb image, an included tool bar binding and a
 * frame for video) as final fields. It also holds a mutable PhotoDetailActivity, which
 * PhotoDetailBinding reads when it attaches its click listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.video.reface.faceswap.photo_detail.PhotoDetailActivity;

public abstract class PhotoDetailBase extends BindingBase {
    public final AppCompatImageView thumbImage;
    public final ToolBarBinding toolBar;
    public final FrameLayout videoContainer;
    public PhotoDetailActivity activity;

    public PhotoDetailBase(Object bindingComponent, View root, AppCompatImageView thumbImage, ToolBarBinding toolBar,
            FrameLayout videoContainer) {
        super(bindingComponent, root, 1);
        this.thumbImage = thumbImage;
        this.toolBar = toolBar;
        this.videoContainer = videoContainer;
    }
}

/*
 * Holds a video screen's views as final fields, all set once by the constructor: a VideoView,
 * close, play and share buttons, and an overlay view. The constructor passes 0 as BindingBase's
 * third argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends BindingBase {

    // Các trường dữ liệu (Data bindings)
    public final AppCompatImageView closeButton;
    public final View overlayView;
    public final AppCompatImageView playButton;
    public final AppCompatImageView shareButton;
    public final VideoView videoView;

    /**
     * overlayView is the last parameter though it is declared second among the fields. Callers
     * must follow this parameter order.
     */
    public VideoBinding(
            Object component,
            View view,
            AppCompatImageView closeButton,
            AppCompatImageView playButton,
            AppCompatImageView shareButton,
            VideoView videoView,
            View overlayView)
    {
        super(component, view, 0);

        // GÁN BIẾN CỤC BỘ VÀO CÁC TRƯỜNG BINDING (final)
        this.closeButton = closeButton;
        this.playButton = playButton;
        this.shareButton = shareButton;
        this.videoView = videoView;
        this.overlayView = overlayView;
    }
}

/*
 * Holds four final view references for a face-detection item: three AppCompatImageView fields and
 * one plain view, set once by the subclass constructor. It passes 0 to the base, matching the
 * other bases here that hold no tool bar binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FaceDetectedBase extends BindingBase {
    public final AppCompatImageView syreNoImage;
    public final AppCompatImageView faceDetectedImage;
    public final AppCompatImageView faceDetectedSelectedImage;
    public final View divider;

    public FaceDetectedBase(Object bindingComponent, View root, AppCompatImageView syreNoImage,
            AppCompatImageView faceDetectedImage, AppCompatImageView faceDetectedSelectedImage, View divider) {
        super(bindingComponent, root, 0);
        this.syreNoImage = syreNoImage;
        this.faceDetectedImage = faceDetectedImage;
        this.faceDetectedSelectedImage = faceDetectedSelectedImage;
        this.divider = divider;
    }
}

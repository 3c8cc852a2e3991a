/*
 * Holds the camera screen's views in public final fields that the constructor fills from views a
 * subclass passes in. It also holds a mutable cameraViewModel reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import camera.CameraFragment;

public abstract class CameraBindingBase extends BindingBase {

    public final AppCompatImageView flashButton;

    public final AppCompatImageView switchButton;

    // The names CameraBinding uses for the same two buttons.
    public final AppCompatImageView cameraOption;

    public final AppCompatImageView flags;

    public final PreviewView previewView;

    public final LinearLayout controlsLayout;

    public final TextView statusText;

    /**
     * Not final and not set by the constructor, so it is null until something outside assigns it.
     */
    public CameraFragment cameraViewModel;

    public CameraBindingBase(Object _bindingComponent, View _root,
            AppCompatImageView flashButton, AppCompatImageView switchButton,
            PreviewView previewView, LinearLayout controlsLayout,
            TextView statusText) {
        super(_bindingComponent, _root, 0);
        this.flashButton = flashButton;
        this.switchButton = switchButton;
        // These are aliases, not new views: cameraOption is the same object as flashButton and
        // flags is the same object as switchButton. A listener or state set through one name
        // affects the same view under the other name.
        this.cameraOption = flashButton;
        this.flags = switchButton;
        this.previewView = previewView;
        this.controlsLayout = controlsLayout;
        this.statusText = statusText;
    }

}

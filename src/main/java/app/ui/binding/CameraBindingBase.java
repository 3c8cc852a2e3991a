package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import q7.CameraFragment;

/**
 * Holds the views of the camera screen plus a CameraFragment reference.
 */
public abstract class CameraBindingBase extends ViewDataBinding {

    public final AppCompatImageView flashButton;

    public final AppCompatImageView switchButton;

    public final PreviewView previewView;

    public final LinearLayout controlsLayout;

    public final TextView statusText;

    /**
     * Unlike the final view fields, this one is not set by the constructor and stays null until it
     * is assigned.
     */
    public CameraFragment cameraViewModel;

    public CameraBindingBase(Object _bindingComponent, View _root,
            AppCompatImageView flashButton, AppCompatImageView switchButton,
            PreviewView previewView, LinearLayout controlsLayout,
            TextView statusText) {
        super(_root, 0, _bindingComponent);
        this.flashButton = flashButton;
        this.switchButton = switchButton;
        this.previewView = previewView;
        this.controlsLayout = controlsLayout;
        this.statusText = statusText;
    }

}

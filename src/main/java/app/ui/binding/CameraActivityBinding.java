/*
 * Abstract base binding for a camera layout that keeps the FrameLayout passed in by a subclass
 * such as CameraBinding2 as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CameraActivityBinding extends BindingBase {
    public final FrameLayout frameLayout;

    public CameraActivityBinding(Object component, View view, FrameLayout frameLayout) {
        super(component, view, 0);
        this.frameLayout = frameLayout;
    }
}

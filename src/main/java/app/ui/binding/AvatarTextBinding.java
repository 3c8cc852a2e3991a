/*
 * Keeps typed references to a row built from a shaped avatar image, a title, a subtitle and two
 * side containers, all found and passed in by the subclass that inflates the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.dorlania.ui.ClickHandler;

public abstract class AvatarTextBinding extends BindingBase {

    public final ShapeableImageView avatar;

    public final RelativeLayout leftContainer;

    public final RelativeLayout rightContainer;

    /**
     * Unlike the view fields this one is mutable, and the constructor never sets it, so it stays
     * null until assigned.
     */
    public ClickHandler viewModel;

    public final TextView title;

    public final TextView subtitle;

    public AvatarTextBinding(Object obj, View root, ShapeableImageView avatar, TextView title, TextView subtitle, RelativeLayout leftContainer, RelativeLayout rightContainer) {
        super(obj, root, 0);
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

}

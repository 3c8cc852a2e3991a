/*
 * Abstract holder for a language list row: the flag image, the selected mark, the name text and
 * the row container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LanguageItemBaseBinding extends BindingBase {

    public final ShapeableImageView ivLanguage;

    public final AppCompatImageView ivSelected;

    public final TextView tvLanguage;

    public final RelativeLayout viewLanguage;

    public LanguageItemBaseBinding(Object bindingComponent, View view, ShapeableImageView ivImage, AppCompatImageView imgSelected, TextView tvLanguage, RelativeLayout viewLanguage) {
        super(bindingComponent, view, 0);
        // Constructor parameters are renamed when stored: ivImage becomes ivLanguage and
        // imgSelected becomes ivSelected.
        this.ivLanguage = ivImage;
        this.ivSelected = imgSelected;
        this.tvLanguage = tvLanguage;
        this.viewLanguage = viewLanguage;
    }
}

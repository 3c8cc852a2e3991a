/*
 * Holds the four views of a compare panel as final fields, set once in the constructor. It passes
 * 0 as BindingBase's third argument and binds nothing itself; subclasses handle the dirty flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ComparePanelBindingBase extends BindingBase {
  public final AppCompatImageView ivFaceSource;

  public final AppCompatImageView ivRemove;

  public final AppCompatImageView ivSelected;

  public final RelativeLayout viewOriginal;

  public ComparePanelBindingBase(Object _bindingComponent, View _root,
      AppCompatImageView ivFaceSource, AppCompatImageView ivRemove, AppCompatImageView ivSelected,
      RelativeLayout viewOriginal) {
    super(_bindingComponent, _root, 0);
    this.ivFaceSource = ivFaceSource;
    this.ivRemove = ivRemove;
    this.ivSelected = ivSelected;
    this.viewOriginal = viewOriginal;
  }
}

/*
 * Holds the icon, progress bar and progress text of a progress layout as final fields set once in
 * the constructor. It passes 0 as BindingBase's third argument and binds nothing itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends BindingBase {
  public final AppCompatImageView ivIcon;

  public final ProgressBar progressBar;

  public final TextView tvProgress;

  public ProgressBindingBase(Object _bindingComponent, View _root,
      AppCompatImageView ivIcon, ProgressBar progressBar, TextView tvProgress) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }
}

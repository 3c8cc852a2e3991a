/*
 * Holds the toolbar's icon, container and title, and exposes each one under further names that
 * different screens read. The constructor assigns each view to all of its names, so every name for
 * the back icon or the title refers to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the included toolbar layout, holding its icon, container and title views.
 */
public abstract class ToolBarBinding extends BindingBase {

  /**
   * Passes a fixed 0 as the second ViewDataBinding argument.
   */
  public ToolBarBinding(Object bindingComponent, View root, AppCompatImageView ivIcon, ConstraintLayout container, TextView tvTitle) {
    super(bindingComponent, root, 0);
    this.ivIcon = ivIcon;
    this.container = container;
    this.tvTitle = tvTitle;
    // The chained assignment sets all four back-icon names to ivIcon; the title names and
    // layoutToolbar follow the same pattern on the next lines.
    this.backButton = this.btnBack = this.ivBack = this.toolbarBack = ivIcon;
    this.titleText = this.toolbarTitle = this.title = tvTitle;
    this.layoutToolbar = container;
  }

  public final AppCompatImageView ivIcon;
  public final ConstraintLayout container;
  public final TextView tvTitle;

  /** The names the screens read for the back icon and the title. */
  public final AppCompatImageView backButton, btnBack, ivBack, toolbarBack;
  public final TextView titleText, toolbarTitle, title;
  /** The name PolicyActivity reads for the toolbar's container. */
  public final ConstraintLayout layoutToolbar;
}

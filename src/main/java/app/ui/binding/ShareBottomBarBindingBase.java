/*
 * Holds the social RecyclerView and the copy, crop and more rows as final fields set once in the
 * constructor. It passes 0 as BindingBase's third argument and leaves all binding work to its
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShareBottomBarBindingBase extends BindingBase {
  public final RecyclerView recycleSocial;

  public final LinearLayout viewCopy;

  public final LinearLayout viewCrop;

  public final LinearLayout viewMore;

  public ShareBottomBarBindingBase(Object _bindingComponent, View _root,
      RecyclerView recycleSocial, LinearLayout viewCopy, LinearLayout viewCrop,
      LinearLayout viewMore) {
    super(_bindingComponent, _root, 0);
    this.recycleSocial = recycleSocial;
    this.viewCopy = viewCopy;
    this.viewCrop = viewCrop;
    this.viewMore = viewMore;
  }
}

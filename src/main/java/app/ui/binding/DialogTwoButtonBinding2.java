/*
 * Binds a dialog layout that has both a two-button row and a one-button row. The public
 * constructor maps ten slots by viewIds, and the private one passes nine of them to
 * ErrorDialogBinding in that class's parameter order. The constructor then tags the root and
 * invalidates. With no expressions to bind, executeBindings only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class DialogTwoButtonBinding2 extends ErrorDialogBinding  {
  /**
   * Slot 5 and slot 8 are the two LinearLayout rows. Slots 6, 7 and 9 are the buttons inside them.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.iv_close, 1);
    viewIds.put(R.id.iv_thumb, 2);
    viewIds.put(R.id.tv_title, 3);
    viewIds.put(R.id.tv_content, 4);
    viewIds.put(R.id.view_two_button, 5);
    viewIds.put(R.id.tv_no, 6);
    viewIds.put(R.id.tv_yes, 7);
    viewIds.put(R.id.view_one_button, 8);
    viewIds.put(R.id.tv_ok, 9);
  }

  public long dirtyFlags = -1;

  public DialogTwoButtonBinding2(View root, DataBindingComponent bindingComponent) {
    // Ten slots: the root in slot 0 plus the nine IDs in viewIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }

  // Views are mapped once before the base constructor runs
  private DialogTwoButtonBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow ErrorDialogBinding's parameter order, not slot numbers. Six of them are
    // TextViews, so a swapped pair still compiles and binds the wrong view.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Must follow the super call, because the base fields have to exist before this binding is
    // published on the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets a single bit, which hasPendingBindings treats as pending until executeBindings clears
      // it.
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, so the initial -1 would also read as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}

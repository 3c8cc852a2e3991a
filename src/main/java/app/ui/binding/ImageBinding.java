/*
 * Binds a layout whose root is a ConstraintLayout holding one ShapeableImageView. The binding
 * declares no variables, so a pass only clears the dirty state. The public constructor maps the
 * view tree into two slots, slot 0 for the root and slot 1 for the view with id img, and the
 * private one consumes that array.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import v89.galberio.facechanger.aiheadshot.R;

public final class ImageBinding extends EmptyBaseBinding{
    public static final SparseIntArray viewIdMap=new SparseIntArray();
    public long dirtyFlags=-1;
    public ImageBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view,dataBindingComponent,ViewDataBinding.mapBindings(dataBindingComponent,view,2,(IncludedLayouts) null,viewIdMap));
    }
    // Receives the views mapped once from the layout.
    private ImageBinding(View view, DataBindingComponent dataBindingComponent, Object[] res) {
        super(dataBindingComponent,view);
        ShapeableImageView shapeableImageView=(ShapeableImageView) res[1];
        ((ConstraintLayout) res[0]).setTag((Object) null);
        // Storing the binding under the dataBinding tag lets later lookups on this root return
        // this instance instead of binding the view again.
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags=0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags!=0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets the
            // flags to 0.
            this.dirtyFlags=1;
        }
        requestRebind();
    }
    static {
        viewIdMap.put(R.id.img,1);
    }
}

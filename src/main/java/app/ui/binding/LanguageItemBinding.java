/*
 * Binds a language list row by looking up four views by id. It binds no variables, so each pass
 * only clears the dirty flags, and hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import v89.galberio.facechanger.aiheadshot.R;

public final class LanguageItemBinding extends LanguageItemBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_language, 1);
        sViewsWithIds.put(R.id.iv_language, 2);
        sViewsWithIds.put(R.id.tv_language, 3);
        sViewsWithIds.put(R.id.iv_selected, 4);
    }

    public long mDirtyFlags = -1L;

    public LanguageItemBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0, and the four ids mapped above at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: image from slot 2,
        // selected mark from 4, text from 3 and container from 1.
        super(bindingComponent, root
                , (ShapeableImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[1]
        );

        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to bind; clearing the flags is the entire pass.
            mDirtyFlags = 0L;
        }
    }
}

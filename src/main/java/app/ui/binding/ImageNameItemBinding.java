package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class ImageNameItemBinding extends ItemBase{

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slot 0 is the root, 1 the image and 2 the name. The 3 passed to j() is one more than the
        // highest slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewId.iv_image, 1);
        viewIdMap.put(R.ViewId.tv_name, 2);
    }

    public ImageNameItemBinding(View view, DataBindingComponent component) {

        Object[] objArr = ViewDataBinding.j(component, view, 3, null, viewIdMap);

        super(component, view,
                (AppCompatImageView) objArr[1]
                , (TextView) objArr[2]
        );

        // h() below replaces this with 1.
        this.dirtyFlags = -1L;

        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.ViewId.dataBinding, this);
        h();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * With no variables or includes, this binding is pending only from h() until the next d().
     */
    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }
}

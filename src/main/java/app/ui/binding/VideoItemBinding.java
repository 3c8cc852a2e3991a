/*
 * Binds a video list item with androidx data binding. Six view slots are resolved, and the preview
 * image, premium mark, volume icon, VideoView and item view go to the superclass. No variables are
 * bound, so a pass only clears the dirty bits that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class VideoItemBinding extends VideoBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only slots 1 to 5 come from ids; slot 0, the root RelativeLayout, is found through its
        // binding tag, which the constructor clears.
        sparseIntArray.put(R.id.play_view, 1);
        viewIdMap.put(R.id.iv_preview, 2);
        viewIdMap.put(R.id.view_item, 3);
        viewIdMap.put(R.id.iv_volume, 4);
        viewIdMap.put(R.id.iv_state_premium, 5);
    }

    public VideoItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private VideoItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[4], (VideoView) objArr[1], (View) objArr[3]);
        // Every bit set here is replaced by 1 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Zero makes hasPendingBindings return false until the binding is invalidated again.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}

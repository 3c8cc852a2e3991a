/*
 * Binds the photo detail screen. mapBindings fills six slots from the id and include tables, and
 * the constructor hands them to the base and keeps slot 1 as playButton. executeBindings wires
 * playButton to the activity through one reused PhotoDetailClickListener. The tool bar is a child
 * binding whose pending state, invalidation and execution follow this one, and the dirty bits live
 * in pendingFlags under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.reface.faceswap.photo_detail.PhotoDetailActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class PhotoDetailBinding extends PhotoDetailBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIndexMap;
    /**
     * Created with the no-argument constructor, which means action 0, so a click calls
     * onClickShare on the activity.
     */
    public PhotoDetailClickListener clickListener;
    public long pendingFlags = -1L;
    /**
     * Slot 1 is not in the id table, so mapBindings fills it from the view's layout tag.
     */
    public final AppCompatImageView playButton;

    static {
        String[] layouts = {"view_tool_bar"};
        // The include sits inside the root, slot 0, and its binding goes to slot 2.
        includedLayouts.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.view_tool_bar});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_thumb, 3);
        viewIndexMap.put(R.id.video_container, 4);
        viewIndexMap.put(R.id.view_bottom, 5);
    }

    public PhotoDetailBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIndexMap));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private PhotoDetailBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[3], (ToolBarBinding) bindings[2],
                (FrameLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        playButton = (AppCompatImageView) bindings[1];
        playButton.setTag(null);
        ViewDataBinding toolBar = this.toolBar;
        if (toolBar != null) {
            setContainedBinding(toolBar);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            // Read and zeroed under the lock, so flags raised while the bindings run are kept for
            // the next pass.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        PhotoDetailActivity activity = this.activity;
        // The mask 6 keeps bits 2 and 4. The constructor's invalidateAll leaves the flags at 4,
        // and 4 & 6 = 4, so the listener is set.
        long activityFlags = pendingFlags & 6L;
        PhotoDetailClickListener listener;
        // A null activity gives a null listener, and the call below then removes playButton's
        // earlier listener.
        if (activityFlags != 0L && activity != null) {
            listener = this.clickListener;
            if (listener == null) {
                listener = new PhotoDetailClickListener();
                this.clickListener = listener;
            }
            // Reassigned on each pass so the reused listener follows the current activity.
            listener.activity = activity;
        } else {
            listener = null;
        }
        if (activityFlags != 0L) {
            this.playButton.setOnClickListener(listener);
        }
        executeBindingsOn(toolBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        // The tool bar is asked only after this binding's own flags are found clear and the lock
        // is released.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 falls inside the mask 6, so the next pass reattaches playButton's listener.
            pendingFlags = 4L;
        }
        this.toolBar.invalidateAll();
        this.requestRebind();
    }
}

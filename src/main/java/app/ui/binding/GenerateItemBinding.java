/*
 * Maps a 7-slot item layout, hands five of its views to AvatarTextBinding and keeps slot 1 itself
 * as ivThumb. It then wires three ItemClickListener objects to ivThumb and to the two containers.
 * Each pass takes the pending bits under the lock. When bit 1 or 2 is set, it points every cached
 * listener at the ClickHandler held in viewModel.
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

import app.dorlania.ui.ClickHandler;

import v89.galberio.facechanger.aiheadshot.R;

public final class GenerateItemBinding extends AvatarTextBinding {

    /**
     * Only slots 4 to 6 are found by id; slots 0 to 3 come from their tags. The 7 in mapBindings
     * is one more than the highest slot.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_thumb, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.tv_generate, 6);
    }

    public final AppCompatImageView ivThumb;

    /**
     * Guarded by this. The constructor's invalidateAll replaces the initial -1 with 2, which the
     * mask 3 matches (2 & 3 = 2).
     */
    public long pendingFlags = -1L;

    /**
     * Cached, so each listener object is created once and later passes only update its dialog
     * field.
     */
    public ItemClickListener generateClickListener;
    public ItemClickListener cardClickListener;
    public ItemClickListener thumbClickListener;

    public GenerateItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Takes the already mapped views so they can be passed on to the base binding.
    private GenerateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must match viewIds and the layout's tags. Slot 4 is the
        // ShapeableImageView, and slots 2 and 3 are the RelativeLayouts.
        super(bindingComponent, root, (ShapeableImageView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[5], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3]);

        ((RelativeLayout) bindings[0]).setTag(null);

        this.ivThumb = (AppCompatImageView) bindings[1];
        this.ivThumb.setTag(null);

        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        ClickHandler viewModel = this.viewModel;
        ItemClickListener generate = null;
        ItemClickListener card = null;
        ItemClickListener thumb = null;

        // With a null viewModel all three locals stay null, so the views below lose their
        // listeners.
        if (((pendingFlags & 3) != 0) && (viewModel != null)) {

            thumb = thumbClickListener == null
                    ? (thumbClickListener = new ItemClickListener(2)) : thumbClickListener;
            thumb.dialog = viewModel;

            generate = generateClickListener == null
                    ? (generateClickListener = new ItemClickListener(0)) : generateClickListener;
            generate.dialog = viewModel;

            card = cardClickListener == null
                    ? (cardClickListener = new ItemClickListener(1)) : cardClickListener;
            card.dialog = viewModel;
        }
        if ((pendingFlags & 3) != 0) {
            // ivThumb gets the listener made with 0, leftContainer the one made with 1 and
            // rightContainer the one made with 2.
            ivThumb.setOnClickListener(generate);
            leftContainer.setOnClickListener(card);
            rightContainer.setOnClickListener(thumb);
        }

    }
}

/*
 * Grid adapter for the photo picker. submitItems replaces the list and can put a camera tile
 * first; RecyclerView then calls getItemViewType, onCreateViewHolder and onBindViewHolder for each
 * position. An item with selected true is view type 1, inflated from the camera layout and bound
 * with an ActionClickListener. Every other item is type 0: it loads its path through Glide and
 * reports taps to the PhotoPickListener through MultiClickListener action 0.
 */
package app.galberio.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.EmptyBaseBinding;
import app.ui.binding.ShapeImageBinding;
import app.bottomsheet.ActionClickListener;

import v89.galberio.facechanger.aiheadshot.R;

public final class ChoosePhotoAdapter extends RecyclerView.Adapter {
    public final Context context;

    public final ArrayList items;
    /**
     * Size of items after the last submit with callFromUI false, camera tile included; submits
     * with callFromUI true leave it unchanged.
     */
    public int contentCount = 0;
    public PhotoPickListener listener;

    public ChoosePhotoAdapter(final Context _context) {
        this.context = _context;
        this.items = new ArrayList();
    }

    public final void submitItems(final List newItems, final boolean callFromUI) {
        // A null list leaves the current items and display as they are.
        if (newItems == null) {
            return;
        }

        items.clear();
        items.addAll(newItems);

        // Example: three paths with callFromUI false give items [camera, p1, p2, p3] and
        // contentCount 4.
        if (!callFromUI) {
            // camera tile shown as the first item
            final ExamplePhoto item = new ExamplePhoto("");
            item.selected = true;

            items.add(0, item);

            contentCount = items.size();
        }

        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        // The selected flag decides the view type, not the position, so any item with selected
        // true is drawn as a camera tile.
        return ((ExamplePhoto) items.get(position)).selected ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            final CameraViewHolder cvh = (CameraViewHolder) holder;
            cvh.itemView.setOnClickListener(new ActionClickListener(cvh, 2));
        } else {
            final PhotoViewHolder pvh = (PhotoViewHolder) holder;
            final ExamplePhoto item = (ExamplePhoto) items.get(position);

            // A null path skips the Glide load. DiskCacheStrategy.NONE makes each bind read the
            // image from its source instead of a disk cache.
            if (item.path != null) {
                Glide.with(pvh.adapter_.context).load(item.path).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.placeholder_1_1).into(pvh.binding_.shapeImageView);
            }

            // The overlay shows only at position contentCount - 1; with contentCount 4 that is
            // position 3.
            final boolean lastPos = position == pvh.adapter_.contentCount - 1;
            pvh.binding_.overlayView.setVisibility(lastPos ? View.VISIBLE : View.GONE);
            pvh.itemView.setOnClickListener(new MultiClickListener(0, pvh, item));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Type 1 here matches getItemViewType, so the holder class returned fits the cast in
        // onBindViewHolder.
        if (viewType == 1) {
            final EmptyBaseBinding binding = (EmptyBaseBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_choose_camera, parent, false);
            return new CameraViewHolder(this, binding);
        }

        final ShapeImageBinding binding = (ShapeImageBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_choose_photo, parent, false);
        return new PhotoViewHolder(this, binding);
    }
}

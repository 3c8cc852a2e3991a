/*
 * RecyclerView adapter for the strip of detected objects. onCreateViewHolder inflates item_obj
 * into an ItemViewHolder. onBindViewHolder draws a row from the object's removed and selected
 * flags and attaches an ItemClickListener. The items list is cleared and refilled from outside,
 * for example by StateObserver, which then calls notifyDataSetChanged. host gives click handlers
 * access to the activity.
 */
package removeobject;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FaceItemBinding3;

import app.animation.content.MultiTypeHolder;

import java.util.ArrayList;

import v89.galberio.facechanger.aiheadshot.R;

public final class ObjectAdapter extends RecyclerView.Adapter {
    /**
     * Mutable backing list that callers clear and refill directly. They must call
     * notifyDataSetChanged afterwards. Null entries are allowed and bind as placeholder rows.
     */
    public final ArrayList<DetectedObject> items;
    public final Context context;
    /**
     * Set from outside. ItemClickListener reads its value as the RemoveObjectActivity and skips
     * toggling while this field is null.
     */
    public MultiTypeHolder host;

    public ObjectAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both casts assume every holder came from onCreateViewHolder below and every non-null
        // entry is a DetectedObject.
        ItemViewHolder holderVh = (ItemViewHolder) holder;
        DetectedObject item = (DetectedObject) items.get(position);
        ObjectAdapter adapter = holderVh.adapter;
        FaceItemBinding3 binding = holderVh.binding;
        if (item == null) {
            // Placeholder row shown while detection is running
            com.bumptech.glide.Glide.with(adapter.context).load(R.drawable.bg_circle_disable).into(binding.itemImage);
            binding.stateView.setBackgroundResource(R.drawable.bg_circle_disable);
            binding.stateView.setBackgroundTintList(ContextCompat.getColorStateList(adapter.context, R.color.bg_bt_disable));
            // In this method, 8 is View.GONE and 0 is View.VISIBLE.
            binding.selectedView.setVisibility(8);
            binding.nameText.setText("");
        } else {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(adapter.context);
            com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.as(Drawable.class).load(item.thumbnail);
            // Glide is told neither to write nor to read the disk cache for this thumbnail, so
            // each bind loads the bitmap itself.
            com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
            request.apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cacheStrategy)).into(binding.itemImage);
            binding.nameText.setText(item.label);
            Context ctx = adapter.context;
            // A removed row shows only the pink ring, with selectedView hidden.
            if (item.removed) {
                binding.selectedView.setVisibility(8);
                binding.stateView.setVisibility(0);
                binding.stateView.setBackgroundResource(R.drawable.bg_circle);
                binding.stateView.setBackgroundTintList(ContextCompat.getColorStateList(ctx, R.color.pink_light));
            } else {
                // Only rows that are not removed get this grey tint on itemImage. Removed rows
                // leave itemImage's tint as it was.
                binding.itemImage.setBackgroundTintList(ContextCompat.getColorStateList(ctx, R.color.bg_bt_disable));
                // A selected but not removed row shows selectedView and a blue ring. A plain row
                // hides both.
                if (item.selected) {
                    binding.selectedView.setVisibility(0);
                    binding.stateView.setVisibility(0);
                    binding.stateView.setBackgroundResource(R.drawable.bg_circle);
                    binding.stateView.setBackgroundTintList(ContextCompat.getColorStateList(ctx, R.color.blue_light));
                } else {
                    binding.selectedView.setVisibility(8);
                    binding.stateView.setVisibility(8);
                }
            }
            // A new listener is attached on every bind and replaces the one from the holder's
            // previous item, so a recycled row always acts on its current item.
            holderVh.itemView.setOnClickListener(new ItemClickListener(holderVh, item));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding raw = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_obj, parent, false);
        FaceItemBinding3 binding = (FaceItemBinding3) raw;
        return new ItemViewHolder(this, binding);
    }
}

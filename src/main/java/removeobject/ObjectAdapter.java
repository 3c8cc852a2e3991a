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

/**
 * Rows for detected objects. A null entry is drawn as a disabled placeholder with no label.
 */
public final class ObjectAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final Context context;
    /**
     * Row taps read this. When it is null, a tap only redraws the list.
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
        ItemViewHolder holderVh = (ItemViewHolder) holder;
        DetectedObject item = (DetectedObject) items.get(position);
        ObjectAdapter adapter = holderVh.adapter;
        FaceItemBinding3 binding = holderVh.binding;
        if (item == null) {
            // Placeholder row shown while detection is running
            com.bumptech.glide.b_2.e(adapter.context).l(R.drawable.bg_circle_disable).A(binding.itemImage);
            binding.stateView.setBackgroundResource(R.drawable.bg_circle_disable);
            binding.stateView.setBackgroundTintList(ContextCompat.getColorStateList(adapter.context, R.color.bg_bt_disable));
            // 8 is View.GONE and 0 is View.VISIBLE throughout these views.
            binding.selectedView.setVisibility(8);
            binding.nameText.setText("");
        } else {
            com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.e(adapter.context);
            Context managerContext = requestManager.c;
            com.bumptech.glide.b_2 glide = requestManager.b;
            com.bumptech.glide.n_2 request = new com.bumptech.glide.n_2(glide, requestManager, Drawable.class, managerContext).C(item.thumbnail);
            e0.o_2 cacheStrategy = e0.p_2.b;
            request.w((r0.g_2) new r0.g_2().e(cacheStrategy)).A(binding.itemImage);
            binding.nameText.setText(item.label);
            Context ctx = adapter.context;
            // A selected row shows only the pink ring, with selectedView hidden.
            if (item.selected) {
                binding.selectedView.setVisibility(8);
                binding.stateView.setVisibility(0);
                binding.stateView.setBackgroundResource(R.drawable.bg_circle);
                binding.stateView.setBackgroundTintList(ContextCompat.getColorStateList(ctx, R.color.pink_light));
            } else {
                binding.itemImage.setBackgroundTintList(ContextCompat.getColorStateList(ctx, R.color.bg_bt_disable));
                // A highlighted but unselected row shows selectedView and a blue ring. A plain row
                // hides both.
                if (item.highlighted) {
                    binding.selectedView.setVisibility(0);
                    binding.stateView.setVisibility(0);
                    binding.stateView.setBackgroundResource(R.drawable.bg_circle);
                    binding.stateView.setBackgroundTintList(ContextCompat.getColorStateList(ctx, R.color.blue_light));
                } else {
                    binding.selectedView.setVisibility(8);
                    binding.stateView.setVisibility(8);
                }
            }
            // Rebound on every bind so the listener refers to the item now in this reused row.
            holderVh.itemView.setOnClickListener(new ItemClickListener(holderVh, item));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding raw = DataBindingUtil.c(LayoutInflater.from(context), R.layout.item_obj, parent, null);
        FaceItemBinding3 binding = (FaceItemBinding3) raw;
        return new ItemViewHolder(this, binding);
    }
}

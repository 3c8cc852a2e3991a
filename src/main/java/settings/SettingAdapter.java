/*
 * RecyclerView adapter over a list of SettingItem rows. Each row is inflated with data binding
 * from adapter_view_setting. It is bound with the item's icon and title resource ids and given a
 * click handler that reports the item's id through listener.
 */
package settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.galberio.ui.OnItemClickListener;
import app.ui.binding.StateLabelBinding;
import v89.galberio.facechanger.aiheadshot.R;

/**
 * The settings list: one row (icon, title) per item; a tap hands the item's id to listener.
 */
public final class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.Holder> {
    public final Context context;
    public final List<SettingItem> items;
    /**
     * Read at click time, so a listener set after binding still gets clicks; while it is null,
     * taps do nothing.
     */
    public OnItemClickListener listener;

    public SettingAdapter(Context context, List<SettingItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_view_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SettingItem item = items.get(position);
        holder.binding.icon.setImageResource(item.icon);
        holder.binding.label.setText(item.title);
        // The handler captures this row's item; when the holder is rebound for another position, a
        // new handler replaces it.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickItem(item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing, so onBindViewHolder is never reached
        // with it.
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the row's binding so binding reaches icon and label directly.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final StateLabelBinding binding;

        Holder(StateLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * The selection lives on the models as each FilterModel's isSelected flag, so it stays with its
 * filter when rows are rebound. A tap clears every flag, sets one, redraws all rows and then
 * reports the position.
 */
package edittools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.edit.model.FilterModel;

import java.util.ArrayList;

import app.ui.PositionListener;
import app.ui.binding.ImageTextBinding3;
import v89.galberio.facechanger.aiheadshot.R;

/** The editor's lookup filters: thumbnail and name; the chosen one has isSelected. */
public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    public final Context context;
    public final ArrayList<FilterModel> items = new ArrayList<>();
    public PositionListener listener;

    public FilterAdapter(Context context) {
        this.context = context;
    }

    public void resetSelection() {
        // Clears the flags only and does not redraw, so a caller must notify the adapter itself
        // for the badges to disappear.
        for (FilterModel model : items) model.isSelected = false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FilterModel model = items.get(position);
        holder.binding.imageView.setImageResource(model.resThumb);
        holder.binding.titleView.setText(model.resName);
        holder.binding.badgeView.setVisibility(model.isSelected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time; NO_POSITION, for a row with a pending update or
            // a removed row, drops the tap.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // Clearing every flag first leaves exactly one selected: tapping row 3 while row 1 is
            // flagged leaves only row 3 flagged.
            resetSelection();
            items.get(pos).isSelected = true;
            notifyDataSetChanged();
            // The listener runs after the redraw request, with the model at pos already flagged.
            if (listener != null) listener.onPositionChanged(pos);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageTextBinding3 binding;

        Holder(ImageTextBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

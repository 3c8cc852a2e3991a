/*
 * The selection is one index owned by the adapter. A tap sets it, redraws every row and then
 * reports the position to listener. resetSelection puts it back to -1, which matches no row.
 */
package edittools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.edit.model.AdjustModel;

import java.util.ArrayList;

import app.ui.PositionListener;
import app.ui.binding.ProgressBindingBase;
import v89.galberio.facechanger.aiheadshot.R;

/** The editor's adjust tools: icon, name and value ring; the chosen one is selectedPosition. */
public final class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.Holder> {
    public final Context context;
    public final ArrayList<AdjustModel> items = new ArrayList<>();
    public int selectedPosition = -1;
    public PositionListener listener;

    public AdjustAdapter(Context context) {
        this.context = context;
    }

    public void resetSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_adjust, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AdjustModel model = items.get(position);
        boolean selected = position == selectedPosition;
        holder.binding.ivIcon.setImageResource(model.resIcon);
        holder.binding.ivIcon.setSelected(selected);
        // Progress of 0 or less shows the default instead: progress 0 with default 50 shows 50 in
        // both the text and the ring.
        int value = model.progress > 0 ? model.progress : model.progressDefault;
        holder.binding.progressBar.setProgress(value);
        // Unselected rows hide the ring with INVISIBLE, not GONE, so every row keeps the same size
        // and the strip does not shift as the selection moves.
        holder.binding.progressBar.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.binding.tvProgress.setText(selected ? String.valueOf(value) : context.getString(model.resName));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than taken from binding, since rows can
            // move after binding. NO_POSITION, for a row with a pending update or a removed row,
            // drops the tap.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedPosition = pos;
            notifyDataSetChanged();
            // The listener is told after the redraw, so it sees selectedPosition already set to
            // pos.
            if (listener != null) listener.onPositionChanged(pos);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ProgressBindingBase binding;

        Holder(ProgressBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

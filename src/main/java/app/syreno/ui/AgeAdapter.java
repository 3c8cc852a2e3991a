/*
 * Shows a horizontal row of square age circles for the age-picker dialog and keeps at most one of
 * them selected through clearSelection. The items are AgeModel objects filled in by the dialog.
 * Each bound row gets an ItemClickListener of kind 2, which clears this row, marks the tapped age
 * and reports it through selectionListener.
 */
package app.syreno.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AgeItemBinding;

import com.video.reface.faceswap.face_change.model.AgeModel;

import java.util.ArrayList;
import java.util.Iterator;

import v89.galberio.facechanger.aiheadshot.R;

public final class AgeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    /**
     * Side length in pixels of every item. For example, a 1080px-wide screen at density 3 gives
     * (1080 - 228) / 6 = 142, and the integer division drops any remainder.
     */
    public final int itemSize;
    /**
     * Must hold a RewardCallback, because the click handler casts it to that type before use.
     */
    public SelectionListener selectionListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public AgeAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        // Six items per row across the screen width minus 76dp
        this.itemSize = (context.getResources().getDisplayMetrics().widthPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76.0f, context.getResources().getDisplayMetrics())) / 6;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AgeModel model = (AgeModel) this.items.get(position);
        AgeViewHolder viewHolder = (AgeViewHolder) holder;
        // The layout params are rebuilt on every bind so that recycled views stay itemSize square.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(viewHolder.adapter.itemSize, viewHolder.adapter.itemSize);
        AgeItemBinding binding = viewHolder.binding;
        binding.getRoot().setLayoutParams(layoutParams);
        binding.ageView.setText(String.valueOf(model.age));
        // A selected age gets the visible marker, the stroked circle and the app color. Unselected
        // rows reset all three, so a recycled view loses any earlier selection style.
        if (model.isSelected) {
            binding.selectedView.setVisibility(View.VISIBLE);
            binding.ageView.setBackgroundResource(R.drawable.bg_circle_stroke);
            binding.ageView.setTextColor(ContextCompat.getColor(viewHolder.adapter.context, R.color.color_app));
        } else {
            binding.selectedView.setVisibility(View.GONE);
            binding.ageView.setBackgroundResource(R.drawable.bg_circle_stroke_un_selected_v1);
            binding.ageView.setTextColor(ContextCompat.getColor(viewHolder.adapter.context, R.color.color_text_content));
        }
        viewHolder.itemView.setOnClickListener(new ItemClickListener(viewHolder, model, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AgeViewHolder(this, (AgeItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_layout_age, parent, false));
    }

    /**
     * Unselects every item and then rebinds the whole list. On an empty list it only triggers the
     * redraw.
     */
    public final void clearSelection() {
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            AgeModel model = (AgeModel) iterator.next();
            if (model.isSelected) {
                boolean value = false;
                model.isSelected = value;
            }
        }
        notifyDataSetChanged();
    }
}

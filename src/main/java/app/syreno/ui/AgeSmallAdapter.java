/*
 * Lists the finer ages that PhotoPreviewDialog.loadAges writes into items, showing each as text
 * colored by whether it is selected. Each row gets an ItemClickListener of kind 0. That listener
 * uses the AgeDialogCallback in listener to clear both decade rows and store the age in the
 * dialog, then moves the selection within this list.
 */
package app.syreno.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleTextBindingBase2;

import com.video.reface.faceswap.face_change.model.AgeModel;

import java.util.ArrayList;

import v89.galberio.facechanger.aiheadshot.R;

public final class AgeSmallAdapter extends RecyclerView.Adapter {

    public final ArrayList items;
    public final Context context;
    /**
     * Set by the dialog after the adapter is created. While it is null, a tap only moves the
     * selection inside this list.
     */
    public AgeDialogCallback listener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public AgeSmallAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AgeSmallViewHolder viewHolder = (AgeSmallViewHolder) holder;
        AgeModel ageModel = (AgeModel) this.items.get(position);
        SingleTextBindingBase2 binding = viewHolder.binding;
        binding.textView.setText(String.valueOf(ageModel.age));
        // Only the text color marks selection here. Both branches set it, so a recycled view does
        // not keep the old color.
        if (ageModel.isSelected) {
            binding.textView.setTextColor(ContextCompat.getColor(viewHolder.adapter.context, R.color.color_app));
        } else {
            binding.textView.setTextColor(ContextCompat.getColor(viewHolder.adapter.context, R.color.color_text_content));
        }
        holder.itemView.setOnClickListener(new ItemClickListener(viewHolder, ageModel, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AgeSmallViewHolder(this, (SingleTextBindingBase2) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_layout_age_small, parent, false));
    }
}

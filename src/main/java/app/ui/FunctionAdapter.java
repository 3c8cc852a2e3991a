/*
 * RecyclerView adapter that shows FunctionItem entries as icon, subtitle and badge rows, each
 * inflated through data binding into a FunctionViewHolder. The items list starts empty and
 * getItemCount follows its current size; each bind reads the item at the given position and
 * attaches a fresh click listener for that holder and item.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextBinding2;
import app.galberio.ui2.MultiClickListener;
import app.photo.FunctionItem;

import java.util.ArrayList;

import v89.galberio.facechanger.aiheadshot.R;

public class FunctionAdapter extends RecyclerView.Adapter {
    public PositionListener listener;
    public final Context context;
    public final ArrayList items;

    public FunctionAdapter(Context context) {
        this.context = context;
        ArrayList items = new ArrayList<>();
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FunctionViewHolder functionViewHolder = (FunctionViewHolder) holder;
        FunctionItem functionModel = (FunctionItem) items.get(position);
        int iconRes = functionModel.iconRes;
        ImageTextBinding2 binding = functionViewHolder.binding;
        // Each resource id is applied only when positive, so an item with 0 leaves whatever the
        // reused view already shows for that field.
        if (iconRes > 0) {
            binding.iconImage.setImageResource(iconRes);
        }
        int subtitleRes = functionModel.subtitleRes;
        if (subtitleRes > 0) {
            binding.subtitleText.setText(subtitleRes);
        }
        int badgeBackgroundRes = functionModel.badgeBackgroundRes;
        // A positive badge background shows titleText with it; otherwise titleText is INVISIBLE,
        // keeping its space in the layout.
        if (badgeBackgroundRes > 0) {
            binding.titleText.setVisibility(0);
            binding.titleText.setBackgroundResource(badgeBackgroundRes);
        } else {
            binding.titleText.setVisibility(4);
        }
        int badgeTextRes = functionModel.badgeTextRes;
        if (badgeTextRes > 0) {
            binding.titleText.setText(badgeTextRes);
        }
        MultiClickListener itemClickListener = new MultiClickListener(2, functionViewHolder, functionModel);
        functionViewHolder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself.
        ImageTextBinding2 binding =
                (ImageTextBinding2) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_function_recommend, parent, false);
        FunctionViewHolder holder = new FunctionViewHolder(this, binding);
        return holder;
    }
}

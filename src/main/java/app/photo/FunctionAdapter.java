/*
 * Feeds a list of FunctionItem tiles into a RecyclerView. onCreateViewHolder inflates one item
 * layout per holder. onBindViewHolder fills the icon, the label and an optional badge from
 * resource ids, then attaches an ItemClickListener that passes the item's type to clickListener.
 * ListAdapterHelper fills items and calls notifyDataSetChanged.
 */
package app.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

import com.video.reface.faceswap.MainActivity;

import java.util.ArrayList;

import app.ui.binding.ImageTextBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class FunctionAdapter extends RecyclerView.Adapter {
    public c_2 clickListener;
    public final Context context;
    public final ArrayList items;

    public FunctionAdapter(MainActivity mainActivity) {
        this.context = mainActivity;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        FunctionItem item = (FunctionItem) this.items.get(position);
        int iconRes = item.iconRes;
        ImageTextBinding imageTextBinding = holder.binding;
        // Resource id 0 means unset, so a zero icon or text id leaves whatever the recycled view
        // last showed.
        if (iconRes > 0) {
            imageTextBinding.icon.setImageResource(iconRes);
        }
        int textRes = item.textRes;
        if (textRes > 0) {
            imageTextBinding.subtitle.setText(textRes);
        }
        int badgeBackgroundRes = item.badgeBackgroundRes;
        if (badgeBackgroundRes > 0) {
            // Visibility 0 is VISIBLE; the else branch uses 4, which is INVISIBLE, so the badge
            // keeps its space in the layout.
            imageTextBinding.title.setVisibility(0);
            imageTextBinding.title.setBackgroundResource(badgeBackgroundRes);
        } else {
            imageTextBinding.title.setVisibility(4);
        }
        int badgeTextRes = item.badgeTextRes;
        if (badgeTextRes > 0) {
            imageTextBinding.title.setText(badgeTextRes);
        }
        // A new listener is set on every bind, so a recycled view always reports the item that is
        // bound to it now.
        holder.itemView.setOnClickListener(new ItemClickListener(holder, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(this, (ImageTextBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.adapter_function_main, viewGroup, false));
    }
}

/*
 * Shows a list of ShareItem entries as icon-and-label rows inflated from adapter_share, each row
 * with its own click listener.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ItemBase;
import app.events.EventCallback;

import v89.galberio.facechanger.aiheadshot.R;

public final class ShareAdapter extends RecyclerView.Adapter {
	public final Context context;
	public final List items;
	public EventCallback itemClickListener;

	public ShareAdapter(Context context, ArrayList items) {
		this.context = context;
		// The caller's list is kept by reference, so later changes to it show up in getItemCount
		// and need the matching notify call.
		this.items = items;
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ShareViewHolder viewHolder = (ShareViewHolder)holder;
		// Items must be ShareItem instances; the raw list gives no compile-time check of this.
		ShareItem item = (ShareItem)this.items.get(position);

		viewHolder.binding.thumbnail.setImageResource(item.iconRes);
		viewHolder.binding.label.setText(item.label);

		// A new listener on each bind replaces the one a recycled view had, so a click reports the
		// item that is shown now.
		viewHolder.itemView.setOnClickListener(new BackPressedCallback(viewHolder, item));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the view itself.
		ItemBase itemBinding = (ItemBase)DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.adapter_share, parent, false);
		return new ShareViewHolder(this, itemBinding);
	}
}

/*
 * RecyclerView adapter for the style rows of the current category, with a leading row passed in by
 * setItems. Each bound row shows the style's label and a cached thumbnail. It is highlighted when
 * its name matches selected, and it carries a premium icon. Taps go to DorlaNiaClickListener.
 * Through host, that listener reaches DorlaNiaActivity and either shows an already downloaded
 * style or starts processing it or the premium screen.
 */
package app.dorlania.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.legacy.CropActivityHolder;
import app.ui.binding.SelectableFaceItemBaseBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.ailab.model.ResponseAiLabContent;

import java.util.ArrayList;
import java.util.List;

import v89.galberio.facechanger.aiheadshot.R;

public final class ContentAdapter extends RecyclerView.Adapter {
	
	/**
	 * The click listener returns without acting while host is null, so it must be set for taps to
	 * work.
	 */
	public CropActivityHolder host;
	public final Context context;
	public final ArrayList items = new ArrayList();
	/**
	 * Matched by name, not by identity, so an equal-named item from a freshly loaded list still
	 * shows as selected; the first setItems call sets it to the leading row.
	 */
	public ResponseAiLabContent selected;

	public ContentAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * A null list leaves the current rows unchanged. Otherwise the list replaces them, with
	 * responseDorlaNiaContent prepended; for example, 3 items give 4 rows.
	 */
	public final void setItems(List list, ResponseAiLabContent responseDorlaNiaContent) {
        if (list == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(list);
        this.items.add(0, responseDorlaNiaContent);
        // An existing selection is kept when the list is replaced, so a style highlighted in one
        // category stays highlighted if it appears in the next.
        if (this.selected == null) {
            this.selected = responseDorlaNiaContent;
        }
        notifyDataSetChanged();
    }
	
	public final int getItemCount() {
        return this.items.size();
    }

	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
		ResponseAiLabContent responseDorlaNiaContent = (ResponseAiLabContent) this.items.get(i);
		// A null entry is skipped, leaving the row's views and listener as they were.
		if (responseDorlaNiaContent != null) {
			SelectableFaceItemBaseBinding selectableFaceItemBaseBinding = contentViewHolder.binding;
			// styleShow takes precedence as the label; name is the fallback and also the key used
			// for the selection match below.
			if (TextUtils.isEmpty(responseDorlaNiaContent.styleShow)) {
				selectableFaceItemBaseBinding.nameText.setText(responseDorlaNiaContent.name);
			} else {
				selectableFaceItemBaseBinding.nameText.setText(responseDorlaNiaContent.styleShow);
			}
			ContentAdapter adapter = contentViewHolder.adapter;
            Glide.with(adapter.context).load(responseDorlaNiaContent.thumb)
            		.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            		.centerCrop()
            		.placeholder(R.drawable.placeholder_1_1)
                    .into(selectableFaceItemBaseBinding.thumbImage);
            boolean isSelected = adapter.selected != null && TextUtils.equals(responseDorlaNiaContent.name, adapter.selected.name);
            selectableFaceItemBaseBinding.nameText.setTextColor(ContextCompat.getColor(adapter.context, isSelected ? R.color.color_app : R.color.color_text_content));
            selectableFaceItemBaseBinding.selectedIndicator.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // While x_2.g.a is true the premium icon is hidden on every row; otherwise only items
            // with premium equal to 1 show it.
            if (x_2.g.a) {
            	selectableFaceItemBaseBinding.premiumIcon.setVisibility(View.GONE);
            } else {
            	if (responseDorlaNiaContent.premium == 1) {
            		selectableFaceItemBaseBinding.premiumIcon.setVisibility(View.VISIBLE);
            	} else {
            		selectableFaceItemBaseBinding.premiumIcon.setVisibility(View.GONE);
            	}
            }
            // Action 1 sends taps to the content branch of DorlaNiaClickListener.
            contentViewHolder.itemView.setOnClickListener(new DorlaNiaClickListener(contentViewHolder, responseDorlaNiaContent, 1));
        }
    }

	/**
	 * Inflates adapter_dorlania_content without attaching it to the parent.
	 */
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SelectableFaceItemBaseBinding selectableFaceItemBaseBinding = (SelectableFaceItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.adapter_dorlania_content, viewGroup, false);
        return new ContentViewHolder(this, selectableFaceItemBaseBinding);
    }
}

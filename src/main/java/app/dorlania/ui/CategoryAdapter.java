/*
 * RecyclerView adapter with one row per ResponseAiLabCategory in items, in list order, with the
 * selected category highlighted. Each bound row gets a DorlaNiaClickListener with action 0. That
 * listener clears and resets the isSelected flags across items and refreshes this adapter. Through
 * host, it then loads the chosen category's content into the activity's ContentAdapter. items is
 * filled from outside; DorlaNiaObserver clears and refills it.
 */
package app.dorlania.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.delegate.AppContainer;
import app.ui.binding.TitleDividerBaseBinding;

import com.video.reface.faceswap.ailab.model.ResponseAiLabCategory;

import java.util.ArrayList;

import v89.galberio.facechanger.aiheadshot.R;

public final class CategoryAdapter extends RecyclerView.Adapter {
	
	/**
	 * The click listener reads host to reach the activity; while it is null, a tap still moves the
	 * selection but does not reload the style list.
	 */
	public AppContainer host;
	public final Context context;
	public final ArrayList items = new ArrayList();

	public CategoryAdapter(Context context) {
		this.context = context;
	}
    public final int getItemCount() {
        return this.items.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    	CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        ResponseAiLabCategory responseDorlaNiaCategory = (ResponseAiLabCategory) this.items.get(i);
        TitleDividerBaseBinding titleDividerBaseBinding = categoryViewHolder.binding;
        titleDividerBaseBinding.titleText.setText(responseDorlaNiaCategory.name);
        Context adapterContext = categoryViewHolder.adapter.context;
        // Selection drives three visuals together: the text color, the indicator's visibility, and
        // the font weight below. GONE means an unselected row's indicator takes no space.
        int i2 = responseDorlaNiaCategory.isSelected ? R.color.color_text : R.color.color_text_content;
        titleDividerBaseBinding.titleText.setTextColor(ContextCompat.getColor(adapterContext, i2));
        titleDividerBaseBinding.indicator.setVisibility(responseDorlaNiaCategory.isSelected ? View.VISIBLE : View.GONE);
        TextView textView = titleDividerBaseBinding.titleText;
        Context context = categoryViewHolder.adapter.context;
        i2 = responseDorlaNiaCategory.isSelected ? R.font.poppins_medium : R.font.poppins_regular;
        textView.setTypeface(ResourcesCompat.getFont(context, i2));
        categoryViewHolder.itemView.setOnClickListener(new DorlaNiaClickListener(categoryViewHolder, responseDorlaNiaCategory, 0));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TitleDividerBaseBinding titleDividerBaseBinding = (TitleDividerBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.adapter_hair_category, viewGroup, false);
        return new CategoryViewHolder(this, titleDividerBaseBinding);
    }
}

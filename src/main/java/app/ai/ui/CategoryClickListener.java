/*
 * Click handler for one category row. It fills the content adapter with that category's styles,
 * then moves the single selection to the clicked row and notifies only the rows whose look
 * changed. The position is the one captured at bind time and indexes the adapter's items directly.
 */
package app.ai.ui;

import android.view.View;

import app.delegate.AppContainer;

import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.sv.model.ResponseAiArtCategory;
import com.video.reface.faceswap.sv.model.ResponseAiArtContent;

import java.util.ArrayList;
import java.util.List;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryViewHolder adapter;
    public final ResponseAiArtCategory category;
    public final int position;

    public CategoryClickListener(CategoryViewHolder categoryViewHolder, ResponseAiArtCategory responseAiArtCategory, int i) {
        this.adapter = categoryViewHolder;
        this.category = responseAiArtCategory;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CategoryViewHolder categoryViewHolder = this.adapter;
        AppContainer appContainer = categoryViewHolder.adapter.listener;
        if (appContainer != null) {
            List<ResponseAiArtContent> list = this.category.content;
            // Assumes that the container's target is the AiArtActivity that owns the content
            // adapter.
            ContentAdapter contentAdapter = ((AiArtActivity) appContainer.target).contentAdapter;
            // A category with null content leaves the current content list in place.
            if (list != null) {
                ArrayList arrayList = contentAdapter.items;
                arrayList.clear();
                arrayList.addAll(list);
                contentAdapter.notifyDataSetChanged();
            }
        }
        CategoryAdapter categoryAdapter = categoryViewHolder.adapter;
        ArrayList arrayList2 = categoryAdapter.items;
        int size = arrayList2.size();
        int i = this.position;
        // An out-of-range position, or a tap on the row that is already selected, skips the
        // selection change, but the content refresh above still happens. For example, with [A
        // selected, B, C], a tap on C clears A, notifies row 0, selects C and notifies row 2.
        if (i < size && !((ResponseAiArtCategory) arrayList2.get(i)).isSelected) {
            for (int i2 = 0; i2 < size; i2++) {
                if (((ResponseAiArtCategory) arrayList2.get(i2)).isSelected) {
                    ((ResponseAiArtCategory) arrayList2.get(i2)).isSelected = false;
                    categoryAdapter.notifyItemChanged(i2);
                }
            }
            ((ResponseAiArtCategory) arrayList2.get(i)).isSelected = true;
            categoryAdapter.notifyItemChanged(i);
        }
    }
}

/*
 * Click handler shared by category and style rows; action decides how holder and item are cast.
 * Action 0 makes the tapped category the only selected one. When the adapter has a host, it
 * refills the activity's style list with that category's content, led by the activity's first
 * content entry. Any other action handles a style tap. A style with no downloaded URL is processed
 * when it is free or x_2.g.a is true, and otherwise opens the premium screen. A downloaded style
 * becomes the activity's current one, and its image is shown.
 */
package app.dorlania.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.delegate.AppContainer;
import app.legacy.CropActivityHolder;

import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.ailab.model.ResponseAiLabCategory;
import com.video.reface.faceswap.ailab.model.ResponseAiLabContent;
import com.video.reface.galberio.iap.PremiumActivity;

import java.util.ArrayList;

public final class DorlaNiaClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public DorlaNiaClickListener(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        this.action = i;
        this.holder = viewHolder;
        this.item = obj;
    }

    public final void onClick(View view) {
        int i = 0;
        int i2 = this.action;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Object obj = this.item;
        switch (i2) {
            case 0:
                ResponseAiLabCategory responseDorlaNiaCategory = (ResponseAiLabCategory) obj;
                // Tapping the category that is already selected does nothing, so the style list is
                // not reloaded.
                if (!responseDorlaNiaCategory.isSelected) {
                    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
                    CategoryAdapter categoryAdapter = categoryViewHolder.adapter;
                    ArrayList<ResponseAiLabCategory> arrayList = categoryAdapter.items;
                    if (arrayList != null) {
                        // Every flag is cleared before the tapped one is set, so exactly one
                        // category stays selected; tapping the third of three rows leaves only
                        // that row true.
                        for (ResponseAiLabCategory responseDorlaNiaCategory2 : arrayList) {
                            if (responseDorlaNiaCategory2.isSelected) {
                                responseDorlaNiaCategory2.isSelected = false;
                            }
                        }
                        responseDorlaNiaCategory.isSelected = true;
                        categoryAdapter.notifyDataSetChanged();
                    }
                    AppContainer appContainer = categoryViewHolder.adapter.host;
                    if (appContainer != null) {
                        DorlaNiaActivity dorlaNiaActivity = (DorlaNiaActivity) appContainer.target;
                        ContentAdapter contentAdapter = dorlaNiaActivity.adapter;
                        if (contentAdapter != null) {
                            // contents.get(0) becomes row 0 of the style list because setItems
                            // prepends it; a null listContent leaves the style rows unchanged.
                            contentAdapter.setItems(responseDorlaNiaCategory.listContent, (ResponseAiLabContent) dorlaNiaActivity.contents.get(0));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
                CropActivityHolder cropActivityHolder = contentViewHolder.adapter.host;
                if (cropActivityHolder != null) {
                    int indexOf;
                    ResponseAiLabContent responseDorlaNiaContent2 = (ResponseAiLabContent) obj;
                    // A null or empty urlDownloaded means the style has no result yet, so it must
                    // be generated or unlocked before it can be shown.
                    if (TextUtils.isEmpty(responseDorlaNiaContent2.urlDownloaded)) {
                        // i stays 0 only for a premium style (premium == 1) while x_2.g.a is
                        // false, and only that case opens PremiumActivity.
                        if (x_2.g.a || responseDorlaNiaContent2.premium != 1) {
                            i = 1;
                        }
                        if (i != 0) {
                            ((DorlaNiaActivity) cropActivityHolder.target).checkAndProcessContent(responseDorlaNiaContent2);
                            return;
                        } else {
                            PremiumActivity.launch((DorlaNiaActivity) cropActivityHolder.target);
                            return;
                        }
                    } else {
                        DorlaNiaActivity dorlaNiaActivity2 = (DorlaNiaActivity) cropActivityHolder.target;
                        ArrayList arrayList3 = dorlaNiaActivity2.contents;
                        // indexOf compares with equals against the activity's contents; a style
                        // not found there gives -1 and the tap is ignored.
                        indexOf = arrayList3.indexOf(responseDorlaNiaContent2);
                        if (!(indexOf < 0)) {
                            // selectedContent, position and the adapter's selected are updated
                            // together, so the highlight, the shown image and the navigation
                            // buttons all agree.
                            dorlaNiaActivity2.selectedContent = (ResponseAiLabContent) dorlaNiaActivity2.contents.get(indexOf);
                            dorlaNiaActivity2.position = indexOf;
                            dorlaNiaActivity2.adapter.selected = dorlaNiaActivity2.selectedContent;
                            dorlaNiaActivity2.adapter.notifyDataSetChanged();
                            dorlaNiaActivity2.loadImage(dorlaNiaActivity2.selectedContent.urlDownloaded);
                            dorlaNiaActivity2.updateNavigationVisibility();
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }
}

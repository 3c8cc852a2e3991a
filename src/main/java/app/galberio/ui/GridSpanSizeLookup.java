/*
 * Sizes cells in the see-all grid. A position whose adapter view type is 1 spans 2 columns, and
 * every other position, type 2 included, takes 1.
 */
package app.galberio.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.video.reface.faceswap.face_swap.see_all.FaceSeeAllActivity;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final FaceSeeAllActivity activity;

    public GridSpanSizeLookup(FaceSeeAllActivity faceSeeAllActivity) {
        this.activity = faceSeeAllActivity;
    }

    @Override
    public int getSpanSize(int i) {
        return activity.adapter.getItemViewType(i) == 1 ? 2 : 1;
    }
}

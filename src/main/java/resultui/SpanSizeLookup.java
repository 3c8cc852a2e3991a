/*
 * Tells the grid how many columns each position takes by asking the result activity's adapter for
 * that position's view type.
 */
package resultui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.video.reface.faceswap.face_swap.result.ResultActivity;

/** In the result screen's template grid an ad row (view type 1) spans both columns. */
public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ResultActivity activity;

    public SpanSizeLookup(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // With no adapter every position takes one column; an ad at position 4 returns 2 and fills
        // its row, and any other type returns 1.
        return activity.resultAdapter != null && activity.resultAdapter.getItemViewType(position) == 1 ? 2 : 1;
    }
}

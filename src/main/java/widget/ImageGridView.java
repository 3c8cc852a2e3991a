/*
 * Builds a horizontal row of three center-cropped ImageViews and hands them out through getListRes
 * for callers to fill.
 */
package widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** One row of three square face thumbnails for the multi-face loading animation. */
public class ImageGridView extends LinearLayout {
    private static final int COUNT = 3;
    private final List<ImageView> listRes = new ArrayList<>();

    public ImageGridView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // Converts 128 dp and 4 dp to pixels: at density 2.0 each cell is 256 px tall with an 8 px
        // margin on every side.
        int size = Math.round(128 * context.getResources().getDisplayMetrics().density);
        int margin = Math.round(4 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < COUNT; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A zero width with weight 1 splits the row's width equally among the three cells.
            LayoutParams params = new LayoutParams(0, size, 1f);
            params.setMargins(margin, margin, margin, margin);
            addView(imageView, params);
            listRes.add(imageView);
        }
    }

    public List<ImageView> getListRes() {
        return listRes;
    }
}

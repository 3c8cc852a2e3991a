/*
 * Base binding for a titled section holding a RecyclerView, a title label and a content layout;
 * SeeAllSectionBinding fills it from its mapped layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends BindingBase {

    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    /**
     * Parameter order differs from field order: recycler first, then title, then layout.
     */
    public RecyclerSectionBinding(Object obj, View view, RecyclerView recyclerView, TextView textView, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.contentLayout = linearLayout;
    }
}

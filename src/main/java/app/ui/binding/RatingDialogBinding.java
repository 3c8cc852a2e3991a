/*
 * Binds the rating dialog layout, looking up the close button, title, five stars, an end view and
 * the submit button by id. No variables are bound, so each pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import v89.galberio.facechanger.aiheadshot.R;

public final class RatingDialogBinding extends ResultItemBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.star_1, 3);
        sViewsWithIds.put(R.id.star_2, 4);
        sViewsWithIds.put(R.id.star_3, 5);
        sViewsWithIds.put(R.id.star_4, 6);
        sViewsWithIds.put(R.id.view_end, 7);
        sViewsWithIds.put(R.id.star_5, 8);
        sViewsWithIds.put(R.id.bt_submit, 9);
    }

    public long mDirtyFlags = -1L;

    public RatingDialogBinding(View view, DataBindingComponent bindingComponent) {
        // Ten slots: the root at 0, and the nine ids listed above at 1 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }
    private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the submit button from
        // slot 9 comes second, and the star_5 animation view from slot 8 comes seventh.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (LottieAnimationView) bindings[8]
                , (TextView) bindings[2]
                , (View) bindings[7]
        );

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // There are no variables to bind, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Binds the report form: a thumbnail, two option rows each paired with an image, an other-problem
 * row with an edit field, and send and done areas. The constructor maps fifteen slots and passes
 * twelve of them to EditPanelBinding in that class's own parameter order. No variables are bound,
 * so the rebind cycle only sets dirtyFlags to 1 and clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import v89.galberio.facechanger.aiheadshot.R;

public final class ReportFormBinding extends EditPanelBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // Fourteen ids fill slots 1 to 14 and slot 0 is the root, so mapBindings is sized 15.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_report, 1);
        viewIds.put(R.id.iv_thumb, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.view_photo_appro, 4);
        viewIds.put(R.id.iv_selected_photo_appro, 5);
        viewIds.put(R.id.view_photo_18, 6);
        viewIds.put(R.id.iv_selected_photo_18, 7);
        viewIds.put(R.id.other_problem, 8);
        viewIds.put(R.id.edt_other, 9);
        viewIds.put(R.id.view_send, 10);
        viewIds.put(R.id.iv_send, 11);
        viewIds.put(R.id.tv_send, 12);
        viewIds.put(R.id.view_done, 13);
        viewIds.put(R.id.tv_done, 14);
    }
    public ReportFormBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIds));
    }

    private ReportFormBinding(DataBindingComponent component, View view, Object[] objects) {
        // EditPanelBinding takes the views in its own order: edit field 9, the two option images 7
        // and 5, send icon 11, thumb 2, done and send texts 14 and 12, done layout 13, option rows
        // 6 and 4, report layout 1, send layout 10. In the pairs 7/5 and 6/4 the second option in
        // the id table comes first, and any edit must keep that order.
        super(component, view, (EditText) objects[9], (AppCompatImageView) objects[7], (AppCompatImageView) objects[5], (AppCompatImageView) objects[11], (ShapeableImageView) objects[2], (TextView) objects[14], (TextView) objects[12], (LinearLayout) objects[13], (RelativeLayout) objects[6], (RelativeLayout) objects[4], (LinearLayout) objects[1], (LinearLayout) objects[10]);
        this.dirtyFlags = -1L;
        RelativeLayout otherProblemLayout = (RelativeLayout) objects[8];
        TextView titleLabel = (TextView) objects[3];
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

}

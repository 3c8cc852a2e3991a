/*
 * Binds a two-choice dialog layout with a video icon, a label and two clickable RelativeLayouts.
 * mapBindings fills a five-slot array: slots 1 and 2 come from layout tags and slots 3 and 4 from
 * the id table. On each rebind, executeBindings attaches two cached ChoiceDialogClickListener
 * objects, aimed at the current ChoiceDialog, to the positive and negative buttons.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ChoiceDialog;

import v89.galberio.facechanger.aiheadshot.R;

public final class RewardVideoBinding extends  ChoiceDialogBase{

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    /**
     * Kept between rebinds. They are built with the arguments 1 and 0, and only their dialog
     * reference changes on each pass.
     */
    public ChoiceDialogClickListener firstClickListener;
    public ChoiceDialogClickListener secondClickListener;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_video_reward, 3);
        viewIdMap.put(R.id.tv_watch_ads, 4);
    }

    public RewardVideoBinding(View view, DataBindingComponent component) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private RewardVideoBinding(DataBindingComponent component, View view, Object[] objArr) {

        super(component, view,
                (AppCompatImageView) objArr[3]
                , (TextView) objArr[4]
                , (RelativeLayout) objArr[1]
                , (RelativeLayout) objArr[2]
        );

        this.dirtyFlags = -1L;

        ((LinearLayout) objArr[0]).setTag(null);

        // Both buttons have their binding tags cleared once they are mapped.
        this.negativeButton.setTag(null);

        this.positiveButton.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Both listeners stay null when no dialog is set, so such a rebind removes the button
        // click handlers.
        ChoiceDialogClickListener choiceDialogClickListener = null;
        long dirtyFlags;
        ChoiceDialogClickListener choiceDialogClickListener2 = null;
        // Reading and clearing under the lock keeps a concurrent invalidateAll from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: invalidateAll leaves the flags at 2, and 2 & 3 is 2, so the listeners are set
        // up when a dialog is present.
        ChoiceDialog dialog = this.dialog;

        // listeners are created once and rebound to the current dialog
        if (((3L & dirtyFlags) != 0L) && dialog != null) {
            choiceDialogClickListener = this.firstClickListener;
            if (choiceDialogClickListener == null) {
                choiceDialogClickListener = new ChoiceDialogClickListener(1);
                this.firstClickListener = choiceDialogClickListener;
            }
            choiceDialogClickListener.dialog = dialog;
            choiceDialogClickListener2 = this.secondClickListener;
            if (choiceDialogClickListener2 == null) {
                choiceDialogClickListener2 = new ChoiceDialogClickListener(0);
                this.secondClickListener = choiceDialogClickListener2;
            }
            choiceDialogClickListener2.dialog = dialog;
        }
        // This test does not check the dialog, so null listeners are still applied when none is
        // set.
        if ((3L & dirtyFlags) != 0L) {
            this.positiveButton.setOnClickListener(choiceDialogClickListener);
            this.negativeButton.setOnClickListener(choiceDialogClickListener2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
          if (dirtyFlags != 0L) {
              return true;
          }
        }
        // No included bindings, so only the local flag matters.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
           // Bit 2 lies inside the mask 3 that executeBindings tests.
           dirtyFlags = 2L;
        }
        requestRebind();
    }

}

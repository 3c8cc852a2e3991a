/*
 * Handles a tap in the editor's adjust tool list. It looks up the AdjustModel at the tapped
 * position and hands d_2.createFilter's result for the model's filterType to
 * EditActivity.onEditResult. It then sets the value slider from the same model and makes the
 * slider and its label visible through the screen's EditBinding.
 */
package listeners;

import android.view.View;

import com.bumptech.glide.d_2;
import com.video.reface.faceswap.edit.model.AdjustModel;
import com.video.reface.galberio.edit.EditActivity;

import app.ui.PositionListener;
import app.ui.binding.EditBinding;

/**
 * Kind 16: an adjust tool of the editor was chosen: its filter goes on the photo and the slider
 * shows the tool's value (its default the first time).
 */
public final class AdjustChangeListener implements PositionListener {
    public final EditActivity activity;
    public final int kind;

    public AdjustChangeListener(EditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPositionChanged(int position) {
        AdjustModel model = activity.adjustAdapter.items.get(position);
        EditActivity.onEditResult(activity, d_2.createFilter(activity, model.filterType));
        EditBinding binding = (EditBinding) EditActivity.dataBindingX(activity);
        // A progress of 0 or less counts as not yet set, so the default shows. For example,
        // progress 0 with default 50 sets 50, and progress 30 sets 30.
        binding.valueSlider.setValue(model.progress > 0 ? model.progress : model.progressDefault);
        binding.valueSlider.setVisibility(View.VISIBLE);
        binding.valueLabel.setVisibility(View.VISIBLE);
    }
}

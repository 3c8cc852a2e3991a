/*
 * Runs on every change, whether the user moved the slider or code set it, since fromUser is never
 * checked. The label is updated first.
 */
package edittools;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.video.reface.faceswap.edit.model.AdjustModel;
import com.video.reface.galberio.edit.EditActivity;

import app.ui.binding.EditBinding;
import filtertools.ValueCallback;

/**
 * The editor's value slider: the value goes to the current filter (through its adjuster) and to
 * the chosen adjust tool, and the preview is drawn again.
 */
public final class SliderListener implements Slider.OnChangeListener {
    public final EditActivity activity;
    public final int kind;

    public SliderListener(EditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        // The cast truncates toward zero, so 37.9 becomes 37.
        int percentage = (int) value;
        ((EditBinding) EditActivity.dataBindingX(activity)).valueLabel.setText(String.valueOf(percentage));
        // With no edit state or callback the preview is left alone, but the label and the tool
        // still update.
        if (activity.lastEditState != null && activity.lastEditState.valueCallback != null) {
            ((ValueCallback) activity.lastEditState.valueCallback).adjust(percentage);
            activity.imageEditor.process();
        }
        int selected = activity.adjustAdapter.selectedPosition;
        // selectedPosition is -1 when no tool is chosen, which skips the write. The rebound row
        // shows a value of 0 as the tool's default, following AdjustAdapter's rule.
        if (activity.editMode == activity.MODE_ADJUST && selected >= 0) {
            AdjustModel model = activity.adjustAdapter.items.get(selected);
            model.progress = percentage;
            activity.adjustAdapter.notifyItemChanged(selected);
        }
    }
}

/*
 * Forwards each slider value to the remove-object screen's draw view as the brush size; it acts on
 * user drags and on programmatic changes alike, since fromUser is not read.
 */
package slider;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

/** Kind 1: the brush size slider of the remove-object screen sets the width of the strokes. */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final RemoveObjectActivity activity;
    public final int kind;

    public SliderChangeListener(RemoveObjectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        // A value that arrives while drawView is null is dropped, not kept for later.
        if (activity.drawView != null) activity.drawView.setBrushSize(value);
    }
}

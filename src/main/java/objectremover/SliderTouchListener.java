/*
 * Shows DrawView's brush preview when the slider is first touched and hides it on release. The
 * preview ring is therefore drawn only while the thumb is held. Both calls do nothing while the
 * activity's drawView is still null.
 */
package objectremover;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

/** While the brush size slider is held, the photo shows a circle of the brush size. */
public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    public final RemoveObjectActivity activity;

    public SliderTouchListener(RemoveObjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(@NonNull Slider slider) {
        if (activity.drawView != null) activity.drawView.setShowBrushPreview(true);
    }

    @Override
    public void onStopTrackingTouch(@NonNull Slider slider) {
        if (activity.drawView != null) activity.drawView.setShowBrushPreview(false);
    }
}

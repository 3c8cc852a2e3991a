/*
 * Press-and-hold touch handler whose kind selects an activity: ACTION_DOWN shows a view or an
 * alternate image, and ACTION_UP restores the normal one. Kinds 1, 3, 5 and the default
 * (RemoveObjectActivity) toggle a bound view's visibility, kind 2 reloads an image with Glide,
 * kind 4 toggles FaceChangerActivity's preview, and kind 0 only consumes events. Each branch
 * except kind 4 with no preview returns true, so the view keeps receiving the later events of the
 * gesture.
 */
package app.bottomsheet;

import android.view.MotionEvent;
import android.view.View;

import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.ailab.model.ResponseAiLabContent;
import com.video.reface.galberio.edit.EditActivity;
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import app.ui.binding.ActivityAiArtBinding;
import app.ui.binding.DorlaNiaBinding;
import app.ui.binding.EditBinding;
import app.ui.binding.PreviewBinding;
import app.ui.binding.RemoveObjectBinding;

public final class TouchListener implements View.OnTouchListener {

    /**
     * Selects which activity target is cast to; an unlisted value falls into the
     * RemoveObjectActivity branch.
     */
    public final int kind;
    public final Object target;

    public TouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            default: {
                RemoveObjectActivity activity = (RemoveObjectActivity) target;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // When the pressed-state lookup returns null, the overlay is left alone,
                        // but the touch is still consumed.
                        if (RemoveObjectActivity.getPressedState(activity) != null) {
                            ((RemoveObjectBinding) RemoveObjectActivity.getPressedBinding(activity)).overlayView.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }

                    case MotionEvent.ACTION_UP: {
                        if (RemoveObjectActivity.getReleasedState(activity) != null) {
                            ((RemoveObjectBinding) RemoveObjectActivity.getReleasedBinding(activity)).overlayView.setVisibility(View.INVISIBLE);
                        }
                        return true;
                    }
                }
                // Moves and any other actions are consumed without changing anything.
                return true;
            }

            case 5: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ((PreviewBinding) PreviewActivity.getPressedBinding((PreviewActivity) target)).saveButton.setVisibility(View.VISIBLE);
                        return true;
                    }

                    case MotionEvent.ACTION_UP: {
                        ((PreviewBinding) PreviewActivity.getReleasedBinding((PreviewActivity) target)).saveButton.setVisibility(View.GONE);
                        return true;
                    }
                }
                return true;
            }

            case 4: {
                FaceChangerActivity activity = (FaceChangerActivity) target;
                // Without a preview, returning false leaves the touch to the view's own handling.
                if (activity.previewView == null) {
                    return false;
                }
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP, so holding shows the original bitmap
                // and lifting switches back.
                if (event.getAction() == 0) {
                    activity.previewView.setShowOriginalBitmap(true);
                } else if (event.getAction() == 1) {
                    activity.previewView.setShowOriginalBitmap(false);
                }
                return true;
            }

            case 3: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ((EditBinding) EditActivity.dataBindingX((EditActivity) target)).bottomPanelLayout.setVisibility(View.VISIBLE);
                        return true;
                    }

                    case MotionEvent.ACTION_UP: {
                        ((EditBinding) EditActivity.dataBindingL((EditActivity) target)).bottomPanelLayout.setVisibility(View.GONE);
                        return true;
                    }
                }
                return true;
            }

            case 2: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Pressing loads the local imagePath into iconThird, so the user sees the
                        // source image while holding.
                        com.bumptech.glide.Glide.with((DorlaNiaActivity) target)
                                .load(((DorlaNiaActivity) target).imagePath)
                                .into(((DorlaNiaBinding) DorlaNiaActivity.getRootBinding((DorlaNiaActivity) target)).iconThird);
                        return true;
                    }

                    case MotionEvent.ACTION_UP: {
                        // Releasing reloads urlDownloaded from the item at position, so position
                        // must be a valid index into contents. Example: with position 2 and three
                        // contents, the third item's URL is shown again.
                        com.bumptech.glide.Glide.with((DorlaNiaActivity) target)
                                .load(((ResponseAiLabContent) (((DorlaNiaActivity) target).contents.get(((DorlaNiaActivity) target).position))).urlDownloaded)
                                .into(((DorlaNiaBinding) DorlaNiaActivity.getContentBinding((DorlaNiaActivity) target)).iconThird);
                        return true;
                    }
                }
                return true;
            }

            case 1: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ((ActivityAiArtBinding) AiArtActivity.getPressedBinding((AiArtActivity) target)).rootLayout.setVisibility(View.VISIBLE);
                        return true;
                    }

                    case MotionEvent.ACTION_UP: {
                        ((ActivityAiArtBinding) AiArtActivity.getReleasedBinding((AiArtActivity) target)).rootLayout.setVisibility(View.GONE);
                        return true;
                    }
                }
                return true;
            }

            case 0: {
                // Consumes every event, so the view's own touch handling, including click
                // detection, never runs.
                return true;
            }
        }
    }
}

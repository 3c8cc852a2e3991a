/*
 * One OnClickListener whose kind picks which AiArtActivity handler a click calls. The activity
 * field is the only state it shares with the screen, and every kind dereferences it.
 */
package app.ai.ui;

import android.view.View;

import com.video.reface.faceswap.ai_art.AiArtActivity;

/**
 * One click handler for several AiArtActivity buttons, chosen by kind. Only the AiArtActivity
 * constructor sets activity. With the int constructor, activity must be assigned before the first
 * click.
 */
public final class AiArtClickListener implements View.OnClickListener {
    public final int kind;
    public AiArtActivity activity;

    public AiArtClickListener(int kind) {
        this.kind = kind;
    }

    public AiArtClickListener(AiArtActivity activity) {
        // The activity constructor always makes a back listener (kind 0).
        this.kind = 0;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBack();
                return;
            case 1:
                activity.onClickNone(view);
                return;
            case 2:
                activity.onClickSaveImage(view);
                return;
            case 3:
                activity.onClickRemoveWatermark(view);
                return;
            case 4:
                activity.onClickNext(view);
                return;
            // Every kind other than 0 to 4, including negative ones, goes to onClickPrev.
            default:
                activity.onClickPrev(view);
        }
    }
}

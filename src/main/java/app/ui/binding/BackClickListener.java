/*
 * Forwards a click to LanguageActivity, picking the target by the action code fixed at
 * construction: 0 calls onClickDone and any other value calls onBack.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.galberio.language.LanguageActivity;

public final class BackClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Left unset by the no-arg constructor, so the caller must assign it before a click arrives.
     */
    public LanguageActivity activity;

    public BackClickListener() {
        action = 0;
    }

    public BackClickListener(LanguageActivity activity) {
        action = 1;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onClickDone(view);
                return;
            default:
                activity.onBack();
                return;
        }
    }
}

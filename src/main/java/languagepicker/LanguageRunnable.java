package languagepicker;

import android.view.View;

import app.ui.binding.LanguageBinding;

import com.video.reface.galberio.language.LanguageActivity;

/**
 * Delayed steps of the language screen. Kind 1 shows Done (flow 9 hides it at first); kind 2
 * closes the screen after a language change made from Settings.
 */
public final class LanguageRunnable implements Runnable {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageRunnable(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 1:
                ((LanguageBinding) LanguageActivity.getBinding(activity)).btnDone.setVisibility(View.VISIBLE);
                return;
            default:
                activity.finish();
        }
    }
}

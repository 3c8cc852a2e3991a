/*
 * run first checks that the screen is still alive, since each step comes after a delay, then
 * branches on kind. Any kind other than 1 takes the restart path.
 */
package languagepicker;

import android.content.Intent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import app.ui.binding.LanguageBinding;

import com.video.reface.faceswap.MainActivity;
import com.video.reface.galberio.language.LanguageActivity;

import events.FinishActivityEvent;

/**
 * Delayed steps of the language screen. Kind 1 shows Done (flow 9 hides it at first); kind 2,
 * after a language change made from Settings, closes Settings with its task and starts the hub
 * again, so that every screen is built in the new language.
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
                // The event is posted before the new task starts, so its subscribers close as the
                // hub opens.
                EventBus.getDefault().post(new FinishActivityEvent());
                activity.startActivity(new Intent(activity, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                activity.finish();
        }
    }
}

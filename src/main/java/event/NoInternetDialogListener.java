/*
 * Wraps the premium screen activity, fixed at construction, so a registered entry leads back to
 * that screen.
 */
package event;

import com.video.reface.galberio.iap.PremiumNewYearActivity;

/**
 * What the new-year premium screen registers in EventManager.listeners: the screen itself.
 */
public final class NoInternetDialogListener {
    public final PremiumNewYearActivity activity;

    public NoInternetDialogListener(PremiumNewYearActivity activity) {
        this.activity = activity;
    }
}

/*
 * Implements CancelListener for several premium screens: target holds the screen and kind selects
 * what a cancel does. Any kind other than 21 leaves the screen untouched, and for 21 target must
 * be a PremiumNewYearActivity or the cast throws.
 */
package listener;

import com.video.reface.galberio.iap.PremiumNewYearActivity;

import dialog.CancelListener;

/**
 * Billing callbacks of the premium screens; kind picks the role.
 * 21: the new-year screen's purchase flow ended without a purchase: on resume the screen moves on
 * (PremiumNewYearActivity.needsRefresh).
 */
public final class PurchaseCallback implements CancelListener {
    public final Object target;
    public final int kind;

    public PurchaseCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCancel() {
        if (kind == 21) {
            ((PremiumNewYearActivity) target).needsRefresh = true;
        }
    }
}

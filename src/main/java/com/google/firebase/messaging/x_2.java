package com.google.firebase.messaging;

/**
 * The app's billing manager (R8 placed it in this package; it is not a Firebase class). `g` is the
 * one instance; `a` is the premium flag the screens read (also read as isPremium/isPurchased
 * through BillingManager.instance). Nothing is bought until a purchase is handled: all start false.
 */
public final class x_2 {
    public static final x_2 g = new x_2();

    /** Premium (an active subscription or lifetime purchase). */
    public boolean a;
    public boolean isPremium;
    public boolean isPurchased;

    /** Sets the premium state under all the names the screens read it by. */
    public final void setPremium(boolean premium) {
        a = premium;
        isPremium = premium;
        isPurchased = premium;
    }
}

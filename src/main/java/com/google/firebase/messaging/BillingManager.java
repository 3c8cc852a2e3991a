/*
 * Holds no state of its own: it exposes the billing singleton under another name and cannot be
 * instantiated.
 */
package com.google.firebase.messaging;

/**
 * The name some screens use for the billing manager: `instance` is the same object as x_2.g.
 */
public final class BillingManager {
    public static final x_2 instance = x_2.g;

    private BillingManager() {
    }
}

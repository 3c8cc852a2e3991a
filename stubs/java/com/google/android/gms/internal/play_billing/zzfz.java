// Stand-in for Play Billing's internal proto-lite log event com.google.android.gms.internal.play_billing.zzfz (Play Billing is not served here); its serialized form for the logger.
package com.google.android.gms.internal.play_billing;

public final class zzfz {
    public byte[] toByteArray() {
        return new byte[0];
    }
}

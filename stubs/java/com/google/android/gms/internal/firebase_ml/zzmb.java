// Stand-in for Firebase ML's internal toString helper (not served here): zzaz(name) starts "name{", each zzh(key, value) adds "key=value", toString() closes it.
package com.google.android.gms.internal.firebase_ml;

public final class zzmb {
    private final StringBuilder text;
    private boolean first = true;

    private zzmb(String name) {
        text = new StringBuilder(name).append('{');
    }

    public static zzmb zzaz(String name) {
        return new zzmb(name);
    }

    public zzmb zzh(String key, Object value) {
        if (!first) {
            text.append(", ");
        }
        first = false;
        text.append(key).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return text.toString() + '}';
    }
}

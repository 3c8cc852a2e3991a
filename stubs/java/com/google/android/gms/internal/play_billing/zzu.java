// Stand-in for Play Billing's internal immutable list com.google.android.gms.internal.play_billing.zzu (Play Billing is not served here); zzj = copyOf.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzu {
    private zzu() {
    }

    /** An unmodifiable copy of the elements. */
    public static <E> List<E> zzj(Collection<? extends E> elements) {
        return Collections.unmodifiableList(new ArrayList<E>(elements));
    }
}

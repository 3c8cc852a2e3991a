/*
 * Immutable holder. ContextFactory hands out the context passed in here, unchanged.
 */
package app.support;

import android.content.Context;

/**
 * Holds the application context that the update component's providers hand out.
 */
public final class ContextBinding {
    public final Context context;

    public ContextBinding(Context context) {
        this.context = context;
    }
}

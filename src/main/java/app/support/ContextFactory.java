/*
 * javax.inject Provider that reads the context from its binding on every get call. It therefore
 * always returns whatever the binding holds.
 */
package app.support;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides the context held by its source binding.
 */
public final class ContextFactory implements Provider<Context> {
    public final ContextBinding source;

    public ContextFactory(ContextBinding source) {
        this.source = source;
    }

    @Override
    public Context get() {
        return source.context;
    }
}

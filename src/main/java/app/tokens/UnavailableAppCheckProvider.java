/*
 * Provider that reports App Check as unavailable. Construction registers a TokenListener with the
 * given registry, E discards the listener it receives, u does nothing, and t always returns a Task
 * already failed with UnavailableException.
 */
package app.tokens;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import errors.UnavailableException;

import listeners.TokenStateListener;

import providers.TokenListenerRegistry;

import registry.ListenerRegistrar;

public final class UnavailableAppCheckProvider extends com.bumptech.glide.e_2 {
  public UnavailableAppCheckProvider(TokenListenerRegistry tokenListenerRegistry) {
    // The listener keeps this provider so it can lock on it.
    TokenListener l = new TokenListener(this);
    ListenerRegistrar listenerRegistrar = (ListenerRegistrar) tokenListenerRegistry;
    listenerRegistrar.register(l);
  }

  @Override
  public final synchronized void E(TokenStateListener listener) {
  }

  @Override
  public final synchronized Task t() {
    return Tasks.forException(new UnavailableException("AppCheck is not available"));
  }

  @Override
  public final synchronized void u() {
  }
}

/*
 * Provider whose constructor registers an AuthTokenListener, so each token change bumps
 * changeCount and reaches the listener stored by E. t always returns a Task already failed with
 * UnavailableException.
 */
package app.tokens;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import errors.UnavailableException;

import listeners.TokenStateListener;

import providers.TokenListenerRegistry;

import registry.ListenerRegistrar;

public final class AuthTokenProvider extends com.bumptech.glide.e_2 {
  public TokenStateListener listener;
  /**
   * Incremented by AuthTokenListener, under this object's lock, once per token change.
   */
  public int changeCount;

  public AuthTokenProvider(TokenListenerRegistry interopAuthTokenProvider) {
    AuthTokenListener listener = new AuthTokenListener(this);
    ((ListenerRegistrar) interopAuthTokenProvider).register(listener);
  }

  @Override
  public final synchronized void E(TokenStateListener listener) {
    this.listener = listener;
    synchronized (this) {

    }
    // Notifies the new listener immediately rather than waiting for the next token change.
    this.listener.onChanged();
  }

  @Override
  public final synchronized Task t() {
    return Tasks.forException(new UnavailableException("auth is not available"));
  }

  @Override
  public final synchronized void u() {
  }
}

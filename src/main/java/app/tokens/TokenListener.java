/*
 * Callback registered by UnavailableAppCheckProvider: on each token change it passes the token
 * value to AuthStore.retain while holding the provider's lock, and changes nothing else.
 */
package app.tokens;

import app.util.AuthStore;

import providers.OnTokenChangedListener;
import providers.TokenResult;

public final class TokenListener implements OnTokenChangedListener {
  public final UnavailableAppCheckProvider provider;

  public TokenListener(UnavailableAppCheckProvider unavailable) {
    this.provider = unavailable;
  }

  @Override
  public final void onTokenChanged(TokenResult tokenResult) {
    synchronized (provider) {
      AuthStore.retain(tokenResult.get());
    }
  }
}

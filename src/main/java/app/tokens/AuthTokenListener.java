/*
 * Receives token changes from the registry that AuthTokenProvider registers it with. Under the
 * provider's lock it passes the token value to AuthStore.retain, increments changeCount, and then
 * calls onChanged on the provider's listener if one is set.
 */
package app.tokens;

import app.util.AuthStore;

import providers.OnTokenChangedListener;
import providers.TokenResult;

public final class AuthTokenListener implements OnTokenChangedListener {
  public final AuthTokenProvider provider;

  public AuthTokenListener(AuthTokenProvider authTokenProvider) {
    this.provider = authTokenProvider;
  }

  @Override
  public final void onTokenChanged(TokenResult tokenResult) {
    AuthTokenProvider p = provider;
    synchronized (p) {
      AuthStore.retain(tokenResult.get());
      synchronized (p) {
        p.changeCount += 1;
        if (p.listener != null) {
          synchronized (p) {

          }
          p.listener.onChanged();
        }
      }
    }
  }
}

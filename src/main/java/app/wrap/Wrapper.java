/*
 * Holds one TokenResult, fixed at construction, as delegate.
 */
package app.wrap;

import token.TokenResult;

public final class Wrapper {
    public final TokenResult delegate;

    public Wrapper(TokenResult result) {
        delegate = result;
    }
}

/*
 * Holds an application Context, a TokenResult and a mutable encoder map together; the constructor
 * fixes the first two, while the map starts empty.
 */
package app.context;

import android.content.Context;

import app.token.TokenResult;

import java.util.HashMap;

public final class ComponentContext {
    public final HashMap encoders = new HashMap();
    public final Context context;
    public final TokenResult tokenResult;

    public ComponentContext(Context applicationContext, TokenResult tokenResult) {
        this.context = applicationContext;
        this.tokenResult = tokenResult;
    }
}

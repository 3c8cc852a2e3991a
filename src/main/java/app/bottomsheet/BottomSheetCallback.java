/*
 * Sheet listener base: the attach hook is optional, while detach and state changes must be
 * implemented.
 */
package app.bottomsheet;

import android.view.View;

public abstract class BottomSheetCallback {

    public void onViewAttached(View view) {
    }

    public abstract void onViewDetached(View view);

    public abstract void onStateChanged(int i, View bottomSheet);
}

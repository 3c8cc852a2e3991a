/*
 * Sends the toolbar arrow's click through OnBackPressedDispatcher, so enabled back callbacks
 * handle it first. If none is enabled, the activity's default back handling runs.
 */
package databinding;

import android.view.View;

import androidx.activity.ComponentActivity;

/** The toolbar's back arrow: the same as the back key. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final ComponentActivity activity;

    public ToolbarClickListener(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}

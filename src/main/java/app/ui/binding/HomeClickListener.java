/*
 * Dispatches clicks on home-screen entries by an action code fixed at construction. Three codes
 * log an analytics event and ask the host activity to show a popup ad, each passing an
 * AdCloseListener with a different second argument. One code opens the premium screen and one
 * hides a badge. The public homeHost field must be assigned before the first click, since every
 * branch dereferences it.
 */
package app.ui.binding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import analytics.AnalyticsLogger;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.galberio.iap.PremiumNewYearActivity;
import app.photo.AdCloseListener;
import app.photo.ListAdapterHelper;

public final class HomeClickListener implements View.OnClickListener {
    public ListAdapterHelper homeHost;
    public final int action;

    public HomeClickListener(int i) {
        this.action = i;
    }

    /**
     * Starts the activity from any Context after a fixed debug log line; a null intent is logged
     * but otherwise ignored.
     */
    public static void startContextActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        // Codes map as follows: 0 passes AdCloseListener code 1, 3 passes code 0, and any value
        // other than 0 to 3 reaches the default branch with code 2.
        switch (action) {
            case 0: {
                ListAdapterHelper host = this.homeHost;
                AnalyticsLogger.logEvent(host.activity, "Swap Photo");
                host.activity.showHomePopupAd(new AdCloseListener(host, 1));
                return;
            }
            case 1: {
                MainActivity mainActivity = this.homeHost.activity;
                int defaultValue = PremiumNewYearActivity.defaultValue;
                startContextActivity(mainActivity, new Intent(mainActivity, PremiumNewYearActivity.class));
                return;
            }
            case 2:
                this.homeHost.hideBadge();
                return;
            case 3: {
                ListAdapterHelper host = this.homeHost;
                AnalyticsLogger.logEvent(host.activity, "Swap Video");
                host.activity.showHomePopupAd(new AdCloseListener(host, 0));
                return;
            }
            default: {
                ListAdapterHelper host = this.homeHost;
                AnalyticsLogger.logEvent(host.activity, "Multiple Faces");
                host.activity.showHomePopupAd(new AdCloseListener(host, 2));
                return;
            }
        }
    }
}

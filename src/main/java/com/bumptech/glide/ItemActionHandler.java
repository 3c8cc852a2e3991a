/*
 * Routes taps in the settings list to an action chosen by item id. Each id from 1 to 9 starts a
 * screen, a dialog, a share intent, the billing restore, an update check or the consent form.
 * Every action runs from target, which is cast to an Activity on each tap, and any other id does
 * nothing.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;

import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.setting.PolicyActivity;
import com.video.reface.galberio.language.LanguageActivity;

import app.dialogs.RateAppDialog;
import app.galberio.ui.OnItemClickListener;
import utils.FormatUtils;

/**
 * App click handler that R8 parked in Glide's package (not a Glide class); kind picks the role.
 * 24: the settings list (target the SettingActivity; the item id says what to do).
 */
public final class ItemActionHandler implements OnItemClickListener {
    /**
     * The Activity every action runs from. A target that is not an Activity throws
     * ClassCastException on the first tap.
     */
    public final Object target;
    public final int kind;

    public ItemActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClickItem(int id) {
        // The cast comes before the switch, so even an unknown id throws when the target is not an
        // Activity.
        Activity activity = (Activity) target;
        switch (id) {
            case 1:
                LanguageActivity.start(activity, true);
                return;
            case 2:
                new RateAppDialog(activity).show();
                return;
            case 3: {
                // Shares plain text holding the store link built from this app's package name. A
                // null chooser title leaves the system picker with its default heading.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, null));
                return;
            }
            case 4:
                FormatUtils.openFeedback(activity);
                return;
            case 5:
                // Restore goes through the billing singleton. It rereads what the user owns, then
                // reports whether premium is active.
                x_2.g.f(activity);
                return;
            case 6:
                // Opens the store's subscription management page for this package.
                FormatUtils.openUrl(activity, "https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName());
                return;
            case 7:
                // An available update is taken from the app's store page.
                AppUpdateManagerFactory.create(activity).getAppUpdateInfo().addOnSuccessListener(info -> {
                    // The listener is only added on success, so a failed query does nothing. A
                    // result other than UPDATE_AVAILABLE also does nothing.
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        FormatUtils.openRating(activity);
                    }
                });
                return;
            case 8:
                activity.startActivity(new Intent(activity, PolicyActivity.class));
                return;
            case 9:
                GoogleMobileAdsConsentManager.getInstance(activity).showPrivacyOptionsForm(activity);
                return;
            // Unknown ids fall through here and do nothing.
            default:
        }
    }
}

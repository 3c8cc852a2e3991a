/*
 * Handles clicks for GalbeRioResultBinding's views. Index 0 opens the premium screen for the
 * target fragment's activity. Any other index starts a purchase call with the fragment's shared
 * state and product id, or shows the premium error toast when either is missing.
 */
package app.ui.binding;

import android.text.TextUtils;

import app.galberio.loading.LoadingFragment;

import com.video.reface.galberio.iap.PremiumActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class ActionClickListener implements android.view.View.OnClickListener{
    public final int index;
    /**
     * Must be set before the first click, since onClick reads it without a null check; the binding
     * assigns it during executeBindings.
     */
    public LoadingFragment target;
    public ActionClickListener(int index) { this.index = index; }
    @Override
    public void onClick(android.view.View arg0) {
        switch (index) {

            case 0:
                PremiumActivity.launch(target.activity);
                break;

            default:
                final LoadingFragment fragment = target;
                // An empty productId counts as missing, the same as a null one.
                if (fragment.sharedState != null && !TextUtils.isEmpty(fragment.productId)) {
                    com.google.firebase.messaging.x_2.g.c(fragment.activity, fragment.sharedState, fragment.productId);
                } else {
                    fragment.toast(fragment.getString(R.string.premium_error));
                }
                break;

        }
    }
}

/*
 * Sends the user to the next screen once an interstitial ad closes. The kind given at construction
 * decides what the owner is. Kind 0 expects a CropActivityHolder whose target is a
 * FaceSeeAllActivity, and it opens the face detail screen. Any other kind expects an owner cast to
 * c_2, whose c field is read as a ListAdapterHelper, and it opens the photo picker for the feature
 * selected by action. Both paths call the superclass close handler before navigating.
 */
package app.galberio.ui;

import com.core.adslib.sdk.MyInterListener;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;
import com.video.reface.faceswap.face_swap.see_all.FaceSeeAllActivity;

import analytics.AnalyticsLogger;
import app.legacy.CropActivityHolder;
import app.photo.ListAdapterHelper;

public final class AdDismissListener extends MyInterListener {
    /**
     * For kind 0 this is passed on to FaceDetailActivity.startActivity. For other kinds it selects
     * the feature code: 1 to 9, or 12.
     */
    public final int action;
    /**
     * 0 selects the see-all path and every other value selects the list-helper path. The owner
     * must match this choice, or the cast in onAdsClose throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    /**
     * The arguments come in a different order from the fields: i becomes action and i2 becomes
     * kind.
     */
    public AdDismissListener(Object owner, int i, int i2) {
        this.kind = i2;
        this.owner = owner;
        this.action = i;
    }

    @Override
    public void onAdsClose() {
        int i = this.kind;
        Object obj = this.owner;


        switch (i) {
            case 0:
                super.onAdsClose();
                FaceSeeAllActivity faceSeeAllActivity = (FaceSeeAllActivity) ((CropActivityHolder) obj).target;
                // Passes the see-all screen's current adapter items, category id and name,
                // view-model page state and placeholder resource to the detail screen, along with
                // the action.
                FaceDetailActivity.startActivity(faceSeeAllActivity, faceSeeAllActivity.adapter.items, this.action, faceSeeAllActivity.cateId, faceSeeAllActivity.viewModel.pageState, faceSeeAllActivity.cateName, faceSeeAllActivity.placeholderRes);
                return;
            default:
                super.onAdsClose();
                ListAdapterHelper listAdapterHelper = (ListAdapterHelper) ((com.bumptech.glide.c_2) obj).c;
                int i2 = ListAdapterHelper.defaultValue;
                int i3 = this.action;
                // Actions 12 and 1 both reach the picker call below with feature 1 and log no
                // event. Actions 2 to 9 log their feature name and pass the same number as the
                // picker mode. Example: action 5 logs "Face Changer" and then starts
                // ChoosePhotoActivity with 5.
                if (i3 != 12) {
                    switch (i3) {
                        case 1:
                            break;
                        case 2:
                            AnalyticsLogger.logEvent(listAdapterHelper.activity, "Remove Object");
                            ChoosePhotoActivity.start(listAdapterHelper.activity, 2);
                            return;
                        case 3:
                            AnalyticsLogger.logEvent(listAdapterHelper.activity, "Enhancer");
                            ChoosePhotoActivity.start(listAdapterHelper.activity, 3);
                            return;
                        case 4:
                            AnalyticsLogger.logEvent(listAdapterHelper.activity, "Ai Art");
                            ChoosePhotoActivity.start(listAdapterHelper.activity, 4);
                            return;
                        case 5:
                            AnalyticsLogger.logEvent(listAdapterHelper.activity, "Face Changer");
                            ChoosePhotoActivity.start(listAdapterHelper.activity, 5);
                            return;
                        case 6:
                            AnalyticsLogger.logEvent(listAdapterHelper.activity, "Glasses");
                            ChoosePhotoActivity.start(listAdapterHelper.activity, 6);
                            return;
                        case 7:
                            AnalyticsLogger.logEvent(listAdapterHelper.activity, "Smiles");
                            ChoosePhotoActivity.start(listAdapterHelper.activity, 7);
                            return;
                        case 8:
                            AnalyticsLogger.logEvent(listAdapterHelper.activity, "Beards");
                            ChoosePhotoActivity.start(listAdapterHelper.activity, 8);
                            return;
                        case 9:
                            AnalyticsLogger.logEvent(listAdapterHelper.activity, "Hair");
                            ChoosePhotoActivity.start(listAdapterHelper.activity, 9);
                            return;
                        // Any other action, such as 0 or 10, closes the ad without navigating.
                        default:
                            return;
                    }
                }
                ChoosePhotoActivity.start(listAdapterHelper.activity, 1);
                return;
        }
    }
}

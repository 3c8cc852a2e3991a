/*
 * Carries the holder, the tapped position and the popup kind. When the ad closes, onAdsClose reads
 * the holder's target as a FaceListController and passes that row's fields, with the position, to
 * FaceDetailActivity.startActivity.
 */
package faces;

import com.core.adslib.sdk.MyInterListener;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;

import app.legacy.CropActivityHolder;

/**
 * Opens the face detail screen for the tapped template of a FaceListController row (the target of
 * a kind 22 CropActivityHolder) once the host's popup ad is closed. kind 0 is MainActivity's
 * popup, 1 GalbeRioTypeActivity's; both open the same screen.
 */
public final class ItemClickAction extends MyInterListener {
    public final CropActivityHolder holder;
    /**
     * Index of the tapped template in the row's items list.
     */
    public final int position;
    public final int kind;

    public ItemClickAction(CropActivityHolder holder, int position, int kind) {
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onAdsClose() {
        super.onAdsClose();
        // The kind is not checked here, so both kinds take this same path. The holder's target
        // must be a FaceListController, or the cast fails.
        FaceListController controller = (FaceListController) this.holder.target;
        FaceDetailActivity.startActivity(controller.activity, controller.items, this.position, controller.name, controller.key, controller.source);
    }
}

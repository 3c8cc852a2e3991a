/*
 * Delivers one face-changer API result to the activity. An error goes to onApiError along with its
 * server code, and a success goes to onApiSuccess along with the full state.
 */
package app.syreno.ui;

import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_change.model.StateFaceChanger;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;

public final class ApiStateRunnable implements Runnable {
    public final FaceChangerActivity activity;
    public final StateFaceChanger state;

    public ApiStateRunnable(FaceChangerActivity activity, StateFaceChanger state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void run() {
        FaceChangerActivity currentActivity = this.activity;
        // Nothing happens when the activity is finishing or the state is null. Any call state
        // other than ERROR or SUCCESS is ignored as well.
        if (!currentActivity.isFinishing()) {
            StateFaceChanger stateFaceChanger = this.state;
            if (stateFaceChanger == null) {
                return;
            }
            if (stateFaceChanger.getEnumCallApi() == EnumCallApi.ERROR) {
                currentActivity.onApiError(stateFaceChanger.getServerCode());
            } else if (stateFaceChanger.getEnumCallApi() == EnumCallApi.SUCCESS) {
                FaceChangerActivity.onApiSuccess(currentActivity, stateFaceChanger);
            }
        }
    }
}

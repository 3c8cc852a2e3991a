/*
 * Runnable that runs one of two follow-ups on DorlaNiaActivity for a StateAiLab result, picked by
 * mode. Mode 0 hides the loading view and, when the activity was opened from an edit screen,
 * returns the downloaded URL and AI type to the caller and closes. Any other mode reacts to the
 * API state: an error shows a dialog with the server code, and a success goes to
 * handleStateUpdate.
 */
package app.dorlania.ui;

import android.content.Intent;

import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.ailab.model.StateAiLab;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;

public final class ApiStateRunnable implements Runnable {
	
	public final int mode;
	public final DorlaNiaActivity activity;
    public final StateAiLab state;

    public ApiStateRunnable(DorlaNiaActivity dorlaNiaActivity, StateAiLab stateDorlaNia, int i) {
    	this.mode = i;
    	this.activity = dorlaNiaActivity;
        this.state = stateDorlaNia;
    }
    public final void run() {
    	int i = this.mode;
    	StateAiLab stateDorlaNia = this.state;
    	DorlaNiaActivity dorlaNiaActivity = this.activity;
    	switch (i) {
    	case 0:
            dorlaNiaActivity.hideLoading();
            if (dorlaNiaActivity.isFromEdit) {
                Intent intent = new Intent();
                intent.putExtra("str_path", stateDorlaNia.getUrlModel().urlDownload);
                intent.putExtra("int_main_function", dorlaNiaActivity.getAiType());
                // -1 is Activity.RESULT_OK, so the caller receives str_path and int_main_function
                // as a successful result.
                dorlaNiaActivity.setResult(-1, intent);
                dorlaNiaActivity.finish();
            }
			break;
		default:
			// A null state does nothing in this mode, and so does a state that is neither ERROR
			// nor SUCCESS.
			if (stateDorlaNia != null) {
				if (stateDorlaNia.getEnumCallApi() == EnumCallApi.ERROR) {
					dorlaNiaActivity.showErrorDialog(stateDorlaNia.getServerCode());
				} else if (stateDorlaNia.getEnumCallApi() == EnumCallApi.SUCCESS) {
					DorlaNiaActivity.handleStateUpdate(dorlaNiaActivity, stateDorlaNia);
				}
			}
			break;
    	}
    }
}

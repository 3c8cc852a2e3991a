/*
 * Routes a tap to one of five DorlaNiaActivity handlers, chosen by the action code fixed at
 * construction: 0 goes back, 1 saves the image, 2 removes the watermark, 3 goes next, and any
 * other value goes previous.
 */
package app.dorlania.ui;

import android.view.View;

import com.video.reface.faceswap.ailab.DorlaNiaActivity;

public final class ActivityClickListener implements View.OnClickListener {
	
	public final int action;
	public DorlaNiaActivity activity;
	
	public ActivityClickListener(DorlaNiaActivity dorlaNiaActivity) {
		this.action = 0;
		this.activity = dorlaNiaActivity;
	}
	/**
	 * This constructor does not set activity, so a caller must assign it before the first tap.
	 */
	public ActivityClickListener(int i) {
		this.action = i;
	}
    public final void onClick(View view) {
    	switch (action) {
    	case 0:
            this.activity.onBack();
			break;
		case 1:
            this.activity.onClickSaveImage(view);
			break;
		case 2:
            this.activity.onClickRemoveWatermark(view);
			break;
		case 3:
            this.activity.onClickNext(view);
			break;
		default:
            this.activity.onClickPrev(view);
			break;
    	}
    }
}

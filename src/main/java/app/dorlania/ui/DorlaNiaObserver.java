/*
 * LiveData observer for DorlaNiaActivity; mode decides what kind of value it receives. Mode 0
 * takes a style list and feeds it straight into the style adapter. Mode 1 takes a category list,
 * selects the first category and shows its styles. Any other mode takes a StateAiLab and, while
 * the activity has a binding, times the request and logs each outcome with its duration. It also
 * decides when a success is applied.
 */
package app.dorlania.ui;

import androidx.lifecycle.Observer;

import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.ailab.model.ResponseAiLabCategory;
import com.video.reface.faceswap.ailab.model.ResponseAiLabContent;
import com.video.reface.faceswap.ailab.model.StateAiLab;

import java.util.List;

import utils.FormatUtils;

public final class DorlaNiaObserver implements Observer {
	
	public final int mode;
	public final DorlaNiaActivity activity;
	
	public DorlaNiaObserver(DorlaNiaActivity dorlaNiaActivity, int i) {
		this.mode = i;
    	this.activity = dorlaNiaActivity;
    }
	public final void updateList(List list) {
		int i = this.mode;
		DorlaNiaActivity dorlaNiaActivity = this.activity;
		switch (i) {
		case 0:
			if (dorlaNiaActivity.adapter != null) {
	            dorlaNiaActivity.adapter.setItems(list, (ResponseAiLabContent) dorlaNiaActivity.contents.get(0));
			}
			break;
		default:
			if (dorlaNiaActivity.categoryAdapter != null) {
				if (list != null) {
					dorlaNiaActivity.categoryAdapter.items.clear();
					// The first category is marked selected before it enters the adapter, so the
					// list opens with it highlighted, matching the styles loaded below.
					if (!list.isEmpty()) {
						((ResponseAiLabCategory) list.get(0)).isSelected = true;
					}
					dorlaNiaActivity.categoryAdapter.items.addAll(list);
					dorlaNiaActivity.categoryAdapter.notifyDataSetChanged();
				}
				// Styles load only for a non-empty list, from its first category, with
				// contents.get(0) prepended by setItems.
				if (dorlaNiaActivity.adapter != null && list != null && !list.isEmpty()) {
					dorlaNiaActivity.adapter.setItems(((ResponseAiLabCategory) list.get(0)).listContent, (ResponseAiLabContent) dorlaNiaActivity.contents.get(0));
				}
			}
			break;
		}
	}
    public final void onChanged(Object obj) {
        switch (this.mode) {
		case 0:
			updateList((List<ResponseAiLabContent>) obj);
			 break;
		case 1:
			updateList((List<Object>) obj);
			 break;
		default:
			StateAiLab stateDorlaNia = (StateAiLab) obj;
            DorlaNiaActivity dorlaNiaActivity = this.activity;
            if (DorlaNiaActivity.getCurrentBinding(dorlaNiaActivity) != null) {
                switch (stateDorlaNia.getEnumCallApi()) {
                    case LOADING:
                    	// The fail and success logs measure their duration from the lastUpdateTime
                    	// set here.
                    	dorlaNiaActivity.lastUpdateTime = System.currentTimeMillis();
                    	dorlaNiaActivity.showLoading(dorlaNiaActivity.imagePath);
                        break;
                    case ERROR:
                    	DorlaNiaActivity.logGenerateEvent(dorlaNiaActivity, dorlaNiaActivity.currentName, "fail", stateDorlaNia.getServerCode(), FormatUtils.durationSince(dorlaNiaActivity.lastUpdateTime));
                        // An error shows a dialog only while waitingForAd is true; otherwise it is
                        // only logged.
                        if (dorlaNiaActivity.waitingForAd) {
                        	dorlaNiaActivity.showErrorDialog(stateDorlaNia.getServerCode());
                        }
                        break;
                    case SUCCESS:
                    	DorlaNiaActivity.logGenerateEvent(dorlaNiaActivity, dorlaNiaActivity.currentName, "success", 200, FormatUtils.durationSince(dorlaNiaActivity.lastUpdateTime));
                        // While x_2.g.a is true a success is applied at once, skipping the wait
                        // below.
                        if (x_2.g.a) {
                        	DorlaNiaActivity.handleStateUpdate(dorlaNiaActivity, stateDorlaNia);
                            break;
                        }
                        if (dorlaNiaActivity.waitingForAd) {
                            long currentTimeMillis = System.currentTimeMillis() - dorlaNiaActivity.startTime;
                            // A success is held until 6000 ms after startTime. One arriving after
                            // 2500 ms starts a timer for the remaining 3500 ms, and one arriving
                            // at 7000 ms is applied at once. With waitingForAd false it is only
                            // logged.
                            if (currentTimeMillis < 6000) {
                            	dorlaNiaActivity.startTimer(6000 - currentTimeMillis);
                                break;
                            }
                            DorlaNiaActivity.handleStateUpdate(dorlaNiaActivity, stateDorlaNia);
                            break;
                        }
                        break;
                    default:
                        break;
                }
            }
			break;
		}
    }
}

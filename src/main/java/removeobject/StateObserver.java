/*
 * LiveData observer that turns view-model states into screen changes for the remove-object
 * activity, split by kind. Kind 0 follows auto-detection: LOADING fills the adapter with
 * placeholder rows, ERROR hides the divider and reports the code, and SUCCESS hands the detected
 * objects to the draw view and the adapter. Any other kind follows a remove request: LOADING
 * records the start time and shows a loading view for the current image, while ERROR and SUCCESS
 * log to analytics before showing the error or applying the result. Every update is skipped while
 * the activity's binding is null.
 */
package removeobject;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;
import com.video.reface.faceswap.remove_object.model.StateAutoRemoveDetected;
import com.video.reface.faceswap.remove_object.model.StateRemoveObject;

import app.ui.binding.RemoveObjectBinding;

import utils.FormatUtils;

import analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class StateObserver implements Observer {
    public final int kind;
    public final RemoveObjectActivity activity;

    public StateObserver(RemoveObjectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        RemoveObjectActivity activity = this.activity;
        switch (kind) {
            case 0: {
                StateAutoRemoveDetected detected = (StateAutoRemoveDetected) obj;
                if (RemoveObjectActivity.getBindingForE(activity) != null) {
                    switch (detected.getEnumCallApi()) {
                        case LOADING: {
                            RemoveObjectBinding binding = (RemoveObjectBinding) RemoveObjectActivity.getBindingForF(activity);
                            binding.dividerTop.setVisibility(0);
                            ObjectAdapter adapter = activity.objectAdapter;
                            if (adapter != null) {
                                // Six empty rows act as placeholders until detection finishes
                                ArrayList placeholders = new ArrayList<>();
                                for (int i = 0; i < 6; i++) {
                                    placeholders.add(null);
                                }
                                Objects.toString(placeholders);
                                adapter.items.clear();
                                adapter.items.addAll(placeholders);
                                adapter.notifyDataSetChanged();
                            }
                            break;
                        }
                        case ERROR: {
                            RemoveObjectBinding binding = (RemoveObjectBinding) RemoveObjectActivity.getBindingForG(activity);
                            binding.dividerTop.setVisibility(8);
                            // onAutoDetectFailed runs before the error is shown.
                            activity.onAutoDetectFailed();
                            activity.showError(detected.getCode());
                            break;
                        }
                        case SUCCESS: {
                            RemoveObjectBinding binding = (RemoveObjectBinding) RemoveObjectActivity.getBindingForH(activity);
                            binding.dividerTop.setVisibility(8);
                            DrawView drawView = activity.drawView;
                            // If drawView is still null, neither the draw view nor the adapter is
                            // updated, onAutoDetectFinished is not called, and the placeholder
                            // rows stay.
                            if (drawView != null) {
                                drawView.setListObjAuto(detected.getListData());
                                ObjectAdapter adapter = activity.objectAdapter;
                                List<DetectedObject> listData = detected.getListData();
                                Objects.toString(listData);
                                // A null list leaves the placeholder rows in the adapter, but
                                // detection is still marked finished.
                                if (listData != null) {
                                    adapter.items.clear();
                                    adapter.items.addAll(listData);
                                    adapter.notifyDataSetChanged();
                                }
                                activity.onAutoDetectFinished();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                StateRemoveObject state = (StateRemoveObject) obj;
                if (RemoveObjectActivity.getBindingForI(activity) != null) {
                    switch (state.getEnumCallApi()) {
                        case LOADING: {
                            // The start time in milliseconds. The ERROR and SUCCESS branches pass
                            // it to FormatUtils.formatDuration for the analytics record.
                            activity.delayMillis = System.currentTimeMillis();
                            String urlDownload = activity.viewModel.getCurrentUrl().urlDownload;
                            // When the current history entry has no download url, the original
                            // file path is shown instead.
                            if (TextUtils.isEmpty(urlDownload)) {
                                urlDownload = activity.filePath;
                            }
                            activity.showRemoveLoading(urlDownload);
                            break;
                        }
                        case ERROR: {
                            String removeMode = activity.removeMode;
                            // The failure is logged whether or not the error is then shown.
                            AnalyticsLogger.logApiResult(activity, state.getServerCode(), FormatUtils.formatDuration(activity.delayMillis), removeMode, "fail");
                            // When autoRemoveEnabled is false, the error is logged but not shown.
                            if (!activity.autoRemoveEnabled) {
                                break;
                            }
                            activity.showError(state.getServerCode());
                            break;
                        }
                        case SUCCESS: {
                            String removeMode = activity.removeMode;
                            AnalyticsLogger.logApiResult(activity, 200, FormatUtils.formatDuration(activity.delayMillis), removeMode, "success");
                            // When this flag is set, the result is applied at once, with no
                            // autoRemoveEnabled check and no wait.
                            if (x_2.g.a) {
                                RemoveObjectActivity.applyRemoveResult(activity, state);
                                break;
                            }
                            // With the flag clear and autoRemoveEnabled false, a successful result
                            // is logged but not applied here.
                            if (!activity.autoRemoveEnabled) {
                                break;
                            }
                            // Keep the result back until at least six seconds have passed
                            long elapsed = System.currentTimeMillis() - activity.lastAdShownTime;
                            if (elapsed >= 6000L) {
                                RemoveObjectActivity.applyRemoveResult(activity, state);
                                break;
                            }
                            activity.scheduleAutoRemove(6000L - elapsed);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }
}

/*
 * Feeds the AI-art screen from its view model's LiveData. Kind 0 fills the category and content
 * lists from a loaded list, and any other kind follows a style request through the loading, error
 * and success states. On success, the result is logged with the elapsed time and the
 * free-generation count goes down by one. The result is then shown at once or delayed until enough
 * time has passed since the last ad was shown. While the activity's adAllowed flag is false, the
 * error display and the result display are both skipped.
 */
package app.ai.ui;

import androidx.lifecycle.Observer;

import analytics.AnalyticsLogger;
import com.video.reface.faceswap.MyApplication;
import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.ai_art.model.StateAiArtData;
import com.video.reface.faceswap.ai_art.model.StateAiArtStyle;
import com.video.reface.faceswap.sv.model.ResponseAiArtCategory;
import com.video.reface.faceswap.sv.model.ResponseAiArtContent;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import app.delegate.AppContainer;
import prefs.EnhanceResultViewModel;
import utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class StateObserver implements Observer {
    public final AiArtActivity activity;
    public final int kind;

    public StateObserver(AiArtActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                StateAiArtData data = (StateAiArtData) o;
                // The category adapter keeps only entries whose isGone is 0. The selected flag and
                // the content list are both taken from the first entry of the unfiltered list.
                if (data.getListData() != null) {
                    List<ResponseAiArtCategory> listData = data.getListData();
                    AiArtActivity activity = this.activity;
                    CategoryAdapter categoryAdapter = activity.categoryAdapter;
                    if (categoryAdapter != null && listData != null) {
                        ArrayList<ResponseAiArtCategory> items = categoryAdapter.items;
                        items.clear();
                        for (ResponseAiArtCategory category : listData) {
                            if (category.isGone == 0) {
                                items.add(category);
                            }
                        }
                        if (!listData.isEmpty() && listData.get(0) != null) {
                            listData.get(0).isSelected = true;
                        }
                        categoryAdapter.notifyDataSetChanged();
                    }
                    // Content is replaced only when the adapter exists and the list has a non-null
                    // first entry. If that entry's content is null, the old items stay on screen.
                    if (activity.contentAdapter != null && !listData.isEmpty() && listData.get(0) != null) {
                        ContentAdapter contentAdapter = activity.contentAdapter;
                        List<ResponseAiArtContent> content = listData.get(0).content;
                        if (content != null) {
                            ArrayList<ResponseAiArtContent> items = contentAdapter.items;
                            items.clear();
                            items.addAll(content);
                            contentAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            default: {
                StateAiArtStyle style = (StateAiArtStyle) o;
                AiArtActivity activity = this.activity;
                switch (style.getEnumCallApi()) {
                    case LOADING:
                        // LOADING records the start time that both result logs later measure
                        // against.
                        activity.requestStartTime = System.currentTimeMillis();
                        activity.showLoadingFragment(activity.imagePath);
                        break;
                    case ERROR:
                        // The failure is logged with the server code even when adAllowed is false;
                        // only the error display depends on that flag.
                        AnalyticsLogger.logAiArtResult(activity, activity.categoryName, activity.styleName, "fail", style.getServerCode(), FormatUtils.formatElapsed(activity.requestStartTime));
                        if (!activity.adAllowed) break;
                        activity.showError(style.getServerCode());
                        break;
                    case SUCCESS:
                        int serverCode = 200;
                        String result = "success";
                        AnalyticsLogger.logAiArtResult(activity, activity.categoryName, activity.styleName, result, serverCode, FormatUtils.formatElapsed(activity.requestStartTime));
                        // When this static flag is true, the result is shown at once, with no
                        // count update and no check of adAllowed.
                        if (com.google.firebase.messaging.x_2.g.a) {
                            AiArtActivity.showResult(activity, style);
                            break;
                        }
                        AppContainer preferences = AppContainer.getInstance(activity);
                        MyApplication app = MyApplication.instance;
                        int count = preferences.getInt(RemoteConfigManager.getInstance().getFreeAiArt(), "free_ai_art");
                        // The count read under free_ai_art goes down by one but never below zero:
                        // 3 becomes 2, and 0 stays 0.
                        int next = count > 0 ? count - 1 : 0;
                        ((EnhanceResultViewModel) preferences.store).putInt(next, "free_ai_art");
                        activity.updateFreeGenerate();
                        if (!activity.adAllowed) break;
                        // For example, an ad shown 4500 ms ago gives an elapsed time of 4500, so
                        // the result is scheduled 1500 ms later; at 7000 ms the result shows at
                        // once.
                        long elapsed = System.currentTimeMillis() - activity.lastAdShownTime;
                        // The progress screen stays up at least 6 seconds before the result is shown.
                        if (elapsed < 6000) {
                            activity.scheduleResult(6000 - elapsed);
                            break;
                        } else {
                            AiArtActivity.showResult(activity, style);
                            break;
                        }
                    default:
                        break;
                }
                break;
            }
        }
    }
}

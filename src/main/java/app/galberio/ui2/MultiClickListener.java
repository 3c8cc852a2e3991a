/*
 * Shared click handler whose _action decides both the types of _owner and _param and the work
 * done. Action 0 passes a picked photo path to the picker's listener. Action 1 logs a see-all
 * event for a swap category, then opens its list. Action 2 reports a function type to a function
 * adapter's listener, and any other value opens a saved project. Each branch casts owner and param
 * without a check, so a caller that pairs an action with other types gets a ClassCastException on
 * click.
 */
package app.galberio.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.face_swap.model.CategoryModel;
import com.video.reface.faceswap.face_swap.see_all.FaceSeeAllActivity;
import com.video.reface.faceswap.photo_detail.PhotoDetailActivity;

import app.ui.FunctionViewHolder;
import app.photo.FunctionItem;
import app.ai.ui.BackPopupCallback;
import project.ProjectViewHolder;
import project.DataSaveModel;
import galberio.home.GalbeRioTypeFragment;
import category.CategoryNames;
import analytics.AnalyticsLogger;

import v89.galberio.facechanger.aiheadshot.R;

public final class MultiClickListener implements View.OnClickListener {
    public final int _action;
    public final Object _owner;
    public final Object _param;

    public MultiClickListener(final int action, final Object owner, final Object param) {
        this._action = action;
        this._owner = owner;
        this._param = param;
    }

    @Override
    public final void onClick(final View v) {
        switch (_action) {
            case 0:
                final PhotoViewHolder pvh = (PhotoViewHolder) _owner;

                // With no listener set, the tap is ignored.
                if (pvh.adapter_.listener != null) {
                    pvh.adapter_.listener.onPhotoSelected(((ExamplePhoto) _param).path);
                }
                break;

            case 1:
                final GalbeRioTypeFragment fragment = (GalbeRioTypeFragment) _owner;
                final CategoryModel category = (CategoryModel) _param;

                // typeFile 1 is logged as a video category and any other value as a photo
                // category; both use the name looked up from the category id.
                if (category.typeFile == 1) {
                    final String categoryName = CategoryNames.getName(category.id);
                    final Bundle bundle = new Bundle();
                    bundle.putString("from_video_swap_category", categoryName);
                    AnalyticsLogger.logEvent(fragment.activity, "video_swap_see_all", bundle);
                } else {
                    final String categoryName = CategoryNames.getName(category.id);
                    final Bundle bundle = new Bundle();
                    bundle.putString("from_photo_swap_category", categoryName);
                    AnalyticsLogger.logEvent(fragment.activity, "photo_swap_see_all", bundle);
                }

                // Inside MainActivity, navigation waits behind a home popup ad through
                // BackPopupCallback with code 6; in any other host the see-all screen opens
                // directly.
                if (fragment.activity instanceof MainActivity) {
                    ((MainActivity) fragment.activity).showHomePopupAd(new BackPopupCallback(this, 6));
                } else {
                    FaceSeeAllActivity.start(fragment.activity, category.id, category.title, category.listContent, R.drawable.placeholder_1_1);
                }
                break;

            case 2:
                final FunctionViewHolder fvh = (FunctionViewHolder) _owner;

                if (fvh.adapter.listener != null) {
                    fvh.adapter.listener.onPositionChanged(((FunctionItem) _param).type);
                }
                break;

            default:
                final ProjectViewHolder pjvh = (ProjectViewHolder) _owner;
                final Context context = pjvh.adapter.context;

                // From MainActivity, opening the project waits behind a home popup ad with
                // BackPopupCallback code 8; otherwise the detail screen starts at once.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).showHomePopupAd(new BackPopupCallback(this, 8));
                } else {
                    final DataSaveModel dataModel = (DataSaveModel) _param;
                    final String path = dataModel.filePath;
                    // Project type 1 is sent as the video flag, together with the file path, to
                    // PhotoDetailActivity.
                    final boolean boolean_entry = dataModel.type == 1;
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, new Intent(context, PhotoDetailActivity.class).putExtra("str_path", path).putExtra("boo_is_video", boolean_entry));
                }
                break;
        }
    }

    /**
     * Writes a debug log line, then starts the activity; a null intent is only logged.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(final Context context, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

        if (intent != null) {
            context.startActivity(intent);
        }
    }
}

/*
 * Handles a tap on a category row's header area in the home list. It logs a see-all analytics
 * event for the category, then either hands off to MainActivity's home popup ad or opens the
 * see-all screen with the category's templates at once.
 */
package galberio.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.ai.ui.BackPopupCallback;

import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.face_swap.model.CategoryModel;
import com.video.reface.faceswap.face_swap.see_all.FaceSeeAllActivity;

import category.CategoryNames;

import analytics.AnalyticsLogger;

public final class CategoryClickListener implements View.OnClickListener {
    public final GalbeRioCategoryViewHolder holder;
    public final CategoryModel model;
    public final ContentAdapter adapter;

    public CategoryClickListener(GalbeRioCategoryViewHolder itemViewH, CategoryModel model, ContentAdapter adapter) {
        this.holder = itemViewH;
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // typeFile 1 marks a video category; any other value is logged as a photo category, under
        // a different event name and bundle key.
        if (this.model.typeFile == 1) {
            Activity activity = this.holder.adapter.activity;
            String desc = CategoryNames.nameOf(this.model.id);
            Bundle bundle = new Bundle();
            bundle.putString("from_video_swap_category", desc);
            AnalyticsLogger.logEvent(activity, "video_swap_see_all", bundle);
        } else {
            Activity activity = this.holder.adapter.activity;
            String desc = CategoryNames.nameOf(this.model.id);
            Bundle bundle = new Bundle();
            bundle.putString("from_photo_swap_category", desc);
            AnalyticsLogger.logEvent(activity, "photo_swap_see_all", bundle);
        }
        // Inside MainActivity the see-all screen is not started here; the popup ad gets a
        // BackPopupCallback carrying this listener, and the method returns.
        if (this.holder.adapter.activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) this.holder.adapter.activity;
            mainActivity.showHomePopupAd(new BackPopupCallback(this, 5));
            return;
        }
        // Any other host opens the screen directly, passing the placeholder HomeAdapter chose from
        // the category's ratio.
        FaceSeeAllActivity.start(this.holder.adapter.activity, this.model.id, this.model.title,
                this.model.listContent, this.adapter.placeholderRes);
    }
}

/*
 * Acts when an interstitial ad closes or opens for many screens, and kind decides how the target
 * object is cast and what follows. On close, most branches run the base handler. They then finish
 * the screen, open the face changer or photo detail with extras read from the target, open a
 * category's see-all list, or move from onboarding to the main screen. On open, only the three
 * onboarding kinds do more than the base handler: they bump a shared editor counter. If kind does
 * not match the target's real class, the cast throws a ClassCastException.
 */
package app.ai.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.bottomsheet.ActionClickListener;
import app.galberio.ui2.MultiClickListener;
import app.syreno.ui.PhotoPreviewDialog;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.MyInterListener;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_swap.model.CategoryModel;
import com.video.reface.faceswap.face_swap.see_all.FaceSeeAllActivity;
import com.video.reface.faceswap.face_swap.type.GalbeRioTypeActivity;
import com.video.reface.faceswap.onboard.OnBoardActivity;
import com.video.reface.faceswap.onboard.OnBoardImageActivity;
import com.video.reface.faceswap.onboard.OnBoardImageFullActivity;
import com.video.reface.faceswap.photo_detail.PhotoDetailActivity;
import galberio.home.CategoryClickListener;
import galberio.home.GalbeRioTypeFragment;
import project.DataSaveModel;
import project.ProjectViewHolder;

import v89.galberio.facechanger.aiheadshot.R;

public final class BackPopupCallback extends MyInterListener {
    /**
     * The type of target depends on kind. It is either an activity to finish or a click listener
     * whose fields carry the data for the next screen.
     */
    public final Object target;
    public final int kind;

    public BackPopupCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Starts the activity through SafeDK's logged wrapper, skipping a null intent.
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onAdsClose() {
        switch (kind) {
            case 0:
                super.onAdsClose();
                ((AiArtActivity) target).finish();
                break;
            // Kind 1 finishes the screen without calling the base close handler, unlike every
            // other branch.
            case 1:
                ((DorlaNiaActivity) target).finish();
                break;
            case 2:
                super.onAdsClose();
                ((ChoosePhotoActivity) target).finish();
                break;
            case 3: {
                super.onAdsClose();
                // The listener's own target is the preview dialog. Its context, image path and
                // chosen age become the face changer's str_path and int_age extras, and the dialog
                // is dismissed after the launch is requested.
                ActionClickListener listener = (ActionClickListener) target;
                PhotoPreviewDialog dialog = (PhotoPreviewDialog) listener.target;
                Context context = dialog.context;
                String imagePath = dialog.imageUrl;
                int age = dialog.selectedAge.age;
                int changerValue = FaceChangerActivity.INITIAL_STATE;
                Intent intent = new Intent(context, FaceChangerActivity.class);
                intent.putExtra("str_path", imagePath);
                intent.putExtra("int_age", age);
                startActivitySafely(context, intent);
                ((PhotoPreviewDialog) listener.target).dismiss();
                break;
            }
            case 4:
                super.onAdsClose();
                ((FaceChangerActivity) target).finish();
                break;
            // The see-all screen opens with the clicked category's id, title and content list,
            // using the placeholder drawable held by the listener's adapter.
            case 5: {
                super.onAdsClose();
                CategoryClickListener listener = (CategoryClickListener) target;
                Activity activity = listener.holder.adapter.activity;
                CategoryModel model = listener.model;
                FaceSeeAllActivity.start(activity, model.id, model.title, model.listContent, listener.adapter.placeholderRes);
                break;
            }
            // Works like kind 5, except that the owner is the type fragment, the category comes
            // from the listener's parameter, and a fixed placeholder drawable is used.
            case 6: {
                super.onAdsClose();
                MultiClickListener listener = (MultiClickListener) target;
                FragmentActivity activity = ((GalbeRioTypeFragment) listener._owner).activity;
                CategoryModel category = (CategoryModel) listener._param;
                FaceSeeAllActivity.start(activity, category.id, category.title, category.listContent, R.drawable.placeholder_1_1);
                break;
            }
            case 7:
                super.onAdsClose();
                ((GalbeRioTypeActivity) target).finish();
                break;
            case 8: {
                super.onAdsClose();
                MultiClickListener listener = (MultiClickListener) target;
                Context context = ((ProjectViewHolder) listener._owner).adapter.context;
                DataSaveModel model = (DataSaveModel) listener._param;
                String imagePath = model.filePath;
                // A saved item of type 1 is passed as a video; any other type opens the detail
                // screen as a photo.
                boolean isVideo = model.type == 1;
                int detailValue = PhotoDetailActivity.INITIAL_STATE;
                Intent intent = new Intent(context, PhotoDetailActivity.class);
                intent.putExtra("str_path", imagePath);
                intent.putExtra("boo_is_video", isVideo);
                startActivitySafely(context, intent);
                break;
            }
            // Each onboarding kind (9, 10 and 11) starts the main screen and then finishes itself,
            // so Back does not return to onboarding.
            case 9: {
                super.onAdsClose();
                Activity activity = (OnBoardActivity) target;
                int startPage = com.video.reface.faceswap.onboard.OnBoardActivity.START_PAGE;
                startActivitySafely(activity, new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            }
            case 10: {
                super.onAdsClose();
                Activity activity = (OnBoardImageActivity) target;
                int initialState = com.video.reface.faceswap.onboard.OnBoardImageActivity.INITIAL_STATE;
                startActivitySafely(activity, new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            }
            case 11: {
                super.onAdsClose();
                Activity activity = (OnBoardImageFullActivity) target;
                int fullValue = OnBoardImageFullActivity.INITIAL_STATE;
                startActivitySafely(activity, new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            }
            // An unknown kind only runs the base handler, so nothing is finished or opened.
            default:
                super.onAdsClose();
                break;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (kind) {
            case 9: {
                super.onAdOpened();
                OnBoardActivity activity = (OnBoardActivity) this.target;
                int startPage = com.video.reface.faceswap.onboard.OnBoardActivity.START_PAGE;
                // For the onboarding kinds, the shared editor counter goes up only when it is an
                // exact multiple of the configured count. For example, with a count of 3, a value
                // of 6 becomes 7, while a value of 7 stays 7.
                if (ConstantAds.countEditor % AdsTestUtils.getCount_editor(activity) == 0) {
                    ConstantAds.countEditor++;
                }
                break;
            }
            case 10: {
                super.onAdOpened();
                OnBoardImageActivity activity = (OnBoardImageActivity) this.target;
                int initialState = com.video.reface.faceswap.onboard.OnBoardImageActivity.INITIAL_STATE;
                if (ConstantAds.countEditor % AdsTestUtils.getCount_editor(activity) == 0) {
                    ConstantAds.countEditor++;
                }
                break;
            }
            case 11: {
                super.onAdOpened();
                OnBoardImageFullActivity activity = (OnBoardImageFullActivity) this.target;
                int fullValue = OnBoardImageFullActivity.INITIAL_STATE;
                if (ConstantAds.countEditor % AdsTestUtils.getCount_editor(activity) == 0) {
                    ConstantAds.countEditor++;
                }
                break;
            }
            default:
                super.onAdOpened();
                break;
        }
    }
}

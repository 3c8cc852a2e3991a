/*
 * Routes a click to one of sixteen behaviours picked by kind, and each branch casts target to the
 * type that kind expects. Kind 0 cancels a BottomSheetDialog on an outside touch, kind 1 toggles a
 * picker value, kinds 2 to 14 forward to activities, fragments and dialogs, and any other kind
 * finishes a PolicyActivity. Kind 10 logs the chosen age and then either shows a popup in
 * ChoosePhotoActivity or starts FaceChangerActivity. Kind 12 clears the boxes that reference
 * removed images before it dismisses an exit dialog.
 */
package app.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ai.ui.BackPopupCallback;
import analytics.AnalyticsLogger;
import app.dialogs.ExitDialog;
import app.dialogs.FaceNotDetectDialog;
import app.dialogs.SensitiveContentDialog;
import app.syreno.ui.PhotoPreviewDialog;
import history.HistoryResult;
import app.galberio.loading.GalbeRioViewModel;
import app.galberio.loading.LoadingFragment;
import app.galberio.loading.PhotoItemModel;
import multiface.MultiFacePremiumDialog;
import app.onboard.OnBoardFullFragment;
import app.onboard.OnboardFragment;
import app.galberio.ui2.CameraViewHolder;
import app.galberio.ui2.PhotoPickListener;

import com.google.android.material.datepicker.p_2;
import com.google.firebase.messaging.x_2;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_swap.detail.ImageBoxModel;
import com.video.reface.faceswap.face_swap.detail.ImageModel;
import com.video.reface.faceswap.face_swap.see_all.FaceSeeAllActivity;
import com.video.reface.galberio.iap.PremiumActivity;
import com.video.reface.faceswap.onboard.OnBoardActivity;
import com.video.reface.faceswap.onboard.OnBoardImageActivity;
import com.video.reface.faceswap.onboard.OnBoardImageFullActivity;
import com.video.reface.faceswap.setting.PolicyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import v89.galberio.facechanger.aiheadshot.R;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Not final and left null by the one-argument constructor; every branch reads it, so it must
     * be assigned before the first click.
     */
    public Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                BottomSheetDialog dlg = (BottomSheetDialog) target;
                // Clicks are ignored unless the dialog is both cancelable and currently showing.
                if (dlg.cancelable && dlg.isShowing()) {
                    BottomSheetDialog shownDialog = (BottomSheetDialog) target;
                    // The theme attribute is read once and cached on the dialog; a missing
                    // attribute defaults to true, and the TypedArray is recycled because it is a
                    // pooled resource.
                    if (!shownDialog.closeOnTouchOutsideResolved) {
                        TypedArray attrs =
                                shownDialog.getContext()
                                        .obtainStyledAttributes(new int[] {
                                                android.R.attr.windowCloseOnTouchOutside
                                        });
                        shownDialog.closeOnTouchOutside = attrs.getBoolean(0, true);
                        attrs.recycle();
                        shownDialog.closeOnTouchOutsideResolved = true;
                    }
                    if (shownDialog.closeOnTouchOutside) {
                        ((BottomSheetDialog) target).cancel();
                    }
                }
                return;
            }

            case 1: {
                p_2 picker = (p_2) target;
                // Only the values 2 and 1 are swapped (2 leads to i(1), 1 leads to i(2)); any
                // other value of g leaves the picker untouched.
                int current = picker.g;
                if (current == 2) {
                    picker.i(1);
                } else if (current == 1) {
                    picker.i(2);
                }
                return ;
            }

            case 2: {
                CameraViewHolder holder = (CameraViewHolder) target;
                PhotoPickListener pickListener = holder.adapter_.listener;
                // With no listener set on the adapter, the click is silently dropped.
                if (pickListener != null) {
                    pickListener.onTakePhoto();
                }
                return ;
            }

            case 3: {
                ChoosePhotoActivity activity = (ChoosePhotoActivity) target;
                activity.onBack();
                return ;
            }

            case 4: {
                OnBoardActivity activity = (OnBoardActivity) target;
                activity.onClickContinues(v);
                return ;
            }

            case 5: {
                OnBoardImageActivity activity = (OnBoardImageActivity) target;
                activity.onClickContinues(v);
                return ;
            }

            case 6: {
                PhotoItemModel item = ((PhotoItemModel) target);
                // A missing product or an empty productId shows the premium_error toast instead of
                // calling x_2.g.c.
                if (item.product == null || TextUtils.isEmpty(item.productId)) {
                    item.toast(item.getString(R.string.premium_error));
                } else {
                    FragmentActivity activity = item.requireActivity();
                    x_2.g.c(activity, item.product, item.productId);
                }
                return ;
            }

            case 7: {
                OnBoardFullFragment fragment = (OnBoardFullFragment) target;
                Activity activity = fragment.getActivity();
                // Forwarded only when the hosting activity is OnBoardImageFullActivity; with any
                // other host, or none, the click does nothing.
                if (activity instanceof OnBoardImageFullActivity) {
                    ((OnBoardImageFullActivity) activity).onClickNext(v);
                }
                return ;
            }

            case 8: {
                FaceNotDetectDialog dialog = (FaceNotDetectDialog) target;
                dialog.dismiss();
                return ;
            }

            case 9: {
                SensitiveContentDialog dialog = (SensitiveContentDialog) target;
                dialog.dismiss();
                return ;
            }

            case 10: {
                PhotoPreviewDialog dialog = (PhotoPreviewDialog) target;
                // With no age selected, a toast is shown and the dialog stays open.
                if (dialog.selectedAge == null) {
                    Toast.makeText(dialog.getContext(), R.string.content_un_selected_age, Toast.LENGTH_SHORT)
                            .show();
                    return ;
                }
                int age = dialog.selectedAge.age;

                Bundle params = new Bundle();
                // The event is logged before branching, so both the popup path and the
                // direct-launch path record the age.
                params.putInt("age_type", age);
                AnalyticsLogger.logEvent(
                        dialog.context,
                        "face_changer_age_choose",
                        params);

                PhotoPreviewDialog photoPreviewDialog =
                        (PhotoPreviewDialog) target;
                Context context = photoPreviewDialog.context;
                // Inside ChoosePhotoActivity, a popup is shown that wraps this listener with code
                // 3, and the dialog is not dismissed here. Any other context starts
                // FaceChangerActivity with the image path and age and then dismisses the dialog.
                if (context instanceof ChoosePhotoActivity) {
                    ChoosePhotoActivity activity = (ChoosePhotoActivity) context;
                    activity.popupManager.showPopupAlways(
                            new BackPopupCallback(
                                    this,
                                    3));
                } else {
                    int age1 = photoPreviewDialog.selectedAge.age;
                    Intent intent = new Intent(context, FaceChangerActivity.class);
                    intent.putExtra("str_path", photoPreviewDialog.imageUrl);
                    intent.putExtra("int_age", age1);
                    startContextActivity(context, intent);
                    ((PhotoPreviewDialog) target).dismiss();
                }

                return ;
            }

            case 11: {
                // The logging, the premium screen launch and the dismiss all run unconditionally
                // and in this order.
                AnalyticsLogger.logPremiumSource(
                        ((MultiFacePremiumDialog) target).getContext(),
                        "multi_face_swap",
                        "ALL");
                PremiumActivity.launch(((MultiFacePremiumDialog) target).getContext());
                ((MultiFacePremiumDialog) target).dismiss();
                return ;
            }

            case 12: {
                ExitDialog dialog = (ExitDialog) target;
                // A null callback skips the cleanup, but the dialog is still dismissed at the end.
                HistoryResult result = (HistoryResult) dialog.callback;
                if (result != null) {
                    Objects.toString((List) result.removedIds);
                    LoadingFragment fragment = (LoadingFragment) result.owner;
                    GalbeRioViewModel galbeRioViewModel = fragment.viewModel;
                    if (galbeRioViewModel != null) {
                        List list = ((List) result.removedIds);
                        ArrayList changedImages = new ArrayList<>();
                        ArrayList images = galbeRioViewModel.images;
                        // Example: with removedIds ["a"], an image whose boxes hold imageId "a"
                        // and "b" gets its first box blanked and is added to changedImages once.
                        // Images without a match are left out. updateImages runs whenever images
                        // is non-empty, even if nothing changed.
                        if (images != null && !images.isEmpty()) {
                            // Clear every box that points at a removed image and collect the touched images
                            for (ImageModel model : (ArrayList<ImageModel>) galbeRioViewModel.images) {
                                boolean changed = false;
                                for (ImageBoxModel box : model.listBox) {
                                    if (list.contains(box.imageId)) {
                                        // Both ids are cleared together, so a box never keeps a
                                        // boxId without an imageId.
                                        box.imageId = "";
                                        box.boxId = "";
                                        changed = true;
                                    }
                                }
                                if (changed) {
                                    changedImages.add(model);
                                }
                            }
                            changedImages.toString();
                            galbeRioViewModel.updateImages(changedImages);
                        }
                    }
                }
                ((ExitDialog) target).dismiss();
                return ;
            }

            case 13: {
                FaceSeeAllActivity activity = (FaceSeeAllActivity) target;
                activity.finish();
                return ;
            }

            case 14: {
                OnboardFragment fragment = (OnboardFragment) target;
                Activity activity = fragment.getActivity();
                // Same forwarding as kind 7, but only when the host is OnBoardActivity.
                if (activity instanceof OnBoardActivity) {
                    ((OnBoardActivity) activity).onClickContinues(v);
                }
                return ;
            }
        }

        // Any kind outside 0 to 14 reaches this point, so it is the catch-all branch.
        PolicyActivity activity = (PolicyActivity) target;
        activity.finish();
    }

    /**
     * The log line is written even when intent is null; a null intent then returns without
     * starting anything, while a null context is not checked.
     */
    public static void startContextActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return ;
        }
        context.startActivity(intent);
    }
}

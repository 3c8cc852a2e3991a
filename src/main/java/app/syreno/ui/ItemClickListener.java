/*
 * Handles taps for the three item lists, with kind deciding how payload and holder are cast: 0 for
 * AgeSmallAdapter rows, 1 for EffectAdapter thumbnails, and any other value for AgeAdapter rows.
 * Every branch ignores a tap on an item that is already selected. Age taps clear the related
 * lists, mark the new age and store it as PhotoPreviewDialog.selectedAge. Effect taps update the
 * effect list and call into FaceChangerActivity.
 */
package app.syreno.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_change.model.AgeModel;
import com.video.reface.faceswap.face_change.model.FaceEffect;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Must match the holder and payload types, since each branch casts them without checking.
     */
    public final int kind;
    public final Object payload;
    public final RecyclerView.ViewHolder holder;


    public ItemClickListener(RecyclerView.ViewHolder holder, Object payload, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AgeModel ageModel = (AgeModel) payload;
                if (!ageModel.isSelected) {
                    AgeSmallViewHolder viewHolder = (AgeSmallViewHolder) holder;
                    AgeDialogCallback callback = viewHolder.adapter.listener;
                    if (callback != null) {
                        ((AgeAdapter) callback.secondAdapter).clearSelection();

                        ((AgeAdapter) callback.firstAdapter).clearSelection();
                        PhotoPreviewDialog dialog = (PhotoPreviewDialog) callback.dialog;
                        // This is called before selectedAge is assigned, so the first row is
                        // restyled only for the first age chosen in the dialog. Later taps leave
                        // it unchanged.
                        PhotoPreviewDialog.refreshButtonState(dialog);
                        dialog.selectedAge = ageModel;
                    }
                    AgeSmallAdapter ageAdapterSmall = viewHolder.adapter;
                    // The clearing and marking run even without a callback, so the small list
                    // always shows the tapped age as its only selection.
                    for (AgeModel ageModelSmall : (ArrayList<AgeModel>) ageAdapterSmall.items) {
                        if (ageModelSmall.isSelected)
                            ageModelSmall.isSelected = false;
                    }
                    ageModel.isSelected = true;
                    ageAdapterSmall.notifyDataSetChanged();
                }
                break;
            case 1:
                FaceEffect faceEffect = (FaceEffect) payload;
                if (!faceEffect.isSelected) {
                    EffectViewHolder holder1 = (EffectViewHolder) this.holder;
                    RewardCallback listener = holder1.adapter.listener;
                    if (listener != null) {

                        // There are three cases. An effect with urlImg switches the preview to the
                        // original bitmap and is selected. One with a saved pathImgEffect shows
                        // that image and is selected. One with neither is requested from the
                        // activity and is not marked selected here.
                        if (!TextUtils.isEmpty(faceEffect.urlImg)) {

                            PreviewState mState = ((FaceChangerActivity) listener.activity).previewView;
                            if (mState != null) {
                                mState.setShowOriginalBitmap(true);
                            }
                            ((FaceChangerActivity) listener.activity).effectAdapter.clearSelection();
                            // The flag is set between clearSelection and notifyDataSetChanged, so
                            // the rebind shows only this effect as selected.
                            faceEffect.isSelected = Boolean.TRUE;
                            ((FaceChangerActivity) listener.activity).effectAdapter.notifyDataSetChanged();
                            ((FaceChangerActivity) listener.activity).onEffectSelected(false);
                        } else if (!TextUtils.isEmpty(faceEffect.pathImgEffect)) {

                            ((FaceChangerActivity) listener.activity).showEffectImage(faceEffect.pathImgEffect);
                            ((FaceChangerActivity) listener.activity).effectAdapter.clearSelection();
                            faceEffect.isSelected = Boolean.TRUE;
                            ((FaceChangerActivity) listener.activity).effectAdapter.notifyDataSetChanged();
                            ((FaceChangerActivity) listener.activity).onEffectSelected(true);
                        } else {

                            // The selection does not change here, so the list keeps its previous
                            // choice.
                            FaceChangerActivity.requestEffect(((FaceChangerActivity) listener.activity), faceEffect);
                        }
                    }
                }
                break;
            default:
                AgeModel model = (AgeModel) payload;
                // For example, tapping 30 in the first row clears that row and marks 30. It then
                // clears the second row through the callback, fills the small list with 31 to 39,
                // and stores 30 as the selected age.
                if (!model.isSelected) {
                    AgeViewHolder viewHolder1 = (AgeViewHolder) holder;
                    viewHolder1.adapter.clearSelection();
                    model.isSelected = true;
                    viewHolder1.adapter.notifyDataSetChanged();

                    // Without a listener, only the tapped row changes.
                    if (viewHolder1.adapter.selectionListener != null) {
                        RewardCallback callback1 = (RewardCallback) viewHolder1.adapter.selectionListener;
                        // Both modes clear the other age row and fill the small-age list
                        switch (callback1.mode) {
                            case 0:
                                ((AgeAdapter) callback1.effect).clearSelection();

                                ((PhotoPreviewDialog) callback1.activity).loadAges(model.age);
                                PhotoPreviewDialog.refreshButtonState(((PhotoPreviewDialog) callback1.activity));
                                ((PhotoPreviewDialog) callback1.activity).selectedAge = model;
                                break;
                            default:
                                ((AgeAdapter) callback1.effect).clearSelection();

                                ((PhotoPreviewDialog) callback1.activity).loadAges(model.age);
                                PhotoPreviewDialog.refreshButtonState(((PhotoPreviewDialog) callback1.activity));
                                ((PhotoPreviewDialog) callback1.activity).selectedAge = model;
                                break;
                        }
                    }
                }
                break;
        }
    }

}

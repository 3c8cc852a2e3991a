/*
 * Keeps one tile per detected target face and a selected index, and each tile can pair its face
 * with a source face. addAllData rebuilds the tiles and resets the selection. addFaceSource and
 * removeFaceSource change only the selected tile, while deleteImageSource clears a source from
 * every tile. A tap moves the selection, redraws all tiles and then reports the position to
 * ItemListener.
 */
package com.video.reface.faceswap.face_swap.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FaceDetectedBase;

import v89.galberio.facechanger.aiheadshot.R;

/** Strip of the target's faces; each shows the source face chosen for it. One face is selected. */
public class AdapterFaceDetect extends RecyclerView.Adapter<AdapterFaceDetect.FaceViewHolder> {

    public interface ItemListener {
        void onClickItem(int position);
    }

    private final Context context;
    private final List<FaceDetectedModel> listFaceDetected = new ArrayList<>();
    /**
     * Index into listFaceDetected; it stays 0 on an empty list, where it equals size, hence the
     * bounds checks below.
     */
    private int currentSelected;
    private ItemListener itemListener;

    public AdapterFaceDetect(Context context) {
        this.context = context;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void addAllData(List<ImageBoxModel> listTarget) {
        listFaceDetected.clear();
        for (ImageBoxModel target : listTarget) {
            listFaceDetected.add(new FaceDetectedModel(target));
        }
        // Selection always returns to the first face after a reload, because the old index may
        // point past the end of the new list.
        currentSelected = 0;
        notifyDataSetChanged();
    }

    /** The selected face takes this source face. */
    public void addFaceSource(ImageBoxModel source) {
        // Guards the empty list: with no faces both currentSelected and size are 0, so get(0)
        // would throw.
        if (currentSelected >= listFaceDetected.size()) return;
        listFaceDetected.get(currentSelected).imageBoxModelSource = source;
        notifyItemChanged(currentSelected);
    }

    public void removeFaceSource() {
        if (currentSelected >= listFaceDetected.size()) return;
        listFaceDetected.get(currentSelected).imageBoxModelSource = null;
        notifyItemChanged(currentSelected);
    }

    /** Every face using the deleted source face loses it. */
    public void deleteImageSource(String boxUrlPath) {
        for (FaceDetectedModel model : listFaceDetected) {
            // Matches by the boxUrlPath string, not by object identity, so separate instances with
            // the same path are cleared too; TextUtils.equals also treats two nulls as equal.
            if (model.imageBoxModelSource != null && TextUtils.equals(boxUrlPath, model.imageBoxModelSource.boxUrlPath)) {
                model.imageBoxModelSource = null;
            }
        }
        notifyDataSetChanged();
    }

    public int getCurrentSelected() {
        return currentSelected;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers skip the adapter's notify
     * calls.
     */
    public List<FaceDetectedModel> getListFaceDetected() {
        return listFaceDetected;
    }

    @Override
    public int getItemCount() {
        return listFaceDetected.size();
    }

    @NonNull
    @Override
    public FaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FaceDetectedBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_face_detected, parent, false);
        return new FaceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FaceViewHolder holder, int position) {
        FaceDetectedModel model = listFaceDetected.get(position);
        // Uses the cropped face image and falls back to the whole box image when targetFaceCrop is
        // null or empty.
        String targetPath = TextUtils.isEmpty(model.imageBoxModelTarget.targetFaceCrop) ? model.imageBoxModelTarget.boxUrlPath : model.imageBoxModelTarget.targetFaceCrop;
        Glide.with(context).load(targetPath).circleCrop().into(holder.binding.faceDetectedImage);
        if (model.imageBoxModelSource != null) {
            holder.binding.syreNoImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.imageBoxModelSource.boxUrlPath).circleCrop().into(holder.binding.syreNoImage);
        } else {
            holder.binding.syreNoImage.setVisibility(View.GONE);
        }
        holder.binding.faceDetectedSelectedImage.setVisibility(position == currentSelected ? View.VISIBLE : View.INVISIBLE);
        // There is no divider after the last tile; with 3 faces, only position 2 hides it.
        holder.binding.divider.setVisibility(position == listFaceDetected.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at click time because the bound position can be stale, and
            // NO_POSITION means the holder is being removed.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            currentSelected = adapterPosition;
            // A full redraw is needed to clear the marker on the previously selected tile, whose
            // index is not kept.
            notifyDataSetChanged();
            if (itemListener != null) itemListener.onClickItem(adapterPosition);
        });
    }

    public static class FaceViewHolder extends RecyclerView.ViewHolder {
        final FaceDetectedBase binding;

        FaceViewHolder(FaceDetectedBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows the user's source faces as tiles. When addTargetOrigin has set a non-empty path, one extra
 * tile for the target face comes first. The chosen source is held by reference in selected, and
 * null means the target tile is chosen. Tapping a source selects it and calls onClickItem, and
 * tapping the target tile clears the selection and calls onRemoveSource. The remove icon only
 * calls onDeleteSourceFace; the list itself changes only through deleteSource, addData or
 * addAllData.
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

import app.ui.binding.ComparePanelBindingBase;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Strip of the user's source faces. When the target has several faces, the first tile is the
 * selected target face itself ("original": no swap for that face).
 */
public class AdapterSourceFace extends RecyclerView.Adapter<AdapterSourceFace.SourceViewHolder> {

    public interface ItemSourceListener {
        void onClickItem(ImageBoxModel imageBoxModel);

        void onRemoveSource();

        void onDeleteSourceFace(ImageBoxModel imageBoxModel);
    }

    private final Context context;
    private final List<ImageBoxModel> listFaceSource = new ArrayList<>();
    private String targetOrigin;
    /**
     * Compared by identity in onBindViewHolder and deleteSource, so a tile shows as selected only
     * when this is the same instance held in listFaceSource.
     */
    private ImageBoxModel selected;
    private ItemSourceListener itemSourceListener;

    public AdapterSourceFace(Context context) {
        this.context = context;
    }

    public void setItemSourceListener(ItemSourceListener itemSourceListener) {
        this.itemSourceListener = itemSourceListener;
    }

    public void addAllData(List<ImageBoxModel> list) {
        listFaceSource.clear();
        listFaceSource.addAll(list);
        notifyDataSetChanged();
    }

    /** New faces go first; the first of them becomes the selected one. */
    public void addData(List<ImageBoxModel> list) {
        // Inserting at 0 keeps the given order: adding [C, D] to [A, B] gives [C, D, A, B] and
        // selects C.
        listFaceSource.addAll(0, list);
        if (!list.isEmpty()) {
            selectSource(list.get(0));
        }
        notifyDataSetChanged();
    }

    public void addTargetOrigin(String path) {
        targetOrigin = path;
        notifyDataSetChanged();
    }

    public void deleteSource(ImageBoxModel imageBoxModel) {
        listFaceSource.remove(imageBoxModel);
        // Clearing the reference makes the target tile show as selected, because onBindViewHolder
        // marks that tile when selected is null.
        if (selected == imageBoxModel) selected = null;
        notifyDataSetChanged();
    }

    public List<ImageBoxModel> getListFaceSource() {
        return listFaceSource;
    }

    public boolean isHasData() {
        return !listFaceSource.isEmpty();
    }

    /** After the target changed: its faces take the first source face. */
    public void onClickFaceSourceDefault() {
        if (listFaceSource.isEmpty()) return;
        selectSource(listFaceSource.get(0));
    }

    /**
     * Sets the marker without calling the listener, and passing null marks the target tile.
     */
    public void updateDataSelected(ImageBoxModel imageBoxModel) {
        selected = imageBoxModel;
        notifyDataSetChanged();
    }

    private void selectSource(ImageBoxModel imageBoxModel) {
        selected = imageBoxModel;
        notifyDataSetChanged();
        if (itemSourceListener != null) itemSourceListener.onClickItem(imageBoxModel);
    }

    /**
     * Counts the tiles before the source faces: 1 when a target path is set, otherwise 0.
     */
    private int offset() {
        return TextUtils.isEmpty(targetOrigin) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return listFaceSource.size() + offset();
    }

    @NonNull
    @Override
    public SourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ComparePanelBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_source_face, parent, false);
        return new SourceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SourceViewHolder holder, int position) {
        // Only position 0 can fall below offset, and only while targetOrigin is non-empty.
        if (position < offset()) {
            Glide.with(context).load(targetOrigin).circleCrop().into(holder.binding.ivFaceSource);
            holder.binding.viewOriginal.setVisibility(View.VISIBLE);
            holder.binding.ivRemove.setVisibility(View.GONE);
            // Each branch sets every view and listener because a recycled holder may last have
            // been bound as the other kind of tile.
            holder.binding.ivSelected.setVisibility(selected == null ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                selected = null;
                notifyDataSetChanged();
                if (itemSourceListener != null) itemSourceListener.onRemoveSource();
            });
            return;
        }
        // Shifts past the target tile; with targetOrigin set, adapter position 3 maps to list
        // index 2.
        ImageBoxModel model = listFaceSource.get(position - offset());
        Glide.with(context).load(model.boxUrlPath).circleCrop().into(holder.binding.ivFaceSource);
        holder.binding.viewOriginal.setVisibility(View.GONE);
        holder.binding.ivRemove.setVisibility(View.VISIBLE);
        holder.binding.ivSelected.setVisibility(model == selected ? View.VISIBLE : View.INVISIBLE);
        // Captures the model rather than the position, so the click acts on the face drawn in this
        // tile.
        holder.itemView.setOnClickListener(v -> selectSource(model));
        holder.binding.ivRemove.setOnClickListener(v -> {
            if (itemSourceListener != null) itemSourceListener.onDeleteSourceFace(model);
        });
    }

    public static class SourceViewHolder extends RecyclerView.ViewHolder {
        final ComparePanelBindingBase binding;

        SourceViewHolder(ComparePanelBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

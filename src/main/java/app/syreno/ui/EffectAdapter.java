/*
 * Shows the face-changer effects as thumbnails with names, marking the selected one with an
 * overlay and app-colored text. Taps on a thumbnail go to an ItemClickListener of kind 1, which
 * reaches the activity through the RewardCallback in listener. clearSelection only resets the
 * flags, so the caller must set the new selection and call notifyDataSetChanged itself, as the
 * click handler does.
 */
package app.syreno.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FaceItemBase;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.video.reface.faceswap.face_change.model.FaceEffect;

import java.util.ArrayList;
import java.util.Iterator;

import v89.galberio.facechanger.aiheadshot.R;

public final class EffectAdapter extends RecyclerView.Adapter {

    /**
     * The click handler casts this callback's activity field to FaceChangerActivity. While the
     * field is null, taps on effects do nothing.
     */
    public RewardCallback listener;
    public final ArrayList items;
    public final Context context;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public EffectAdapter(Context context) {
        this.context = context;
        items = new ArrayList<FaceEffect>();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaceEffect face = (FaceEffect) this.items.get(position);
        EffectViewHolder viewHolder = (EffectViewHolder) holder;
        ((RequestBuilder) ((RequestBuilder) Glide.with(viewHolder.adapter.context).load(TextUtils.isEmpty(face.pathImgEffect) ? face.pathImgBlur : face.pathImgEffect).placeholder(R.drawable.placeholder_1_1)).centerCrop()).into(viewHolder.binding.image);
        viewHolder.binding.nameText.setText(face.text);
        // Both branches set the text color and the overlay, so recycled views drop their previous
        // selection state.
        if (face.isSelected) {
            FaceItemBase binding_ = viewHolder.binding;
            binding_.nameText.setTextColor(ContextCompat.getColor(viewHolder.adapter.context, R.color.color_app));
            View seletedOverLay = binding_.selectedOverlay;
            seletedOverLay.setVisibility(0);
            binding_.nameText.setTextColor(ContextCompat.getColor(viewHolder.adapter.context, R.color.color_app));
        } else {
            FaceItemBase bindingView = viewHolder.binding;
            bindingView.nameText.setTextColor(ContextCompat.getColor(viewHolder.adapter.context, R.color.color_text_content));
            View seletedOverLay1 = bindingView.selectedOverlay;
            seletedOverLay1.setVisibility(View.GONE);
            bindingView.nameText.setTextColor(ContextCompat.getColor(viewHolder.adapter.context, R.color.color_text_content));
        }

        // The listener is attached to the image view rather than the whole row, so only the
        // thumbnail reacts to taps.
        viewHolder.binding.image.setOnClickListener(new ItemClickListener(viewHolder, face, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EffectViewHolder(this, (FaceItemBase) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_effect, parent, false));
    }

    /**
     * Unlike AgeAdapter.clearSelection, this does not notify, so rows keep their old look until
     * the caller rebinds them.
     */
    public final void clearSelection() {
        Iterator iterator = this.items.iterator();


        while (iterator.hasNext()) {
            FaceEffect face = (FaceEffect) iterator.next();
            if (face.isSelected) {
                boolean value = false;

                face.isSelected = value;
            }
        }
    }


}

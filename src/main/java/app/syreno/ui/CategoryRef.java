/*
 * Click callback created for each home row with that row's view holder, model and adapter. All
 * three are kept as Object and cast where they are used.
 */
package app.syreno.ui;

import android.app.Activity;

import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.face_swap.type.GalbeRioTypeActivity;

import galberio.home.FaceDetailOpenListener;
import galberio.home.GalbeRioCategoryViewHolder;
import galberio.home.ItemClickCallback;

/**
 * Template tap in one home row (HomeAdapter). Opens the face detail screen for the tapped position
 * through FaceDetailOpenListener, after the host's popup ad where the host has one.
 */
public final class CategoryRef implements ItemClickCallback {
    public final Object holder;
    public final Object model;
    public final Object adapter;

    public CategoryRef(Object holder, Object model, Object adapter) {
        this.holder = holder;
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public final void onClickItem(int position) {
        // holder must be a GalbeRioCategoryViewHolder. The host activity comes from the holder's
        // adapter.
        Activity activity = ((GalbeRioCategoryViewHolder) this.holder).adapter.activity;
        // MainActivity opens with mode 0 and GalbeRioTypeActivity with mode 1, both only after
        // their ad step. Any other host opens at once with mode 2, by calling onAdsClose directly.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showHomePopupAd(new FaceDetailOpenListener(this, position, 0));
        } else if (activity instanceof GalbeRioTypeActivity) {
            ((GalbeRioTypeActivity) activity).showPopupThen(new FaceDetailOpenListener(this, position, 1));
        } else {
            new FaceDetailOpenListener(this, position, 2).onAdsClose();
        }
    }
}

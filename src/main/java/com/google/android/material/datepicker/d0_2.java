/*
 * A click listener bound to one tile, holding the view holder, the tile's position at bind time,
 * and a kind that picks how to reach the adapter's listener. Each tap reads the listener at that
 * moment, so a listener set after binding still receives the tap.
 */
package com.google.android.material.datepicker;

import android.view.View;

import app.galberio.ui.SeeAllViewHolder;

import galberio.home.ItemClickCallback;
import galberio.home.MediumContentViewHolder;
import galberio.home.SmallContentViewHolder;

/**
 * App click listener that R8 parked in this package (not a Material class). A tap on a template
 * tile hands its position to the adapter's listener: kind 1 small and kind 2 medium home tiles
 * (ContentAdapter.listener), kind 3 see-all tiles (SeeAllAdapter.clickListener). No listener, no
 * action.
 */
public final class d0_2 implements View.OnClickListener {
    /**
     * Cast according to kind on each tap. A holder of the wrong type for its kind throws
     * ClassCastException.
     */
    public final Object holder;
    /**
     * Fixed when the listener is created. If items shift without rebinding, a tap reports the old
     * position.
     */
    public final int position;
    public final int kind;

    public d0_2(Object holder, int position, int kind) {
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                ItemClickCallback listener = ((SmallContentViewHolder) this.holder).adapter.listener;
                if (listener != null) {
                    listener.onClickItem(this.position);
                }
                return;
            }
            case 2: {
                ItemClickCallback listener = ((MediumContentViewHolder) this.holder).adapter.listener;
                if (listener != null) {
                    listener.onClickItem(this.position);
                }
                return;
            }
            // Every kind other than 1 or 2, not only 3, is handled as a see-all tile.
            default: {
                SeeAllViewHolder seeAllViewHolder = (SeeAllViewHolder) this.holder;
                if (seeAllViewHolder.adapter.clickListener != null) {
                    seeAllViewHolder.adapter.clickListener.onClickItem(this.position);
                }
            }
        }
    }
}

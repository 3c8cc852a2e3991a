/*
 * Holds the tapped share item and its view holder. On click it passes the item to the adapter's
 * item listener if one is set; with no listener the tap does nothing.
 */
package app.dialogs;

import android.view.View;

/** A share target was tapped: the share adapter's listener gets the item. */
public final class BackPressedCallback implements View.OnClickListener {
    public final ShareViewHolder holder;
    public final ShareItem item;

    public BackPressedCallback(ShareViewHolder holder, ShareItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.itemClickListener != null) {
            holder.adapter.itemClickListener.onShareItem(item);
        }
    }
}

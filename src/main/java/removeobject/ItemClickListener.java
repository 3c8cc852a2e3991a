/*
 * Click handler for one object row. It toggles the item's selection on the activity reached
 * through the adapter's host, then redraws the whole list.
 */
package removeobject;

import android.view.View;

import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import app.animation.content.MultiTypeHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final DetectedObject item;
    public final ItemViewHolder holder;

    public ItemClickListener(ItemViewHolder holder, DetectedObject item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Taps on an already removed object are ignored.
        if (item.removed) return;
        // The adapter's host holder may be null. Then no selection is toggled, but the list is
        // still refreshed.
        MultiTypeHolder ref = holder.adapter.host;
        if (ref != null) {
            RemoveObjectActivity.toggleObjectSelection((RemoveObjectActivity) ref.value, item);
        }
        // The whole list is refreshed because toggling can change how more than this one row is
        // drawn.
        holder.adapter.notifyDataSetChanged();
    }
}

/*
 * Forwards a tile click as the bound item's type. It reads the adapter's clickListener at click
 * time, so a listener set after binding is still used, and a null listener means the click is
 * ignored.
 */
package app.photo;

import android.view.View;

import com.bumptech.glide.c_2;

public final class ItemClickListener implements View.OnClickListener {
   public final ItemViewHolder holder;
   public final FunctionItem item;

   public ItemClickListener(ItemViewHolder holder, FunctionItem item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      c_2 clickListener = this.holder.adapter.clickListener;
      if (clickListener != null) {
         clickListener.b(this.item.type);
      }
   }
}

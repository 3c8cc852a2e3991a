/*
 * Horizontal RecyclerView layout manager that keeps the scroll position as one pixel offset and
 * snaps it to item boundaries. scrollHorizontallyBy cancels any running snap, clamps the drag to
 * the item range, updates offset and calls snapToNearestItem. When scrolling becomes idle,
 * onScrollStateChanged rounds offset to the nearest whole item, and animateOffset animates there
 * over 500 ms through the coverflow listeners. offset and scrollAnimator are the shared state
 * between these methods.
 */
package com.video.reface.faceswap.edit;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import coverflow.CoverAnimatorListener;
import coverflow.CoverUpdateListener;

public class CoverFlowLayoutManger extends RecyclerView.LayoutManager {

   /**
    * Horizontal scroll distance in pixels, with 0 at the first item; it is reset to 0 when there
    * are no items or during pre-layout.
    */
   public int offset = 0;

   /**
    * The most recent snap animation, null until animateOffset first runs; a new scroll or a new
    * animation cancels it, so two never run at once.
    */
   public ValueAnimator scrollAnimator;

   @Override
   public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
      return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT);
   }

   @Override
   public final void onLayoutChildren(RecyclerView.Recycler recycler,
         RecyclerView.State state) {
      if (getItemCount() <= 0 || state.isPreLayout()) {
         offset = 0;
         return;
      }
      throw null;
   }

   @Override
   public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
         RecyclerView.State state) {

      // A user drag takes over from a snap animation that is still running.
      if (scrollAnimator != null && scrollAnimator.isRunning()) {
         scrollAnimator.cancel();
      } 
      int travel = dx;

      // Clamps the step to the range from 0 to (itemCount - 1) item widths; for example, offset 30
      // with dx -50 gives travel -30 and offset 0. The returned travel is the distance actually
      // consumed, which RecyclerView reads to detect an edge.
      if (offset + dx < 0) {
         travel = -offset;
      } else if (offset + dx > getItemWidth() * (getItemCount() - 1)) {
         travel = (int) (getItemWidth() * (getItemCount() - 1) - offset);
      }

      offset += travel;
      snapToNearestItem(state);

      return travel;
   }

   public final void snapToNearestItem(RecyclerView.State state) {

      // Does nothing without a state or during pre-layout.
      if (state == null || state.isPreLayout()) {
         return;
      }

      // The visible area in scroll coordinates: from offset on the left to offset plus the width
      // inside the padding on the right.
      Rect finalFrame = new Rect(
            offset,
            0,
            getWidth() - getPaddingLeft() - getPaddingRight() + offset,
            getHeight() - getPaddingTop() - getPaddingBottom()
      );

      int innerOffset;

      if (getChildCount() > 0) {
         View leftView = getChildAt(0);
         if (leftView.getTag() == null) {
            getPosition(leftView);
            throw null;
         }
         if (leftView.getTag() == null) {
            throw null;
         }
         throw new IllegalArgumentException(
               "You should not use View#setTag(Object tag), use View#setTag(int key,"
                     + " Object tag) instead!");
      }

      // Get Nearest Item
      int scrollPosition;

      // offset / item width get the scrollPosition before calculation, just like before we
      // calculate to a half
      scrollPosition = offset / getItemWidth();

      // Calculate remainder offset
      innerOffset = offset % getItemWidth();

      // Here a remainder of exactly half an item moves to the next item, because the test is >=.
      if (Math.abs(innerOffset) >= getItemWidth() * 0.5f) {
         if (innerOffset >= 0) {
            scrollPosition++;
         } else {
            scrollPosition--;
         }
      }

      // Range of items around the current position
      int screenItemCount = 20;
      // Covers up to 20 items on each side of the nearest one, clamped to [0, itemCount); for
      // position 5 that is start 0 and end 25, or the item count if that is smaller.
      int start = (scrollPosition - screenItemCount >= 0) ? scrollPosition - screenItemCount : 0;
      int end =
            (scrollPosition + screenItemCount > getItemCount()) ? getItemCount() : scrollPosition
                  + screenItemCount;

      if (start < end) {
         throw null;
      }
   }


   /**
    * Animates the offset from start to end
    */
   public final void animateOffset(int start, int end) {
      if (scrollAnimator != null && scrollAnimator.isRunning()) scrollAnimator.cancel();

      // 2 when moving forward to a larger offset, and 1 when moving back or when start equals end;
      // the value is passed to CoverUpdateListener.
      int direction = (start < end) ? 2 : 1;

      scrollAnimator = ValueAnimator.ofFloat(start, end);
      scrollAnimator.setDuration(500);
      scrollAnimator.setInterpolator(new DecelerateInterpolator());

      scrollAnimator.addUpdateListener(new CoverUpdateListener(this, direction));
      scrollAnimator.addListener(new CoverAnimatorListener(this));

      scrollAnimator.start();
   }

   @Override
   public final void scrollToPosition(int position) {
      // Out-of-range positions are ignored; a valid one sets offset to that many item widths at
      // once, with no animation.
      if (position < 0 || position > getItemCount() - 1) return;

      offset = Math.round(getItemWidth() * position);
   }

   @Override
   public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

      final int targetOffset = Math.round(getItemWidth() * position);
   }

   @Override
   public final void onScrollStateChanged(int state) {
      if (state != RecyclerView.SCROLL_STATE_IDLE) {
         return;
      }

      final int itemWidth = getItemWidth();
      // A zero width returns early, which keeps the division and remainder below from dividing by
      // zero.
      if (itemWidth == 0) {
         return;
      }

      // Rounds to the nearest item: an offset of 2.6 widths ends at 3 widths and 2.4 ends at 2,
      // while exactly half stays at the lower item because the test is >.
      int scrollPosition = (int) (offset * 1.f / itemWidth);

      //offset 4, return 0, offset 6, return 10, offset 11, return 10
      float inner = offset % itemWidth;

      if (Math.abs(inner) > itemWidth * 0.5) {
         if (inner > 0) {
            scrollPosition += 1;
         } else {
            scrollPosition -= 1;
         }
      }

      int destOffset = itemWidth * scrollPosition;

      animateOffset(offset, destOffset);

      int scrollOut = Math.abs(Math.round(destOffset * 1.f / itemWidth)) % getItemCount();
   }

   @Override
   public final void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
      removeAllViews();
      offset = 0;
      throw null;
   }

   public final int getItemWidth() {
      return Math.round(0 * 0.0F);
   }
}

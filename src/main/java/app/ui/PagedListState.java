/*
 * Adapts the lazy list state held in TextLayout2 to LazyListItemProvider, answering position,
 * count and visibility from its layout info and scroll position, and cancelling its pending job on
 * request.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public final class PagedListState implements LazyListItemProvider {
   public final TextLayout2 stateHolder;

   public PagedListState(TextLayout2 stateHolder) {
      this.stateHolder = stateHolder;
   }

   @Override
   public final void cancelPending() {
      PendingJob job = this.stateHolder.pendingJob;
      if (job != null) {
         job.cancel();
      }
   }

   @Override
   public final int getCurrentPosition() {
      // A negative index is clamped to 0.
      return Math.max(0, this.stateHolder.scrollPosition.index.getIntValue());
   }

   @Override
   public final int getItemCount() {
      return this.stateHolder.getLayoutInfo().totalItemsCount;
   }

   @Override
   public final int getLastIndex() {
      int itemCount = this.getItemCount();
      List items = (List) this.stateHolder.getLayoutInfo().visibleItems;
      LineInfo last = (LineInfo)ListUtils.last(items);
      // Example: 50 items with the last visible item at index 52 gives 49, the last valid index.
      return Math.min(itemCount - 1, last.index);
   }

   @Override
   public final boolean hasItems() {
      // XOR with true negates isEmpty, so the result is true when any item is visible.
      return ((Collection)this.stateHolder.getLayoutInfo().visibleItems).isEmpty() ^ true;
   }
}

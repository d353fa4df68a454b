/*
 * Item-touch callback that moves entries of an adapter's list during a drag and tells the adapter
 * which position moved.
 */
package listing;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** Drag to reorder the items of an {@link ItemList} shown in a list or grid; no swipe. */
public final class UnselectedItemList extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Dragging is allowed in all four directions; swipe flags are 0, so swipes do not start.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        ItemList adapter = (ItemList) recyclerView.getAdapter();
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // Positions are negative while a holder is not bound, so the move is refused.
        if (adapter == null || from < 0 || to < 0) {
            return false;
        }
        List items = adapter.getItems();
        // Adjacent swaps move the item one step at a time: from 1 to 4 swaps 1-2, then 2-3, then
        // 3-4, leaving old items 2 to 4 at 1 to 3. The list must support set.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}

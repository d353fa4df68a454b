/*
 * Adapter base whose getItems list is reordered in place by drag handling.
 */
package listing;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract List getItems();
}

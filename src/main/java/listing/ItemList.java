package listing;

import androidx.recyclerview.widget.synchronized__2;

import java.util.List;

public abstract class ItemList extends synchronized__2 {
    /**
     * Subclasses return the items this list holds, as a raw List.
     */
    public abstract List getItems();
}

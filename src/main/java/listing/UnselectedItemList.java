package listing;

import androidx.recyclerview.widget.private__2;

public final class UnselectedItemList extends private__2 {
    public UnselectedItemList() {
        // Starts native__3 at -1 instead of its default of zero.
        native__3 = -1;
    }
}

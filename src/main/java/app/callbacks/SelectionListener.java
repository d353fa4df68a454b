/*
 * Routes every overridden notification of super__2 to native__3, which calls updateState(true) on
 * the DataChangeHandler given at construction. Any change therefore has the same effect, whatever
 * its positions, counts or payload.
 */
package app.callbacks;

import androidx.recyclerview.widget.super__2;

public final class SelectionListener extends super__2 {

    public final DataChangeHandler listener;

    /**
     * listener must be non-null, since native__3 dereferences it on every notification without a
     * check.
     */
    public SelectionListener(final DataChangeHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void extends__3(final int positionStart, final int itemCount) {
        native__3();
    }

    @Override
    public final void finally__2(final int positionStart, final int itemCount) {
        native__3();
    }

    @Override
    public final void native__3() {
        this.listener.updateState(true);
    }

    @Override
    public final void public__3(final int positionStart, final int itemCount, final String payload) {
        native__3();
    }

    @Override
    public final void return__3(final int positionStart, final int itemCount) {
        native__3();
    }

}

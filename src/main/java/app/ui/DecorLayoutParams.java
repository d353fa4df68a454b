/*
 * Layout params that add a position and an isDecor flag to ViewGroup.LayoutParams; both
 * constructors leave these at 0 and false.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class DecorLayoutParams extends ViewGroup.LayoutParams {
    public int position;
    public boolean isDecor;

    public DecorLayoutParams(int width, int height) {
        super(width, height);
    }

    public DecorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Key wrapper around a shape value: equality and hash code delegate to that value, and clone
 * builds a new key from ShapeHolder.copyOf.
 */
package app.holder;

import app.data.BaseValue;
import app.message.ShapeHolder;

public final class ShapeKey implements Cloneable {
    public final BaseValue shape;

    public ShapeKey(ShapeHolder shapeHolder) {
        // Stores the holder's shape reference itself; only clone goes through copyOf.
        this.shape = shapeHolder.shape;
    }

    @Override // java.lang.Object
    public final Object clone() {
        return new ShapeKey(ShapeHolder.copyOf(this.shape));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShapeKey)) {
            return false;
        }
        return this.shape.equals(((ShapeKey) obj).shape);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.shape.hashCode();
    }
}

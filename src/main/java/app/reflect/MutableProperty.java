/*
 * Read-only property description extended with a PropertySetter returned by getSetter.
 */
package app.reflect;

public interface MutableProperty extends ReadOnlyProperty, PropertyDescriptor {
    PropertySetter getSetter();
}

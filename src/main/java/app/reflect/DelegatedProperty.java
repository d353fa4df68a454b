/*
 * Property reference whose setter is an ExtensionSetter taking two arguments.
 */
package app.reflect;

public interface DelegatedProperty extends PropertyReference, PropertyDescriptor {
    ExtensionSetter getSetter();
}

/*
 * Mutable delegate property description whose setter is typed as a Declaration.
 */
package app.reflect;

public interface DelegatedMember extends MutableDelegate, PropertyDescriptor {
    Declaration getSetter();
}

/*
 * Declares accessors for an element's name, package, modifiers, annotations and kind. It also
 * gives indexed access to child elements, their children and optional flags.
 */
package util.buffer;

import java.util.List;

public interface ElementInfo {
   ElementInfo getElement(int index);

   List getChildren(int index);

   boolean isOptional(int index);

   int indexOf(String name);

   int getModifiers();

   List getAnnotations();

   extras.ExtrasReader getKind();

   boolean isInline();

   String getName();

   String getPackageName(int index);

   boolean isReturnType();
}

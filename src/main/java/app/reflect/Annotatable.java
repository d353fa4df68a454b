/*
 * Marks a type that reports its annotations as a raw List.
 */
package app.reflect;

import java.util.List;

public interface Annotatable {
    List getAnnotations();
}

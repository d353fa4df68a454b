/*
 * Declares nothing of its own beyond what Function3 already requires.
 */
package app.reflect;

public interface Callable2 extends Function3 {

}

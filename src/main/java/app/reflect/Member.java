/*
 * Common base for callable members; adds nothing to Function3 itself.
 */
package app.reflect;

public interface Member extends Function3 {

}

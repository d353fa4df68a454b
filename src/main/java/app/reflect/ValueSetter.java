/*
 * A Member that can be called with two arguments, as Function2.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;

public interface ValueSetter extends Member, Function2 {

}

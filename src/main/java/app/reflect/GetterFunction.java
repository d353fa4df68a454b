/*
 * A Member that can be called with no arguments, as Function0.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface GetterFunction extends Member, Function0 {

}

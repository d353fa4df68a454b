/*
 * A Member that can be called with one argument, as Function1.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface PropertyGetter extends Member, Function1 {

}

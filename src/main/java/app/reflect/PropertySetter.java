/*
 * One-argument callable Member, combining Member with Kotlin's Function1 interface.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface PropertySetter extends Member, Function1 {

}

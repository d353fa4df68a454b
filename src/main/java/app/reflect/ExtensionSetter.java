/*
 * A Member that can be called as a two-argument Function2.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;

public interface ExtensionSetter extends Member, Function2 {

}

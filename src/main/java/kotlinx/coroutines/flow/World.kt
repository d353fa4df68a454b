/*
 * Forwards values to a while dropping a leading run. While the shared flag is unset, values for
 * which b returns true are dropped. The first other value sets the flag, and every later value
 * passes straight through.
 */
package kotlinx.coroutines.flow

import kotlin.jvm.internal.Ref

class World(
    @JvmField val default__3: Ref.BooleanRef,
    @JvmField val a: abstract__2,
    @JvmField val b: Q_2,
) : abstract__2 {
    override suspend fun emit(value: Any?) {
        if (!default__3.element) {
            if (b.invoke(value) as Boolean) return
            default__3.element = true
        }
        a.emit(value)
    }
}

/*
 * Holds the strict-mode flags and the per-fragment-class exemptions that FragmentStrictModeHelper
 * checks. The constructor copies each entry of the given map into its own insertion-ordered map.
 */
package app.fragment.strictmode

import androidx.fragment.app.strictmode.FragmentStrictMode.Flag
import androidx.fragment.app.strictmode.Violation

class StrictModePolicy(
    flags: Set<Flag>,
    allowedViolations: Map<String, Set<Class<out Violation>>>
) {
    @JvmField
    val flags: Set<Flag> = flags

    @JvmField
    val violations: MutableMap<String, Set<Class<out Violation>>> = LinkedHashMap()

    init {
        for ((key, value) in allowedViolations) {
            violations[key] = value
        }
    }

    /**
     * DEFAULT carries no flags and no exemptions.
     */
    companion object {
        @JvmField
        val DEFAULT: StrictModePolicy = StrictModePolicy(emptySet(), emptyMap())
    }
}

package app.scan.analysis

import app.pdf.ui.SelectionBaseFragment

/**
 * Callbacks of the subscription state; [kind] selects the one that runs.
 * Kind 2: a tab's action, run with the state while the tab is still attached to its screen.
 */
class PaywallCallback(val owner: Any, val kind: Int, val target: Any, val extra: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val fragment = target as SelectionBaseFragment
                @Suppress("UNCHECKED_CAST")
                if (fragment.isAdded) (extra as (Boolean) -> Unit).invoke(value as Boolean)
            }
        }
    }
}

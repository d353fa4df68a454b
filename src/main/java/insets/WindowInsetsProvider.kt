/*
 * Reads the insets from the window's current metrics and passes them, with null, to
 * N_2.abstract__3.
 */
package insets

import Q0.N_2
import android.content.Context
import android.view.WindowManager

object WindowInsetsProvider {
    fun getCompatWindowInsets(context: Context): N_2 {
        val windowInsets =
            context.getSystemService(WindowManager::class.java).currentWindowMetrics.windowInsets
        return N_2.abstract__3(null, windowInsets)
    }
}

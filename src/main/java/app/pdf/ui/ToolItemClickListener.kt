/*
 * Turns a click at a list position into the ToolsEnum at that index of the captured tools list and
 * opens it through the ToolsFragment; both kinds take the same path.
 */
package app.pdf.ui

import android.view.View
import android.widget.AdapterView
import app.pdf.miraclescan.ui.home.ToolsEnum

internal class ToolItemClickListener(private val tools: ArrayList<ToolsEnum>, private val handler: app.pdf.ui.ToolsFragment, private val kind: Int) : android.widget.AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                // The position indexes tools directly, so the list must follow the adapter's
                // order; an out-of-range position throws IndexOutOfBoundsException.
                val tools = tools[position]
                handler.openTool(tools)
            }
            else -> {
                val tools = tools[position]
                handler.openTool(tools)
            }
        }
    }
}

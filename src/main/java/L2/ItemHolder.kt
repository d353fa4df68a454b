/*
 * Holds a row from ActivityLanguageBinding with a ConstraintLayout root and passes root taps to
 * the listener through ClickDispatcher with code 2. The listener is fixed at construction, so
 * existing holders never see a later listener.
 */
package L2

import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickDispatcher
import H4.ActivityLanguageBinding

class ItemHolder(
    val binding: ActivityLanguageBinding,
    listener: AdapterView.OnItemClickListener?
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
{
    init
    {
        (binding.root as ConstraintLayout).setOnClickListener(
            ClickDispatcher(
                2,
                listener,
                this
            )
        )
    }
}

/*
 * Holds one AskAiSelectImagesBinding row and routes taps on its root ConstraintLayout to a
 * ClickHandler built with code 1, the dispatcher, the optional item listener and this holder.
 */
package signature

import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ai.map.LambdaDispatcher
import app.pagelist.ClickHandler
import itembindings.AskAiSelectImagesBinding

class ListItemViewHolder(
    val binding: AskAiSelectImagesBinding,
    listener: AdapterView.OnItemClickListener?,
    dispatchList: LambdaDispatcher
) : RecyclerView.ViewHolder(binding.rootLayout as ConstraintLayout) {
    init {
        (binding.rootLayout as ConstraintLayout).setOnClickListener(ClickHandler(dispatchList, 1, listener, this))
    }

}

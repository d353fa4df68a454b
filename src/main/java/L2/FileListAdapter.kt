/*
 * Shows a mixed list of PDF and recent-file records as date header rows and file rows.
 * getItemViewType picks the row kind from each record's id, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it; both bind overloads use the same id rule, so their casts
 * to FileItemHolder or ListHeaderHolder hold. selectionMode is shared state read on every bind;
 * setSelectionMode can send a payload that refreshes only selection indicators. Call
 * setOnItemClickListener before rows are created, because each FileItemHolder captures the
 * listener when built.
 */
package L2

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.recent.RecentEntity
import app.ui.binding.TitleTextBinding
import B3.PdfPagesEditBinding
import app.pdf.io.ShareHelper
import java.util.Date

class FileListAdapter(
    private val context: Context,
    private val items: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Captured by each FileItemHolder at creation; if never set, holders are built with a null
     * listener.
     */
    private var itemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * When true, every file row shows its state indicator; when false, the indicator is GONE.
     */
    private var selectionMode = false

    companion object
    {
        @JvmStatic
        fun formatDetails(date: Long, size: Long): String
        {
            // The result is the formatted date, two spaces, a bar, two spaces, then the formatted
            // size.
            val datePart = ShareHelper.formatDate(date)
            val sizePart = ShareHelper.formatFileSize(size)
            return "$datePart  |  $sizePart"
        }
    }

    override fun getItemViewType(position: Int): Int
    {
        val item = items[position]
        return when (item)
        {
            is PDFEntity ->
            {
                // Records with a positive id are file rows (type 1); zero or negative ids mark
                // date header rows (type 0), as does any other item class.
                if (item.id > 0)
                    1
                else
                    0
            }
            is RecentEntity ->
            {
                // For recent records pdfId decides instead: pdfId 0 gives a header, and pdfId 7
                // gives a file row.
                if (item.pdfId > 0)
                    1
                else
                    0
            }
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val inflater = LayoutInflater.from(context)
        return when (viewType)
        {
            0 ->
            {
                ListHeaderHolder(
                    TitleTextBinding.inflate(
                        inflater,
                        parent
                    )
                )
            }
            else ->
            {
                val view = inflater.inflate(R.layout.item_file_list, parent, false)
                // Look up every child view; the id of the first missing one is reported
                var missingId = R.id.describe
                // missingId is set before each lookup, so whichever lookup fails leaves its own id
                // behind for the error message.
                val describe = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                if (describe != null)
                {
                    missingId = R.id.icon
                    // The icon is only checked for presence; it is not passed into the binding.
                    if ((ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)) != null)
                    {
                        missingId = R.id.lock
                        val lock = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                        if (lock != null)
                        {
                            missingId = R.id.name
                            val name = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                            if (name != null)
                            {
                                missingId = R.id.state
                                val state = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                                if (state != null)
                                {
                                    // The binding receives the root, describe, lock, name and
                                    // state, and the holder wires its click handler with the
                                    // listener current at this moment.
                                    val binding = PdfPagesEditBinding(view as ConstraintLayout, describe, lock, name, state)
                                    return FileItemHolder(
                                        binding,
                                        itemClickListener
                                    )
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the resource name of that id is
                // appended to the exception message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(
                    com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    )
    {
        // Partial bind happens only when the payloads hold the same token that setSelectionMode
        // sends; any other payload, or none, falls through to a full bind.
        if (payloads.contains(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())))
        {
            val item = items[position]
            when (item)
            {
                is PDFEntity ->
                {
                    if (item.id > 0)
                    {
                        // Only the selection and visibility of the state indicator change here;
                        // name, details and lock stay as last fully bound.
                        val binding = (holder as FileItemHolder).binding
                        (binding.state as AppCompatImageView).setSelected(item.isSelected)
                        (binding.state as AppCompatImageView).setVisibility(
                            if (selectionMode) View.VISIBLE else View.GONE
                        )
                    }
                }
                is RecentEntity ->
                {
                    if (item.pdfId > 0)
                    {
                        val binding = (holder as FileItemHolder).binding
                        (binding.state as AppCompatImageView).setSelected(item.isSelected)
                        (binding.state as AppCompatImageView).setVisibility(
                            if (selectionMode) View.VISIBLE else View.GONE
                        )
                    }
                }
            }
            // Returning skips the full bind below, so a selection toggle does not reset text or
            // margins.
            return
        }
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val item = items[position]

        when (item)
        {
            is PDFEntity ->
            {
                if (item.id > 0)
                {
                    val binding = (holder as FileItemHolder).binding
                    (binding.name as AppCompatTextView).setText(item.displayName)
                    (binding.describe as AppCompatTextView).setText(formatDetails(item.date, item.size))
                    (binding.state as AppCompatImageView).setSelected(item.isSelected)
                    (binding.state as AppCompatImageView).setVisibility(
                        if (selectionMode) View.VISIBLE else View.GONE
                    )
                    // A null, empty or whitespace-only password counts as none and hides the lock
                    // icon.
                    val hasPassword = !item.pwd.isNullOrBlank()
                    (binding.lock as AppCompatImageView).setVisibility(
                        if (hasPassword) View.VISIBLE else View.GONE
                    )

                    // The start margin of the details text depends on the lock: 5 dp with a
                    // password, 15 dp without.
                    setIconMargin(
                        binding.describe as AppCompatTextView,
                        hasPassword
                    )
                }
                else
                {
                    (holder as ListHeaderHolder).binding.dateText.text =
                        formatDate(item.date)
                }
            }
            is RecentEntity ->
            {
                // Name, size and password come from the linked pdfEntity; if it is null, the name
                // is null, the size falls back to 0 and the lock is hidden.
                if (item.pdfId > 0)
                {
                    val binding = (holder as FileItemHolder).binding

                    (binding.name as AppCompatTextView).text = item.pdfEntity?.displayName
                    (binding.describe as AppCompatTextView).text =
                        formatDetails(item.date, item.pdfEntity?.size ?: 0)
                    (binding.state as AppCompatImageView).isSelected = item.isSelected
                    (binding.state as AppCompatImageView).visibility = if (selectionMode) View.VISIBLE else View.GONE
                    val hasPassword = !item.pdfEntity?.pwd.isNullOrBlank()
                    (binding.lock as AppCompatImageView).visibility = if (hasPassword) View.VISIBLE else View.GONE

                    setIconMargin(binding.describe as AppCompatTextView, hasPassword)
                }
                else
                {
                    (holder as ListHeaderHolder).binding.dateText.text =
                        formatDate(item.date)
                }
            }

            else ->
            {
            }
        }
    }

    fun formatDate(timeInMillis: Long): String
    {
        // Compares the formatted timestamp of the item with that of the current time; matching
        // strings show the localized today text, and any other value shows the trimmed date.
        val targetDateFormatted = ShareHelper.formatTimestamp(timeInMillis)
        val currentTodayFormatted = ShareHelper.formatTimestamp(Date().time)
        return if (targetDateFormatted == currentTodayFormatted)
        {
            context.getString(R.string.today)
        }
        else
        {
            ShareHelper.formatDateTrimmed(timeInMillis)
        }
    }

    fun setIconMargin(view: View, isFileView: Boolean)
    {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        val densityScale = context.resources.displayMetrics.density
        // At density 2.0, true gives 5 * 2.0 + 0.5 = 10.5, truncated to 10 px, and false gives
        // 30.5, truncated to 30 px; adding 0.5 rounds to the nearest pixel.
        val baseMargin = if (isFileView) 5.0f else 15.0f
        params.marginStart = (baseMargin * densityScale + 0.5f).toInt()
    }

    fun setSelectionMode(enabled: Boolean, animate: Boolean)
    {
        this.selectionMode = enabled
        // Without animate no rows are notified, so the new mode appears only as rows are next
        // bound.
        if (animate)
        {
            val size = items.size
            // Every row gets the payload token, so the payload branch of onBindViewHolder updates
            // just the state indicators.
            notifyItemRangeChanged(
                0,
                size,
                com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
        }
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener)
    {
        // Holders that already exist keep the listener they were built with.
        this.itemClickListener = listener
    }

    override fun getItemCount(): Int = items.size
}

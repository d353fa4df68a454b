/*
 * Shows a mixed list of PDFEntity and RecentEntity items in a RecyclerView. Items whose id (pdfId
 * for recent items) is not positive render as date headers, and the rest render as file cards.
 * getItemViewType picks the row kind, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills name, date, size, lock icon and selection indicator. The selectionEnabled
 * flag is state shared by both bind paths. setSelectionMode can trigger a payload refresh, which
 * the payload overload handles by updating only the selection indicator.
 */
package L2

import androidx.viewbinding.ViewBindings
import H4.ActivityLanguageBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.recent.RecentEntity
import com.bumptech.glide.return__2
import app.ui.binding.TitleTextBinding
import app.pdf.io.ShareHelper
import java.util.Date

/**
 * Items of any type other than PDFEntity or RecentEntity are treated as headers and left with no
 * text bound.
 */
class FileGridAdapter(
    private val context: Context,
    private val files: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * Read only inside onCreateViewHolder, when each ItemHolder is built.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Drives the visibility of the state icon on every file row, in both the full and the payload
     * bind.
     */
    private var selectionEnabled = false

    fun setSelectionMode(enabled: Boolean, notify: Boolean) {
        selectionEnabled = enabled
        if (notify) {
            // Passing a payload sends every row through the payload overload of onBindViewHolder,
            // so only the state icon changes instead of the whole row being rebound.
            notifyItemRangeChanged(0, files.size, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Formats both now and the timestamp with the same formatter and compares the strings. If they
     * are equal, the localized "today" text is shown; otherwise the trimmed date is shown.
     */
    fun formatDate(timestamp: Long): String {
        val today = ShareHelper.formatTimestamp(Date().time)
        val target = ShareHelper.formatTimestamp(timestamp)
        return if (target == today) {
            context.getString(R.string.today)
        } else {
            ShareHelper.formatDateTrimmed(timestamp)
        }
    }


    // Entries without a stored id are date header rows (type 0).
    override fun getItemViewType(position: Int): Int {
        val item = files[position]
        return when (item) {
            is PDFEntity -> {
                // Zero counts as a header too, not only negative ids.
                if (item.id <= 0L) {
                    0
                } else {
                    1
                }
            }

            is RecentEntity -> {
                if (item.pdfId  <= 0L) {
                    0
                } else {
                    1
                }
            }

            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Type 0 gets a header holder; every other view type gets the file-card layout.
        if (viewType == 0) {
            return EmptyHolder(TitleTextBinding.inflate(inflater, parent))
        }
        val view = inflater.inflate(R.layout.item_file_grid, parent, false)
        // missingId always holds the id of the most recent lookup. When a lookup returns null, the
        // exception below names exactly that view.
        var missingId = R.id.describe
        val date = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
        if (date != null) {
            missingId = R.id.describe_2
            val size = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
            if (size != null) {
                missingId = R.id.icon
                // The icon view must exist in the layout, but it is not stored in the binding.
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)) != null) {
                    missingId = R.id.lock
                    val lock = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                    if (lock != null) {
                        missingId = R.id.name
                        val name = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        if (name != null) {
                            missingId = R.id.state
                            val state = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                            if (state != null) {
                                val binding = ActivityLanguageBinding()
                                binding.root = view as ConstraintLayout
                                binding.date = date
                                binding.size = size
                                binding.lock = lock
                                binding.name = name
                                binding.state = state
                                return ItemHolder(binding, onItemClickListener)
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the layout.
        val resourceName = view.resources.getResourceName(missingId)
        // The message is the payload-style prefix from the same call followed by the resource name
        // of the missing view.
        throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }
    /**
     * Converts dp to px with rounding: at density 2.0, a password row gives 5*2+0.5=10.5, which
     * becomes 10 px; otherwise 15*2+0.5=30.5, which becomes 30 px. This leaves room for the lock
     * icon only when it is shown.
     */
    fun setStartMargin(view: View, hasPassword: Boolean) {
        val dp = if (hasPassword) 5 else 15
        val scale = context.resources.displayMetrics.density
        val pixels = (dp * scale + 0.5f).toInt()
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = pixels
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = files[position]
        // The same id > 0 test as getItemViewType guarantees this holder was created as an
        // ItemHolder, so the cast matches.
        if (item is PDFEntity && item.id > 0L) {
            val holder = holder as ItemHolder
            (holder.binding.name as AppCompatTextView).text = item.displayName
            (holder.binding.date as AppCompatTextView).text = ShareHelper.formatTimestamp(item.date)
            (holder.binding.size as AppCompatTextView).text = ShareHelper.formatFileSize(item.size)

            (holder.binding.state as AppCompatImageView).isSelected = item.isSelected
            (holder.binding.state as AppCompatImageView).isVisible = selectionEnabled

            val hasPassword = !item.pwd.isNullOrBlank()
            (holder.binding.lock as AppCompatImageView).isVisible = hasPassword
            setStartMargin(holder.binding.date as AppCompatTextView, hasPassword)
        }else if (item is RecentEntity && item.pdfId > 0L) {
            val holder = holder as ItemHolder
            (holder.binding.name as AppCompatTextView).text = item.pdfEntity?.displayName
            (holder.binding.date as AppCompatTextView).text = ShareHelper.formatTimestamp(item.date)
            (holder.binding.size as AppCompatTextView).text = ShareHelper.formatFileSize(item.pdfEntity?.size?: 0L)

            (holder.binding.state as AppCompatImageView).isSelected = item.isSelected
            (holder.binding.state as AppCompatImageView).isVisible = selectionEnabled

            // A null pdfEntity makes the password null, so the lock stays hidden.
            val hasPassword = !item.pdfEntity?.pwd.isNullOrBlank()
            (holder.binding.lock as AppCompatImageView).isVisible = hasPassword
            setStartMargin(holder.binding.date as AppCompatTextView, hasPassword)
        }
        else {
            // Header rows show formatDate of the item's date; items of any other type bind
            // nothing.
            when(item) {
                is PDFEntity -> (holder as EmptyHolder).binding.dateText.text = formatDate(item.date)
                is RecentEntity -> (holder as EmptyHolder).binding.dateText.text = formatDate(item.date)
            }
        }
    }


    override fun getItemCount(): Int {
        return files.size
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override  fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the payload from setSelectionMode takes the partial path, updating just the
        // selected state and visibility of the state icon.
        if (payloads.contains(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))) {
            val item = files[position]
            if (item is PDFEntity && item.id > 0L) {
                val holder = holder as ItemHolder
                (holder.binding.state as AppCompatImageView).isSelected = item.isSelected
                (holder.binding.state as AppCompatImageView).isVisible = selectionEnabled
            }else if (item is RecentEntity && item.pdfId > 0L) {
                val holder = holder as ItemHolder
                (holder.binding.state as AppCompatImageView).isSelected = item.isSelected
                (holder.binding.state as AppCompatImageView).isVisible = selectionEnabled
            }
        } else {
            // Empty or unrelated payloads fall back to the full bind.
            onBindViewHolder(holder, position)
        }
    }



}

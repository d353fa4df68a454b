/*
 * Backs one RecyclerView list in one of three modes, and the constructor that gets called fixes
 * the mode: Ask AI entries, tool entries, or recent images grouped under date headers. In every
 * mode, onCreateViewHolder inflates a layout and wires the click listener, and onBindViewHolder
 * casts each element to the type that mode expects. Only the recent-images mode uses
 * getItemViewType, to tell header rows from image rows. itemClickListener has to be set before the
 * list creates its holders, because it is handed to each holder when the holder is built.
 */
package app.listeners

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.askai.AskAiActivity
import app.pdf.miraclescan.ui.askai.entity.AskAiEntity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.image.RecentImageActivity
import app.ai.map.ItemClickHandler
import app.ui.binding.ImageCaptionBinding
import app.ui.binding.ImageItemBinding
import app.ui.binding.TitleTextBinding
import listeners.ItemClickListener
import layouts.AskAiSelectImagesBinding
import recent.RecentHeaderViewHolder
import recent.RecentImageViewHolder
import L2.ActionViewHolder
import app.pdf.io.ShareHelper
import java.util.Date

class ContentAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: Ask AI items, 1: tools, 2: recent images grouped under date headers
    @JvmField
    val viewType: Int
    @JvmField
    val context: Context
    /**
     * The element type depends on the mode: AskAiEntity in mode 0, ToolsEnum in mode 1, and in
     * mode 2 a mix of Long header timestamps and String image URIs.
     */
    @JvmField
    val items: ArrayList<*>

    /**
     * Kotlin picks the overload by the argument's static type, so an AskAiActivity or
     * RecentImageActivity passed as a plain Context lands here and gets mode 1.
     */
    constructor(context: Context, items: ArrayList<*>) {
        this.viewType = 1
        this.context = context
        this.items = items
    }

    constructor(context: AskAiActivity, items: ArrayList<*>) {
        this.viewType = 0
        this.context = context
        this.items = items
    }

    constructor(context: RecentImageActivity, items: ArrayList<*>) {
        this.viewType = 2
        this.context = context
        this.items = items
    }

    /**
     * Holders get the listener only when they are created, so changing it afterwards does not
     * reach holders that already exist.
     */
    @JvmField
    var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context as AskAiActivity)
                    .inflate(R.layout.item_ask_ai, viewGroup, false)
                // missingId always holds the id being looked up, so the failure path after the
                // nested checks names the first view the layout lacks.
                var missingId = R.id.item_describe
                val describe = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                if (describe != null) {
                    missingId = R.id.item_icon
                    val icon = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                    if (icon != null) {
                        missingId = R.id.item_title
                        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        if (title != null) {
                            val binding = AskAiSelectImagesBinding(view as ConstraintLayout, describe, icon, title)
                            // A listener that is not an ItemClickHandler makes this cast throw
                            // ClassCastException, while null passes through as null.
                            return ThumbnailHolder(binding, itemClickListener as ItemClickHandler?)
                        }
                    }
                }
                // Any required child view that is missing ends in a NullPointerException whose
                // message finishes with that view's resource name.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(
                    com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName
                )
            }

            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_tools, viewGroup, false)
                var missingId = R.id.icon
                val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                if (icon != null) {
                    missingId = R.id.name
                    val name = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                    if (name != null) {
                        val binding = ImageCaptionBinding(view as ConstraintLayout, icon, name)
                        return ActionViewHolder(binding, itemClickListener)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(
                    com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName
                )
            }

            else -> {
                val activity = context as RecentImageActivity
                val holder: RecyclerView.ViewHolder
                // Here i is the value from getItemViewType: 0 means a Long timestamp header, and
                // anything else means an image row.
                if (i == 0) {
                    val binding = TitleTextBinding.inflate(LayoutInflater.from(activity), viewGroup)
                    holder = RecentHeaderViewHolder(binding)
                } else {
                    val view = LayoutInflater.from(activity).inflate(R.layout.item_recent_img, viewGroup, false)
                    val missingId = R.id.image
                    val image = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                    if (image == null) {
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException(
                            com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName
                        )
                    }
                    val binding = ImageItemBinding(view as ConstraintLayout, image)
                    holder = RecentImageViewHolder(binding, itemClickListener)
                }
                return holder
            }
        }
    }

    /**
     * All three branches return the same count, and in mode 2 that count includes the header rows.
     */
    override fun getItemCount(): Int {

        return when (viewType) {
            0 -> {
                items.size
            }

            1 -> {
                items.size
            }


            else -> {
                items.size
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (viewType) {
            0 -> {
                // An element of the wrong type throws ClassCastException here, and so do the casts
                // in the other branches.
                val item = items[i] as AskAiEntity
                with((holder as ThumbnailHolder).binding) {
                    (describe as AppCompatTextView).setText(item.describeId)
                    (icon as AppCompatTextView).setText(item.itemId)
                    (title as AppCompatTextView).setText(item.titleId)
                }
            }

            1 -> {
                val item = items[i] as ToolsEnum
                with((holder as ActionViewHolder).binding) {
                    image.setImageResource(item.getIconResId())
                    caption.setText(item.getNameResId())
                }
            }

            else -> {
                val item = items[i]
                if (holder is RecentImageViewHolder) {
                    // In mode 2, image rows are always Strings, because getItemViewType sends
                    // every non-Long element to this holder.
                    holder.binding.imageView.setImageURI(Uri.parse(item as String))
                }
                else if (holder is RecentHeaderViewHolder) {
                    // The header shows the "today" string when the item's formatted timestamp
                    // equals the formatted current time. Otherwise it shows the trimmed date of
                    // the item.
                    holder.binding.dateText.text = if ((ShareHelper.formatTimestamp(item as Long)) == (ShareHelper.formatTimestamp(Date().time))) (context as RecentImageActivity).getString(R.string.today) else ShareHelper.formatDateTrimmed(item as Long)
                }

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (viewType == 2) {
            // For example, items [timestamp Long, uri String, uri String] give view types 0, 1 and
            // 1, which is one header followed by two image rows.
            return if (items[position] is Long) 0 else 1
        }
        // The default implementation returns 0 for every position, which is harmless because modes
        // 0 and 1 ignore the type in onCreateViewHolder.
        return super.getItemViewType(position)
    }

}

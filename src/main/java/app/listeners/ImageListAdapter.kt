/*
 * Shows a list of images in a RecyclerView in one of two modes, fixed when the adapter is built.
 * Mode 0, from the AskAiSelectImagesActivity constructor, shows ImageEntry items as a URI image, a
 * page number and a selected state. Mode 1, from the PictureEditActivity constructor, shows String
 * items loaded into an image view by Glide. onCreateViewHolder inflates the layout for the mode,
 * the payload overload of onBindViewHolder handles partial updates, and the two-argument overload
 * does full binds. Each bind casts items to the mode's element type, so the list must hold only
 * that type.
 */
package app.listeners

import androidx.viewbinding.ViewBindings
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import app.pdf.miraclescan.ui.picture.PictureEditActivity
import app.pdf.miraclescan.widget.round.RoundRecImageView
import app.ui.binding.ImageItemBinding
import app.ui.binding.RoundAvatarBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.return__2
import selection.ImageEntry

/**
 * The constructor is private, so mode only ever takes the values 0 or 1, set by the two secondary
 * constructors; every non-zero mode takes the else branches.
 */
class ImageListAdapter private constructor(
    val mode: Int,
    @JvmField val items: ArrayList<*>,
    val activity: BaseThemeActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    constructor(activity: PictureEditActivity, items: ArrayList<*>) : this(
        1, items, activity
    )

    constructor(activity: AskAiSelectImagesActivity, items: ArrayList<*>) : this(
        0,
        items,
        activity
    )

    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // viewType is ignored, so every row in one adapter uses the same layout.
        return when (mode) {
            0 -> {
                // This cast holds because mode 0 is set only together with an
                // AskAiSelectImagesActivity.
                val view = LayoutInflater.from(activity as AskAiSelectImagesActivity)
                    .inflate(R.layout.item_img_select, group, false)
                // id is reassigned before each lookup, so if a lookup fails, the exception below
                // names that missing view.
                var id = R.id.image
                val image = ViewBindings.findChildViewById<RoundRecImageView>(view, id)
                if (image != null) {
                    id = R.id.page
                    val page = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (page != null) {
                        id = R.id.state
                        val state = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                        if (state != null) {
                            // The state view must exist, but it is not passed into
                            // RoundAvatarBinding; the root must be a ConstraintLayout or this cast
                            // throws ClassCastException.
                            val rootView = view as ConstraintLayout
                            val roundAvatarBinding = RoundAvatarBinding(rootView, image, page)
                            return SelectImageHolder(roundAvatarBinding, this)
                        }
                    }
                }

                // This is reached only when a child lookup returned null; the message ends with
                // the resource name of the id that failed.
                throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    .plus(view.resources.getResourceName(id)))
            }

            else -> {
                val view1 = LayoutInflater.from(activity as PictureEditActivity)
                    .inflate(R.layout.item_img, group, false)
                var id = R.id.image
                val image = ViewBindings.findChildViewById<AppCompatImageView>(view1, id)
                if (image == null) {
                    throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf()).plus(view1.getResources().getResourceName(id)))
                }

                val binding = ImageItemBinding(view1 as ConstraintLayout, image)

                return ImageHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        when (mode) {
            0 -> {
                val holder = holder as SelectImageHolder
                // A payload equal to this value marks a selection-only change: only the row's
                // selected state is refreshed, and the image and label are left unchanged. Any
                // other payload list, including an empty one, falls through to a full bind.
                val flag = payloads.contains(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                if (flag) {
                    val item = items[position] as ImageEntry
                    holder.binding.root.setSelected(item.selected)
                } else {
                    onBindViewHolder(holder, position)
                }

            }

            else -> {
                // Mode 1 has no partial update, and the base implementation passes the call on to
                // the two-argument onBindViewHolder.
                super.onBindViewHolder(holder, position, payloads)
            }
        }

    }

    /**
     * Both branches return the same count.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                holder as SelectImageHolder
                val item = items[position] as ImageEntry

                val bindings = holder.binding
                bindings.avatar.setImageURI(Uri.parse(item.uri))
                // The label is the 1-based position, so position 0 shows "1" and position 4 shows
                // "5".
                bindings.label.setText((position + 1).toString())
                bindings.root.setSelected(item.selected)
            }

            else -> {
                val holder = holder as ImageHolder
                val item: String = items[position] as String
                val requestBuilder: RequestBuilder<Drawable> = Glide.with(
                    activity as PictureEditActivity
                ).`as`(Drawable::class.java).load(item).override(1080, 1080)
                requestBuilder.into(holder.binding.imageView)
            }
        }
    }
}

/*
 * RecyclerView adapter over a list of PdfPageEditEntity that runs in one of two modes, fixed by
 * which activity type is passed to the constructor. Mode 0 inflates item_lite into PageHolder,
 * whose click handler toggles selection in this same list; mode 1 inflates item_edit into
 * ViewItemRef. Binding copies image URI, page number, selection and rotation from each entity, and
 * in mode 1 a matching payload refreshes only the selection state. The list is stored by
 * reference, so the holder and the adapter read and write the same instance.
 */
package app.pagelist

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.lite.PdfLiteActivity
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import app.pdf.miraclescan.widget.round.RoundRecImageView
import app.databinding.AskAiSelectImagesBinding
import listing.ItemList
import listeners.ItemClickListener
import app.ui.binding.RoundAvatarBinding
import items.ViewItemRef
import androidx.viewbinding.ViewBindings

class PageAdapter : ItemList {

    /**
     * Kept as the base type; each mode casts it back to the activity type its constructor
     * accepted.
     */
    val activity: BaseThemeActivity
    @JvmField
    val items: ArrayList<PdfPageEditEntity>
    /**
     * Read only when a mode-0 holder is created, so holders made earlier never see a later value;
     * it is cast to ItemClickListener, so it must implement that interface as well.
     */
    @JvmField
    var itemClickListener: AdapterView.OnItemClickListener? = null


    /**
     * 0 for the lite activity and 1 for the pages-edit activity; every when in this class branches
     * on it.
     */
    val selector: Int

    constructor(activity: PdfLiteActivity, items: ArrayList<PdfPageEditEntity>) : super() {
        selector = 0
        this.activity = activity
        this.items = items
    }

    constructor(activity: PdfPagesEditActivity, items: ArrayList<PdfPageEditEntity>) : super() {
        selector = 1
        this.activity = activity
        this.items = items
    }

    /**
     * Each mode looks up its child views one at a time and updates id before each lookup, so when
     * a view is missing, the thrown NullPointerException names the first one that is absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (selector) {
            0 -> {
                val inflater = LayoutInflater.from(activity as PdfLiteActivity)
                val view = inflater.inflate(R.layout.item_lite, parent, false)
                var id = R.id.delete
                val delete =
                    ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (delete != null) {
                    id = R.id.image
                    val image =
                        ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (image != null) {
                        id = R.id.page
                        val page =
                            ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (page != null) {
                            // The holder receives the adapter's own list, so selection toggles
                            // made in the holder write straight into items.
                            val binding = AskAiSelectImagesBinding(
                                view as ConstraintLayout,
                                delete,
                                image,
                                page
                            )

                            return PageHolder(
                                binding,
                                items, itemClickListener as ItemClickListener?
                            )

                        }
                    }
                }
                // id still holds the view that was not found, and getResourceName turns it into
                // its full resource name for the message.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException(
                    com.bumptech.glide.return__2.instanceof__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + resourceName
                )

            }

            else -> {

                val inflater = LayoutInflater.from(activity as PdfPagesEditActivity)
                val view = inflater.inflate(R.layout.item_edit, parent, false)
                var id = R.id.image
                val image =
                    ViewBindings.findChildViewById<RoundRecImageView>(view, id)
                if (image != null) {
                    id = R.id.page
                    val page =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (page != null) {
                        // The state view must be present or the layout is rejected below, even
                        // though the binding takes only the root, image and page.
                        id = R.id.state
                        val state =
                            ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                        if (state != null) {
                            val binding = RoundAvatarBinding(
                                view as ConstraintLayout,
                                image,
                                page
                            )

                            // ViewItemRef gets the adapter itself instead of the list and
                            // listener.
                            return ViewItemRef(binding, this)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException(
                    com.bumptech.glide.return__2.instanceof__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + resourceName
                )
            }
        }
    }




    /**
     * Partial rebind: in mode 1, when the payloads include the selection payload, only the
     * avatar's selected state is refreshed and the image is not reloaded; any other payload set,
     * including an empty one, falls back to the full bind. Mode 0 defers to the superclass.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (selector) {
            1 -> {
                if (payloads.contains(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()))) {
                    val pageEntity = items[position]
                    (holder as ViewItemRef).binding.avatar.isSelected = pageEntity.isSelected
                } else {
                    onBindViewHolder(holder, position)
                }
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }





    /**
     * Full bind: both modes copy path, page number, selection and rotation from the entity, but
     * mode 1 shows selection on the avatar and mode 0 on the row's root layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         val currentList = items
        when (selector) {
            1 -> {
                val viewItemRef = holder as ViewItemRef
                val pdfPageEditEntity = currentList[position]
                val roundAvatarBinding = viewItemRef.binding
                roundAvatarBinding.avatar.setImageURI(Uri.parse(pdfPageEditEntity.path))
                roundAvatarBinding.label.text = (pdfPageEditEntity.page).toString()
                roundAvatarBinding.avatar.isSelected = pdfPageEditEntity.isSelected
                // View.rotation is in degrees, so a rotate of 90 turns the thumbnail a quarter
                // turn.
                roundAvatarBinding.avatar.rotation = pdfPageEditEntity.rotate.toFloat()
            }

            else -> {
                val pageHolder = holder as PageHolder
                val pdfPageEditEntity = currentList[position]
                val binding = pageHolder.binding
                (binding.image as AppCompatImageView).setImageURI(Uri.parse(pdfPageEditEntity.path))
                (binding.page as AppCompatTextView).text = (pdfPageEditEntity.page).toString()
                (binding.root as ConstraintLayout).isSelected = pdfPageEditEntity.isSelected
                (binding.image as AppCompatImageView).rotation = pdfPageEditEntity.rotate.toFloat()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Hands ItemList the same list instance the adapter binds from.
     */
    override fun getItems(): List<*> = items

}

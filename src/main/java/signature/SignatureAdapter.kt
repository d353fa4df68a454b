/*
 * Shows saved signatures in a RecyclerView, where position 0 always shows an add icon and later
 * positions load image files from the app's files folder. The adapter tracks one selection through
 * selectedPosition plus the views it last highlighted, and select() clears the old views before
 * marking new ones. A partial rebind whose payloads contain a specific token only reapplies
 * selection, while any other bind redraws the whole row. Click listeners set up in
 * SignatureViewHolder hold a reference back to this adapter.
 */
package signature

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import bindings.PdfPagesEditBinding
import com.bumptech.glide.return__2
import app.pdf.io.ShareHelper
import app.util2.PdfFileCache
import app.pdf.tasks.SignatureItemClickListener
import androidx.viewbinding.ViewBindings
import java.io.File

class SignatureAdapter(
    private val activity: Activity,
    private val signatures: ArrayList<SignatureEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectionHandler: SignatureItemClickListener? = null
    var clickHandler: SignatureItemClickListener? = null
    /**
     * -1 means nothing is selected, since bound positions are 0 or more and never match it.
     */
    private var selectedPosition: Int = -1
    /**
     * Views highlighted by the last select(), kept so the next call can undo them; both are null
     * after selecting position 0.
     */
    private var selectedView: View? = null
    private var selectedDelView: View? = null

    /**
     * Pixel sizes are computed once from dp: 15 pads the add tile, 8 pads signature images, and 5
     * is the delete button's margin when not selected.
     */
    private val paddingLarge = ShareHelper.dpToPx(activity, 15f)
    private val paddingMedium = ShareHelper.dpToPx(activity, 8f)
    private val paddingSmall = ShareHelper.dpToPx(activity, 5f)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // With a null parent, the item root's layout_* attributes are not applied against the
        // RecyclerView.
        val view = LayoutInflater.from(activity).inflate(
            R.layout.item_signature,
            null,
            false
        )
        // Each child is looked up by id, and a missing one throws NullPointerException whose
        // message ends with the resource name of the absent id.
        val frameBg: View? = ViewBindings.findChildViewById<View>(view, R.id.end)
        val btn: AppCompatImageView? = ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
        val btnDel: AppCompatImageView? = ViewBindings.findChildViewById<View>(view, R.id.image_del) as AppCompatImageView?
        val btnBg: View? = ViewBindings.findChildViewById<View>(view, R.id.start)
        // The holder receives this adapter so its click handlers can reach it.
        return SignatureViewHolder(
            PdfPagesEditBinding(
                view as ConstraintLayout,
                frameBg ?: throw NullPointerException(
                    return__2.instanceof__3(
                        byteArrayOf(), byteArrayOf()
                    ) + view.resources.getResourceName(R.id.end)
                ),
                btn ?: throw NullPointerException(
                    return__2.instanceof__3(
                        byteArrayOf(), byteArrayOf()
                    ) + view.resources.getResourceName(R.id.image)
                ),
                btnDel ?: throw NullPointerException(
                    return__2.instanceof__3(
                        byteArrayOf(), byteArrayOf()
                    ) + view.resources.getResourceName(R.id.image_del)
                ),
                btnBg ?: throw NullPointerException(
                    return__2.instanceof__3(
                        byteArrayOf(), byteArrayOf()
                    ) + view.resources.getResourceName(R.id.start)
                )
            ),
            this@SignatureAdapter
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder above.
        val viewHolder = (holder as SignatureViewHolder)
        val signature = signatures[position]
        // Spacers show only at the ends, the first before position 0 and the last after the final
        // item, so a one-item list shows both.
        val binding = viewHolder.binding
        (binding.firstSpacer as View).setVisibility(if (position == 0) View.VISIBLE else View.GONE)
        (binding.lastSpacer as View).setVisibility(if (position == signatures.size - 1) View.VISIBLE else View.GONE)

        val btnDel = binding.deleteButton as AppCompatImageView
        val btn = binding.image as AppCompatImageView

        // Position 0 is the add tile whatever entity sits at index 0: the delete button is hidden,
        // padding is larger and the add icon is shown.
        if (position == 0) {
            btnDel.visibility = View.GONE
            btn.setPadding(paddingLarge, paddingLarge, paddingLarge, paddingLarge)
            btn.setImageResource(R.drawable.icon_add)
        } else {
            btnDel.visibility = View.VISIBLE
            btn.setPadding(
                paddingMedium,
                paddingMedium,
                paddingMedium,
                paddingMedium
            )
            // The file path is the files folder plus the entity name, so a name x loads from
            // <files folder>/x.
            btn.setImageURI(
                Uri.parse(
                    PdfFileCache.getFilesFolder(activity).absolutePath + File.separator + signature.name
                )
            )
        }
        // Reapplies the stored selection to the freshly bound views so the highlight follows the
        // row after a rebind.
        if (position == selectedPosition) {
            select(position, btn, btnDel, false)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val signatureHolder = holder as SignatureViewHolder
        // A payload equal to the token from return__2.instanceof__3 skips the full rebind and only
        // moves the selection.
        if (payloads.contains(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))) {
            val binding = signatureHolder.binding
            val btn = binding.image as AppCompatImageView

            val btnDel = binding.deleteButton as AppCompatImageView
            select(position, btn, btnDel, false)
        } else {
            // Empty or other payloads fall back to the full bind.
            onBindViewHolder(signatureHolder, position)
        }
    }


    override fun getItemCount(): Int {
        return signatures.size
    }


    /**
     * With force true, a tap on position 0 changes nothing; with force false, position 0 is
     * recorded as selected but highlights no view.
     */
    fun select(position: Int, selectedView: View, selectedDel: View, force: Boolean) {
        if (force && position == 0)
            return

        // The old highlight is cleared first, so at most one image view stays selected.
        this.selectedPosition = position
        this.selectedView?.isSelected = false
        this.selectedView = null
        if (position != 0) {
            this.selectedView = selectedView
            this.selectedView?.isSelected = true
        }
        // The previous delete button returns to the small margin, then only a non-zero position's
        // delete button gets margin 0. For example, selecting row 3 after row 2 sets row 2's
        // margin to paddingSmall and row 3's to 0.
        applyMargins(paddingSmall, selectedDelView)
        selectedDelView = null
        if (position != 0) {
            selectedDelView = selectedDel
            applyMargins(0, selectedDelView)
        }
    }


    companion object {
        /**
         * A null view is a no-op, which covers the first select() when nothing was highlighted;
         * otherwise the view's params must be ConstraintLayout.LayoutParams or the cast throws.
         */
        fun applyMargins(margin: Int, v: View?) {
            if (v == null) {
                return
            }
            val layoutParams = v.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(margin, margin, margin, margin)
            // Reassigning layoutParams makes the view request a new layout so the changed margins
            // take effect.
            v.layoutParams = layoutParams
        }
    }
}

/*
 * Acts as one function object whose kind picks one of three jobs: checking an image selection
 * before the AI task starts, showing a free-use count dialog in the picture editor, or reading
 * PDFEntity rows from a prepared SQLite statement. The mode field means something different in
 * each branch: it is compared with the 5 and 10 selection caps, chooses which usage counters to
 * read, or is bound as the query argument. Callers must pair kind with matching target and p1
 * types, since every branch casts them unchecked and a mismatch throws ClassCastException. The
 * first two branches return Unit and the query branch returns an ArrayList of PDFEntity.
 */
package app.ai.map

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.DialogButtonListener
import app.dialog.DialogFactory
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.mmkv.AiUseType
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import app.pdf.miraclescan.ui.picture.PictureEditActivity
import com.bumptech.glide.extends__2
import androidx.room.util.getColumnIndex
import databinding.AskAiSelectImagesBinding
import androidx.appcompat.app.AlertDialog
import picture.PictureEditCallback
import androidx.sqlite.SQLiteConnection
import androidx.viewbinding.ViewBindings

// kind selects the work: 0 checks the image selection limits, 1 shows the usage dialog, anything else runs the PDF query
class AskAiResultHandler(val mode: Int, val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * Fixes kind at 0, so an instance built through this constructor can only run the selection
     * check, with the activity as target.
     */
    constructor(mode: Int, target: AskAiSelectImagesActivity) : this(mode, 0, target)

    /**
     * The result is Unit for kinds 0 and 1 and the filled list for any other kind, so callers of
     * the query branch must cast the Any? result back.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {

            0 -> {
                // p1 must be a non-null Boolean here; true takes the subscriber path below.
                val pro = p1 as Boolean
                val activity = target as AskAiSelectImagesActivity
                if (!pro) {
                    // Free users may select at most 5: mode 6 shows the limit toast and stops,
                    // while mode 5 goes on to the usage check.
                    if (mode > 5) {
                        activity.showToast(R.string.select_at_not_vip_max_5)
                    } else if (extends__2.synchronized__3() >= 3) {
                        if (extends__2.throws__3().size < 3) {
                            // The loading dialog is dismissed before the new one is stored in
                            // activity.loadingDialog, so later dismissLoadingDialog calls close
                            // the subscription dialog instead.
                            activity.dismissLoadingDialog()
                            val dialog =
                                DialogFactory.showFreeSubDialog(
                                    activity,
                                    R.string.dialog_sub_describe,
                                    true,
                                    LambdaDispatcher(activity, 0)::invoke
                                )
                            activity.loadingDialog = dialog
                            dialog!!.show()
                        } else {
                            activity.dismissLoadingDialog()
                            val dialog =
                                DialogFactory.showFreeSubDialog(
                                    activity,
                                    R.string.dialog_sub_describe,
                                    false,
                                    LambdaDispatcher(activity, 0)::invoke
                                )
                            activity.loadingDialog = dialog
                            dialog!!.show()
                        }
                    } else {
                        // Below 3 the task runs on the free allowance, tagged AiUseType.FREE.
                        activity.launchAiTask(AiUseType.FREE)
                    }
                } else if (mode > 10) {
                    activity.showToast(R.string.select_at_vip_max_10)
                } else {
                    activity.launchAiTask(AiUseType.SUB)
                }
                return Unit
            }

            1 -> {

                val pro = p1 as Boolean
                val activity = target as PictureEditActivity
                // Returns before inflating anything when the activity is finishing or destroyed,
                // so no dialog is attached to a window that is going away.
                if (activity.isFinishing || activity.isDestroyed) return Unit
                if (!pro) {
                    // Stays the general message unless the count below is replaced by the record
                    // list size, which switches it to the daily message.
                    var messageRes = R.string.free_message

                    // Mode 1 and mode 2 read different counter pairs under the same rule; any
                    // other mode shows a count of 1. Example for mode 1: synchronized__3 returns 4
                    // and throws__3 has 2 entries, so the count is 2 with the daily message. If
                    // that list is empty, the count stays 4 with the general message. Below 3, the
                    // list is not read.
                    val count = when (mode) {
                        1 -> {
                            val freeUsedCount = extends__2.synchronized__3()
                            var usedCount = freeUsedCount
                            if (freeUsedCount >= 3) {
                                val recordCount = extends__2.throws__3().size
                                if (recordCount > 0) {
                                    usedCount = recordCount
                                    messageRes = R.string.free_message_today
                                }
                            }
                            usedCount
                        }

                        // Same rule as mode 1, but using final__3 and const__3.
                        2 -> {
                            val freeUsedCount = extends__2.final__3()
                            var usedCount = freeUsedCount
                            if (freeUsedCount >= 3) {
                                val recordCount = extends__2.const__3().size
                                if (recordCount > 0) {
                                    usedCount = recordCount
                                    messageRes = R.string.free_message_today
                                }
                            }
                            usedCount
                        }

                        else -> 1
                    }

                    // One callback serves both buttons; the DialogButtonListener index (0 for
                    // close, 1 for upgrade) tells them apart.
                    val callback = PictureEditCallback(activity, 1)
                    // Inflated without a parent, so the root's size comes from the dialog window
                    // settings applied after show.
                    val view =
                        LayoutInflater.from(activity).inflate(R.layout.dialog_used_count_message, null, false)
                    // Id of the view being looked up, reported if it is missing
                    var missingId = R.id.close
                    // Each lookup runs only if the one before it succeeded, and missingId is set
                    // before each lookup. When the chain stops, missingId therefore holds the
                    // first view that was not found.
                    val imgClose = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageView?
                    if (imgClose != null) {
                        missingId = R.id.describe
                        val tvDescribe = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                        if (tvDescribe != null) {
                            missingId = R.id.img
                            val imgCenter = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageView?
                            if (imgCenter != null) {
                                missingId = R.id.line
                                val vLine = ViewBindings.findChildViewById<View>(view, missingId)
                                if (vLine != null) {
                                    missingId = R.id.progress_1
                                    val progress1 = ViewBindings.findChildViewById<View>(view, missingId)
                                    if (progress1 != null) {
                                        missingId = R.id.progress_2
                                        val progress2 = ViewBindings.findChildViewById<View>(view, missingId)
                                        if (progress2 != null) {
                                            missingId = R.id.progress_3
                                            val progress3 = ViewBindings.findChildViewById<View>(view, missingId)
                                            if (progress3 != null) {
                                                missingId = R.id.text
                                                val tvMessage =
                                                    ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                                                if (tvMessage != null) {
                                                    missingId = R.id.upgrade
                                                    val upgrade =
                                                        ViewBindings.findChildViewById<View>(view, missingId) as ConstraintLayout?
                                                    if (upgrade != null) {
                                                        missingId = R.id.vip_describe
                                                        val vipDescribe =
                                                            ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                                                        if (vipDescribe != null) {
                                                            // The layout root must be a ConstraintLayout or this
                                                            // cast throws.
                                                            val root = view as ConstraintLayout
                                                            val binding =
                                                                AskAiSelectImagesBinding(
                                                                    root,
                                                                    imgClose,
                                                                    tvDescribe,
                                                                    vLine,
                                                                    progress1,
                                                                    progress2,
                                                                    progress3,
                                                                    upgrade
                                                                )
                                                            val builder = AlertDialog.Builder(activity)
                                                            builder.setView(root)
                                                            builder.setCancelable(false)
                                                            // Non-cancelable, so back and outside taps do not
                                                            // close it; only the two click listeners below
                                                            // receive the dialog. The window is pinned to the
                                                            // top, full width and content height, with a
                                                            // transparent background so the layout draws its own
                                                            // frame.
                                                            val dialog = builder.create().apply {
                                                                show()
                                                                window?.apply {
                                                                    setGravity(Gravity.TOP)
                                                                    setBackgroundDrawableResource(android.R.color.transparent)
                                                                    setLayout(
                                                                        WindowManager.LayoutParams.MATCH_PARENT,
                                                                        WindowManager.LayoutParams.WRAP_CONTENT
                                                                    )
                                                                }
                                                            }
                                                            // The message resource is expected to hold one
                                                            // format slot that receives the count as text, e.g.
                                                            // "2".
                                                            tvDescribe.text =
                                                                activity.getString(messageRes)
                                                                    .format(count.toString())
                                                            // The three segments fill up to the count: a count
                                                            // of 2 selects the first two, 0 selects none, and 4
                                                            // or more selects all three.
                                                            progress1.isSelected = count >= 1
                                                            progress2.isSelected = count >= 2
                                                            progress3.isSelected = count >= 3

                                                            imgClose.setOnClickListener(
                                                                DialogButtonListener(dialog, callback, 0)
                                                            )
                                                            upgrade.setOnClickListener(
                                                                DialogButtonListener(dialog, callback, 1)
                                                            )

                                                            // Kept in loadingDialog so the activity can dismiss
                                                            // it through the same field as its other dialogs.
                                                            activity.loadingDialog = dialog
                                                            return Unit
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null. The resource name of the missing
                    // id is appended to the message so the failure names the absent view.
                    val id = view.resources.getResourceName(missingId)
                    throw NullPointerException(
                        com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + id
                    )
                }
                // Subscribers get no dialog; the branch just returns.
                return Unit

            }
            else -> {
                // For this branch, p1 must be a SQLiteConnection and target the SQL text, with one
                // integer parameter.
                val pdf = p1 as SQLiteConnection
                val result = ArrayList<PDFEntity>()
                // Runs the query with the bound argument and maps every row to a PDFEntity
                val cursor = pdf.prepare(target as String)
                try {
                    // Binding uses 1-based indexes, so mode fills the first placeholder.
                    cursor.bindInt(1, mode)
                    // Column positions are looked up once by name before the row loop, and each
                    // cursor.get call below uses them.
                    val column1 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column2 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column3 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column4 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column5 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column6 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column7 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column8 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column9 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column10 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column11 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column12 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column13 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column14 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    val column15 = getColumnIndex(
                        cursor, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                    )
                    // step() moves to the next row and returns false after the last one, so a
                    // query with no rows leaves the list empty rather than failing.
                    while (cursor.step()) {
                        // Integer columns are narrowed with toInt. Columns 12, 13 and 15 become
                        // true for any nonzero value. Columns 6, 8 and 11 are checked with isNull
                        // first so SQL NULL becomes Kotlin null, and the other text columns are
                        // read directly.
                        result.add(
                            PDFEntity(
                                cursor.getLong(column1),
                                cursor.getLong(column2).toInt(),
                                cursor.getText(column3),
                                cursor.getText(column4),
                                cursor.getText(column5),
                                if (cursor.isNull(column6)) null else cursor.getText(column6),
                                cursor.getLong(column7).toInt(),
                                if (cursor.isNull(column8)) null else cursor.getText(column8),
                                cursor.getLong(column9),
                                cursor.getLong(column10),
                                if (cursor.isNull(column11)) null else cursor.getText(column11),
                                cursor.getLong(column12).toInt() != 0,
                                cursor.getLong(column13).toInt() != 0,
                                cursor.getLong(column14).toInt(),
                                cursor.getLong(column15).toInt() != 0,
                            )
                        )
                    }
                } finally {
                    // In finally so the statement is released even when binding or a row read
                    // throws.
                    cursor.close()
                }
                // The list is returned as Any? to fit the function type.
                return result
            }
        }

    }
}

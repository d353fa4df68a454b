/*
 * Reacts to changes in observed data for the signature screen, and the mode picks the work. Mode 0
 * only asks the activity to reload signatures. Other modes take the value as a list of
 * SignatureEntity. An empty list shows the add button in place of the signature list. Otherwise
 * the activity's list is rebuilt with a placeholder first. The adapters and horizontal layout
 * managers are created on the first non-empty list, and later changes only refresh the existing
 * signature adapter.
 */
package app.pdf.tasks

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.pdf.miraclescan.data.room.signature.SignatureEntity
import app.pdf.miraclescan.ui.signature.SignatureActivity
import signature.ColorAdapter
import signature.SignatureAdapter

class SignatureObserver(
    private val activity: SignatureActivity, private val mode: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val defaultIndex = SignatureActivity.defaultIndex
        when (mode) {
            0 -> activity.loadSignatures()
            else -> {
                // In the modes other than 0, the observed value must be a list of SignatureEntity.
                val signatures = o as List<SignatureEntity>
                if (signatures.isEmpty()) {
                    activity.binding.addSignatureBtn.visibility = View.VISIBLE
                    activity.binding.signaturesRecyclerView.visibility = View.GONE
                } else {
                    // INVISIBLE keeps the button's layout space, unlike the GONE used for the list
                    // when nothing is saved.
                    activity.binding.addSignatureBtn.visibility = View.INVISIBLE
                    activity.binding.signaturesRecyclerView.visibility = View.VISIBLE
                    // The color adapter is built only on the first non-empty update, and later
                    // updates reuse it unchanged.
                    if (activity.colorAdapter == null) {
                        activity.colorAdapter =
                            ColorAdapter(activity, activity.colors).apply {
                                setOnItemClickListener(
                                    SignatureItemClickListener(activity, 0)
                                )
                            }
                        activity.binding.colorsRecyclerView.layoutManager =
                            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                        activity.binding.colorsRecyclerView.adapter = activity.colorAdapter
                    }
                    // The same list instance the adapter holds is cleared and refilled. The
                    // placeholder stays at position 0 and saved signatures start at 1, so two
                    // saved entries give a list of three.
                    activity.signatures.clear()
                    // Placeholder entry at position 0 opens the signature creator
                    activity.signatures.add(
                        SignatureEntity(
                            -1L, "", "", "", System.currentTimeMillis(), false
                        )
                    )
                    activity.signatures.addAll(signatures)
                    // The first time, the adapter gets its tap handlers: mode 1 selects or
                    // creates, and mode 2 offers deletion. After that the whole list has been
                    // replaced, so notifyDataSetChanged redraws everything.
                    if (activity.signaturesAdapter == null) {
                        activity.signaturesAdapter =
                            SignatureAdapter(activity, activity.signatures)
                        activity.signaturesAdapter!!.apply {
                            clickHandler = SignatureItemClickListener(activity, 1)
                            selectionHandler = SignatureItemClickListener(activity, 2)
                        }
                        activity.binding.signaturesRecyclerView.layoutManager =
                            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                        activity.binding.signaturesRecyclerView.adapter = activity.signaturesAdapter
                    } else activity.signaturesAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}

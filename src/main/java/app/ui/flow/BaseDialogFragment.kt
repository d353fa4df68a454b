/*
 * Fragment base class that keeps at most one loading dialog, made by DialogFactory in showDialog.
 * dismissDialog closes that dialog if it is showing and clears the field, and onDestroyView calls
 * dismissDialog before the view is torn down. withActivity waits on the application's billing
 * helper, passing a PaywallCallback that carries the caller's action.
 */
package app.ui.flow

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.DialogFactory
import app.pdf.miraclescan.MyApplication
import app.pdf.ui.SelectionBaseFragment
import app.scan.analysis.PaywallCallback

abstract class BaseDialogFragment : Fragment() {
    var dialog: AppCompatDialog? = null
    fun dismissDialog() {
        // The mutable property is copied into a local so the null check smart-casts. The field is
        // cleared afterwards whether or not the dialog was showing.
        val dialog = dialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        this.dialog = null
    }

    fun showDialog() {
        dialog = DialogFactory.showLoadingDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        dismissDialog()
        super.onDestroyView()
    }

    fun withActivity(action: (Boolean) -> Unit) {
        val activity: FragmentActivity = requireActivity()
        // Both casts throw ClassCastException unless the application is MyApplication and this
        // fragment is a SelectionBaseFragment.
        val app: Application = activity.application
        (app as MyApplication).billingHelper.onReady(activity,
            PaywallCallback(activity, 2, this as SelectionBaseFragment, action)
        )
    }
}

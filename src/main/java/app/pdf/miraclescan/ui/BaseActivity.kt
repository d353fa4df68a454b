/*
 * Base activity that reaches app-wide helpers through MyApplication, keeps at most one tracked
 * loading dialog, and defers work until the billing helper is ready.
 */
package app.pdf.miraclescan.ui

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import app.dialog.DialogFactory
import app.pdf.miraclescan.MyApplication

open class BaseActivity  : AppCompatActivity() {

    /**
     * Like getHelper and taskRunner, this cast assumes the application is MyApplication; only
     * runWhenAppReady checks that first.
     */
    val store
        get() = (application as MyApplication).compressHelper

    fun getHelper() = (application as MyApplication).activityCallbacks

    val taskRunner
        get() = (application as MyApplication).configHelper

    companion object {
        const val NO_VALUE = 0
    }

    var loadingDialog: AppCompatDialog? = null

    fun showLoadingDialog() {
        dismissLoadingDialog()
        loadingDialog = DialogFactory.showLoadingDialog(this)
    }

    fun dismissLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        loadingDialog = null
    }

    fun showToast(messageId: Int) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Finishes the activity, so action never runs, if the application is not MyApplication;
     * otherwise action receives the Boolean from billingHelper.onReady unchanged.
     */
    fun runWhenAppReady(action: (Boolean) -> Any?) {
        if (application !is MyApplication) {
            finish()
            return
        }

        (application as MyApplication).billingHelper.onReady(this) {
            action(it)
        }
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

}

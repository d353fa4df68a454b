package app.pdf.miraclescan.ui

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.catch__2
import app.dialog.DialogFactory
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.data.mmkv.AiUseType

open class BaseActivity  : AppCompatActivity() {

    val instance
        get() = (application as MyApplication).initHelper

    val helper
        get() = (application as MyApplication).activityCallbacks

    val ins
        get() = (application as MyApplication).configHelper

    companion object {
        const val NO_VALUE = 0
    }

    var loadingDialog: catch__2? = null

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

    fun runWhenAppReady(action: (AiUseType) -> Unit) {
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

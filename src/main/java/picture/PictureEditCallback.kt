package picture

import android.content.Intent
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.picture.PictureEditActivity
import app.pdf.miraclescan.ui.vip.MyPaywallActivity

/**
 * 对话框回调处理（重命名 / 升级VIP）。
 * Dialog callbacks (rename / VIP upgrade).
 *
 * @param activity 宿主 Activity | Host activity
 * @param kind 0=rename 其他=vip | 0=rename, other=vip
 */
class PictureEditCallback(
    private val activity: PictureEditActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { // rename / 重命名
                val name = value as String
                if (name.isBlank()) {
                    activity.showToast(R.string.rename_error_null)
                } else {
                    activity.pdfFileName = name
                    activity.loadingDialog?.dismiss()
                    activity.refreshFileName()
                }
            }
            else -> { // vip upgrade / VIP升级
                if (value as Int == 1) {
                    activity.startActivityForResult(
                        Intent().setClass(activity, MyPaywallActivity::class.java), 24111902
                    )
                }
            }
        }
    }
}

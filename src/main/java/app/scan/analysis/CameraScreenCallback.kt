package app.scan.analysis

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.camera.lifecycle.ProcessCameraProvider
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ui.camera.CameraFragmentActivity
import billing.BillingHelper

// Callbacks of the camera screen; `kind` selects which one runs.
public class CameraScreenCallback(
    public val activity: CameraFragmentActivity,
    public val kind: Int,
) : (Any?) -> Unit {

    public override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                // Buttons of the "camera permission is off" dialog: 1 opens the app's system settings
                if (value as Int == 1) {
                    this.activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", this.activity.packageName, null)
                        )
                    )
                } else {
                    this.activity.finish()
                }
            }
            1 -> {
                // Users who are not subscribed are offered the subscription
                if (!(value as Boolean)) {
                    val application = this.activity.application as MyApplication
                    BillingHelper.execute(app.ai.map.ActionDispatcher(2, this.activity, application.billingHelper))
                }
            }
            else -> {
                // The camera provider has arrived: the camera is started
                this.activity.cameraX = value as ProcessCameraProvider?
                this.activity.bindUseCases()
            }
        }
    }
}

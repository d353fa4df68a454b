/*
 * Reports a successful result to the caller, then closes this activity.
 */
package app.pdf.tasks

import android.app.Activity

import app.pdf.miraclescan.ui.signature.CreateSignatureActivity

inline fun CreateSignatureActivity.setResultFinishLambda() {
    setResult(Activity.RESULT_OK)
    finish()
}

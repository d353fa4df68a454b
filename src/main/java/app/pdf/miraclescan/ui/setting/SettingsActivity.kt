/*
 * Builds the settings screen's binding by hand. It inflates the layout and looks up each required
 * child by id in a fixed order; on the first missing one it falls out of the run block and throws
 * a NullPointerException naming that id. Once every view is found, it sets the content, registers
 * this activity as the click listener on four views and shows the app version name. Clicks then
 * close the screen, open one of two links through ShareHelper, or build and launch an intent in
 * openEmail.
 */
package app.pdf.miraclescan.ui.setting

import strings.StringDecoder
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.transient__2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.io.ShareHelper

class SettingsActivity : BaseThemeActivity(), View.OnClickListener {

  private lateinit var binding: transient__2

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val view = layoutInflater.inflate(R.layout.activity_settings, null, false)
    // Id of the view that is looked up; reported when it is missing from the layout
    var missingId = R.id.back
    run {
      // missingId is updated before each lookup, so when return@run fires it holds the id that was
      // not found.
      val back = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
      missingId = R.id.feedback
      val feedback = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
      missingId = R.id.privacy_policy
      val privacyPolicy = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
      missingId = R.id.status_bar
      val statusBar = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
      missingId = R.id.term
      val term = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
      missingId = R.id.title
      // Title and version are only checked for presence; they are not passed to the binding.
      ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
      missingId = R.id.version
      ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
      missingId = R.id.version_describe
      val versionDescribe = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      val root = view as ConstraintLayout
      binding = transient__2(root, back, feedback, privacyPolicy, statusBar, term, versionDescribe)
      setContentView(root)
      (binding.native__3 as AppCompatImageView).setOnClickListener(this)
      (binding.finally__3 as AppCompatTextView).setOnClickListener(this)
      (binding.return__3 as AppCompatTextView).setOnClickListener(this)
      (binding.public__3 as AppCompatTextView).setOnClickListener(this)

      val versionString = ShareHelper.getVersionName(this)
      (binding.package__2 as AppCompatTextView).text = versionString
      // Skips the throw below, which is reached only through an early return@run.
      return
    }
    // getResourceName gives the full package:type/entry name, which goes into the exception
    // message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
  }

  override fun onClick(view: View) {
    when (view) {
      binding.native__3 as AppCompatImageView -> finish()
      binding.finally__3 as AppCompatTextView -> ShareHelper.openUrl(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      binding.return__3 as AppCompatTextView -> ShareHelper.openUrl(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      binding.public__3 as AppCompatTextView -> openEmail()
    }
  }

  private fun openEmail() {
    val title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val email = ""
    if (email.isNotBlank()) {
      // The body appends the device model, the SDK level and the app version name, each after its
      // own decoded prefix.
      val body = StringBuilder("")
          .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
          .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Build.MODEL)
          .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Build.VERSION.SDK_INT)
          .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ShareHelper.getVersionName(this))
      // If no installed app handles the intent, startActivity throws ActivityNotFoundException,
      // which is caught so the screen stays as it was.
      try {
        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), arrayOf<String>())
        // Joins the version name with the title computed at the top of the method.
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "" + ShareHelper.getVersionName(this) + title)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), body.toString())
        startActivity(intent)
      } catch (e: ActivityNotFoundException) {
      }
    }
  }
}

package app.pdf.miraclescan.ui.askai

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.pdf.miraclescan.R
import app.pdf.miraclescan.Screens
import com.bumptech.glide.return__2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ask AI: picking a task leads on to choosing the pages to send. */
@RunWith(RobolectricTestRunner::class)
class AskAiActivityTest {
    @Test
    fun taskTapOpensThePageChoice() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Started as the picture editor's "Ask AI" button starts it: the page paths under the editor's key
        val start = Intent(app, AskAiActivity::class.java)
            .putStringArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), arrayListOf("${app.filesDir}/scan/1.jpg"))
        val askAi = Screens.open<AskAiActivity>(start)
        // Each task shows its name as the title, under it what it does
        assertEquals(app.getString(R.string.summarize), askAi.findViewById<TextView>(R.id.item_title)!!.text.toString())
        assertEquals(app.getString(R.string.summarize_describe), askAi.findViewById<TextView>(R.id.item_describe)!!.text.toString())
        Screens.tap(askAi.window.decorView, app.getString(R.string.summarize))
        val next = shadowOf(askAi).nextStartedActivityForResult
        assertEquals(AskAiSelectImagesActivity::class.java.name, next.intent.component!!.className)
        assertEquals(24111302, next.requestCode)
    }
}

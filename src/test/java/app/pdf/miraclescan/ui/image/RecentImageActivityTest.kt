/*
 * Checks that the recent images screen opens ImageDetailActivity with the tapped tile's path under
 * image_path, after the list is fed through RecentImageViewModel's recentImages.
 */
package app.pdf.miraclescan.ui.image

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.pdf.miraclescan.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recent.RecentImageViewModel

/** The recent images: a tap on an image tile opens the image's detail screen with its path. */
@RunWith(RobolectricTestRunner::class)
class RecentImageActivityTest {
    @Test
    fun tappingAnImageOpensItsDetail() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val screen = Screens.open<RecentImageActivity>(Intent(context, RecentImageActivity::class.java))
        val images = ViewModelProvider(screen)[RecentImageViewModel::class.java].recentImages
        // The first entry is a Long, so adapter position 2 holds the second path,
        // /scans/page2.jpg.
        images.value = arrayListOf(System.currentTimeMillis(), "/scans/page1.jpg", "/scans/page2.jpg")
        val list = screen.binding.recyclerView
        // Without a measure and a layout the list binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ImageDetailActivity::class.java.name, started.component!!.className)
        assertEquals("/scans/page2.jpg", started.getStringExtra("image_path"))
    }
}

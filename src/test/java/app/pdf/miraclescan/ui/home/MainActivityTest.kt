/*
 * Exercises the main screen, which each test gets fresh because JUnit makes a new instance, and so
 * a new main field, for every test method. shownTab finds the pager's current page fragment by its
 * "f" plus position tag. next pulls the next activity started for a result, and cameraShown opens
 * that camera screen to report which camera fragment it holds. The tests walk the four tab
 * buttons, the scan button and tools with their request codes, a gallery picture copied into the
 * cache, and the settings tab's upgrade entry.
 */
package app.pdf.miraclescan.ui.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.barcode.scan.BarcodeScanFragment
import app.barcode.scan.CameraPdfFragment
import app.pdf.miraclescan.Launcher
import app.pdf.miraclescan.R
import app.pdf.miraclescan.Screens
import app.pdf.miraclescan.ui.camera.CameraFragmentActivity
import app.pdf.miraclescan.ui.merge.LanviVioPdfActivity
import app.pdf.miraclescan.ui.picture.PictureEditActivity
import app.pdf.miraclescan.ui.select.SelectPdfActivity
import app.pdf.miraclescan.ui.select.SelectTypeEnum
import app.pdf.miraclescan.ui.vip.MyPaywallActivity
import app.pdf.ui.FilesFragment
import app.pdf.ui.HomeFragment
import app.pdf.ui.ToolsFragment
import app.pdf.ui.World
import app.util2.PdfFileCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowActivity.IntentForResult
import java.io.ByteArrayInputStream
import java.io.File

/** The main screen: its tab bar, its scan button, the tools tab, a picked picture and the settings tab's subscription card. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val main: MainActivity =
        Screens.open(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))

    private fun shownTab(): Fragment =
        main.supportFragmentManager.findFragmentByTag("f${main.binding.viewPager.currentItem}")!!

    /**
     * Each call takes the oldest queued start off the shadow's list, so a test must read starts in
     * the order the screen made them.
     */
    private fun next(): IntentForResult = shadowOf(main).nextStartedActivityForResult

    /** Starts the camera screen the main screen asked for; gives the kind of camera it shows. */
    private fun cameraShown(): Class<*> {
        val started = next()
        // The scan button, create_pdf and qr_code all start the camera screen under this same
        // code; only the fragment it shows tells them apart.
        assertEquals(24091402, started.requestCode)
        return Screens.open<CameraFragmentActivity>(started.intent, 0).getCameraFragment()!!.javaClass
    }

    @Test
    fun tabButtonsShowTheirTabs() {
        val b = main.binding
        assertTrue(shownTab() is HomeFragment)
        // Pairs each bottom button with the tab class it must bring up, ending on footer so the
        // home tab is shown again.
        for ((button, tab) in listOf(b.header to FilesFragment::class.java, b.drawer to ToolsFragment::class.java,
                b.sidebar to World::class.java, b.footer to HomeFragment::class.java)) {
            button.performClick()
            assertEquals(tab, shownTab().javaClass)
            assertTrue(button.isSelected)
        }
    }

    @Test
    fun scanButtonAndToolsOpenTheirScreens() {
        main.binding.bottomBar.performClick()
        assertEquals(CameraPdfFragment::class.java, cameraShown())

        main.binding.drawer.performClick()
        // The tools tab's view is read once and reused for every tap below, each of which starts
        // another screen rather than changing tabs.
        val tools = shownTab().requireView()
        Screens.tap(tools, main.getString(R.string.create_pdf))
        assertEquals(CameraPdfFragment::class.java, cameraShown())
        Screens.tap(tools, main.getString(R.string.qr_code))
        assertEquals(BarcodeScanFragment::class.java, cameraShown())

        Screens.tap(tools, main.getString(R.string.merge_pdf))
        next().let {
            assertEquals(LanviVioPdfActivity::class.java.name, it.intent.component!!.className)
            assertEquals(24091411, it.requestCode)
        }
        // Each of these four tools starts SelectPdfActivity with its SelectTypeEnum stored under
        // the enum class's name.
        for ((name, type) in listOf(R.string.signature to SelectTypeEnum.SIGNATURE, R.string.protect_pdf to SelectTypeEnum.PROTECT_PDF,
                R.string.watermark to SelectTypeEnum.WATERMARK, R.string.lite_pdf to SelectTypeEnum.LITE_PDF)) {
            Screens.tap(tools, main.getString(name))
            val started = next()
            assertEquals(SelectPdfActivity::class.java.name, started.intent.component!!.className)
            assertEquals(type, started.intent.getSerializableExtra(SelectTypeEnum::class.java.name, SelectTypeEnum::class.java))
        }
    }

    @Test
    fun pickedPictureIsCopiedUnderItsOwnNameAndOpensTheEditor() {
        main.binding.drawer.performClick()
        Screens.tap(shownTab().requireView(), main.getString(R.string.import_image))
        val picker = next()
        assertEquals(24091416, picker.requestCode)
        // The gallery names the picture with the folder it sits in.
        val picture = Uri.parse("content://gallery.pictures/1")
        // The resolver answers the picture's URI with a one-row cursor whose display name carries
        // a folder, and with a three-byte stream.
        shadowOf(main.contentResolver).apply {
            setCursor(picture, RoboCursor().apply {
                setColumnNames(listOf(OpenableColumns.DISPLAY_NAME))
                setResults(arrayOf(arrayOf("Camera/IMG_1.jpg")))
            })
            registerInputStream(picture, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
        // Runs queued main-thread work, delayed work included, for a second of real time so the
        // copy and the editor's start can complete.
        Launcher.settle(1)
        // Only the last part of Camera/IMG_1.jpg names the copy, and its length of 3 shows that
        // all three bytes were written.
        assertEquals(3L, File(PdfFileCache.getCacheFolder(main), "IMG_1.jpg").length())
        assertEquals(PictureEditActivity::class.java.name, next().intent.component!!.className)
    }

    @Test
    fun settingsCardOffersThePaywallToAnUnpaidUser() {
        main.binding.sidebar.performClick()
        Launcher.settle(1) // the tab comes to the front and learns the subscription state
        // Screens.tap climbs from the upgrade text to the nearest view with a click listener,
        // which must start the paywall for a result.
        Screens.tap(shownTab().requireView(), main.getString(R.string.upgrade))
        assertEquals(MyPaywallActivity::class.java.name, next().intent.component!!.className)
    }
}

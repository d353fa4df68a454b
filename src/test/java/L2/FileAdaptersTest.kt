/*
 * Checks the recent-PDF list and grid adapters under Robolectric. Each test builds every row
 * through createViewHolder and bindViewHolder, then reads the views. The entry without a PDF must
 * render as a date row showing today. The entry with a password-protected PDF must show the lock.
 * The list test also rebinds after switching selection mode on, to see the state marker appear.
 */
package L2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.Launcher
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.recent.RecentEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rows of the list and grid modes, as the home screen shows its recent PDFs in them. */
@RunWith(RobolectricTestRunner::class)
class FileAdaptersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The non-null pwd is what the lock assertions depend on. id 7 matches the RecentEntity that
     * points to this PDF.
     */
    private val locked = PDFEntity(id = 7, type = 0, dirName = "pdf", originName = "a.pdf", realName = "a.pdf",
        displayName = "a", pageCount = 1, size = 100, pwd = "1234")
    // The first entry stands for no PDF: it is shown as a date row
    private val recents = listOf(RecentEntity(3, 0), RecentEntity(4, 7).apply { pdfEntity = locked })

    /** Each row as the RecyclerView makes and binds it. */
    private fun rows(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) =
        recents.indices.map { adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) } }

    @Test
    fun listRowsShowTheLockForAPasswordAndTheMarkerOnlyWhileSelecting() {
        val adapter = FileListAdapter(activity, recents)
        // Row 0 is the date row and row 1 the locked PDF, following the order of recents.
        val rows = rows(adapter)

        assertTrue(activity.getString(R.string.today) in Launcher.visibleTexts(rows[0].itemView))
        val row = rows[1].itemView
        assertEquals("a", row.findViewById<TextView>(R.id.name)!!.text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.lock)!!.visibility)
        // Outside selection mode the selection marker must be GONE.
        assertEquals(View.GONE, row.findViewById<View>(R.id.state)!!.visibility)

        // Switching the mode does not touch rows already bound, so the test binds position 1 again
        // on the same holder.
        adapter.setSelectionMode(true, false)
        adapter.bindViewHolder(rows[1], 1)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.state)!!.visibility)
    }

    @Test
    fun gridRowsShowTheLockForAPassword() {
        // The grid is checked the same way as the list, but without selection mode.
        val rows = rows(FileGridAdapter(activity, recents))
        assertTrue(activity.getString(R.string.today) in Launcher.visibleTexts(rows[0].itemView))
        assertEquals(View.VISIBLE, rows[1].itemView.findViewById<View>(R.id.lock)!!.visibility)
    }
}

package signature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.tasks.SignaturePageFragment

/** The pages to sign, one [SignaturePageFragment] each; [fragments] holds the page fragments made so far. */
class SignaturePagerAdapter(
    activity: FragmentActivity,
    private val pdfEntity: PDFEntity,
    private val pages: List<String>
) : FragmentStateAdapter(activity) {

    val fragments = ArrayList<SignaturePageFragment?>(pages.map { null })

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        val fragment = SignaturePageFragment()
        // Each page keeps its own page size
        fragment.pdfEntity = pdfEntity.copy()
        fragment.pageIndex = position
        fragment.filePath = pages[position]
        fragments[position] = fragment
        return fragment
    }
}

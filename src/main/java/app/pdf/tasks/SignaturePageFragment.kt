/*
 * Fragment that shows one rendered PDF page as an image with a movable signature overlay, and
 * converts the overlay's position into PDF page coordinates. onViewCreated loads the page image
 * from filePath and starts the page-size update, or shows an error toast when no path was set.
 * getSignatureRect scales the overlay frame by the ratio of page size to image view size.
 * pdfEntity must be assigned before getSignatureRect runs, since it is read there without a check.
 */
package app.pdf.tasks

import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.databinding.FragmentPdfSignatureBinding

import java.io.File

import kotlinx.coroutines.launch

import app.ai.map.LambdaDispatcher

class SignaturePageFragment : Fragment() {
    lateinit var pdfEntity: PDFEntity
    lateinit var binding: FragmentPdfSignatureBinding
    var pageName: String? = null
    var pageIndex: Int = 0
    var filePath: String? = null
    var signatureName: String? = null

    var listener: LambdaDispatcher? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pdf_signature, container, false)
        binding = FragmentPdfSignatureBinding.bind(view)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the overlay's pager and delete listener when the view is torn down.
        binding.signatureMatrixView.setViewpager(null)
        binding.signatureMatrixView.setOnDelGoneListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deleting the overlay only hides it, and a hidden overlay makes getSignatureRect return
        // null.
        binding.signatureMatrixView.setOnDelGoneListener { binding.signatureMatrixView.visibility = View.GONE }
        if (!filePath.isNullOrBlank()) {
            binding.imageView.setImageURI(Uri.fromFile(File(filePath!!)))
            // Runs in the activity's lifecycle scope rather than the fragment's.
            requireActivity().lifecycleScope.launch {
                updatePageSize(this@SignaturePageFragment)
            }
        } else {
            Toast.makeText(requireContext(), R.string.error_describe, Toast.LENGTH_SHORT).show()
        }
    }

    // Maps the signature frame from view coordinates to PDF page coordinates.
    fun getSignatureRect(): RectF? {
        // Returns null when called before onCreateView has bound the layout.
        if (!::binding.isInitialized) {
            return null
        }
        val mv = binding.signatureMatrixView
        // A hidden overlay means there is no signature to place.
        if (mv.visibility != View.VISIBLE) {
            return null
        }
        val signatureFrame = mv.imageRectF
        val pw: Float = (pdfEntity.pageSizeWidth - 0)
        val ph: Float = (pdfEntity.pageSizeHeight - 0)
        // Example: a page 600 wide shown in an image view 300 wide gives wr = 2, so a frame left
        // of 50 maps to 100.
        val wr = pw / binding.imageView.width.toFloat()
        val hr = ph / binding.imageView.height.toFloat()
        val rectF = RectF(
            wr * signatureFrame.left,
            hr * signatureFrame.top,
            wr * signatureFrame.right,
            hr * signatureFrame.bottom
        )
        return rectF
    }

}

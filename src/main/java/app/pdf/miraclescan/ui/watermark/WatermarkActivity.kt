/*
 * Lets the user place a text watermark over a PDF preview and save the result. onCreate inflates
 * the layout by hand, looks up every view and throws if one is missing, wraps them in a binding,
 * then wires the color list, the text field and three seek bars to the watermark view. The PDF
 * entity comes from a lazy factory; when it resolves to null the title, preview and save
 * coroutines are skipped and the save button does nothing. Saving needs a loaded PDF and non-blank
 * watermark text, then swaps any open loading dialog for a CreatePdfTask. onClick relies on the
 * binding that onCreate sets.
 */
package app.pdf.miraclescan.ui.watermark

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.X_2
import androidx.compose.runtime.import__2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BasePdfActivity
import app.pdf.miraclescan.widget.watermark.WatermarkView
import com.bumptech.glide.return__2
import databinding.ActivitySearchBinding
import task.CreatePdfTask
import kotlinx.coroutines.launch
import app.ai.map.ItemClickHandler
import app.pdf.io.ShareHelper
import u3.WatermarkLazyFactory
import u3.WatermarkPreviewUpdater
import u3.WatermarkSaveCoroutine
import u3.WatermarkSeekBarListener
import signature.ColorAdapter

class WatermarkActivity : BasePdfActivity(), View.OnClickListener {
    /**
     * Resolved on first access by the factory with argument 0 and cast to PDFEntity?; later reads
     * reuse the cached result, so onClick and onCreate see the same entity or the same null.
     */
    @JvmField
    val pdfEntityState: Lazy<PDFEntity?> = lazy { WatermarkLazyFactory(
        this,
        0
    ).invoke() as PDFEntity?
    }
    /**
     * The factory itself, with argument 1, is the initializer here rather than being wrapped in a
     * lambda, so the value type is whatever the factory returns.
     */
    @JvmField
    val extraState = lazy(WatermarkLazyFactory(
        this,
        1
    )
    )
    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySearchBinding
    companion object {
        /**
         * Index into the color list used for the starting text color, so that list must hold at
         * least one entry or the lookup throws.
         */
        const val DEFAULT_INDEX = 0
    }
    /**
     * Views are matched by identity against the binding's fields, so only the back and save views
     * act here.
     */
    override fun onClick(v: View) {
        if (v == binding.back) {
            finish()
        } else if (v == binding.save) {
            // With no PDF entity the tap is ignored without any message.
            if (pdfEntityState.value == null) return
            // isBlank treats whitespace-only text as empty, so "   " shows the error toast instead
            // of saving.
            if (binding.watermarkView.value.isBlank()) {
                showToast(R.string.watermark_error_null)
                return
            }
            // Closes any earlier dialog before its reference is overwritten, so a second tap does
            // not leave an orphaned dialog showing.
            dismissLoadingDialog()
            loadingDialog = CreatePdfTask(
                this,
                pdfEntityState.value!!,
                binding.watermarkView
            )
            // Assigned just above, so the non-null assertion holds here.
            loadingDialog!!.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Thrown when a required view is missing from the inflated layout
        fun missingView(root: View, id: Int) = NullPointerException(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(id)
        )

        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout,
        // which throws ClassCastException if the layout's root is another type.
        val viewBinding = layoutInflater.inflate(
            R.layout.activity_watermark,
            null,
            false
        )
        // Each lookup fails fast with a NullPointerException whose message ends with the missing
        // view's resource name, so a layout mismatch surfaces at startup instead of at first use.
        val back = viewBinding.findViewById<AppCompatImageView>(R.id.back)
            ?: throw missingView(viewBinding, R.id.back)
        val pdfFirstImageIv = viewBinding.findViewById<AppCompatImageView>(R.id.pdf_first_image_iv)
            ?: throw missingView(viewBinding, R.id.pdf_first_image_iv)
        val save = viewBinding.findViewById<AppCompatTextView>(R.id.save)
            ?: throw missingView(viewBinding, R.id.save)
        val statusBar = viewBinding.findViewById<View>(R.id.status_bar)
            ?: throw missingView(viewBinding, R.id.status_bar)
        val title = viewBinding.findViewById<AppCompatTextView>(R.id.title)
            ?: throw missingView(viewBinding, R.id.title)
        val titleCl = viewBinding.findViewById<ConstraintLayout>(R.id.title_cl)
            ?: throw missingView(viewBinding, R.id.title_cl)

        // Watermark edit layout
        val watermarkEditBinding = run {
            // The edit panel's children are searched inside this view rather than the whole
            // layout, and errors name this view as root.
            val watermarkEdit = viewBinding.findViewById<View>(R.id.view_watermark_edit)
                ?: throw missingView(viewBinding, R.id.view_watermark_edit)
            val alphaDescribe = watermarkEdit.findViewById<AppCompatTextView>(R.id.alpha_describe)
                ?: throw missingView(watermarkEdit, R.id.alpha_describe)
            val alphaProgress = watermarkEdit.findViewById<SeekBar>(R.id.alpha_progress)
                ?: throw missingView(watermarkEdit, R.id.alpha_progress)
            val alphaValue = watermarkEdit.findViewById<AppCompatTextView>(R.id.alpha_value)
                ?: throw missingView(watermarkEdit, R.id.alpha_value)

            val colorDescribe = watermarkEdit.findViewById<AppCompatTextView>(R.id.color_describe)
                ?: throw missingView(watermarkEdit, R.id.color_describe)
            val colorsRecyclerView =
                watermarkEdit.findViewById<RecyclerView>(R.id.colors_recycler_view)
                    ?: throw missingView(watermarkEdit, R.id.colors_recycler_view)

            val content = watermarkEdit.findViewById<AppCompatEditText>(R.id.content)
                ?: throw missingView(watermarkEdit, R.id.content)

            val rotateDescribe = watermarkEdit.findViewById<AppCompatTextView>(R.id.rotate_describe)
                ?: throw missingView(watermarkEdit, R.id.rotate_describe)
            val rotateProgress = watermarkEdit.findViewById<SeekBar>(R.id.rotate_progress)
                ?: throw missingView(watermarkEdit, R.id.rotate_progress)
            val rotateValue = watermarkEdit.findViewById<AppCompatTextView>(R.id.rotate_value)
                ?: throw missingView(watermarkEdit, R.id.rotate_value)

            val sizeDescribe = watermarkEdit.findViewById<AppCompatTextView>(R.id.size_describe)
                ?: throw missingView(watermarkEdit, R.id.size_describe)
            val sizeProgress = watermarkEdit.findViewById<SeekBar>(R.id.size_progress)
                ?: throw missingView(watermarkEdit, R.id.size_progress)
            val sizeValue = watermarkEdit.findViewById<AppCompatTextView>(R.id.size_value)
                ?: throw missingView(watermarkEdit, R.id.size_value)

            // Receives the panel and eight child controls in this order; the four describe labels
            // are looked up only so a missing one throws, and are not passed on.
            import__2(
                watermarkEdit,
                alphaProgress,
                alphaValue,
                colorsRecyclerView,
                content,
                rotateProgress,
                rotateValue,
                sizeProgress,
                sizeValue
            )
        }

        // WatermarkView
        run {
            val watermarkView = viewBinding.findViewById<WatermarkView>(R.id.watermark_view)
                ?: throw missingView(viewBinding, R.id.watermark_view)

            // Binds the views found above into one object; watermarkEdit holds the panel wrapper
            // built in the block before.
            binding = ActivitySearchBinding(
                rootView = viewBinding as ConstraintLayout,
                back = back,
                pdfFirstImageIv = pdfFirstImageIv,
                save = save,
                statusBar = statusBar,
                title = title,
                watermarkEdit = watermarkEditBinding,
                watermarkView = watermarkView
            )
        }


        // The content view is set before listeners and initial values are applied, so the views
        // are on screen when their state changes.
        setContentView(binding.root)

        binding.back.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        // The same list instance goes to the adapter and to the click handler, so both index the
        // same colors.
        val colors = ShareHelper.newArrayList()
        val watermarkColorAdapter = ColorAdapter(
            context = this,
            list = colors
        ).also { it.setOnItemClickListener(ItemClickHandler(colors, this, 3)) }

        // The text color starts at the first list entry, matching DEFAULT_INDEX.
        binding.watermarkView.setTextColor(colors[DEFAULT_INDEX])

        (binding.watermarkEdit.return__3 as RecyclerView).apply {
            // Colors scroll horizontally in list order, not reversed.
            layoutManager = LinearLayoutManager(this@WatermarkActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = watermarkColorAdapter
        }

        (binding.watermarkEdit.extends__3 as AppCompatEditText).addTextChangedListener(X_2(this, 1))

        (binding.watermarkEdit.catch__3 as SeekBar).setOnSeekBarChangeListener(WatermarkSeekBarListener(
            this,
            0
        ))
        (binding.watermarkEdit.abstract__3 as AppCompatTextView).text = "40"
        (binding.watermarkEdit.catch__3 as SeekBar).progress = 40

        (binding.watermarkEdit.native__3 as SeekBar).setOnSeekBarChangeListener(WatermarkSeekBarListener(
            this,
            1
        ))
        // Progress 127 of 255 is shown as a percentage
        (binding.watermarkEdit.public__3 as AppCompatTextView).text = "${(127 / 255.0 * 100).toInt()}%"
        (binding.watermarkEdit.native__3 as SeekBar).progress = 127

        (binding.watermarkEdit.finally__2 as SeekBar).setOnSeekBarChangeListener(WatermarkSeekBarListener(
            this,
            2
        ))
        (binding.watermarkEdit.package__3 as AppCompatTextView).text = ""
        (binding.watermarkEdit.finally__2 as SeekBar).progress = -45

        // When a PDF is present its display name becomes the title and the preview is built in
        // lifecycleScope, which is cancelled when the activity is destroyed.
        if (pdfEntityState.value != null) {
            // Copied to a local so the coroutine below captures a non-null value.
            val pdf = pdfEntityState.value!!
            binding.title.text = pdf.displayName
            lifecycleScope.launch {
                WatermarkPreviewUpdater(this@WatermarkActivity, pdf)
            }
        }
        // Stops here without a PDF, so the save coroutine below is never launched.
        if (pdfEntityState.value == null) {
            return
        }
        // Launched in the same lifecycleScope after the preview coroutine, so it is also cancelled
        // when the activity is destroyed.
        lifecycleScope.launch { WatermarkSaveCoroutine(this@WatermarkActivity) }
    }
}

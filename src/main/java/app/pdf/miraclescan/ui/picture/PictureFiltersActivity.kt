package app.pdf.miraclescan.ui.picture

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseThemeActivity
import viewbinding.AskAiSelectImagesBinding
import viewutil.ViewFinder

class PictureFiltersActivity: BaseThemeActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_picture_filters, null, false)
        // Bind the required child views; the first missing one is reported by its resource name.
        var id = R.id.close
        val closeButton = ViewFinder.findChildViewById(id, rootView) as AppCompatImageView?
        if (closeButton != null) {
            id = R.id.content_cl
            if ((ViewFinder.findChildViewById(id, rootView) as ConstraintLayout?) != null) {
                id = R.id.filters_recycler
                if ((ViewFinder.findChildViewById(id, rootView) as RecyclerView?) != null) {
                    id = R.id.image
                    val imageView = ViewFinder.findChildViewById(id, rootView) as AppCompatImageView?
                    if (imageView != null) {
                        id = R.id.save_btn
                        val saveButton = ViewFinder.findChildViewById(id, rootView) as AppCompatTextView?
                        if (saveButton != null) {
                            id = R.id.status_bar
                            val statusBar = ViewFinder.findChildViewById(id, rootView)
                            if (statusBar != null) {
                                id = R.id.title
                                if ((ViewFinder.findChildViewById(id, rootView) as AppCompatTextView?) != null) {
                                    id = R.id.title_cl
                                    if ((ViewFinder.findChildViewById(id, rootView) as ConstraintLayout?) != null) {
                                        val root = rootView as ConstraintLayout
                                        binding = AskAiSelectImagesBinding(root, closeButton, imageView, saveButton, statusBar, 21)
                                        setContentView(root)
                                        val path = imagePath.value
                                        if (path.isNullOrEmpty()) {
                                            showToast(R.string.error)
                                            finish()
                                            return
                                        }
                                        binding.closeButton.setOnClickListener(this)
                                        binding.saveButton.setOnClickListener(this)
                                        binding.imageView.setImageURI(Uri.parse(path))
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.closeButton -> {
                finish()
            }

            binding.saveButton -> {

            }
        }
    }

    private lateinit var binding: AskAiSelectImagesBinding
    private val imagePath = lazy {
        intent.getStringExtra("path")
    }
}

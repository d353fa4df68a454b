/*
 * Shows one picture, whose path arrives in the "path" intent extra, on a filter screen with close
 * and save controls. onCreate inflates the layout and checks that each expected child view exists.
 * It wraps some of those views in the binding, and only after that reads the path. The activity is
 * its own click listener, and onClick reads the binding, so the binding must be set before any
 * listener is registered.
 */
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
import androidx.viewbinding.ViewBindings

class PictureFiltersActivity: BaseThemeActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_picture_filters, null, false)
        // Bind the required child views; the first missing one is reported by its resource name.
        var id = R.id.close
        val closeButton = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView?
        if (closeButton != null) {
            id = R.id.content_cl
            // content_cl, filters_recycler, title and title_cl are only checked for presence; they
            // are not kept in the binding.
            if ((ViewBindings.findChildViewById<View>(rootView, id) as ConstraintLayout?) != null) {
                id = R.id.filters_recycler
                if ((ViewBindings.findChildViewById<View>(rootView, id) as RecyclerView?) != null) {
                    id = R.id.image
                    val imageView = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView?
                    if (imageView != null) {
                        id = R.id.save_btn
                        val saveButton = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView?
                        if (saveButton != null) {
                            id = R.id.status_bar
                            val statusBar = ViewBindings.findChildViewById<View>(rootView, id)
                            if (statusBar != null) {
                                id = R.id.title
                                if ((ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView?) != null) {
                                    id = R.id.title_cl
                                    if ((ViewBindings.findChildViewById<View>(rootView, id) as ConstraintLayout?) != null) {
                                        // Reached only when all eight lookups succeeded; the cast
                                        // assumes the layout's root is a ConstraintLayout and
                                        // throws ClassCastException otherwise.
                                        val root = rootView as ConstraintLayout
                                        binding = AskAiSelectImagesBinding(root, closeButton, imageView, saveButton, statusBar)
                                        setContentView(root)
                                        // The first access runs the lazy initializer, which reads
                                        // the intent extra once; a missing extra gives null, an
                                        // empty string is treated the same way, and both end the
                                        // screen with an error toast before any listener or image
                                        // is set.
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
        // Reached only when a lookup returned null; id still holds that view's id, so if save_btn
        // is absent the exception message ends with the full resource name of R.id.save_btn.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Compares the clicked view by identity against the bound buttons; a click on the close button
     * finishes the activity.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.closeButton -> {
                finish()
            }

            binding.saveButton -> {

            }
        }
    }

    /**
     * Assigned in onCreate only after every lookup succeeded; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AskAiSelectImagesBinding
    private val imagePath = lazy {
        intent.getStringExtra("path")
    }
}

/*
 * Shows one image whose path is read from the "image_path" extra, with a back button that finishes
 * the activity. Glide loads the path into imageView with a 1080 by 1080 size override. After that
 * request is set up, setImageURI is also called on the same view with the same path parsed as a
 * Uri.
 */
package app.pdf.miraclescan.ui.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.pdf.miraclescan.databinding.ActivityImageDetailBinding
import app.pdf.miraclescan.ui.BaseThemeActivity
import com.bumptech.glide.Glide

class ImageDetailActivity : BaseThemeActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_OPTIONS = 0
    }

    /**
     * The lazy read happens on first use, in onCreate, once the intent is available.
     */
    private val imagePath by lazy { intent.getStringExtra("image_path") }

    override fun onClick(view: View?) {
        // Clicks on any view other than back are ignored.
        when (view) {
            binding.back -> {
                finish()
            }

            else -> {}
        }
    }

    private lateinit var binding: ActivityImageDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener(this)

        val request = Glide.with(this)
            .`as`(Drawable::class.java)
                .load(imagePath)
                .override(1080, 1080)
        request.into(binding.imageView)

        binding.imageView.setImageURI(Uri.parse(imagePath))
    }
}

package app.pdf.miraclescan.ui.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.pdf.miraclescan.databinding.ActivityImageDetailBinding
import app.pdf.miraclescan.ui.BaseThemeActivity
import com.bumptech.glide.public__2

class ImageDetailActivity : BaseThemeActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_OPTIONS = 0
    }

    private val imagePath by lazy { intent.getStringExtra("image_path") }

    override fun onClick(view: View?) {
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

        val request = public__2.public__3(this).return__3(this)
            .continue__3(Drawable::class.java)
                .transient__3(imagePath)
                .abstract__3(1080, 1080)
        request.protected__3(binding.imageView)

        binding.imageView.setImageURI(Uri.parse(imagePath))
    }
}

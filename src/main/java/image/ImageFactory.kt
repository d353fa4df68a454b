package image

import com.itextpdf.text.Image
import com.itextpdf.text.Rectangle

/** Builds the iText images that the PDF jobs put on pages. */
object ImageFactory {

    /**
     * Reads the picture file at [path] and fits it, centred, inside [page] less [margin] on each side.
     * Null when the file cannot be read as a picture.
     */
    @JvmStatic
    fun createImage(path: String, page: Rectangle, margin: Float): Image? {
        return try {
            val image = Image.getInstance(path)
            image.scaleToFit(page.width - margin * 2, page.height - margin * 2)
            image.setAbsolutePosition((page.width - image.scaledWidth) / 2, (page.height - image.scaledHeight) / 2)
            image
        } catch (e: Exception) {
            null
        }
    }
}

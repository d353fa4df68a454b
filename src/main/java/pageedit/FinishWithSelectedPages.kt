package pageedit

import android.app.Activity
import android.content.Intent
import app.pdf.miraclescan.ui.pages.EditTypeEnum
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import com.bumptech.glide.return__2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun finishWithSelectedPages(activity: PdfPagesEditActivity) {
    // Obtenemos las páginas seleccionadas
    val selectedPages: List<PdfPageEditEntity> = withContext(Dispatchers.IO) {
        collectSelectedPages(activity)
    }

    // Si no hay ninguna página seleccionada, no hacemos nada
    if (selectedPages.isEmpty()) return

    // Creamos un Intent para devolver los resultados
    val intent = Intent().apply {
        putParcelableArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), selectedPages as ArrayList<out android.os.Parcelable>)
        putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), EditTypeEnum.CREATE)
    }

    // Establecemos el resultado y cerramos la actividad
    activity.setResult(Activity.RESULT_OK, intent)
    activity.finish()
}

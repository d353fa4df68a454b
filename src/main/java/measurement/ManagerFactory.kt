/*
 * Function object whose constructor kind picks the ad-services wrapper it builds from the stored
 * context: 0 gives PdfStructure around a MeasurementManager, and any other value gives
 * TopicsProviderByKind around a TopicsManager.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.adservices.topics.TopicsManager
import android.content.Context
import app.topics.TopicsProviderByKind

class ManagerFactory(private val context: Context, private val kind: Int) : (Context) -> Any {
    /**
     * The p1 argument is ignored; the context captured at construction is used.
     */
    override fun invoke(p1: Context): Any {
        return when (kind) {
            0 -> {
                val measurementManager = MeasurementManager.get(context)
                PdfStructure(measurementManager)

            }

            // Kind 1 passes 0 to TopicsProviderByKind, while every other non-zero kind passes 1.
            1 -> {
                val topicsManager = TopicsManager.get(context)
                TopicsProviderByKind(topicsManager, 0)
            }

            else -> {
                val topicsManager = TopicsManager.get(context)
                TopicsProviderByKind(topicsManager, 1)
            }
        }
    }
}

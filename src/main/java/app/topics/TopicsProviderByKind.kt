/*
 * Picks, by an integer kind, how a topics request is built and how the response is converted, and
 * falls back to the base provider for the other kinds.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import apicompat.TopicsBuilders
import topicsext.convert

class TopicsProviderByKind(
    topicsManager: TopicsManager,
    private val kind: Int
) : TopicsProvider(topicsManager) {

    // Kinds 0, 1, 2 and 4 also pass the observation flag on to the request.
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return when (kind) {
            0, 1, 2, 4,
                -> TopicsBuilders.withAdsSdkName(TopicsBuilders.newBuilder())
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            else -> super.buildRequest(request)
        }
    }

    /**
     * Kinds 0 and 2 use the convert extension, and the others map plain topics only. Kind 3, for
     * example, drops the observation flag and uses the base mapping.
     */
    override fun convertResponse(response: GetTopicsResponse): TopicsResponse {
        return when (kind) {
            0, 2,
                -> response.convert()
            else -> super.convertResponse(response)
        }
    }
}

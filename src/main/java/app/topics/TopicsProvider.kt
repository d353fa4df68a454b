/*
 * Fetches ad topics from the platform TopicsManager as a suspending call. getTopics builds a
 * request with buildRequest, suspends until the callback resumes it, then maps the response with
 * convertResponse; subclasses override these two hooks.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import apicompat.TopicsBuilders
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.TopicsCallback

abstract class TopicsProvider(private val mTopicsManager: TopicsManager) {
    open suspend fun getTopics(topicsRequest: TopicsRequest): TopicsResponse {
        val getTopicsRequest = buildRequest(topicsRequest)
        return suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            val topicsCallback = TopicsCallback(continuation)

            // The executor runs the callback on whichever thread delivers it, so there is no
            // thread switch before resuming.
            mTopicsManager.getTopics(
                getTopicsRequest,
                Executor { r -> r.run() },
                topicsCallback
            )
        }.let { getTopicsResponse ->
            convertResponse(getTopicsResponse)
        }
    }

    /**
     * The base request sets only the ads SDK name and ignores the observation flag.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return TopicsBuilders.withAdsSdkName(TopicsBuilders.newBuilder())
            .build()
    }

    open fun convertResponse(response: GetTopicsResponse): TopicsResponse {
        val topics = ArrayList<TopicVersion>()
        // Each topic becomes a TopicVersion of taxonomy version, model version and topic id, and
        // the encrypted list stays empty.
        for (topic in response.topics) {
            topics.add(TopicVersion(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }
        return TopicsResponse(topics)
    }
}

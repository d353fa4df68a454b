package app.net.cache

import P3.class__2
import http.a_2
import http.extends__2
import http.strictfp__2
import kotlin.text.for__2
import okhttp3.internal.http.toHttpDateOrNull
import java.util.Date
import java.util.concurrent.TimeUnit
import w5.continue__2

class CacheStrategyFactory(
    val request: a_2,
    val cacheResponse: CachedResponse?,
) {
    /** The server's time when the cached response was served, if available. */
    var servedDate: Date? = null

    /** The served date of the cached response as sent in its header, if available. */
    var servedDateString: String? = null

    /** Expiration date of the cached response, if available. */
    var expires: Date? = null

    /** The last modified date of the cached response, if available. */
    var lastModified: Date? = null

    /** The last modified date of the cached response as sent in its header, if available. */
    var lastModifiedString: String? = null

    /** The ETag of the cached response, if available. */
    var etag: String? = null

    /** The Age header of the cached response in seconds, or -1 if unavailable. */
    var ageSeconds = -1

    /** The time request was sent in milliseconds, or 0 if unavailable. */
    var sentRequestMillis = 0L

    /** The time response was received in milliseconds, or 0 if unavailable. */
    var receivedResponseMillis = 0L

    init {
        cacheResponse?.let {
            sentRequestMillis = it.sentRequestAtMillis
            receivedResponseMillis = it.receivedResponseAtMillis

            val headers = it.responseHeaders
            for (i in 0 until headers.size()) {
                val name = headers.public__3(i)
                when {
                    for__2.continue__3(name, "Date") -> {
                        servedDate = headers.native__3("Date")?.toHttpDateOrNull()
                        servedDateString = headers.finally__2(i)
                    }

                    for__2.continue__3(name, "Expires") -> {
                        expires = headers.native__3("Expires")?.toHttpDateOrNull()
                    }

                    for__2.continue__3(name, "Last-Modified") -> {
                        lastModified = headers.native__3("Last-Modified")?.toHttpDateOrNull()
                        lastModifiedString = headers.finally__2(i)
                    }

                    for__2.continue__3(name, "ETag") -> {
                        etag = headers.finally__2(i)
                    }

                    for__2.continue__3(name, "Age") -> {
                        val age = headers.finally__2(i).toLongOrNull()
                        // Clamped to the Int range, -1 when not a number
                        ageSeconds =
                            if (age != null) {
                                if (age > Int.MAX_VALUE) Int.MAX_VALUE else if (age < 0L) 0 else age.toInt()
                            } else {
                                -1
                            }
                    }
                }
            }
        }
    }

    /**
     * Returns a strategy to satisfy [request] using [cacheResponse].
     */
    fun compute(): ServiceBinding {
        if (cacheResponse == null) {
            return ServiceBinding(request, null)
        }

        if (request.native__3.strictfp__3 &&
            !cacheResponse.isTls
        ) {
            return ServiceBinding(request, null)
        }

        val responseCaching = (cacheResponse.cacheControl as continue__2<*>).value as extends__2

        if (request.native__3().public__3 ||
            responseCaching.public__3 ||
            cacheResponse.responseHeaders.native__3("Vary") == "*"
        ) {
            return ServiceBinding(request, null)
        }

        val requestCaching = request.native__3()

        // Requests that are already conditional or ask to skip the cache go to the network
        if (requestCaching.native__3 ||
            request.public__3("If-Modified-Since") != null ||
            request.public__3("If-None-Match") != null
        ) {
            return ServiceBinding(request, null)
        }

        val ageMillis = cachedResponseAge()

        val freshMillis = computeLifetime()

        val request_freshMillis =
            if (requestCaching.return__3 != -1) {
                minOf(freshMillis, TimeUnit.SECONDS.toMillis(requestCaching.return__3.toLong()))
            } else {
                freshMillis
            }

        val minFreshMillis =
            if (requestCaching.continue__3 != -1) TimeUnit.SECONDS.toMillis(requestCaching.continue__3.toLong()) else 0L

        val maxStaleMillis =
            if (!responseCaching.catch__3 && requestCaching.abstract__3 != -1) {
                TimeUnit.SECONDS.toMillis(requestCaching.abstract__3.toLong())
            } else {
                0L
            }

        if (!responseCaching.native__3 &&
            ageMillis + minFreshMillis < request_freshMillis + maxStaleMillis
        ) {
            return ServiceBinding(null, cacheResponse)
        }

        val refinementName: String
        val refinementValue: String
        when {
            etag != null -> {
                refinementName = "If-None-Match"
                refinementValue = etag!!
            }

            lastModified != null -> {
                refinementName = "If-Modified-Since"
                refinementValue = lastModifiedString!!
            }

            servedDate != null -> {
                refinementName = "If-Modified-Since"
                refinementValue = servedDateString!!
            }

            else -> {
                return ServiceBinding(request, null)
            }
        }

        val conditionalRequestHeaders = request.return__3()
        conditionalRequestHeaders.return__3
            .native__3(refinementName, refinementValue)
        val conditionalRequest = conditionalRequestHeaders.native__3()

        return ServiceBinding(conditionalRequest, cacheResponse)
    }

    /**
     * Returns the number of milliseconds that the response was fresh for, starting from the served
     * date.
     */
    private fun computeLifetime(): Long {
        var result = 0L
        when {
            ((cacheResponse!!.cacheControl as continue__2<*>).value as extends__2).return__3 != -1 -> {
                return TimeUnit.SECONDS.toMillis(
                    ((cacheResponse.cacheControl as continue__2<*>).value as extends__2).return__3.toLong(),
                )
            }

            expires != null -> {
                val servedMillis = servedDate?.time ?: receivedResponseMillis
                val delta = expires!!.time - servedMillis
                return if (delta > 0L) delta else 0
            }

            lastModified != null &&
                request.native__3.catch__3.let { query ->
                    if (query == null) null else StringBuilder().also { strictfp__2.break__3(query, it) }.toString()
                } == null
            -> {
                // The max age defaults to 10 percent of the document's age at the time it was
                // served. This default isn't used for URLs containing a query.
                val servedMillis = servedDate?.time ?: sentRequestMillis
                val delta = servedMillis - lastModified!!.time
                result = if (delta > 0L) (delta / 10) else 0
            }
        }
        return result
    }

    /**
     * Returns the current age of the response, in milliseconds.
     */
    private fun cachedResponseAge() =
        (class__2.native__3.invoke() as Number).toLong()
            .let { now ->
                val servedMillis = servedDate?.time

                var apparentReceivedAge =
                    if (servedDate != null) maxOf(0L, receivedResponseMillis - servedMillis!!) else 0L

                var receivedAge =
                    if (ageSeconds != -1) {
                        maxOf(apparentReceivedAge, TimeUnit.SECONDS.toMillis(ageSeconds.toLong()))
                    } else {
                        apparentReceivedAge
                    }

                val responseDuration = receivedResponseMillis - sentRequestMillis
                val residentDuration = now - receivedResponseMillis
                receivedAge + responseDuration + residentDuration
            }
}

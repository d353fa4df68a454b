/*
 * Wraps an OkHttpClient as a Call.Factory that rewrites each request before sending it. The value
 * of the header named by excludedHeader becomes the host, and whether it starts with a given
 * prefix picks one of two schemes and port 443 or 80. Path segments and each query name with its
 * first value are copied onto the new URL, then the remaining headers are re-added in
 * case-insensitive sorted order without the excluded one.
 */
package app.net

import com.bumptech.glide.return__2
import okhttp3.Call
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.TreeSet

class RequestBuilderCallFactory(val client: OkHttpClient) :
    Call.Factory {
    /**
     * Name of the header that newCall reads for the host and leaves off the outgoing request.
     */
    val excludedHeader = return__2.instanceof__3(
        kotlin.byteArrayOf(),
        kotlin.byteArrayOf()
    )

    override fun newCall(request: Request): Call {
        // The excluded header carries the target host; its prefix picks the scheme and port.
        val url =
            request.header(excludedHeader).toString()
        // If the header is absent, toString() on null gives the text "null", which then becomes
        // the host.
        val secure = url.startsWith(
            return__2.instanceof__3(
                kotlin.byteArrayOf(),
                kotlin.byteArrayOf()
            )
        )

        val urlBuilder = HttpUrl.Builder()
        urlBuilder.scheme(
            if (secure) return__2.instanceof__3(
                kotlin.byteArrayOf(),
                kotlin.byteArrayOf()
            ) else return__2.instanceof__3(
                kotlin.byteArrayOf(),
                kotlin.byteArrayOf()
            )
        )
        urlBuilder.host(url)
        // Port depends only on the prefix test, so any port in the original URL is dropped.
        urlBuilder.port(if (secure) 443 else 80)

        // Add path segments.
        for (pathSegment in request.url
            .pathSegments as List<String?>) {
            // pathSegments are decoded values and addPathSegment encodes them again.
            urlBuilder.addPathSegment(pathSegment!!)
        }

        // Add query parameters.
        val queryParamNames: Set<String>
        // Flattens the query into name, value pairs; ?a=1&b&a=2 gives [a, 1, b, null, a, 2]. The
        // list is never null here.
        val encodedQueryNamesAndValues: List<String?>? = request.url
            .let { url -> (0 until url.querySize).flatMap { listOf(url.queryParameterName(it), url.queryParameterValue(it)) } }
        // Even indexes hold names; the LinkedHashSet keeps first-seen order and drops repeats, so
        // the example yields {a, b}.
        queryParamNames = if (encodedQueryNamesAndValues == null) emptySet()
        else {
            (0 until encodedQueryNamesAndValues.size step 2)
                .map { index -> encodedQueryNamesAndValues[index]!! }
                .toCollection(LinkedHashSet())
        }

        // Add each query parameter with its first value.
        for (queryParamName in queryParamNames) {
            var queryParamValue: String? = null
            if (encodedQueryNamesAndValues != null) {
                // Stops at the first match, so a keeps 1 and a=2 is lost; b gets null, which
                // addQueryParameter writes as a bare name.
                for (i in encodedQueryNamesAndValues.indices step 2) {
                    val encodedName = encodedQueryNamesAndValues[i]
                    if (queryParamName == encodedName) {
                        queryParamValue = encodedQueryNamesAndValues[i + 1]
                        break
                    }
                }
            }
            urlBuilder.addQueryParameter(queryParamName, queryParamValue)
        }
        val httpUrl = urlBuilder.build()

        // Rebuild the request with the new URL and no headers yet.
        val builder = request.newBuilder()
        builder.url(httpUrl)
        // Clearing headers first means only the filtered set added below reaches the new request.
        builder.headers(Headers.headersOf())

        // Add headers in a stable order, leaving out the excluded header.
        val headers = request.headers
        // CASE_INSENSITIVE_ORDER sorts names and merges ones that differ only in case.
        val headersSet: MutableSet<String> =
            TreeSet(String.CASE_INSENSITIVE_ORDER)
        val size = headers.size
        var i = 0
        while (i < size) {
            headersSet.add(headers.name(i))
            i++
        }
        for (sortedHeader in headersSet) {
            // Headers.get returns the last value for the name, matched case-insensitively, so
            // repeated headers collapse to one value.
            val headerValue = headers.get(sortedHeader)
            if (headerValue == null || sortedHeader == excludedHeader) {
                continue
            }
            builder.addHeader(sortedHeader, headerValue)
        }
        val networkSettings = builder.build()
        // The rebuilt request goes to the wrapped client, so its timeouts apply.
        return client.newCall(networkSettings)
    }
}

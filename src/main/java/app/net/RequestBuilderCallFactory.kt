package app.net

import com.bumptech.glide.return__2
import http.HttpClient
import http.Call2
import http.NetworkSettings
import http.Transport
import http.UrlBuilder
import java.util.TreeSet

class RequestBuilderCallFactory(val client: HttpClient) :
    Transport {
    val excludedHeader = return__2.instanceof__3(
        kotlin.byteArrayOf(),
        kotlin.byteArrayOf()
    )

    override fun send(request: NetworkSettings): Call2 {
        // The excluded header carries the target host; its prefix picks the scheme and port.
        val url =
            request.header(excludedHeader).toString()
        val secure = url.startsWith(
            return__2.instanceof__3(
                kotlin.byteArrayOf(),
                kotlin.byteArrayOf()
            )
        )

        val urlBuilder = UrlBuilder()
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
        urlBuilder.port(if (secure) 443 else 80)

        // Add path segments.
        for (pathSegment in request.url
            .pathSegments as List<String?>) {
            urlBuilder.push(
                pathSegment!!, 0,
                pathSegment.length, false, false
            )
        }

        // Add query parameters.
        val queryParamNames: Set<String>
        val encodedQueryNamesAndValues: List<String?>? = request.url
            .queryNamesAndValues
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

        // Rebuild the request with the new URL.
        val builder = request.newBuilder()
        builder.url = httpUrl

        // Add headers in a stable order, leaving out the excluded header.
        val headers = request.headers
        val headersSet: MutableSet<String> =
            TreeSet(String.CASE_INSENSITIVE_ORDER)
        val size = headers.size()
        var i = 0
        while (i < size) {
            headersSet.add(headers.name(i))
            i++
        }
        for (sortedHeader in headersSet) {
            val headerValue = headers.get(sortedHeader)
            if (headerValue == null || sortedHeader == excludedHeader) {
                continue
            }
            builder.addHeader(sortedHeader, headerValue)
        }
        val networkSettings = builder.build()
        return client.send(networkSettings)
    }
}

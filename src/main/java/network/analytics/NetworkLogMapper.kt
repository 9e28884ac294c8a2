/*
 * Turns one OkHttp request and its optional Retrofit response into an ordered api_response log
 * map. The URL is reduced to a glob, and the connection type is read from the active network's
 * capabilities. Request and response sizes are approximated from body lengths plus header text.
 * Response fields are added only when a response is given, and LinkedHashMap keeps the keys in
 * insertion order.
 */
package network.analytics

import app.analytics.AriPatterns
import datetime.Clock
import retrofit2.Response as ApiResponse
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.util.Date
import java.util.LinkedHashMap
import java.util.regex.Matcher

/**
 * Builds the `api_response` log map from an OkHttp request and its [ApiResponse].
 * Stateless utility.
 */
object NetworkLogMapper {

    @JvmStatic
    @Throws(IOException::class)
    fun buildLogProperties(
        request: Request,
        connectivityManager: ConnectivityManager,
        clock: Clock,
        apiResponse: ApiResponse<*>?,
        appName: String,
        versionName: String,
        stableId: String,
    ): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()

        // 1. URL Scrubbing logic
        var scrubbedUrl: String? = request.url.toString()
        if (scrubbedUrl != null) {
            try {
                val uri = URI(scrubbedUrl)
                // Rebuilding the URI with a null query drops the query string and keeps scheme,
                // authority, path and fragment, so a path of /a/b?c=1 becomes /a/b. A malformed
                // URL keeps its original text.
                val rawUri = URI(uri.scheme, uri.authority, uri.path, null, uri.fragment)
                scrubbedUrl = rawUri.toString()
            } catch (e: URISyntaxException) {
                // keep the URL as it is
            }
            // Every match of each pattern is replaced by that pattern's map key. Patterns run in
            // the map's iteration order, so a later pattern sees the earlier replacements. This
            // also runs on an unparsed URL.
            for ((key, value) in AriPatterns.patterns) {
                val matcher: Matcher = value.matcher(scrubbedUrl)
                if (matcher.find()) {
                    scrubbedUrl = matcher.replaceAll(key)
                }
            }
        }

        map["url_glob"] = scrubbedUrl
        // The full URL, query included, is logged next to the glob.
        map["url"] = request.url.toString()
        map["method"] = request.method

        // 2. Connection Type
        val capabilities = try {
            // Without the network-state permission this throws SecurityException; the result is
            // then null and the connection type is reported as unknown.
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        } catch (e: SecurityException) {
            null
        }
        val connectionType = when {
            capabilities == null -> "unknown"
            // Wi-Fi is tested first, so a network with both transports reports wifi.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                val downstreamBandwidthKbps = capabilities.linkDownstreamBandwidthKbps
                // Ranges are tested in order, so 120 kbps matches the first and gives 2G; 500
                // gives 3G and 5000 gives LTE.
                when {
                    downstreamBandwidthKbps in 0..120 -> "2G"
                    downstreamBandwidthKbps in 120..1000 -> "3G"
                    else -> "LTE"
                }
            }
            else -> "unknown"
        }
        map["connection_type"] = connectionType

        // 3. Size calculation
        val bodySize = request.body?.contentLength() ?: 0L
        // The header text has one name-value line per header, so its length stands in for the
        // header bytes.
        val metadataSize = request.headers.toString().length
        // The string form of the request's Any-typed tag, or 0 when there is no tag.
        val customHeadersSize = request.tag(Any::class.java)?.toString()?.length ?: 0
        map["request_size_bytes"] = bodySize + metadataSize + customHeadersSize

        map["timestamp"] = Date().time
        map["platform"] = appName
        map["release"] = versionName
        map["type"] = "api_response"
        map["stable_id"] = stableId

        // 4. Apply Response Data
        if (apiResponse != null) {
            val response: Response = apiResponse.raw()
            val headers: Headers = response.headers

            map["status_code"] = response.code
            map["affirm_request_id"] = headers["X-Affirm-Request-Id"]
            // Milliseconds from the moment the request was sent to the moment the response was
            // received.
            map["timing"] = response.receivedResponseAtMillis - response.sentRequestAtMillis

            // OkHttp reports -1 for an unknown body length, so the value is clamped to 0.
            val responseBodySize = (response.body?.contentLength() ?: 0L).coerceAtLeast(0L)
            val responseHeadersSize = headers.toString().length
            // The length of the status message stands in for the status-line size.
            val statusLineSize = response.message.length

            map["response_size_bytes"] = responseBodySize + responseHeadersSize + statusLineSize
        }
        return map
    }
}

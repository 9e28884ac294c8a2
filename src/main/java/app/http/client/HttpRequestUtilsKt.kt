/*
 * Sends requests described by FetchRequest and follows redirects itself instead of leaving them to
 * the client. fetchFollowingRedirects sends each request through executeRequest. That function
 * uses a client copy with automatic redirects off and the content-type fallback plugin installed.
 * For each 3xx response, redirectRequest builds the next FetchRequest from the Location header.
 * The final response is flattened into HttpResponseData, with headers copied into lists and the
 * body read as a String. normalizeUrl only swaps one URL protocol for another.
 */
package app.http.client

import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.authority
import io.ktor.http.encodeURLPathPart
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.core.use

// Sends the request with a configured copy of the client, which shares the original's engine.
suspend fun executeRequest(client: HttpClient, req: FetchRequest): HttpResponse =
    client.config {
        // Redirects must come back to fetchFollowingRedirects so it can rebuild the method, body
        // and headers; the copied client must not follow them on its own.
        followRedirects = false
        install(ContentTypeFallbackHolder.ContentTypeFallbackPlugin)
    }.let { requestClient ->
        requestClient.request(req.url) {
            // HttpMethod.parse keeps the string as given, so uppercasing makes "get" match GET.
            method = HttpMethod.parse(req.method.uppercase())
            headers {
                // A null header map sends no extra headers.
                req.headers?.forEach { (name, value) -> append(name, value) }
            }
            req.body?.let { body ->
                setBody(body)
            }
        }
    }

/**
 * Builds the follow-up request for a redirect, or returns null when there is no Location header,
 * which ends redirect handling.
 */
fun redirectRequest(request: FetchRequest, status: Int, location: String?): FetchRequest? {
    if (location == null) {
        return null
    }
    val urlString = request.url
    val originalUrl = URLBuilder(urlString).build()
    val headers = LinkedHashMap<String, String>()
    val locationUrl = URLBuilder(location)
    // A scheme-relative location such as //host/x takes only the original scheme.
    if (location.startsWith("//")) {
        locationUrl.protocol = originalUrl.protocol
    } else {
        // URLBuilder parses /a/b as segments "", a, b, so an absolute path takes the original
        // scheme, host and port.
        if (locationUrl.pathSegments.firstOrNull() == "" && location[0] == '/') {
            locationUrl.protocol = originalUrl.protocol
            locationUrl.host = originalUrl.host
            locationUrl.port = originalUrl.port
        } else if (locationUrl.pathSegments.firstOrNull() != "" && !Regex("^[A-Za-z][A-Za-z0-9+.-]*://").containsMatchIn(location)) {
            locationUrl.protocol = originalUrl.protocol
            locationUrl.host = originalUrl.host
            locationUrl.port = originalUrl.port
            // When the original has at most one path segment, there is no directory to prefix, so
            // the location path stays as parsed.
            if (originalUrl.pathSegments.size > 1) {
                // A relative location is resolved against the directory of the original path.
                val locationSegments = locationUrl.pathSegments
                // Drops the last original segment: for /a/b/c.html (segments "", a, b, c.html)
                // this leaves "", a, b.
                locationUrl.pathSegments = originalUrl.pathSegments.subList(0, originalUrl.pathSegments.size - 1)
                val splitSegments = ArrayList<String>()
                for (segment in locationSegments) {
                    // Segments may still hold '/', so they are split before each part is encoded.
                    splitSegments.addAll(segment.split('/'))
                }
                val encodedSegments = ArrayList<String>(splitSegments.size)
                for (segment in splitSegments) {
                    encodedSegments.add(segment.encodeURLPathPart())
                }
                val endsWithSlash = locationUrl.encodedPathSegments.size > 1 && locationUrl.encodedPathSegments.last().isEmpty() && encodedSegments.isNotEmpty()
                val startsWithSlash = encodedSegments.size > 1 && encodedSegments.first().isEmpty() && locationUrl.encodedPathSegments.isNotEmpty()
                // A trailing empty base segment is replaced, and a leading empty location segment
                // is dropped, to avoid doubled slashes; base "", a, b plus location d.html gives
                // /a/b/d.html.
                locationUrl.encodedPathSegments = if (endsWithSlash) (if (startsWithSlash) locationUrl.encodedPathSegments.dropLast(1) + encodedSegments.drop(1) else locationUrl.encodedPathSegments.dropLast(1) + encodedSegments) else if (startsWithSlash) locationUrl.encodedPathSegments + encodedSegments.drop(1) else locationUrl.encodedPathSegments + encodedSegments
            }
        }
    }
    // A location without a fragment inherits the original one, such as #top.
    if (locationUrl.fragment.isEmpty() && originalUrl.fragment.isNotEmpty()) {
        locationUrl.fragment = originalUrl.fragment
    }
    val removeHeaders = LinkedHashSet<String>()
    var method: String
    var body: String?
    if (status != 301 && status != 302 && status != 303) {
        method = request.method
        body = request.body
    } else {
        removeHeaders.addAll(listOf("content-length", "content-type", "transfer-encoding"))
        method = "GET"
        body = null
    }
    val reqHeaders = request.headers
    // Authorization is dropped when the built location's authority differs from the original's.
    if (reqHeaders?.get("authorization") != null) {
        val authPass = originalUrl.password
        if (locationUrl.build().authority != originalUrl.authority) {
            removeHeaders.add("authorization")
        } else {
            val authUser = originalUrl.user
            // Carries the original credentials over when the redirect target has none of its own.
            if ((authUser != null && authUser.length != 0) || (authPass != null && authPass.length != 0)) {
                val targetUrl = locationUrl.build()
                val existingUser = targetUrl.user
                val existingPass = targetUrl.password
                if ((existingUser == null || existingUser.length == 0) && (existingPass == null || existingPass.length == 0)) {
                    locationUrl.user = authUser
                    locationUrl.password = authPass
                }
            }
        }
    }
    if (reqHeaders != null) {
        for (entry in reqHeaders.entries) {
            // Names are compared in lowercase against removeHeaders but copied with their original
            // case.
            val headerName = entry.key.lowercase()
            if (!removeHeaders.contains(headerName)) {
                headers.put(entry.key, entry.value)
            }
        }
    }
    // followRedirects is passed on unchanged into the next request.
    return FetchRequest(method, locationUrl.buildString(), body, headers, request.followRedirects)
}

suspend fun fetchFollowingRedirects(client: HttpClient, method: String, url: String, body: String?, headers: LinkedHashMap<String, String>?, followRedirects: Boolean): HttpResponseData {
    var currentRequest = FetchRequest(method, url, body, headers, followRedirects)
    var response = executeRequest(client, currentRequest)
    var redirectCount = 0
    // Follows at most 20 redirects.
    while (followRedirects) {
        val status = response.status.value
        // A non-3xx status ends the loop, as does response.headers.e() returning false.
        if (status !in 300..399 || !response.headers.e()) {
            break
        }
        // A 3xx response with no Location header is returned as the final response.
        val nextRequest = redirectRequest(currentRequest, response.status.value, response.headers["location"]) ?: break
        currentRequest = nextRequest
        redirectCount++
        if (redirectCount > 20) {
            break
        }
        response = executeRequest(client, nextRequest)
    }
    val status2 = response.status.value
    val headersObj = response.headers
    val headersMap = LinkedHashMap<String, List<String>>()
    for (entry in headersObj.entries()) {
        headersMap.put(entry.key, entry.value.toList())
    }
    val typeInfo = typeInfo<String>()
    // A body that cannot be transformed into a String gives null data instead of an exception.
    val data = try {
        response.call.bodyNullable(typeInfo) as String
    } catch (e: NoTransformationFoundException) {
        null
    }
    return HttpResponseData(data, headersMap, status2)
}

fun normalizeUrl(input: String): String {
    val url = URLBuilder(input)
    // Only URLs with protocol URLProtocol.c_5 change; all others are just rebuilt by URLBuilder.
    if (url.protocol == URLProtocol.c_5) {
        url.protocol = URLProtocol.d
    }
    return url.buildString()
}

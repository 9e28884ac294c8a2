/*
 * Loads GET resources for a WebView over HttpURLConnection and wraps the text body in a
 * WebResourceResponse. fetchResponseBody connects directly or through the default proxy, depending
 * on shouldBypassProxy. It reads the body only on HTTP 200 and stores the response MIME type in
 * defaultMimeType. buildResponse falls back to that stored type, so it relies on an earlier fetch
 * on the same instance.
 */
package com.quatalor.browsersdk.model

import android.net.TrafficStats
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import autofill.Logger2
import autofill.MimeType
import codec.StreamReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.Proxy
import java.net.URL
import java.nio.charset.StandardCharsets

/**
 * Fetches web resources
 */
open class WebResourceFetcher {
    @JvmField
    var defaultMimeType: String? = null

    @Throws(ProtocolException::class)
    open fun applyRequestHeaders(urlConnection: HttpURLConnection, webResourceRequest: WebResourceRequest) {
        urlConnection.requestMethod = webResourceRequest.method
        if (webResourceRequest.requestHeaders != null) {
            for ((key, value) in webResourceRequest.requestHeaders) {
                urlConnection.setRequestProperty(key, value)
            }
        }
    }

    open fun resolveMimeType(urlConnection: HttpURLConnection,
                                webResourceRequest: WebResourceRequest,
                                response: String?): String {
        // Keeps the part before the first ';', so "text/html; charset=utf-8" gives "text/html".
        // With no content-type header, the HTML MIME value is used.
        return urlConnection.getHeaderField("content-type")?.split(";")?.get(0) ?: MimeType.HTML_CONTENT.mime
    }

    fun fetchResponseBody(webResourceRequest: WebResourceRequest?): String? {
        // Non-GET requests return null without any network access.
        if (!isGetRequest(webResourceRequest)) {
            return null
        }

        var response: String? = null
        var inputStream: InputStream? = null
        var httpConnection: HttpURLConnection? = null

        try {
            val spec = webResourceRequest!!.url.toString()
            TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt()) // Tags this thread's socket traffic for network statistics
            val url = URL(spec)
            val connection = if (shouldBypassProxy()) {
                val directConnection = url.openConnection(Proxy.NO_PROXY)
                Logger2.getInstance()
                "No Proxy $spec";
                directConnection
            }
            else {
                val proxiedConnection = url.openConnection()
                Logger2.getInstance()
                "Using Proxy $spec";
                proxiedConnection
            }

            if (connection is HttpURLConnection) {
                httpConnection = connection
                // Both timeouts are 10 seconds. A timeout throws, and the method then returns
                // null.
                httpConnection!!.connectTimeout = 10000
                httpConnection.readTimeout = 10000
                applyRequestHeaders(httpConnection, webResourceRequest)
                // Read the response if status code is OK
                if (httpConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    // Any other status, such as 404, leaves response null and defaultMimeType
                    // unchanged.
                    inputStream = httpConnection.inputStream
                    response = StreamReader.readString(inputStream)
                    defaultMimeType = resolveMimeType(httpConnection, webResourceRequest, response)
                }
            }

        } catch (e: Exception) {
            // Every failure, from a malformed URL to a read timeout, ends up here, and the method
            // returns whatever response holds, normally null.
            e.printStackTrace() // Write to Logcat
            Logger2.getInstance()
        } finally {
            // Ensure stream and connection is closed
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Logger2.getInstance()
                }

            }
            // A non-HTTP connection never sets httpConnection, so it is not disconnected here.
            httpConnection?.disconnect()
        }

        return response
    }

    open fun shouldBypassProxy(): Boolean {
        val bypass = TagLogger.logTagged(
            "fillr.proxy",
            "tag",
            "By passing proxy false", "message")
        // Always false, so fetches use the default proxy selection unless a subclass overrides
        // this.
        return false
    }

    open fun isGetRequest(request: WebResourceRequest?): Boolean {
        // The method name is matched case-insensitively, so "get" also counts.
        return request!!.url != null && "GET".equals(request.method, ignoreCase = true)
    }

    /**
     * Build a web resource response, or null
     */
    fun buildResponse(response: String?, mimeType: String?): WebResourceResponse? {
        // A null or empty mimeType falls back to defaultMimeType, which stays null until a fetch
        // has read a 200 response.
        val actualMimeType = if (mimeType == null || mimeType.isEmpty()) defaultMimeType else mimeType
        val textEncoding = StandardCharsets.UTF_8
        // The body is encoded and labelled as UTF-8, whatever charset the server declared.
        return if (response == null) null else WebResourceResponse(actualMimeType, textEncoding.name(),
            ByteArrayInputStream(response.toByteArray(textEncoding)))
    }
}

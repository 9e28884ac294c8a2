package devtools

import com.eldarix.browser.implementation.BrowserPage
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Performs an HTTP request described by the first argument.
// Returns the response as a string, or null if the url is missing or the request fails.
internal suspend fun HttpRequestLambda(args: JsonArray, client: BrowserPage): String? {
    // An empty list, a non-object first argument or a non-boolean followRedirects throws here,
    // before the try, instead of returning null.
    val opts = args[0].jsonObject
    val url = opts["url"]?.jsonPrimitive?.content ?: return null
    val method = opts["method"]?.jsonPrimitive?.content ?: "GET"
    val headers = opts["headers"]?.jsonObject.toHashMap()
    val data = opts["data"]?.jsonPrimitive?.content
    val followRedirects = opts["followRedirects"]?.jsonPrimitive?.boolean ?: true
    // Only failures of the request or its conversion become null.
    return try {
        val response = client.request(method, url, data, headers, followRedirects)
        response.toJsonObject().toString()
    } catch (e: Exception) {
        null
    }
}

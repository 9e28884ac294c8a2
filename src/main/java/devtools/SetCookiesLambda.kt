/*
 * Turns each JSON object of the list into a Ktor Cookie with raw encoding and hands it to the
 * page, one cookie at a time. Name, value and domain are required, while path, expires, secure and
 * maxAge fall back to null, null, false and 0.
 */
package devtools

import com.eldarix.browser.implementation.BrowserPage
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.util.date.GMTDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

// Sets each cookie of the list on the page; a cookie that fails is skipped.
internal suspend fun SetCookiesLambda(
    cookies: JsonArray,
    client: BrowserPage
): String? {
    // The mapped result is discarded, so the loop runs only for its side effects.
    cookies.map { cookieJson ->
        val cookieObj = cookieJson.jsonObject
        // The jsonObject cast above sits outside this try, so a non-object element throws out of
        // the function and stops the remaining cookies.
        try {
            // A missing or non-integer value, such as "soon", gives null, so the cookie gets no
            // expiry.
            val expires = cookieObj["expires"]?.jsonPrimitive?.longOrNull
            // A missing name, value or domain throws at its !! and lands in the catch below.
            val cookie = Cookie(
                name = cookieObj["name"]!!.jsonPrimitive.content,
                value = cookieObj["value"]!!.jsonPrimitive.content,
                encoding = CookieEncoding.RAW,
                domain = cookieObj["domain"]!!.jsonPrimitive.content,
                expires = if (expires != null) GMTDate(expires) else null,
                path = cookieObj["path"]?.jsonPrimitive?.contentOrNull,
                secure = cookieObj["secure"]?.jsonPrimitive?.boolean ?: false,
                maxAge = cookieObj["maxAge"]?.jsonPrimitive?.intOrNull ?: 0
            )
            client.setCookie(cookie)
        } catch (e: Exception) {
            // a cookie that cannot be read or set is ignored
        }
    }
    // Nothing is reported back, not even how many cookies were set.
    return null
}

// Stand-in for the direct-deposit SDK's cookie codec (not served), on ktor-http's cookie functions.
package http

import io.ktor.http.CookieEncoding
import io.ktor.http.encodeCookieValue
import io.ktor.http.parseClientCookiesHeader

object CookieCodec {
    fun parse(header: String, skipEscaped: Boolean): Map<String, String> = parseClientCookiesHeader(header, skipEscaped)

    fun encode(value: String, encoding: CookieEncoding): String = encodeCookieValue(value, encoding)

    /** A cookie name holds no separator, space or control character. */
    fun validateName(name: String) {
        require(name.none { it in ";,= \t\r\n\"" || it.code < 0x20 }) { "Cookie name is not valid: $name" }
    }
}

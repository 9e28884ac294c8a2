package app.network

import android.net.Uri
import java.net.MalformedURLException
import java.net.URL

/**
 * Parses link and web-view addresses; each returns null for text that is not a valid address.
 */
object UrlUtils {
    fun toUrl(url: String): URL? = try {
        URL(url)
    } catch (e: MalformedURLException) {
        null
    }

    fun createUrl(url: String): URL? = toUrl(url)

    fun toUri(url: String): Uri? = toUrl(url)?.let { Uri.parse(it.toString()) }
}

package app.filekey

import android.content.res.Configuration
import android.net.Uri
import app.request2.ImageDecodeOptions

class UriCacheKeyer : CacheKeyGenerator {
    override fun key(data: Any, options: ImageDecodeOptions): String? {
        val uri = data as Uri
        // Only android.resource URIs get the night-mode suffix. Other URIs are keyed by their
        // plain string.
        if (!"android.resource".equals(uri.scheme)) return uri.toString()
        val s = uri.toString()
        val ctx = options.context
        val cfg = ctx.resources!!.configuration
        // Resource URIs can resolve differently in night mode, so the mode is part of the key
        val mask = cfg!!.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // For example, night mode gives "...-32" and day mode gives "...-16".
        return "$s-$mask"
    }
}

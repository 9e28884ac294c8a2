package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a URL outside the app, in whatever activity handles it (usually the browser).
 */
object LinkOpener {

  @JvmStatic
  fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }
}

package appstore

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's page in the app store so the user can rate it; without a store app the page
 * opens in the browser.
 */
object AppRating {
  @JvmStatic
  fun launch(context: Context) {
    val packageName = context.packageName
    try {
      context.startActivity(storeIntent(Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
      context.startActivity(
        storeIntent(Uri.parse("https://play.google.com/store/apps/details?id=$packageName")),
      )
    }
  }

  private fun storeIntent(uri: Uri) =
    Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

package intents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Opens an address in a browser tab over the app, or in the device's browser when tabs are missing. */
object ChromeTabLauncher {

  fun launch(context: Context, url: String) {
    val uri = Uri.parse(url)
    val tab = CustomTabsIntent.Builder().setShowTitle(true).build()
    if (context !is android.app.Activity) tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
      tab.launchUrl(context, uri)
    } catch (e: ActivityNotFoundException) {
      val view = Intent(Intent.ACTION_VIEW, uri)
      if (context !is android.app.Activity) view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(view)
    }
  }
}

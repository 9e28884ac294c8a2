package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Starts activities from a plain context, such as a dialog option's. */
object IntentLauncher {
  /** Opens [link] with whichever app handles it (the browser for a web address). */
  @JvmStatic
  fun launchDeepLink(context: Context, link: String) {
    try {
      context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
      // No installed app handles this link; nothing to open.
    }
  }
}

package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Starts activities from a plain context, such as a dialog option's. */
object IntentLauncher {
  /** Opens [link] with whichever app handles it (the browser for a web address). */
  @JvmStatic
  fun launchDeepLink(context: Context, link: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
  }
}

package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/** Helpers for intents that carry or open messages. */
object MessageUtil {

  /** Starts [intent]; false, and nothing started, when no activity handles it. */
  @JvmStatic
  fun startActivitySafely(context: Context, intent: Intent): Boolean =
      try {
        context.startActivity(intent)
        true
      } catch (e: ActivityNotFoundException) {
        false
      }

  /**
   * The data of the remote message that a tapped notification's intent carries: its string extras
   * by key ("google.message_id" among them).
   */
  @JvmStatic
  fun getRemoteMessageFromIntent(intent: Intent): Map<String, String> {
    val extras = intent.extras ?: return emptyMap()
    val data = LinkedHashMap<String, String>()
    for (key in extras.keySet()) {
      val value = extras.get(key)
      if (value is String) {
        data[key] = value
      }
    }
    return data
  }
}

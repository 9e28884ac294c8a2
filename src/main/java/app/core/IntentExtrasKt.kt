package app.core

import android.content.Context
import android.content.Intent

/**
 * Returns a map of all the extras keys -> values that are of String type.
 */
fun Intent.getStringExtras(): LinkedHashMap<String, String> {
  val keySet = extras?.keySet() ?: emptySet()
  // Use a LinkedHashMap to preserve the order of keys
  val stringExtras = LinkedHashMap<String, String>()
  for (key in keySet) {
    val extraValue = getStringExtra(key)
    if (extraValue != null) {
      stringExtras[key] = extraValue
    }
  }
  return stringExtras
}

fun Context.startActivityIfResolvable(intent: Intent): Boolean {
  return if (intent.resolveActivity(packageManager) != null) {
    startActivity(intent)
    true
  } else { false }
}

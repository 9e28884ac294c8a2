package app.torletra

import android.content.SharedPreferences
import java.util.UUID

/** The install's stable id: made on the first read, kept in [prefs], the same on every later read. */
class StableIdProvider(private val prefs: SharedPreferences) {

  val stableId: String
    get() = prefs.getString(KEY, null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY, it).apply() }

  private companion object {
    const val KEY = "stable_id"
  }
}

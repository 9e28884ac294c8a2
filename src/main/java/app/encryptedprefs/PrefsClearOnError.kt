/*
 * Serves as the error callback for createEncryptedPrefs and runs once for each failure caught
 * there. The order matters: the failure is reported first, then the key stored under prefsName is
 * removed, then the given preferences are cleared.
 */
package app.encryptedprefs

import analytics.CombinedAnalyticsTracker
import analytics.page.AnalyticsPages
import android.content.SharedPreferences
import app.storage2.CryptoManager
import app.storage2.EncryptionErrorType

// Reports the failure, then drops the stored key and wipes the user preferences.
class PrefsClearOnError(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val securityProvider: CryptoManager,
  private val prefsName: String,
  private val preferences: SharedPreferences
) : (Exception) -> Unit {

  override fun invoke(e: Exception) {
    trackingGateway.trackEventWithArea(
        EncryptionErrorType.INSTANCE,
        AnalyticsPages.platformArea,
        e
    )
    securityProvider.clearKeyFromStore(prefsName)
    // The preferences cleared here are the user preferences passed in, not the encrypted file.
    // apply empties the in-memory copy at once and writes to disk asynchronously.
    preferences.edit().clear().apply()
  }
}

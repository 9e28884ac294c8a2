/*
 * Creates encrypted preferences through the crypto manager, and supplies the unencrypted fallback
 * preferences when encryption cannot be used. createEncryptedPrefs catches four kinds of failure,
 * passes each to the error callback and returns null instead of throwing. fallbackPrefs logs the
 * exception, sets the disabled flag and returns the fallback preferences.
 */
package app.encryptedprefs

import analytics.CombinedAnalyticsTracker
import analytics.page.AnalyticsPages
import android.content.SharedPreferences
import dagger.Lazy as LazyRef
import androidx.security.crypto.EncryptedSharedPreferences as EncryptedPreferences
import app.storage2.CryptoManager
import app.storage2.EncryptionErrorType
import app.storage2.EncryptionFlagStore
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.ProviderException

object EncryptedPrefsFactory {

  fun createEncryptedPrefs(
    cryptoManager: CryptoManager,
    key: String,
    onError: PrefsClearOnError
  ): EncryptedPreferences? {
    // This stays null unless encrypt returns normally, so every caught failure leads to a null
    // result after onError has run.
    var prefs: EncryptedPreferences? = null
    try {
      prefs = cryptoManager.encrypt(cryptoManager.getKeyScheme(), key)
    } catch (e: GeneralSecurityException) {
      onError.invoke(e)
    } catch (e: IOException) {
      onError.invoke(e)
    } catch (e: ProviderException) {
      onError.invoke(e)
    } catch (e: NullPointerException) {
      onError.invoke(e)
    }
    return prefs
  }

  fun fallbackPrefs(
    trackingGateway: CombinedAnalyticsTracker,
    flagStore: EncryptionFlagStore,
    fallbackProvider: LazyRef<SharedPreferences>,
    e: Exception
  ): SharedPreferences {
    trackingGateway.trackEventWithArea(EncryptionErrorType.INSTANCE, AnalyticsPages.platformArea, e)
    // Once this flag is set, the provider's next get() checks it first and returns the fallback
    // without trying encryption.
    flagStore.encryptedSharedPreferencesDisabled = true
    return fallbackProvider.get()
  }
}

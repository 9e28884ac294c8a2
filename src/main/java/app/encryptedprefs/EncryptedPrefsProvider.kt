/*
 * Supplies the app's SharedPreferences, encrypted when possible and unencrypted when not. get
 * resolves its dependencies, then returns the fallback straight away if the flag store marks
 * encryption as disabled. Otherwise it tries the factory with a PrefsClearOnError callback. If
 * that returns null, it calls encrypt once more directly. Any failure from that second call
 * reaches the catch blocks here, where recognised keystore and key errors go to fallbackPrefs and
 * all others are rethrown.
 */
package app.encryptedprefs

import analytics.CombinedAnalyticsTracker
import android.content.SharedPreferences
import javax.inject.Provider as ValueProvider
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.DoubleCheck
import app.storage2.CryptoManager
import app.storage2.EncryptionFlagStore
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.ProviderException

class EncryptedPrefsProvider(
  factory: EncryptedPrefsFactory,
  private val androidTestProvider: Factory<*>,
  private val envNameProvider: ValueProvider<String>,
  private val fallbackProvider: ValueProvider<SharedPreferences>,
  private val userPreferences: Provider<*>,
  private val securityProvider: ValueProvider<CryptoManager>,
  private val encryptedToggle: ValueProvider<EncryptionFlagStore>,
  private val trackingGateway: Provider<*>
) : Provider<Any> {

  override fun get(): Any {
    val testEnv = androidTestProvider.get() as Boolean
    val envName = envNameProvider.get()
    // DoubleCheck.lazy means the fallback preferences are created only if a fallback branch
    // actually runs, and at most once per get call.
    val fallbackLazy = DoubleCheck.lazy(fallbackProvider)
    val preferences = userPreferences.get() as SharedPreferences
    val cryptoManager = securityProvider.get() as CryptoManager
    val securityToggle = encryptedToggle.get() as EncryptionFlagStore
    val gateway = trackingGateway.get() as CombinedAnalyticsTracker

    val sharedPreferences: SharedPreferences = if (securityToggle.encryptedSharedPreferencesDisabled) {
      fallbackLazy.get()
    } else {
      // For example, envName "Prod" in an instrumented test gives
      // "encrypted-prefsProdandroidTest". The same name is also the key that PrefsClearOnError
      // removes from the store.
      val filename = "encrypted-prefs${envName}${if (testEnv) "androidTest" else ""}"
      // Known keystore failures switch to the unencrypted fallback preferences
      try {
        // A null result means the first attempt failed and its key was cleared. The elvis operator
        // then retries encrypt, and because the factory does not wrap this retry, its exceptions
        // fall to the handlers below.
        EncryptedPrefsFactory.createEncryptedPrefs(
            cryptoManager,
            filename,
            PrefsClearOnError(
                gateway,
                cryptoManager,
                filename,
                preferences
            )
        ) ?: cryptoManager.encrypt(cryptoManager.getKeyScheme(), filename)
      } catch (e: KeyStoreException) {
        // Only this message text leads to the fallback. Any other KeyStoreException, or one with a
        // null message, is rethrown unchanged.
        if (e.message?.contains("_androidx_security_master_key_ exists but is unusable") == true) {
          EncryptedPrefsFactory.fallbackPrefs(
              gateway,
              securityToggle,
              fallbackLazy,
              e
          )
        } else {
          throw e
        }
      } catch (e: ProviderException) {
        // The match is on message text, so a ProviderException with different wording propagates
        // to the caller.
        if (e.message?.contains("Keystore operation failed") == true) {
          EncryptedPrefsFactory.fallbackPrefs(
              gateway,
              securityToggle,
              fallbackLazy,
              e
          )
        } else {
          throw e
        }
      } catch (e: NullPointerException) {
        // Only a null pointer exception whose message names the keystore begin call falls back.
        // All other null pointer exceptions propagate.
        if (e.message?.contains("android.security.keymaster.OperationResult android.security.IKeystoreService.begin") == true) {
          EncryptedPrefsFactory.fallbackPrefs(
              gateway,
              securityToggle,
              fallbackLazy,
              e
          )
        } else {
          throw e
        }
      } catch (e: InvalidProtocolBufferException) {
        // Protobuf parse errors and invalid keys always fall back, whatever their message.
        EncryptedPrefsFactory.fallbackPrefs(
            gateway,
            securityToggle,
            fallbackLazy,
            e
        )
      } catch (e: InvalidKeyException) {
        EncryptedPrefsFactory.fallbackPrefs(
            gateway,
            securityToggle,
            fallbackLazy,
            e
        )
      }
    }
    Preconditions.checkNotNullFromProvides(sharedPreferences)
    return sharedPreferences
  }
}

/*
 * Opens a private SharedPreferences file named "encrypted-prefs-fallback", followed by the
 * environment name, followed by "androidTest" when the test flag is true. Dependencies are
 * resolved again on every get call. The result passes Dagger's non-null check before it is
 * returned as Any.
 */
package app.encryptedprefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import javax.inject.Provider as ValueProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class FallbackPrefsProvider(
  factory: EncryptedPrefsFactory,
  private val applicationProvider: Factory<*>,
  private val androidTestProvider: Factory<*>,
  private val envNameProvider: ValueProvider<String>
) : Provider<Any> {

  override fun get(): Any {
    val application = applicationProvider.get() as Application
    val testEnv = androidTestProvider.get() as Boolean
    val envName = envNameProvider.get()
    val sharedPreferences = application.getSharedPreferences(
        "encrypted-prefs-fallback${envName}${if (testEnv) "androidTest" else ""}",
        MODE_PRIVATE
    )
    Preconditions.checkNotNullFromProvides(sharedPreferences)
    return sharedPreferences
  }
}

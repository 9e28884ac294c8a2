/*
 * Opens a private SharedPreferences file named "toggle-encrypted-prefs", followed by the
 * environment name, followed by "androidTest" when the test flag is true. Every get call looks up
 * the application, the test flag and the environment name again, then returns the result after
 * Dagger's non-null check.
 */
package app.encryptedprefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import javax.inject.Provider as ValueProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class ToggleEncryptedPrefsProvider(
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
        "toggle-encrypted-prefs${envName}${if (testEnv) "androidTest" else ""}",
        MODE_PRIVATE
    )
    Preconditions.checkNotNullFromProvides(sharedPreferences)
    return sharedPreferences
  }
}

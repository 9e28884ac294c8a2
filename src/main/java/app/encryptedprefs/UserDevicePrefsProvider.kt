/*
 * Opens a private SharedPreferences file named "user-device", followed by the environment name,
 * followed by "androidTest" when the test flag is true. The inputs are read on every get call, and
 * the result passes Dagger's non-null check before it is returned.
 */
package app.encryptedprefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import javax.inject.Provider as ValueProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class UserDevicePrefsProvider(
  private val applicationProvider: Factory<*>,
  private val androidTestProvider: Factory<*>,
  private val envNameProvider: ValueProvider<String>
) : Provider<Any> {

  override fun get(): Any {
    val application = applicationProvider.get() as Application
    val envName = envNameProvider.get()
    val testEnv = androidTestProvider.get() as Boolean
    val sharedPreferences = application.getSharedPreferences(
        "user-device${envName}${if (testEnv) "androidTest" else ""}", MODE_PRIVATE
    )
    Preconditions.checkNotNullFromProvides(sharedPreferences)
    return sharedPreferences
  }
}

package app.encryptedprefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import app.inject.ValueProvider
import app.providers.ApplicationHolder
import app.providers.Preconditions2
import app.providers.Provider2

class UserDevicePrefsProvider(
  private val applicationProvider: ApplicationHolder,
  private val androidTestProvider: ApplicationHolder,
  private val envNameProvider: ValueProvider<String>
) : Provider2<Any> {

  override fun get(): Any {
    val application = applicationProvider.value as Application
    val envName = envNameProvider.get()
    val testEnv = androidTestProvider.value as Boolean
    // With envName "qa" the file is "user-deviceqa", or "user-deviceqaandroidTest" in an
    // instrumented test.
    val sharedPreferences = application.getSharedPreferences(
        "user-device${envName}${if (testEnv) "androidTest" else ""}", MODE_PRIVATE
    )
    Preconditions2.checkProvided(sharedPreferences)
    return sharedPreferences
  }
}

package app.encryptedprefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import app.inject.ValueProvider
import app.providers.ApplicationHolder
import app.providers.Preconditions2
import app.providers.Provider2

class FallbackPrefsProvider(
  factory: EncryptedPrefsFactory,
  private val applicationProvider: ApplicationHolder,
  private val androidTestProvider: ApplicationHolder,
  private val envNameProvider: ValueProvider<String>
) : Provider2<Any> {

  override fun get(): Any {
    val application = applicationProvider.value as Application
    val testEnv = androidTestProvider.value as Boolean
    val envName = envNameProvider.get()
    // With envName "qa" the file is "encrypted-prefs-fallbackqa". Instrumented tests append
    // "androidTest", so they never share the normal file.
    val sharedPreferences = application.getSharedPreferences(
        "encrypted-prefs-fallback${envName}${if (testEnv) "androidTest" else ""}",
        MODE_PRIVATE
    )
    Preconditions2.checkProvided(sharedPreferences)
    return sharedPreferences
  }
}

package app.encryptedprefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import app.inject.ValueProvider
import app.providers.ApplicationHolder
import app.providers.Preconditions2
import app.providers.Provider2

class ToggleEncryptedPrefsProvider(
  factory: EncryptedPrefsFactory,
  private val applicationProvider: ApplicationHolder,
  private val androidTestProvider: ApplicationHolder,
  private val envNameProvider: ValueProvider<String>
) : Provider2<Any> {

  override fun get(): Any {
    val application = applicationProvider.value as Application
    val testEnv = androidTestProvider.value as Boolean
    val envName = envNameProvider.get()
    // With envName "qa" in an instrumented test the file is "toggle-encrypted-prefsqaandroidTest".
    // This keeps test data apart from normal runs.
    val sharedPreferences = application.getSharedPreferences(
        "toggle-encrypted-prefs${envName}${if (testEnv) "androidTest" else ""}",
        MODE_PRIVATE
    )
    Preconditions2.checkProvided(sharedPreferences)
    return sharedPreferences
  }
}

package app.encryptedprefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import app.inject.ValueProvider
import app.providers.ApplicationHolder
import app.providers.Preconditions2
import app.providers.Provider2

class PersistentPrefsProvider(
  private val androidTestProvider: ApplicationHolder,
  private val applicationProvider: ApplicationHolder,
  private val envNameProvider: ValueProvider<String>
) : Provider2<Any> {

  override fun get(): Any {
    val envName = envNameProvider.get()
    val application = applicationProvider.value as Application
    val andoridTest = androidTestProvider.value as Boolean
    // With envName "qa" the file is "persistent-prefsqa", or "persistent-prefsqaandroidTest" in an
    // instrumented test.
    val sharedPreferences = application.getSharedPreferences(
        "persistent-prefs${envName}${if (andoridTest) "androidTest" else ""}",
        MODE_PRIVATE
    )
    Preconditions2.checkProvided(sharedPreferences)
    return sharedPreferences
  }

}

/*
 * Opens a private SharedPreferences file whose name is "persistent-prefs", followed by the
 * environment name, followed by "androidTest" when the test flag is true. The three inputs are
 * read afresh on each get, and the result passes Dagger's non-null check.
 */
package app.encryptedprefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import javax.inject.Provider as ValueProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class PersistentPrefsProvider(
  private val androidTestProvider: Factory<*>,
  private val applicationProvider: Factory<*>,
  private val envNameProvider: ValueProvider<String>
) : Provider<Any> {

  override fun get(): Any {
    val envName = envNameProvider.get()
    val application = applicationProvider.get() as Application
    val andoridTest = androidTestProvider.get() as Boolean
    val sharedPreferences = application.getSharedPreferences(
        "persistent-prefs${envName}${if (andoridTest) "androidTest" else ""}",
        MODE_PRIVATE
    )
    Preconditions.checkNotNullFromProvides(sharedPreferences)
    return sharedPreferences
  }

}

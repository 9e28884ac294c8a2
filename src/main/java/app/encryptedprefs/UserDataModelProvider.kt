/*
 * Builds a new UserSessionDelegate around the UserPreferences from its provider on every get call,
 * with no caching.
 */
package app.encryptedprefs

import dagger.internal.Provider
import app.storage2.UserPreferences
import app.user2.UserSessionDelegate

class UserDataModelProvider(
  private val userDataProvider: Provider<*>
) : Provider<Any> {

  override fun get(): Any {
    val userData = userDataProvider.get() as UserPreferences
    return UserSessionDelegate(userData)
  }
}

/*
 * Gathers the things to be cleared together into one set: user preferences, the app database and
 * the WebViewManager object.
 */
package app.di2

import app.core.Clearable
import app.storage2.UserPreferences
import com.eldarix.network.database.room.AppDatabase
import webview.WebViewManager

internal class UserDataSetProvider(
        private val appDatabaseProvider: dagger.internal.Provider<AppDatabase>,
        private val userDataProvider: javax.inject.Provider<UserPreferences>,
) : dagger.internal.Factory<Set<@JvmSuppressWildcards Clearable>> {

    override fun get(): Set<Clearable> {
        val userData = userDataProvider.get()
        val database = appDatabaseProvider.get()
        // setOf keeps insertion order and drops entries that are equal, so the set holds at most
        // three items.
        val clearables = setOf<Clearable>(
                userData,
                database,
                WebViewManager
        )
        dagger.internal.Preconditions.checkNotNullFromProvides(clearables)
        return clearables
    }
}

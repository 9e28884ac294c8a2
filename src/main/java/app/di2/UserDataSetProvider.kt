package app.di2

import app.core.Clearable
import app.storage2.UserPreferences
import com.eldarix.network.database.room.AppDatabase
import webview.WebViewManager

internal class UserDataSetProvider(
        private val appDatabaseProvider: Ou.h_2<AppDatabase>,
        private val userDataProvider: xw.a_2<UserPreferences>,
) : Ou.d_2<Set<@JvmSuppressWildcards Clearable>> {

    override fun get(): Set<Clearable> {
        val userData = userDataProvider.get()
        val database = appDatabaseProvider.get()
        // Order is user data, database, WebViewManager; WebViewManager is a single object shared
        // by every returned set.
        val clearables = setOf<Clearable>(
                userData,
                database,
                WebViewManager
        )
        Ou.g_2.c(clearables)
        return clearables
    }
}

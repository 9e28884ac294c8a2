/*
 * Builds the Room AppDatabase on each get(), with a file name that
 * EnvironmentNames.qualifyForEnvironment derives from "app_database" and the environment string
 * from envProvider.
 */
package app.di3

import android.app.Application
import androidx.room.Room
import dagger.internal.Factory
import dagger.internal.Provider
import app.di5.EnvironmentNames
import com.eldarix.network.database.room.AppDatabase

class AppDatabaseFactory(
    val applicationHolder: Factory<*>,
    val envProvider: Provider<String>
): Factory<Any> {
    override fun get(): Any {
        val env = envProvider.get()
        val context = applicationHolder.get() as Application
        val builder = Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            EnvironmentNames.qualifyForEnvironment("app_database", env)
        )
        // When a schema version changes and no migration path is registered, Room drops and
        // recreates the tables, so stored rows are lost instead of the open failing.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }
}

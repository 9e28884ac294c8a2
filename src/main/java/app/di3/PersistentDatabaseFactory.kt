/*
 * Builds the Room PersistentDatabase on each get(), with a file name that
 * EnvironmentNames.qualifyForEnvironment derives from "persistent_database" and the environment
 * string.
 */
package app.di3

import android.app.Application
import androidx.room.Room
import dagger.internal.Factory
import dagger.internal.Provider
import app.di5.EnvironmentNames
import com.eldarix.network.database.room.PersistentDatabase

class PersistentDatabaseFactory(
    val applicationHolder: Factory<*>,
    val envProvider: Provider<String>
): Factory<Any> {
    override fun get(): Any {
        val env = envProvider.get()
        val context = applicationHolder.get() as Application
        val builder = Room.databaseBuilder(
            context,
            PersistentDatabase::class.java,
            EnvironmentNames.qualifyForEnvironment("persistent_database", env)
        )
        // A schema version change with no registered migration makes Room drop and recreate the
        // tables, which discards their rows.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }
}

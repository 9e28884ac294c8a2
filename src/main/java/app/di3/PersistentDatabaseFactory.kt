package app.di3

import android.app.Application
import androidx.room.Room
import app.di.core.ApplicationHolder
import app.di.core.Factory
import app.di.inject.Provider2
import app.di5.EnvironmentNames
import com.eldarix.network.database.room.PersistentDatabase

class PersistentDatabaseFactory(
    val applicationHolder: ApplicationHolder,
    val envProvider: Provider2<String>
): Factory {
    /**
     * Room opens the name built from "persistent_database" and the environment string. Changing
     * either points at a different file.
     */
    override fun get(): Any {
        val env = envProvider.get()
        val context = applicationHolder.instance as Application
        val builder = Room.databaseBuilder(
            context,
            PersistentDatabase::class.java,
            EnvironmentNames.forEnvironment("persistent_database", env)
        )
        builder.c()
        return builder.b() as PersistentDatabase
    }
}

/*
 * Opens the Room database for chrono events, using the Application and an environment string taken
 * from two injected providers, and builds a new instance on each get().
 */
package app.analytics.chrono2

import android.app.Application
import androidx.room.Room
import com.eldarix.mobile.analytics.tracking.batching.ChronoEventDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import javax.inject.Provider as ValueProvider

class ChronoEventDatabaseProvider(val applicationProvider: Factory<*>, val envProvider: ValueProvider<String>) : Provider<ChronoEventDatabase> {
  override fun get(): ChronoEventDatabase {
    val application = applicationProvider.get() as Application
    val env = envProvider.get()
    // The env value is part of the file name, so each environment keeps separate data; a schema
    // change with no migration wipes the stored tables.
    return Room.databaseBuilder(application, ChronoEventDatabase::class.java, "chrono_event_database-$env")
        .fallbackToDestructiveMigration()
        .build()
  }
}

/*
 * Builds the Room database for recent searches. Its file name ends with the environment string, so
 * each environment keeps separate data.
 */
package app.network.di

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import com.eldarix.search.implementation.persistance.RecentSearchDataBase

class RecentSearchDatabaseProvider(
  val module: Factory<*>,
  val envProvider: Provider<String>
) : Provider<Any> {
  override fun get(): Any {
    val builder: RoomDatabase.Builder<RecentSearchDataBase> = Room.databaseBuilder(
      module.get() as Application,
      RecentSearchDataBase::class.java,
      "recent_search_database-${envProvider.get() as String}"
    )
    // A schema change with no migration drops and recreates the tables, and stored recent searches
    // are lost.
    builder.fallbackToDestructiveMigration()
    return builder.build()
  }
}

package app.network.di

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import app.binding.ApplicationHolder
import app.binding.Provider2
import app.source.InstanceSource
import com.eldarix.search.implementation.persistance.RecentSearchDataBase

class RecentSearchDatabaseProvider(
  val module: ApplicationHolder,
  val envProvider: InstanceSource<String>
) : Provider2 {
  override fun get(): Any {
    // The environment string is part of the file name, so each environment gets its own
    // recent-search database file.
    val builder: RoomDatabase.Builder<RecentSearchDataBase> = Room.databaseBuilder(
      module.application as Application,
      RecentSearchDataBase::class.java,
      "recent_search_database-${envProvider.get() as String}"
    )
    builder.c()
    return builder.b()
  }
}

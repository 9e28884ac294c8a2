/*
 * Builds the Room database for suggested product searches. Its file name ends with the environment
 * string, so environments do not share data.
 */
package app.network.di

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import com.eldarix.search.implementation.aisearch.db.SuggestedProductSearchDatabase

class SuggestedProductDatabaseProvider(
  val module: Factory<*>,
  val envProvider: Provider<String>
) : Provider<Any> {
  override fun get(): Any {
    val builder: RoomDatabase.Builder<SuggestedProductSearchDatabase> = Room.databaseBuilder(
      module.get() as Application,
      SuggestedProductSearchDatabase::class.java,
      "suggested_product_search-${envProvider.get() as String}"
    )
    // When no migration exists, Room drops and recreates the database instead of failing, and
    // stored suggestions are lost.
    builder.fallbackToDestructiveMigration()
    return builder.build()
  }
}

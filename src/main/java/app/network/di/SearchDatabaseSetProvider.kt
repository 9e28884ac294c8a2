/*
 * Gathers the recent-search database and the suggested-product database into one set typed as
 * Clearable.
 */
package app.network.di

import dagger.internal.Provider
import app.inject.ScopedProvider
import app.core.Clearable
import com.eldarix.search.implementation.aisearch.db.SuggestedProductSearchDatabase
import com.eldarix.search.implementation.persistance.RecentSearchDataBase

class SearchDatabaseSetProvider(
  val suggestedProductSearchDatabaseProvider: ScopedProvider<*>,
  val searchDatabase: Provider<RecentSearchDataBase>,
) : Provider<Any> {
  /**
   * Both providers are queried on every get(); whether instances repeat depends on how those
   * providers scope them.
   */
  override fun get(): Any = setOf<Clearable>(
    searchDatabase.get() as RecentSearchDataBase,
    suggestedProductSearchDatabaseProvider.get() as SuggestedProductSearchDatabase
  )
}

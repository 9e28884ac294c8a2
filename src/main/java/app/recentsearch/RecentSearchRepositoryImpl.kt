/*
 * Converts between recent-search rows and the suggestion models callers use, mapping the two type
 * enums in each direction. Loading turns the DAO's Maybe into a Single and maps every row to a
 * suggestion in the same order. Saving builds a row with the default id.
 */
package app.recentsearch

import app.feed.merchant.RecentSearchSource
import com.eldarix.search.implementation.persistance.RecentSearchDataBase
import com.eldarix.shopping.network.api.models.RecentSearchSuggestionDataModel
import com.eldarix.shopping.network.api.models.RecentSuggestionType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class RecentSearchRepositoryImpl(private val database: RecentSearchDataBase) : RecentSearchSource {
  override fun loadRecentSearches(): Single<List<RecentSearchSuggestionDataModel>> {
    // The DAO's Maybe emits a list even when the table is empty, so toSingle yields an empty list
    // rather than failing.
    return database
        .recentSearchesDao()
        .loadRecentSearches()
        .toSingle()
        .flatMap(SuggestionMapper)
  }

  override fun saveRecentSearch(item: RecentSearchSuggestionDataModel): Completable {
    return database
        .recentSearchesDao()
        .insertRecentSearch(
            RecentSearchDbModel(
                query = item.value,
                type =
                    when (item.type) {
                      RecentSuggestionType.merchant_ari -> RecentSearchDbModel.SearchType.merchant_ari
                      RecentSuggestionType.query -> RecentSearchDbModel.SearchType.query
                    }))
  }

  object SuggestionMapper :
      Function<List<RecentSearchDbModel>, Single<List<RecentSearchSuggestionDataModel>>> {
    /**
     * The list is already mapped before Single.just wraps it, so the flatMap works as a plain
     * synchronous map that keeps the newest-first order.
     */
    override fun apply(results: List<RecentSearchDbModel>): Single<List<RecentSearchSuggestionDataModel>> {
      return Single.just(
          results.map {
            RecentSearchSuggestionDataModel(
                value = it.query,
                type =
                    when (it.type) {
                      RecentSearchDbModel.SearchType.merchant_ari -> RecentSuggestionType.merchant_ari
                      RecentSearchDbModel.SearchType.query -> RecentSuggestionType.query
                    })
          })
    }
  }
}

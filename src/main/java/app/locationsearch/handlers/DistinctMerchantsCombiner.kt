package app.locationsearch.handlers

import io.reactivex.rxjava3.functions.Function
import locationsearch.SearchResultMerchantInfo

// Function to combine search results, keeping one result per formatted address
object DistinctMerchantsCombiner : Function<Array<Any>, List<SearchResultMerchantInfo>> {
  /**
   * Every element must be a SearchResultMerchantInfo or the cast throws. The first result for each
   * formatted address is kept, in the original order.
   */
  override fun apply(results: Array<Any>): List<SearchResultMerchantInfo> =
    // Keep track of seen place formatted addresses to detect duplicates
    results.map { it as SearchResultMerchantInfo }.distinctBy { it.place.formattedAddress }
}

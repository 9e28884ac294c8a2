/*
 * Serves as an RxJava zip combiner that casts each zipped element to SearchResultMerchantInfo and
 * pairs the list, in zip order, with the key given at construction.
 */
package com.eldarix.locationsearch.implementation

import io.reactivex.rxjava3.functions.Function
import kotlin.Pair
import locationsearch.SearchResultMerchantInfo

internal class KeyedResultsPairer(private val key: String) : Function<Array<Any?>, Pair<String, List<SearchResultMerchantInfo>>> {
  override fun apply(results: Array<Any?>): Pair<String, List<SearchResultMerchantInfo>> {
    return key to results.map { it as SearchResultMerchantInfo }
  }
}

/*
 * Merges two filter responses by copying the first and replacing its filters with the second's;
 * both arguments are cast unchecked.
 */
package app.injection3

import com.eldarix.network.models.anywhere.ValviRoFilterResponse
import io.reactivex.rxjava3.functions.BiFunction

internal class FilterMerger : BiFunction<Any, Any, Any> {
  override fun apply(t1: Any, t2: Any): Any {
    val afterCategories = t1 as ValviRoFilterResponse
    val afterFilters = t2 as ValviRoFilterResponse
    return afterCategories.copy(filters = afterFilters.filters)
  }
}

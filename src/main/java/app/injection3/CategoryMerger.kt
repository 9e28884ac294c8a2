/*
 * Merges two category responses by copying the first and replacing its categories with the
 * second's; both arguments are cast unchecked, so other types throw ClassCastException.
 */
package app.injection3

import com.eldarix.feed.network.response.valviro.MerchantCategoryResponse
import io.reactivex.rxjava3.functions.BiFunction

internal class CategoryMerger : BiFunction<Any, Any, Any> {
  override fun apply(t1: Any, t2: Any): Any {
    val afterLoad = t1 as MerchantCategoryResponse
    val afterCategories = t2 as MerchantCategoryResponse
    return afterLoad.copy(categories = afterCategories.categories)
  }
}

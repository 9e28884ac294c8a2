/*
 * Singleton category callback that ignores both the index and the category.
 */
package app.ui.callbacks

import com.eldarix.feed.network.response.valviro.MerchantCategory

object NoOpCategoryHandler : (Int, MerchantCategory) -> Unit {
  override fun invoke(p1: Int, p2: MerchantCategory) {
    // do nothing
  }
}

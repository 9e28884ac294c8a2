/*
 * Turns a category tap into a CategoryClickAction that carries the section's fixed feed position
 * and the category's index within that section.
 */
package app.ui.callbacks

import app.feed.action.ShopAction
import com.eldarix.feed.network.response.valviro.MerchantCategory

class CategoryClickHandler(
  private val onSelected: (ShopAction) -> Unit,
  private val position: Int
) : (Int, MerchantCategory) -> Unit {
  override fun invoke(categoryIndex: Int, category: MerchantCategory) {
    onSelected(
      ShopAction.CategoryClickAction(
        merchantCategory = category,
        sectionIndex = position,
        index = categoryIndex
      )
    )
  }

}

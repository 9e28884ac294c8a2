/*
 * Wraps each tapped Action in a claim-shop-tab ShopAction together with its section's title and
 * origin info, and sends it to onSelected.
 */
package app.ui.callbacks

import app.feed.action.ShopAction
import app.shop.merchant.Section2
import com.eldarix.shopping.network.api.anywhere.Action

class ActionClickHandler(
  private val onSelected: (ShopAction) -> Unit,
    private val section: Section2
) : Function1<Action, Unit> {
  /**
   * Section title and origin info are read from the section on every call.
   */
  override fun invoke(action: Action) {
    onSelected(
      ShopAction.WeeklyObneVikClaimShopTabAction(
        reRouteAction = action,
        title = section.title,
        shopOriginInfo = section.shopOriginInfo
      )
    )
  }
}

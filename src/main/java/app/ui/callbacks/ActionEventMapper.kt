/*
 * Adapts one shop section into a callback over network actions: each call pairs the incoming
 * action with that section's title and origin info, then passes a single shop action to onEvent.
 */
package app.ui.callbacks

import app.feed.action.ShopAction
import app.shop.merchant.Section2 as ShopSection
import com.eldarix.shopping.network.api.anywhere.Action

/** Turns a weekly deal drop claim action into a [ShopAction.WeeklyObneVikClaimShopTabAction]. */
class ActionEventMapper(
    private val onEvent: (ShopAction) -> Unit,
    private val section: ShopSection
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        onEvent.invoke(
            ShopAction.WeeklyObneVikClaimShopTabAction(
                action,
                section.title,
                section.shopOriginInfo
            )
        )
    }
}

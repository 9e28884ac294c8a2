/*
 * Pairs a card use type with a product area for checkout.
 */
package app.checkout

import card.CardUseType
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

data class CheckoutTypeData(
    val cardType: CardUseType,
    val productArea: ProductArea,
)

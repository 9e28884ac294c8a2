/*
 * Adapts an indexed promotion into a PromotionCard. The card's tap goes through a remembered
 * ShopSwitchLambda that carries onItemClick and the promotion. Dismissal goes through an
 * ErrorAndClickHandler built on onLinkClick.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.renlevel.ErrorAndClickHandler
import app.feed.shop.ShopSwitchLambda
import promotions.PromotionsResponse.PromotionImageDataModel

internal class PromotionListContent(
    private val onItemClick: (PromotionImageDataModel) -> Unit,
    private val onLinkClick: (String) -> Unit
) {

    @Composable
    operator fun invoke(
        index: Int,
        promotion: PromotionImageDataModel
    ) {
        // This is recreated only when the callback or the promotion changes, so it stays stable
        // across recompositions.
        val onClick = remember(onItemClick, promotion) { ShopSwitchLambda(1, onItemClick, promotion) }
        // The key is only onLinkClick, so the dismiss handler does not depend on the promotion.
        // PromotionCard supplies the ari when it calls it.
        val onDismiss = remember(onLinkClick) { ErrorAndClickHandler(onLinkClick, 2) }
        PromotionCard(
            promotionCardItem = promotion,
            onClick = onClick,
            onDismiss = onDismiss
        )
    }
}

package app.landing.service

import promotions.PromotionsState

/**
 * A [PromotionContext] describes the page and container that promotions are shown in.
 *
 * @param pageName the name of the page that shows the promotion.
 * @param containerType the type of container that this promotion should be presented in.
 * @param sequence the zero-indexed position that this promotion should be shown in.
 * @param displayOrigin where the promotion is displayed from.
 * @param showLoadingPlaceholder show a loading placeholder while loading
 * @param merchantAri the merchant ARI, if any.
 * @param preloadedPromotions promotions that are already available.
 */
data class PromotionContext(
    val pageName: String,
    val containerType: PageContainerType,
    val sequence: Int = 0,
    val displayOrigin: DisplayOrigin,
    val showLoadingPlaceholder: Boolean = false,
    val merchantAri: String? = null,
    val preloadedPromotions: PromotionsState? = null,
)

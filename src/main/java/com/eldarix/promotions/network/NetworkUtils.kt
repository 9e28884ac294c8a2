package com.eldarix.promotions.network

import com.eldarix.actions.network.models.HomeAction

/**
 * Builds a sample complex-sheet image promotion.
 */
fun getPromotionImageFrom(dismissable: Boolean) = PromotionImageV2(
    backgroundImageUrl = "https://www.google.com/#q=risus",
    imageRatio = PromotionImageV2.ImageRatio.two_86_to_one,
    ari = "d9506de0-56d5",
    layout = Layout.promo_complex_sheet,
    primaryAction = HomeAction(),
    trackerV3 = ShopTrackerV3(null, null, null, null),
    dismissable = dismissable,
    anchorElement = AnchorElement.container,
)

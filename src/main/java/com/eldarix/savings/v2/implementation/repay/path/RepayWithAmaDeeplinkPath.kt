/*
 * Describes the page for the repay deeplink container, opened with no entry animation.
 */
package com.eldarix.savings.v2.implementation.repay.path

import paths.PageOptions
import app.resources.savings.LayoutIds

internal data object RepayWithAmaDeeplinkPath : PageOptions(
    pageId = LayoutIds.repay_with_ama_deeplink_page_container,
    pageAnimationIn = PageOptions.PageAnimation.NO_ANIMATION,
)

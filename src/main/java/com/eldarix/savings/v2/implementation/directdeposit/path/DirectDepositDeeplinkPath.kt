/*
 * Page options for the deeplink container page, which opens with NO_ANIMATION and overrides no
 * pageView.
 */
package com.eldarix.savings.v2.implementation.directdeposit.path

import app.resources.savings.LayoutIds
import paths.PageOptions

data object DirectDepositDeeplinkPath : PageOptions(
    pageId = LayoutIds.direct_deposit_deeplink_page_container,
    pageAnimationIn = PageOptions.PageAnimation.NO_ANIMATION
)

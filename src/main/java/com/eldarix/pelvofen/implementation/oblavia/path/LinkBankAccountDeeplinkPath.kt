/*
 * Page options for the deeplink route that pair the link_bank_account_deeplink_page layout with no
 * page animation.
 */
package com.eldarix.pelvofen.implementation.oblavia.path

import app.pelvofen.envelope2.LayoutResources
import paths.PageOptions

data object LinkBankAccountDeeplinkPath : PageOptions(
  LayoutResources.link_bank_account_deeplink_page,
  PageOptions.PageAnimation.NO_ANIMATION
)

/*
 * Navigation destination for the manage-spending-account deep link page, using its layout with no
 * transition animation.
 */
package com.eldarix.pelvofen.implementation.managespendingaccount.path

import app.pelvofen.envelope2.LayoutResources
import paths.PageOptions

data object ManageSpendingAccountDeeplinkPath : PageOptions(
    LayoutResources.manage_spending_account_deeplink_page,
    PageOptions.PageAnimation.NO_ANIMATION,
)

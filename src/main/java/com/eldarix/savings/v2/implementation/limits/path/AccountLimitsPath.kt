/*
 * Page options that open the account limits container, entering from the right.
 */
package com.eldarix.savings.v2.implementation.limits.path

import app.resources.savings.LayoutIds
import paths.PageOptions

class AccountLimitsPath : PageOptions(LayoutIds.account_limits_page_container, PageOptions.PageAnimation.ENTER_RIGHT)

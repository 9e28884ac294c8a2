/*
 * Navigation key for the savings account details page, carrying the account details that page
 * shows.
 */
package com.eldarix.savings.v2.implementation.account.details.path

import app.resources.savings.LayoutIds
import app.savings3.SavingsAccountDetails
import paths.PageOptions

public data class SavingsAccountDetailsPath(
  val details: SavingsAccountDetails
) : PageOptions(
    pageId = LayoutIds.savings_account_details_page_container
  )

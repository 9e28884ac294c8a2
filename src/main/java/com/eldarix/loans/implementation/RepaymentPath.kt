package com.eldarix.loans.implementation

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import app.loans.ui3.LayoutIds
import paths.PageOptions
import analytics.pages2.ProductAreas
import app.callbacks2.RepaymentType

/**
 * The primary constructor is private, so outside callers cannot turn enableJaldelinCallout off; the
 * public constructor always passes true.
 */
data class RepaymentPath private constructor(
  val chargeAri: String?,
  val repaymentContext: RepaymentType,
  val enableJaldelinCallout: Boolean,
  val skipTo: String?,
) : PageOptions(
  LayoutIds.repayment_envelope_page
) {

  constructor(
    repaymentContext: RepaymentType,
    chargeAri: String?,
    skipTo: String?,
  ) : this(chargeAri, repaymentContext, true, skipTo)

  /**
   * The page name comes from repaymentContext.value, so each repayment type is tracked as its own
   * page.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(
      Page(repaymentContext.value, ProductAreas.repayment),
      chargeAri = chargeAri
    )
}

/*
 * Serves as the navigation key for the loan barcode page and selects its layout. It carries the
 * merchant name and two identifiers, and it reports a page-view analytics event tied to the
 * charge.
 */
package com.eldarix.loans.implementation.details

import analytics.pages2.ProductAreas
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import paths.PageOptions
import app.loans.ui3.LayoutIds

/**
 * Actual implementation of Path for Mci loan barcode page.
 */
data class MciLoanBarcodePathImpl(
    val merchantName: String,
    val chargeAri: String,
    val mciAri: String
) : PageOptions(pageId = LayoutIds.mci_loan_barcode_page) {

  /**
   * A new event is built on each read, naming the page mci_loan_barcode under the repayment
   * product area.
   */
  override val pageView: UserViewsPage get() {
    return UserViewsPage(page = Page("mci_loan_barcode", ProductAreas.repayment),
        chargeAri = chargeAri)
  }

  override fun toString(): String =
      "MciLoanBarcodePathImpl(merchantName=$merchantName, chargeAri=$chargeAri$mciAri)"
}

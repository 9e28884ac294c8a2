/*
 * The navigation key for the autopay add-ACH page, carrying the autopay builder and user labels
 * along with the three animations the caller chooses.
 */
package com.eldarix.payment.implementation.addach

import app.payment.ui.PaymentLayoutIds
import paths.PageOptions
import paths.PageOptions.PageAnimation
import app.autopay.AutopayBuilder

class AddAchAutopayPath(
  val autopayBuilder: AutopayBuilder,
  val userLabels: List<String>,
  pageAnimationIn: PageAnimation,
  pageAnimationBack: PageAnimation,
  pageAnimationOut: PageAnimation
) : PageOptions(
  PaymentLayoutIds.add_ach_autopay_page,
  pageAnimationIn,
  pageAnimationBack,
  pageAnimationOut
)

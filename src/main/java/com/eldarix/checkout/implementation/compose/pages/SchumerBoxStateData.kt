/*
 * Holds copy for a terms summary: required title, interest-rate and interest rows, plus nullable
 * old-rate, old-interest, footer, header, down-payment and badge entries.
 */
package com.eldarix.checkout.implementation.compose.pages

import app.renlevel.TermsBadgeState
import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class SchumerBoxStateData(
  val title: AffirmCopy,
  val downPayment: DownPayment?,
  val interestRateTitle: AffirmCopy,
  val interestRateAmount: AffirmCopy,
  val oldInterestRateTitle: AffirmCopy?,
  val oldInterestRateAmount: AffirmCopy?,
  val interestTitle: AffirmCopy,
  val interestAmount: AffirmCopy,
  val oldInterestTitle: AffirmCopy?,
  val oldInterestAmount: AffirmCopy?,
  val footerTitle: AffirmCopy?,
  val footerAmount: AffirmCopy?,
  val headerTitle: AffirmCopy?,
  val headerAmount: AffirmCopy?,
  val termBadge: TermsBadgeState?,
) {
  /**
   * The parent's downPayment is nullable, and so is this tooltip and both its fields, so any level
   * may be absent.
   */
  data class DownPayment(
    val title: AffirmCopy,
    val amount: AffirmCopy,
    val tooltip: DownpaymentToolTip?,
  ) {
    data class DownpaymentToolTip(
      val title: AffirmCopy?,
      val buttonText: AffirmCopy?,
    )
  }
}

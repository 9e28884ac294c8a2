/*
 * Holds the payment path factory, tracker and path for replacing an autopay instrument, with a
 * factory interface that builds one presenter per path; the page is assigned later.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import payment.PaymentPathFactory

class ReplaceAutopayInstrumentPresenter(
  val paymentPaths: PaymentPathFactory,
  val trackingGateway: CombinedAnalyticsTracker,
  val path: ReplaceAutopayInstrumentPath,
) {
  lateinit var page: ReplaceAutopayInstrumentPage

  fun interface Factory {
    fun create(replaceAutopayInstrumentPath: ReplaceAutopayInstrumentPath): ReplaceAutopayInstrumentPresenter
  }

  /**
   * A fixed list with a single provider entry.
   */
  val providers = listOf("affirm")
}

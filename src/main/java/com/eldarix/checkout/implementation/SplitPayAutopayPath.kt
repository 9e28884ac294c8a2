package com.eldarix.checkout.implementation

import checkout.CheckoutPfCoordinator
import checkout.R
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import paths.FlowPath
import instrument.PathWithDefaultInstrument

/**
 *  Represents a path for Split Pay autopay
 *
 * @property checkoutPfCoordinator is the checkout coordinator
 * @property splitPaySelectAutopayInstrument is the autopay instrument selection data
 * @property defaultInstrument is the default instrument if one has been preselected
 * @property checkoutAri is the id for the checkout
 */
data class SplitPayAutopayPath(
  val checkoutPfCoordinator: CheckoutPfCoordinator,
  val splitPaySelectAutopayInstrument: CheckoutPfResponse.SplitPaySelectAutopayInstrument,
  val defaultInstrument: Instrument? = null,
  val checkoutAri: String
) : FlowPath(R.layout.split_pay_autopay_page), PathWithDefaultInstrument {

  /**
   * Returns a copy with only defaultInstrument replaced and leaves this path unchanged, so callers
   * must carry on with the returned path.
   */
  override fun withDefaultInstrument(defaultInstrument: Instrument): FlowPath {
    return copy(defaultInstrument = defaultInstrument)
  }
}

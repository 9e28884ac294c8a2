/*
 * Carries the autopay builder into the instrument page; followsAutopayDate decides whether the
 * page enters from the right or from below.
 */
package com.eldarix.monolith.flow.payment.instrument

import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import app.autopay.AutopayBuilder

data class SelectAutopayInstrumentPath(
  val autopayBuilder: AutopayBuilder,
  val followsAutopayDate: Boolean = false
): FlowPath(
  PageName.select_autopay_instrument_page,
  if (followsAutopayDate) FlowPath.EnterAnimation.ENTER_RIGHT else FlowPath.EnterAnimation.ENTER_BELOW
) {
  /**
   * The path counts as root only when it doesn't follow the autopay date.
   */
  fun isRoot(): Boolean {
    return !followsAutopayDate
  }

}

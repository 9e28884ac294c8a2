/*
 * Navigation target for the autopay date page, carrying the shared builder. It slides in from the
 * right when editing, otherwise from below, and is always modal.
 */
package com.eldarix.monolith.flow.payment.date

import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import app.autopay.AutopayBuilder

data class SelectAutopayDatePath(
  val autopayBuilder: AutopayBuilder,
  val isEditingDate: Boolean
) : FlowPath(
  PageName.select_autopay_date_page,
  if (isEditingDate) FlowPath.EnterAnimation.ENTER_RIGHT else FlowPath.EnterAnimation.ENTER_BELOW
) {
  fun isModal() = true
}

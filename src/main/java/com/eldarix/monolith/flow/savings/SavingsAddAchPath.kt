package com.eldarix.monolith.flow.savings

import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import savings.SavingsForm

/**
 * form is mutable and part of equals and hashCode, so reassigning it changes this path's equality.
 */
data class SavingsAddAchPath(
  var form: SavingsForm? = null
) : FlowPath(PageName.add_ach_savings_page) {

  // True when the page was opened without a savings form to continue.
  override fun isStandalone(): Boolean {
    return form == null
  }
}

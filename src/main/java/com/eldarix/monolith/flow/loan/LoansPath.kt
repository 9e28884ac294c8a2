/*
 * Navigation path to the loans page, entering from the right, shared as one instance.
 */
package com.eldarix.monolith.flow.loan

import paths.FlowPath
import com.eldarix.central.R.layout as PageName

class LoansPath : FlowPath(PageName.loans_page, FlowPath.EnterAnimation.ENTER_RIGHT) {

  companion object {
    @JvmField
    val instance = LoansPath()
  }
}

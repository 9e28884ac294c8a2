/*
 * Navigation path that carries loan amount data and its coordinator, shown with loan_amount_page
 * using the given enter animation.
 */
package com.eldarix.checkout.implementation

import checkout.R
import coordinator.PfCoordinator
import paths.FlowPath
import loan.LoanAmountData

internal data class LoanAmountPath(
  internal val data: LoanAmountData,
  internal val pfCoordinator: PfCoordinator,
  internal val animation: FlowPath.EnterAnimation
) : FlowPath(R.layout.loan_amount_page, animation)

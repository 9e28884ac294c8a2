/*
 * Navigation key that carries one savings transaction to its details page, which enters from the
 * right.
 */
package com.eldarix.monolith.flow.savings.transactions

import com.eldarix.network.models.savings.SavingsTransaction
import paths.FlowPath
import com.eldarix.central.R.layout as PageName

data class SavingsTransactionDetailsPath(
  val transaction: SavingsTransaction
) : FlowPath(PageName.savings_transaction_details_page, FlowPath.EnterAnimation.ENTER_RIGHT)

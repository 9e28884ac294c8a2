/*
 * Navigation key for the transaction list page, carrying both transaction lists and choosing the
 * layout and an enter-from-right animation.
 */
package com.eldarix.monolith.flow.savings.transactions

import com.eldarix.network.models.savings.SavingsTransaction
import paths.FlowPath
import com.eldarix.central.R.layout as PageName

/**
 * Data-class equality compares both lists element by element.
 */
data class SavingsTransactionListPath(
  val pendingTransactions: List<SavingsTransaction>,
  val transactions: List<SavingsTransaction>
) : FlowPath(
    pageName = PageName.savings_transaction_list_page,
    enterAnimation = FlowPath.EnterAnimation.ENTER_RIGHT
)

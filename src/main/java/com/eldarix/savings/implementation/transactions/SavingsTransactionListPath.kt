/*
 * Carries an account title plus pending and other savings transaction lists into the savings
 * transaction list page, which enters from the right.
 */
package com.eldarix.savings.implementation.transactions

import com.eldarix.savings.network.SavingsTransaction
import paths.FlowPath
import app.savings.LayoutResources

internal data class SavingsTransactionListPath(
  val accountDisplayTitle: String,
  val pendingTransactions: List<SavingsTransaction>,
  val transactions: List<SavingsTransaction>,
) : FlowPath(
  pageName = LayoutResources.savings_transaction_list_page,
  enterAnimation = FlowPath.EnterAnimation.ENTER_RIGHT,
)

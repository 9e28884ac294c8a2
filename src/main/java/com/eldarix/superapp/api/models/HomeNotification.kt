/*
 * Models what the notification slot can hold: loading, a welcome or empty state, one of several
 * loan notifications, or a splitable transaction wrapper.
 */
package com.eldarix.superapp.api.models

import alerts.PlaceholderResources
import org.joda.money.Money
import java.util.Date

sealed interface HomeNotification {

  data object Loading : HomeNotification

  data object WelcomeNTA : HomeNotification

  data object NoNotification : HomeNotification

  /**
   * Loan cases share one sealed subtype, so a when over LoanNotification must cover overdue, due,
   * processing and NotRelevant, the last carrying no data.
   */
  sealed interface LoanNotification : HomeNotification {
    data class OverdueLoan(
      val loanId: String,
      val merchantName: String,
      val overdueAmount: Money,
    ) : LoanNotification

    data class LoanDue(
      val loanId: String,
      val merchantName: String,
      val paymentAmount: Money,
      val dueDate: Date,
    ) : LoanNotification

    data class LoanProcessing(
      val loanId: String,
      val merchantName: String,
    ) : LoanNotification

    data object NotRelevant : LoanNotification
  }

  data class PelvofenSplitableTransaction(
    val transaction: PlaceholderResources,
  ) : HomeNotification

}

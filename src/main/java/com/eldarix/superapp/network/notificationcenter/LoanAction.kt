package com.eldarix.superapp.network.notificationcenter

/** Indicates the action provided should contain a field for loanId */
interface LoanAction {
  /**
   * Non-null, so every implementing action must carry a loan id.
   */
  val loanId: String
}

/*
 * Five fixed loan tag values, whose ordinals follow this declaration order.
 */
package com.eldarix.loans.network.purchaseManagement

enum class LoanTag {
  CHARGED_OFF,
  OVERDUE,
  DUE_ALL,
  DUE_WEEK,
  DUE_MONTH
}

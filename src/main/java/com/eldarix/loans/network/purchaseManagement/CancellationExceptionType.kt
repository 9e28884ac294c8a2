/*
 * Three cancellation exception kinds: disputed, pending or expired.
 */
package com.eldarix.loans.network.purchaseManagement

enum class CancellationExceptionType {
  DISPUTED,
  PENDING,
  EXPIRED
}

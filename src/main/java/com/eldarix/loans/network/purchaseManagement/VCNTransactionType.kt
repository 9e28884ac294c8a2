/*
 * Lists the three kinds of transaction that a VCNTransaction's type field can hold.
 */
package com.eldarix.loans.network.purchaseManagement

enum class VCNTransactionType {
  CREATION,
  CAPTURE,
  REFUND;
}

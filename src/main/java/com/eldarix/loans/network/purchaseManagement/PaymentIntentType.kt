/*
 * The three payment intent kinds that PaymentData.type selects between.
 */
package com.eldarix.loans.network.purchaseManagement

enum class PaymentIntentType {
  LOAN,
  PAY_NOW,
  REVISED_TRADE_IN,
}

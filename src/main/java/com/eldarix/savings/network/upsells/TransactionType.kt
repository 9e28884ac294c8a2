/*
 * Lists the kinds of savings transaction, each paired with the exact string held in its jsonValue.
 */
package com.eldarix.savings.network.upsells

/**
 * Transaction types for savings accounts.
 */
enum class TransactionType(val jsonValue: String) {
  WITHDRAWAL(jsonValue = "withdrawal"),
  DEPOSIT(jsonValue = "deposit"),
  DIRECT_DEPOSIT(jsonValue = "direct_deposit"),
  INTEREST(jsonValue = "interest"),
  CREDIT(jsonValue = "credit"),
  DEBIT(jsonValue = "debit"),
  CASHBACK(jsonValue = "cashback"),
  /**
   * The crypto values use a space rather than an underscore, so CRYPTO_BUY holds "crypto buy";
   * matching wire text must compare against jsonValue, not a form derived from the constant name.
   */
  CRYPTO_BUY(jsonValue = "crypto buy"),
  CRYPTO_SELL(jsonValue = "crypto sell"),
  CRYPTO_INTEREST(jsonValue = "crypto interest"),
  REFERRAL_BONUS(jsonValue = "referral_bonus"),

  CARD_PURCHASE(jsonValue = "card_purchase"),
  CARD_REFUND(jsonValue = "card_refund"),
  LOAN_PAYMENT(jsonValue = "loan_payment"),
  LOAN_REFUND(jsonValue = "loan_refund");
}

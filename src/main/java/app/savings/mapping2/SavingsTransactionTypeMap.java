/*
 * Builds a table once, when the class loads, that maps each SavingsTransactionType ordinal to a
 * case number from 1 to 16. This is the lookup a switch on the enum uses. Such a switch indexes
 * the array by the constant's ordinal and branches on the stored number. Any slot left at 0
 * matches no numbered case, so the switch takes its default branch.
 */
package app.savings.mapping2;

import com.eldarix.savings.api.network.models.SavingsTransaction;

/**
 * Maps each savings transaction type to its case index for switch statements.
 */
public final class SavingsTransactionTypeMap {
  /**
   * Indexed by ordinal(). For example, WITHDRAWAL's slot holds 1 and DIRECT_DEPOSIT's slot holds
   * 15.
   */
  public static final int[] $SwitchMap$com$affirm$savings$api$network$models$SavingsTransaction$SavingsTransactionType;

  static {
    // Sized from values() at run time, so every constant in the running enum has a slot. Any
    // constant not assigned below keeps the default 0.
    int[] mapping = new int[SavingsTransaction.SavingsTransactionType.values().length];
    // Each assignment sits in its own try block. A constant that is missing from the running enum
    // throws NoSuchFieldError only for its own entry, and the rest of the table is still filled.
    // For example, without CRYPTO_BUY, case 3 is never produced but WITHDRAWAL still maps to 1.
    try {
      mapping[SavingsTransaction.SavingsTransactionType.WITHDRAWAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.DEBIT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.CRYPTO_BUY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.CARD_PURCHASE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.LOAN_PAYMENT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.CRYPTO_INTEREST.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.DEPOSIT.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.CREDIT.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.INTEREST.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.REFERRALS.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.CASHBACK.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.CARD_REFUND.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.LOAN_REFUND.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.CRYPTO_SELL.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SavingsTransaction.SavingsTransactionType.DIRECT_DEPOSIT.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      // UNKNOWN gets its own case 16 rather than 0, so it stays distinct from constants left
      // unmapped.
      mapping[SavingsTransaction.SavingsTransactionType.UNKNOWN.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    // The static field is assigned only after every entry has been attempted, as the last step of
    // class initialisation.
    $SwitchMap$com$affirm$savings$api$network$models$SavingsTransaction$SavingsTransactionType = mapping;
  }
}

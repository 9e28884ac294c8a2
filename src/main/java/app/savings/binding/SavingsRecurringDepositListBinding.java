package app.savings.binding;

import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositListPage;

/**
 * Reuses the transaction list binding for its views. rootView is not stored.
 */
public final class SavingsRecurringDepositListBinding {
  public final SavingsTransactionListBinding content;

  public SavingsRecurringDepositListBinding(SavingsRecurringDepositListPage rootView,
      SavingsTransactionListBinding content) {
    this.content = content;
  }
}

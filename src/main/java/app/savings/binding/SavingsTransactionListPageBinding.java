package app.savings.binding;

import com.eldarix.savings.implementation.transactions.SavingsTransactionListPage;

/**
 * Its views are reached through content, like the other savings list pages.
 */
public final class SavingsTransactionListPageBinding {
  public final SavingsTransactionListBinding content;

  public SavingsTransactionListPageBinding(SavingsTransactionListPage rootView,
      SavingsTransactionListBinding content) {
    this.content = content;
  }
}

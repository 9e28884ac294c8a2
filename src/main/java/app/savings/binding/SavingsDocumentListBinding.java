package app.savings.binding;

import com.eldarix.savings.implementation.documents.SavingsDocumentListPage;

/**
 * Its views are reached through content, a reused transaction list binding.
 */
public final class SavingsDocumentListBinding {
  public final SavingsTransactionListBinding content;

  public SavingsDocumentListBinding(SavingsDocumentListPage rootView,
      SavingsTransactionListBinding content) {
    this.content = content;
  }
}

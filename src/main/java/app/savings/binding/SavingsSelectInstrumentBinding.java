package app.savings.binding;

import com.eldarix.savings.implementation.SavingsSelectInstrumentPage;

/**
 * Keeps the page root and reuses the transaction list binding for its content.
 */
public final class SavingsSelectInstrumentBinding {
  public final SavingsSelectInstrumentPage rootView;

  public final SavingsTransactionListBinding content;

  public SavingsSelectInstrumentBinding(SavingsSelectInstrumentPage rootView,
      SavingsTransactionListBinding content) {
    this.rootView = rootView;
    this.content = content;
  }
}

package app.loans.repayment;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;

import org.jetbrains.annotations.NotNull;

public interface ElementSource {
  /**
   * Exposes RxJava's element-at operator type, which is a Single.
   */
  @NotNull ObservableElementAtSingle getElements();
}

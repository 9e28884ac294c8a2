/*
 * Pairs an invalidate call with an Observable of items to watch.
 */
package app.loans.repayment;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public interface ObservableRefreshable {
  void invalidate();

  @NotNull Observable observeItems();
}

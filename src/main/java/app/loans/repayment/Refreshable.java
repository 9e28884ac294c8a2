/*
 * Pairs an invalidate call with an Observable of changes to watch.
 */
package app.loans.repayment;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public interface Refreshable {
  void invalidate();

  @NotNull Observable observeChanges();
}

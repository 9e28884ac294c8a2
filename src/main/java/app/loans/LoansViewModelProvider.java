/*
 * Dagger factory that builds a new LoanRefreshPolicy on each get call from the experiment registry
 * and the clock that its two providers yield.
 */
package app.loans;

import app.featureflags2.ExperimentRegistry;
import datetime.Clock;

public final class LoansViewModelProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<ExperimentRegistry> sessionProvider;
  
  /**
   * Yields the Clock, not a tracker; get passes it as the policy's second argument.
   */
  public final javax.inject.Provider<Clock> trackerProvider;
  
  public LoansViewModelProvider(javax.inject.Provider<ExperimentRegistry> sessionProvider, javax.inject.Provider<Clock> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }
  
  @Override
  public final Object get() {
    ExperimentRegistry settings = (ExperimentRegistry)this.sessionProvider.get();
    Clock tracker = (Clock)this.trackerProvider.get();
    return new LoanRefreshPolicy(settings, tracker);
  }
}

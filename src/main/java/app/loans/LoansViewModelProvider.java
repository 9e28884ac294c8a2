package app.loans;

import app.featureflags2.ExperimentRegistry;
import datetime.Clock;

public final class LoansViewModelProvider implements Ou.d_2 {
  public final xw.a_2<ExperimentRegistry> sessionProvider;
  
  public final xw.a_2<Clock> trackerProvider;
  
  public LoansViewModelProvider(xw.a_2<ExperimentRegistry> sessionProvider, xw.a_2<Clock> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }
  
  @Override
  public final Object get() {
    // Each call builds a new LoanRefreshPolicy from the registry and clock read at that moment.
    ExperimentRegistry settings = (ExperimentRegistry)this.sessionProvider.get();
    Clock tracker = (Clock)this.trackerProvider.get();
    return new LoanRefreshPolicy(settings, tracker);
  }
}

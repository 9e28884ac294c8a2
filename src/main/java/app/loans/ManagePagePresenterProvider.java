/*
 * Dagger factory that builds a new HomeTabPresenter on each get call. It resolves nine
 * dependencies in the presenter's argument order: page service, event stream factory, analytics
 * tracker, performance tracker, closed-banner store, refresh policy, schedulers, experiment
 * registry and backoff transformer. Several field names do not match what the fields supply, so
 * the casts in get show the type of each field.
 */
package app.loans;

import analytics.CombinedAnalyticsTracker;
import app.core.SchedulerProvider;
import app.featureflags2.ExperimentRegistry;
import app.lanes.EventStreamFactory;
import app.network.core.BackoffSingleTransformer;
import app.performance.PerformanceTracker;
import com.eldarix.loans.network.ManagePageService;
import loans.di.TrackingEventsFactory;

public final class ManagePagePresenterProvider implements dagger.internal.Factory {
  /**
   * Raw provider; get casts its value to CombinedAnalyticsTracker, so a wrong binding fails there
   * with ClassCastException.
   */
  public final dagger.internal.Provider accountProvider;
  
  /**
   * Yields the PerformanceTracker, not a gateway.
   */
  public final javax.inject.Provider<PerformanceTracker> gatewayProvider;
  
  /**
   * A concrete sibling factory called directly, so every presenter receives a ClosedBannerStore
   * newly built by PreferenceStoreProvider.get.
   */
  public final PreferenceStoreProvider holderProvider;
  
  /**
   * Yields the BackoffSingleTransformer that is passed as the presenter's last argument.
   */
  public final TrackingEventsFactory userProvider;
  
  public final javax.inject.Provider<SchedulerProvider> sessionProvider;
  
  public final javax.inject.Provider<ExperimentRegistry> trackerProvider;
  
  /**
   * Also called directly; each call builds a fresh LoanRefreshPolicy.
   */
  public final LoansViewModelProvider viewStateProvider;
  
  public final javax.inject.Provider<ManagePageService> serviceProvider;
  
  /**
   * Raw provider whose value is cast to EventStreamFactory and passed as the presenter's second
   * argument.
   */
  public final dagger.internal.Provider sessionStoreProvider;
  
  public ManagePagePresenterProvider(javax.inject.Provider<? extends ManagePageService> serviceProvider, dagger.internal.Provider sessionStoreProvider, dagger.internal.Provider accountProvider, javax.inject.Provider<? extends PerformanceTracker> gatewayProvider, PreferenceStoreProvider holderProvider, LoansViewModelProvider viewStateProvider, javax.inject.Provider<? extends SchedulerProvider> sessionProvider, javax.inject.Provider<? extends ExperimentRegistry> trackerProvider, TrackingEventsFactory userProvider) {
    this.serviceProvider = (javax.inject.Provider)serviceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.accountProvider = accountProvider;
    this.gatewayProvider = (javax.inject.Provider)gatewayProvider;
    this.holderProvider = holderProvider;
    this.viewStateProvider = viewStateProvider;
    this.sessionProvider = (javax.inject.Provider)sessionProvider;
    this.trackerProvider = (javax.inject.Provider)trackerProvider;
    this.userProvider = userProvider;
  }
  
  @Override
  public final Object get() {
    ManagePageService managePageService = (ManagePageService)this.serviceProvider.get();
    EventStreamFactory inFlightTracker = (EventStreamFactory)this.sessionStoreProvider.get();
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker)this.accountProvider.get();
    PerformanceTracker performanceTracker = (PerformanceTracker)this.gatewayProvider.get();
    ClosedBannerStore closedBannerStore = (ClosedBannerStore)this.holderProvider.get();
    LoanRefreshPolicy loanRefreshPolicy = (LoanRefreshPolicy)this.viewStateProvider.get();
    SchedulerProvider schedulerProvider = (SchedulerProvider)this.sessionProvider.get();
    ExperimentRegistry experimentRegistry = (ExperimentRegistry)this.trackerProvider.get();
    BackoffSingleTransformer backoffTransformer = (BackoffSingleTransformer)this.userProvider.get();
    return new HomeTabPresenter(managePageService, inFlightTracker, analyticsTracker, performanceTracker, closedBannerStore, loanRefreshPolicy, schedulerProvider, experimentRegistry, backoffTransformer);
  }
}

package app.loans;

import analytics.CombinedAnalyticsTracker;
import app.core.SchedulerProvider;
import app.featureflags2.ExperimentRegistry;
import app.lanes.EventStreamFactory;
import app.modules.ModuleProvider;
import app.network.core.BackoffSingleTransformer;
import app.performance.PerformanceTracker;
import com.eldarix.loans.network.ManagePageService;
import loans.di.TrackingEventsFactory;

/**
 * Builds a new HomeTabPresenter on every call; nothing is cached in this class, so each dependency
 * is read fresh from its provider.
 */
public final class ManagePagePresenterProvider implements Ou.d_2 {
  public final Ou.b_2 accountProvider;
  
  public final xw.a_2<PerformanceTracker> gatewayProvider;
  
  public final PreferenceStoreProvider holderProvider;
  
  public final TrackingEventsFactory userProvider;
  
  public final xw.a_2<SchedulerProvider> sessionProvider;
  
  public final xw.a_2<ExperimentRegistry> trackerProvider;
  
  public final LoansViewModelProvider viewStateProvider;
  
  public final xw.a_2<ManagePageService> serviceProvider;
  
  public final ModuleProvider sessionStoreProvider;
  
  /**
   * The constructor takes its arguments in a different order from the field declarations; get()
   * follows the HomeTabPresenter argument order.
   */
  public ManagePagePresenterProvider(xw.a_2<? extends ManagePageService> serviceProvider, ModuleProvider sessionStoreProvider, Ou.b_2 accountProvider, xw.a_2<? extends PerformanceTracker> gatewayProvider, PreferenceStoreProvider holderProvider, LoansViewModelProvider viewStateProvider, xw.a_2<? extends SchedulerProvider> sessionProvider, xw.a_2<? extends ExperimentRegistry> trackerProvider, TrackingEventsFactory userProvider) {
    this.serviceProvider = (xw.a_2)serviceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.accountProvider = accountProvider;
    this.gatewayProvider = (xw.a_2)gatewayProvider;
    this.holderProvider = holderProvider;
    this.viewStateProvider = viewStateProvider;
    this.sessionProvider = (xw.a_2)sessionProvider;
    this.trackerProvider = (xw.a_2)trackerProvider;
    this.userProvider = userProvider;
  }
  
  @Override
  public final Object get() {
    // Field names do not match what the providers yield; the cast on each line shows the actual
    // product.
    ManagePageService managePageService = (ManagePageService)this.serviceProvider.get();
    EventStreamFactory inFlightTracker = (EventStreamFactory)this.sessionStoreProvider.get();
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker)this.accountProvider.get();
    PerformanceTracker performanceTracker = (PerformanceTracker)this.gatewayProvider.get();
    // holderProvider and viewStateProvider are concrete provider classes in this package, so their
    // untyped get() results are cast here.
    ClosedBannerStore closedBannerStore = (ClosedBannerStore)this.holderProvider.get();
    LoanRefreshPolicy loanRefreshPolicy = (LoanRefreshPolicy)this.viewStateProvider.get();
    SchedulerProvider schedulerProvider = (SchedulerProvider)this.sessionProvider.get();
    ExperimentRegistry experimentRegistry = (ExperimentRegistry)this.trackerProvider.get();
    BackoffSingleTransformer backoffTransformer = (BackoffSingleTransformer)this.userProvider.get();
    return new HomeTabPresenter(managePageService, inFlightTracker, analyticsTracker, performanceTracker, closedBannerStore, loanRefreshPolicy, schedulerProvider, experimentRegistry, backoffTransformer);
  }
}

/*
 * Assembles a GuestModeViewModel from an analytics tracker, feed repository, IO and main
 * schedulers, a login flow factory, an auth exit handler, a result handler and a section mapper,
 * each read from an injected provider or factory. The auth exit handler comes from
 * GuestModeRepositoryFactory, which builds a GuestModeAuthExitHandler from its own tracker and
 * passcode providers. A MerchantDetailsPathFactory is created directly rather than injected.
 * Nothing is cached: each get call reads every source again and returns a new view model, and
 * GuestModePageFactory calls it once for each page it creates.
 */
package app.guestmode.flow;

import analytics.CombinedAnalyticsTracker;

import app.feed.actions.MerchantDetailsPathFactory;
import app.guestmode.feed.GuestFeedRepository;
import app.onboarding.state.PfResultHandler;
import app.onboarding.state.StateFactory;
import app.verify.PfLoginFlowFactory;
import ui.resources.SectionMapper;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class GuestModePresenterFactory implements Factory {
  public final Provider dataProvider;
  public final javax.inject.Provider<GuestFeedRepository> cacheProvider;
  /**
   * Both scheduler providers have the same type, so only the constructor argument order tells the
   * IO scheduler from the main one.
   */
  public final javax.inject.Provider<Scheduler> ioScheduler;
  public final javax.inject.Provider<Scheduler> mainScheduler;
  public final Factory configProvider;
  public final GuestModeRepositoryFactory itemFactory;
  public final StateFactory analyticsProvider;
  public final Provider stateFactory;

  public GuestModePresenterFactory(Provider dataProvider, javax.inject.Provider<GuestFeedRepository> cacheProvider,
                                   javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> mainScheduler,
                                   Factory configProvider, GuestModeRepositoryFactory itemFactory,
                                   StateFactory analyticsProvider, Provider stateFactory) {
    this.dataProvider = dataProvider;
    this.cacheProvider = cacheProvider;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.configProvider = configProvider;
    this.itemFactory = itemFactory;
    this.analyticsProvider = analyticsProvider;
    this.stateFactory = stateFactory;
  }

  @Override
  public final Object get() {
    // the value is cast to CombinedAnalyticsTracker; a wrongly bound provider fails here with
    // ClassCastException
    final CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) this.dataProvider.get();
    final GuestFeedRepository feedRepository = this.cacheProvider.get();
    // The IO and main schedulers are passed in the third and fourth view model arguments; because
    // both are Scheduler, swapping them would still compile.
    final Scheduler ioScheduler = this.ioScheduler.get();
    final Scheduler mainScheduler = this.mainScheduler.get();
    // reads the value held by the instance factory through get, then casts it to
    // PfLoginFlowFactory
    final PfLoginFlowFactory pfLoginFlowFactory = (PfLoginFlowFactory) this.configProvider.get();
    // The cast holds because GuestModeRepositoryFactory.get always returns a
    // GuestModeAuthExitHandler.
    final GuestModeAuthExitHandler authExitHandler = (GuestModeAuthExitHandler) this.itemFactory.get();
    final PfResultHandler pfResultHandler = (PfResultHandler) this.analyticsProvider.get();
    final SectionMapper sectionMapper = (SectionMapper) this.stateFactory.get();
    // Built with no arguments, so each view model gets its own instance.
    final MerchantDetailsPathFactory merchantDetailsPathFactory = new MerchantDetailsPathFactory();
    return new GuestModeViewModel(trackingGateway, feedRepository, ioScheduler,
            mainScheduler, pfLoginFlowFactory, authExitHandler, pfResultHandler,
            sectionMapper, merchantDetailsPathFactory);
  }
}

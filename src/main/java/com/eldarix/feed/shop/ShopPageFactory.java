/*
 * Builds a ShopFeedPresenter for a caller-supplied ShoppingActionLogger by resolving every other
 * collaborator at call time. Most of them come from the providers held in the ShopPageDependencies
 * object, and several are cast to a concrete type on the way. A few path factories and the
 * tracking helper are created with new on each call. create then passes everything to the
 * presenter constructor in one positional argument list.
 */
package com.eldarix.feed.shop;

import analytics.CombinedAnalyticsTracker;

import app.analytics.StringListener;
import app.credit.CreditInfoRepository;
import app.feed.merchant.SearchLabelProvider;
import app.incentives.XOffPathFactory;
import app.incentives.XOffRankedIncentivesApi;
import app.injection.providers.PersonalizationQuizPathFactoryImpl;
import app.instruments.api.InstrumentsCache;
import app.config2.LenderKeys;
import app.loans.details.LoanDetailsPathFactory;
import loans.paths.LoanPathFactory;
import app.locationsearch.mapping.LocationSearchPathMapper;
import app.valviro.di.ValviRoPathFactory;
import app.performance.PerformanceTracker;
import app.rx.subjects.ValueRelay;
import app.di.providers2.ShopSectionsFeed;
import app.shop.tracking.ShopTrackingHelper;
import app.shopping.actions2.ShoppingActionLogger;
import app.analytics7.AnalyticsTracker;
import app.virtualcard.VcnDisplayPathFactory;
import app.virtualcard.VirtualCardRepository;
import vcnconfig.VirtualCardConfiguration;
import app.web.nav.WebPathProvider;

import com.eldarix.feed.api.network.collection.IAShopFeedCollection;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import search2.UniversalSearchPathFactory;

import app.feed.shop.ShopPageDependencies;

/**
 * Implements the presenter's nested Factory, so the caller supplies only the per-screen action
 * logger and the injected dependencies fill in the rest.
 */
public final class ShopPageFactory implements ShopFeedPresenter.Factory {
  /**
   * create calls get() on these providers every time it runs and caches nothing itself, so how
   * many instances are shared between presenters is set by the providers, not by this class.
   */
  public final ShopPageDependencies providers;

  public ShopPageFactory(ShopPageDependencies providers) {
    this.providers = providers;
  }

  @Override
  public final ShopFeedPresenter create(ShoppingActionLogger actionLogger) {
    // These casts are not checked at compile time. If a provider yields another type, create
    // throws ClassCastException here, before any presenter exists.
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) providers.tracker.get();
    AnalyticsTracker sectionRepository = (AnalyticsTracker) providers.sectionRepository.get();
    ShopSectionsFeed imageLoader = (ShopSectionsFeed) providers.imageLoader.get();
    VirtualCardRepository virtualCardRepository = (VirtualCardRepository) providers.feedService.get();
    InstrumentsCache userProvider = providers.userProvider.get();
    Scheduler ioScheduler = providers.ioScheduler.get();
    Scheduler mainScheduler = providers.mainScheduler.get();
    // The lender key constant goes through dagger.internal.Preconditions.c and is then handed to the presenter in its
    // clientErrorTitleText slot.
    String clientErrorTitleText = LenderKeys.LENDERS_KEY;
    // Throws if the constant is null, so a null never reaches the presenter.
    dagger.internal.Preconditions.checkNotNullFromProvides(clientErrorTitleText);
    WebPathProvider navigator = providers.navigator.get();
    // Built with no arguments rather than taken from a provider, so each presenter gets its own
    // instance.
    UniversalSearchPathFactory universalSearchPathFactory = new UniversalSearchPathFactory();
    LoanPathFactory loanPathFactory = new LoanPathFactory();
    VcnDisplayPathFactory locationRepository = (VcnDisplayPathFactory) providers.locationRepository.get();
    ValviRoPathFactory featureFlags = (ValviRoPathFactory) providers.featureFlags.get();
    PersonalizationQuizPathFactoryImpl personalizationQuizPathFactory = new PersonalizationQuizPathFactoryImpl();
    PerformanceTracker dealsProvider = providers.dealsProvider.get();
    SearchLabelProvider currencyFormatter = (SearchLabelProvider) providers.currencyFormatter.get();
    ShopTrackingHelper locationService = new ShopTrackingHelper();
    Locale localeProvider = providers.localeProvider.get();
    CreditInfoRepository resourceHelper = (CreditInfoRepository) providers.resourceHelper.get();
    IAShopFeedCollection collectionProvider = providers.collectionProvider.get();
    LoanDetailsPathFactory loanDetailsPathFactory = new LoanDetailsPathFactory();
    XOffRankedIncentivesApi incentivesProvider = providers.incentivesProvider.get();
    XOffPathFactory offersProvider = providers.offersProvider.get();
    ValueRelay<GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource> incentiveSourceProvider = providers.incentiveSourceProvider.get();
    StringListener cartProvider = providers.cartProvider.get();
    LocationSearchPathMapper bannerProvider = providers.bannerProvider.get();
    VirtualCardConfiguration vcnNavigator = (VirtualCardConfiguration) providers.virtualCardConfiguration.get();
    // Arguments are positional, so this order must match the ShopFeedPresenter constructor.
    // ioScheduler and mainScheduler share the type Scheduler, so swapping them would still compile
    // and would only show up at run time.
    return new ShopFeedPresenter(actionLogger, tracker, sectionRepository, imageLoader, virtualCardRepository, userProvider, ioScheduler, mainScheduler, clientErrorTitleText, navigator, universalSearchPathFactory, loanPathFactory, locationRepository, featureFlags, personalizationQuizPathFactory, dealsProvider, currencyFormatter, locationService, localeProvider, resourceHelper, collectionProvider, loanDetailsPathFactory, incentivesProvider, offersProvider, incentiveSourceProvider, cartProvider, bannerProvider, vcnNavigator);
  }
}

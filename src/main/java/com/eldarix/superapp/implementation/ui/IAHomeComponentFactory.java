/*
 * Assembles an IAHomeFeedPresenter on each create call. The five caller-supplied arguments are
 * threaded in among 46 other values, each resolved from a HomeDependencies holder, created with
 * new, or taken from a constant. Every source is read anew on each call, so two presenters share
 * an object only if the source behind it returns the same one. The constructor takes 51 positional
 * arguments, so the order in the final call is what must be kept when a dependency is added or
 * moved.
 */
package com.eldarix.superapp.implementation.ui;

import alerts.AccountUpdater;

import analytics.CombinedAnalyticsTracker;

import app.lazy.ViewBinder;

import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse;
import com.eldarix.superapp.api.models.SuperAppActionHandler;

import cardconfig.VirtualCardConfiguration;

import app.config2.LenderKeys;

import datetime.Clock;

import pelvofen.PelvoFenState;

import app.editorial.EditorialDetailsPathFactoryImpl;

import education.EducationStories;

import events.UiEventHandler;

import app.featureflags2.ExperimentRegistry;

import app.notifications.api.HomeFeedCacheOwner;

import flags.FeatureFlags;

import app.home.HomeDependencies;

import app.incentives.ActivationAddUserApi;

import app.incentives.XOffPathFactory;

import app.incentives.XOffRankedIncentivesApi;

import app.installment.action.InstallmentActionListener;

import app.instruments.api.InstrumentsCache;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import app.mivevan.AlveVioRepository;

import app.analytics.StringListener;

import loaders.ChangeObserverFactory;

import app.loans.details.LoanDetailsPathFactory;

import loans.paths.LoanPathFactory;

import app.locationsearch.mapping.LocationSearchPathMapper;

import app.money.MoneyFormatter2;

import app.network.core.BackoffRetryTransformer;

import app.notifications3.NotificationSource;

import app.onboarding.state.PfResultHandler;

import app.performance.PerformanceTracker;

import app.guarantee.jaldelin.JaldelinScreenFactory;

import mileza.MileZaEduPathProvider;

import app.rx.subjects.ValueRelay;

import search2.UniversalSearchPathFactory;

import settings.ui.SettingsNavigationComponent;

import app.shopping.actions2.ShoppingActionLogger;

import app.telretix.TabsPathFactory;

import app.time.RelativeTimeFormatter;

import app.user2.User2;

import app.virtualcard.VcnDisplayPathFactory;

import app.virtualcard.VirtualCardRepository;

import app.web.nav.WebPathProvider;

import torvetix.CalvaFenPagePathFactory;

/**
 * Implements IAHomeFeedPresenterFactory, the interface type that IAHomeV2PageFactory stores and
 * passes to each page.
 */
public final class IAHomeComponentFactory implements IAHomeFeedPresenter.IAHomeFeedPresenterFactory {
    /**
     * HomeDependencies field names are not a guide to what the fields supply; the declared local
     * types and casts below are. For example, appStateProvider gives User2 and
     * sessionStateProvider gives a Clock.
     */
    public final HomeDependencies dependencies;

    public IAHomeComponentFactory(HomeDependencies homeDependencies) {
        this.dependencies = homeDependencies;
    }

    /**
     * The five parameters are the per-caller values; every other constructor argument is produced
     * inside this method.
     */
    @Override
    public final IAHomeFeedPresenter create(ShoppingActionLogger shoppingActionLogger,
                                            HomeFeedCacheOwner homeFeedCacheOwner,
                                            UiEventHandler<SuperAppUiEvent> uiEventHandler,
                                            SuperAppActionHandler superAppActionHandler,
                                            InstallmentActionListener installmentActionListener) {
        HomeDependencies homeDependencies = this.dependencies;
        User2 user2 = homeDependencies.appStateProvider.get();
        Clock clock = homeDependencies.sessionStateProvider.get();
        // Because of the cast, a source bound to a different type fails with ClassCastException
        // here, when a presenter is created.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) homeDependencies.analyticsTracker.get();
        ExperimentRegistry experimentRegistry = homeDependencies.networkConfigProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) homeDependencies.featureFlags.get();
        VirtualCardRepository virtualCardRepository = (VirtualCardRepository) homeDependencies.localeSettings.get();
        InstrumentsCache instrumentsCache = homeDependencies.experimentProvider.get();
        // This value, and below it UniversalSearchPathFactory, TabsPathFactory,
        // EditorialDetailsPathFactoryImpl, LoanDetailsPathFactory, CalvaFenPagePathFactory and
        // MileZaEduPathProvider, is built with new on every call. Each presenter therefore gets
        // its own instance rather than one from HomeDependencies.
        LoanPathFactory loanPathFactory = new app.loans.ui3.LoanPathFactoryImpl();
        WebPathProvider webPathProvider = homeDependencies.accountProvider.get();
        // The lender and license keys are LenderKeys constants, each passed to dagger.internal.Preconditions.c first.
        // They become the 10th and 11th constructor arguments, followed by a fixed string literal
        // in 12th place.
        String str = LenderKeys.LENDERS_KEY;
        // checkNotNullFromProvides throws NullPointerException on a null key, so a missing
        // constant stops creation before any later source is read.
        dagger.internal.Preconditions.checkNotNullFromProvides(str);
        String str2 = LenderKeys.LICENSES_KEY;
        dagger.internal.Preconditions.checkNotNullFromProvides(str2);
        // ioScheduler is read first and mainScheduler second, and they are passed in that order.
        // MileZaEduPresenter takes main first.
        Scheduler scheduler = homeDependencies.ioScheduler.get();
        Scheduler scheduler2 = homeDependencies.mainScheduler.get();
        // This is the first of two SettingsNavigationComponent values. This one comes from
        // navigationController and goes 16th, while the one from errorReporter goes 47th. Swapping
        // them would still compile but would wire in the wrong object.
        SettingsNavigationComponent settingsNavigationComponent = (SettingsNavigationComponent) homeDependencies.navigationController.get();
        UniversalSearchPathFactory universalSearchPathFactory = new UniversalSearchPathFactory();
        MoneyFormatter2 moneyFormatter2 = homeDependencies.userProfileProvider.get();
        RelativeTimeFormatter relativeTimeFormatter = (RelativeTimeFormatter) homeDependencies.imageLoader.get();
        Locale locale = homeDependencies.localeProvider.get();
        ViewBinder viewBinder = homeDependencies.resourceProvider.get();
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        VcnDisplayPathFactory vcnDisplayPathFactory = (VcnDisplayPathFactory) homeDependencies.stringResolver.get();
        EditorialDetailsPathFactoryImpl editorialDetailsPathFactoryImpl = new EditorialDetailsPathFactoryImpl();
        PerformanceTracker performanceTracker = homeDependencies.currencyFormatter.get();
        ChangeObserverFactory changeObserverFactory = (ChangeObserverFactory) homeDependencies.dateFormatter.get();
        PfResultHandler pfResultHandler = (PfResultHandler) homeDependencies.themeProvider.get();
        // DoubleCheck.lazy wraps the default education stories source in a Lazy. The Lazy asks the
        // source for a value only on the first get and returns that same value afterwards. The
        // presenter receives the Lazy as its 31st argument.
        dagger.Lazy educationStoryProvider = dagger.internal.DoubleCheck.lazy(EducationStories.Default.INSTANCE);
        XOffPathFactory xOffPathFactory = homeDependencies.shopModuleRepository.get();
        LoanDetailsPathFactory loanDetailsPathFactory = new LoanDetailsPathFactory();
        XOffRankedIncentivesApi xOffRankedIncentivesApi = homeDependencies.feedRepository.get();
        // These three ValueRelay sources differ only in their type argument: incentives source
        // 35th, PelvoFen state 36th, Boolean 37th. The compiler checks their order through the
        // generics, but the order is easy to misread.
        ValueRelay<GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource> valueRelay = homeDependencies.incentivesRepository.get();
        ValueRelay<PelvoFenState> valueRelay2 = homeDependencies.eligibilityRepository.get();
        ValueRelay<Boolean> valueRelay3 = homeDependencies.consentRepository.get();
        StringListener stringListener = homeDependencies.bannerProvider.get();
        JaldelinScreenFactory jaldelinScreenFactory = (JaldelinScreenFactory) homeDependencies.sharedPreferencesStore.get();
        NotificationSource notificationSource = (NotificationSource) homeDependencies.authGatewayProvider.get();
        CalvaFenPagePathFactory calvaFenPagePathFactory = new CalvaFenPagePathFactory();
        MileZaEduPathProvider mileZaEduPathProvider = new MileZaEduPathProvider();
        AccountUpdater accountUpdater = homeDependencies.tokenProvider.get();
        AlveVioRepository alveVioRepository = homeDependencies.sessionTimer.get();
        ActivationAddUserApi activationAddUserApi = (ActivationAddUserApi) homeDependencies.loggerProvider.get();
        SettingsNavigationComponent settingsNavigationComponent2 = (SettingsNavigationComponent) homeDependencies.errorReporter.get();
        BackoffRetryTransformer backoffRetryTransformer = (BackoffRetryTransformer) homeDependencies.eventBus.get();
        LocationSearchPathMapper locationSearchPathMapper = homeDependencies.deepLinkProvider.get();
        AuthPublicGateway authPublicGateway = homeDependencies.authPublicGateway.get();
        VirtualCardConfiguration virtualCardConfiguration = (VirtualCardConfiguration) homeDependencies.remoteConfigProvider.get();
        // The caller arguments sit at fixed positions: shoppingActionLogger 15th,
        // homeFeedCacheOwner 18th, uiEventHandler 19th, superAppActionHandler 26th and
        // installmentActionListener 43rd. The remaining arguments follow the order in which they
        // were read above.
        return new IAHomeFeedPresenter(user2, clock, combinedAnalyticsTracker, experimentRegistry, featureFlags, virtualCardRepository, instrumentsCache, loanPathFactory, webPathProvider, str, str2, "https://app-links.example/super-app", scheduler, scheduler2, shoppingActionLogger, settingsNavigationComponent, universalSearchPathFactory, homeFeedCacheOwner, uiEventHandler, moneyFormatter2, relativeTimeFormatter, locale, viewBinder, tabsPathFactory, vcnDisplayPathFactory, superAppActionHandler, editorialDetailsPathFactoryImpl, performanceTracker, changeObserverFactory, pfResultHandler, educationStoryProvider, xOffPathFactory, loanDetailsPathFactory, xOffRankedIncentivesApi, valueRelay, valueRelay2, valueRelay3, stringListener, jaldelinScreenFactory, notificationSource, calvaFenPagePathFactory, mileZaEduPathProvider, installmentActionListener, accountUpdater, alveVioRepository, activationAddUserApi, settingsNavigationComponent2, backoffRetryTransformer, locationSearchPathMapper, authPublicGateway, virtualCardConfiguration);
    }
}

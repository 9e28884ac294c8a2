/*
 * Holds the providers that DefaultPresenterFactory reads to build each CardTabPresenter. The
 * constructor only copies each argument into its matching final field, so nothing is resolved
 * until a caller invokes get(), and no field changes afterwards. Several parameters are raw
 * Provider types assigned to typed fields. That is an unchecked conversion the compiler does not
 * verify, so a provider that yields the wrong type is not caught here. Many fields are declared as
 * factory or provider classes, yet create2 casts their get() results to other interfaces, which
 * those results must implement.
 */
package app.card;

import alerts.AccountUpdater;
import alerts.MibeRaEduSource;
import alerts.PendingActionsSource;
import alerts.RewardsRepository;
import alerts.SubscriptionStarter;

import app.account.SavingsStatusSource;
import app.account.WhatCanISplitSource;
import app.cardpin.envelope.EnvelopeDetailFactory;
import app.cardpin.envelope.EnvelopeRouteFactory;
import app.cardpin.envelope.EnvelopeStepFactory;
import app.cards.state.ImageLoaderProvider;
import app.card.onboarding.CardReaderFactory;
import app.credit.ConfigProvider;
import app.pelvofen.di.DigitalWalletStoreProvider;
import app.pelvofen.envelope2.PelvoFenSessionFactory;
import app.pelvofen.envelope2.PelvoFenAccountFactory;
import app.pelvofen.mapper.MapperFactory;
import app.pelvofen.network.CardStateSource;
import app.pelvofen.network.StatusSource;
import app.di.providers.CachedValueFactory;
import app.di.providers.SuperappOrUserV1Factory;
import app.di.providers.TrackingUseCaseFactory;
import app.di2.SchedulerWrapperProvider;
import app.di3.TrackingServiceFactory;
import app.envelope.GeolocationProviderFactory;
import app.faq.ui.ContextualFaqPageProvider;
import app.featureflags2.ExperimentRegistry;
import app.guarantee.compose.GuaranteeEntryProvider;
import app.home.factory.CardServiceProvider;
import app.compose.ui.ProviderFactory;
import app.loans.feed.LoanFeedFactory;
import app.loans.feed.PaymentLoader;
import app.network.core.ErrorToastHandler;
import app.network.core.RetryConfig;
import app.onboarding.state.StateFactory;
import app.mibera.MibeRaDetailsFactory;
import app.performance.PerformanceTracker;
import app.core.StringResolver;
import app.prefs2.ActivitiesV3Client;
import app.prefs2.SessionStoreProvider;
import app.user.ErrorAwareRequester;
import app.user2.User2;
import app.web.nav.WebPathProvider;

import app.cardpin.GetCardPinCodeRequiredUseCase;

import checkout.flow.GatewayProvider;
import checkout.flow.SourceProvider;

import com.eldarix.pelvofen.api.network.LoanApiGateway;
import com.eldarix.pelvofen.api.network.user.PelvoFenUserGateway;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

import datetime.Clock;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import savings.gateway.SingleGateway;

import settings.ui.ViewModelFactory;

import wallet.googlepay.GooglePayFactory;
import wallet.googlepay.ProviderSelector;

public final class FlowDependencies {
    /**
     * create2 casts its get() result to HistoryRepository.
     */
    public final CachedValueFactory sessionConfig;
    /**
     * Raw argument stored as Provider<RewardsRepository>; the element type is not checked at this
     * point.
     */
    public final javax.inject.Provider<RewardsRepository> userRepo;
    public final javax.inject.Provider<ActivitiesV3Client> accountRepo;
    public final javax.inject.Provider<ErrorAwareRequester> analytics;
    /**
     * create2 casts its get() result to VcnPageFactory.
     */
    public final GooglePayFactory deviceInfo;
    /**
     * Its get() result is cast to CardTabViewStateMapper in create2.
     */
    public final ImageLoaderProvider cardConfig;
    /**
     * ioScheduler and mainScheduler share a type, so only their position in create2's argument
     * list tells them apart.
     */
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    /**
     * create2 expects a CoroutineDispatcher from this provider and casts to it.
     */
    public final SchedulerWrapperProvider networkClient;
    /**
     * Must yield a HelpService; create2 casts to it.
     */
    public final ContextualFaqPageProvider sessionStore;
    /**
     * Raw dagger Provider; create2 casts its result to LocaleProvider.
     */
    public final dagger.internal.Provider errorReporter;
    /**
     * Typed for Clock but filled from a raw constructor parameter.
     */
    public final javax.inject.Provider<Clock> stringProvider;
    public final javax.inject.Provider<ErrorToastHandler> featureFlags;
    /**
     * Raw dagger Provider whose result create2 casts to CombinedAnalyticsTracker.
     */
    public final dagger.internal.Provider eventLogger;
    /**
     * create2 casts what this yields to CreditInfoRepository.
     */
    public final ConfigProvider localeProvider;
    /**
     * Its get() result must be a VcnDisplayPathFactory.
     */
    public final ProviderSelector clockProvider;
    /**
     * Filled from a raw parameter; nothing checks that it yields a User2.
     */
    public final javax.inject.Provider<User2> biometricAuth;
    public final javax.inject.Provider<LoanApiGateway> loanGateway;
    /**
     * create2 casts its result to LoanFeedView.
     */
    public final LoanFeedFactory paymentConfig;
    /**
     * Must produce a PfResultHandler for create2's cast.
     */
    public final StateFactory deepLinkRouter;
    public final javax.inject.Provider<StatusSource> navigator;
    public final javax.inject.Provider<ExperimentRegistry> reviewContext;
    public final javax.inject.Provider<WhatCanISplitSource> cardProvider;
    /**
     * create2 casts its get() result to ChangeObserverFactory.
     */
    public final GuaranteeEntryProvider resourceProvider;
    /**
     * Cast to EnvelopeLauncher when passed to the presenter.
     */
    public final EnvelopeDetailFactory flowRouter;
    public final javax.inject.Provider<GetCardPinCodeRequiredUseCase> optionsProvider;
    /**
     * Its result is cast to CardPinFlowContract.
     */
    public final DigitalWalletStoreProvider stepTracker;
    /**
     * create2 casts this provider's result to DeferredEnvelopeLauncher.
     */
    public final PelvoFenSessionFactory uiConfig;
    /**
     * Must yield a PreferenceStore.
     */
    public final SessionStoreProvider tokenStore;
    /**
     * Typed provider whose result create2 passes without a cast.
     */
    public final javax.inject.Provider<CardStateSource> linkBuilder;
    public final javax.inject.Provider<SavingsStatusSource> cardActivator;
    /**
     * create2 casts its result to ShopSectionsUseCaseHolder.
     */
    public final CardReaderFactory backupRepo;
    /**
     * Its get() result is cast to FlowInfoSource.
     */
    public final PelvoFenAccountFactory themeProvider;
    public final javax.inject.Provider<SingleGateway> consentStore;
    /**
     * Read with get() on every create2 call, like the other providers.
     */
    public final javax.inject.Provider<RetryConfig> remoteConfig;
    public final javax.inject.Provider<AccountUpdater> walletRepo;
    /**
     * Must yield a SettingsNavigationComponent for create2's cast.
     */
    public final ViewModelFactory messageBus;
    /**
     * create2 casts what it yields to EnvelopeNavigator2.
     */
    public final EnvelopeStepFactory formatter;
    public final javax.inject.Provider<MibeRaDetailsFactory> currencyFormatter;
    public final javax.inject.Provider<MibeRaEduSource> loanRepo;
    /**
     * create2 casts its result to the API type the presenter takes.
     */
    public final SuperappOrUserV1Factory appInfo;
    /**
     * Its result is cast to EnvelopePathSupplier.
     */
    public final EnvelopeRouteFactory reviewFlow;
    public final javax.inject.Provider<StringResolver> sessionState;
    /**
     * The only dependency create2 does not call get() on: it reads the field a and casts it to the
     * controller factory type.
     */
    public final dagger.internal.Factory applicationHolder;
    public final javax.inject.Provider<PelvoFenUserGateway> userGateway;
    public final javax.inject.Provider<PendingActionsSource> profileRepo;
    public final javax.inject.Provider<WebPathProvider> exceptionMapper;
    public final javax.inject.Provider<PaymentLoader> paymentMethods;
    /**
     * create2 casts its result to ScreenFactory.
     */
    public final SourceProvider emailValidator;
    /**
     * Must yield an ActionFactory.
     */
    public final GatewayProvider phoneValidator;
    /**
     * Typed provider that create2 calls get() on for each presenter, so whether the gateway is
     * fresh or shared depends on its scope.
     */
    public final javax.inject.Provider<GuaranteeGateway> guaranteeGateway;
    /**
     * create2 casts its get() result to a mapper type.
     */
    public final MapperFactory termsProvider;
    /**
     * Raw dagger Provider, cast on use to FormPathFactory.
     */
    public final dagger.internal.Provider dispatcher;
    /**
     * Its result must be a LandingPageService.
     */
    public final ProviderFactory httpClient;
    /**
     * create2 casts its result to AnalyticsEvents.
     */
    public final TrackingUseCaseFactory cookieStore;
    public final javax.inject.Provider<PerformanceTracker> pageRouter;
    /**
     * Cast to EnvelopePathResolver on use.
     */
    public final GeolocationProviderFactory loadingState;
    public final javax.inject.Provider<SubscriptionStarter> accountStore;
    /**
     * create2 casts what this yields to ZtsEligibilitySource.
     */
    public final CardServiceProvider permissions;
    /**
     * Its get() result is cast to BackoffRetryTransformer, the last presenter argument.
     */
    public final TrackingServiceFactory localeStore;

    /**
     * Parameters arrive in the same order as the fields and are stored one to one. Many are raw
     * types, so callers must pass providers of the element types the fields declare.
     */
    public FlowDependencies(CachedValueFactory sessionConfig, javax.inject.Provider userRepo, javax.inject.Provider accountRepo,
                     javax.inject.Provider analytics, GooglePayFactory deviceInfo, ImageLoaderProvider cardConfig,
                     javax.inject.Provider ioScheduler, javax.inject.Provider mainScheduler, SchedulerWrapperProvider networkClient,
                     ContextualFaqPageProvider sessionStore, dagger.internal.Provider errorReporter,
                     javax.inject.Provider stringProvider, javax.inject.Provider featureFlags, dagger.internal.Provider eventLogger,
                     ConfigProvider localeProvider, ProviderSelector clockProvider, javax.inject.Provider biometricAuth,
                     javax.inject.Provider loanGateway, LoanFeedFactory paymentConfig, StateFactory deepLinkRouter,
                     javax.inject.Provider navigator, javax.inject.Provider reviewContext, javax.inject.Provider cardProvider,
                     GuaranteeEntryProvider resourceProvider, EnvelopeDetailFactory flowRouter,
                     javax.inject.Provider optionsProvider, DigitalWalletStoreProvider stepTracker,
                     PelvoFenSessionFactory uiConfig, SessionStoreProvider tokenStore,
                     javax.inject.Provider linkBuilder, javax.inject.Provider cardActivator, CardReaderFactory backupRepo,
                     PelvoFenAccountFactory themeProvider, javax.inject.Provider consentStore, javax.inject.Provider remoteConfig,
                     javax.inject.Provider walletRepo, ViewModelFactory messageBus, EnvelopeStepFactory formatter,
                     javax.inject.Provider currencyFormatter, javax.inject.Provider loanRepo, SuperappOrUserV1Factory appInfo,
                     EnvelopeRouteFactory reviewFlow, javax.inject.Provider sessionState, dagger.internal.Factory applicationHolder,
                     javax.inject.Provider userGateway, javax.inject.Provider profileRepo, javax.inject.Provider exceptionMapper,
                     javax.inject.Provider paymentMethods, SourceProvider emailValidator, GatewayProvider phoneValidator,
                     javax.inject.Provider guaranteeGateway, MapperFactory termsProvider, dagger.internal.Provider dispatcher,
                     ProviderFactory httpClient, TrackingUseCaseFactory cookieStore, javax.inject.Provider pageRouter,
                     GeolocationProviderFactory loadingState, javax.inject.Provider accountStore,
                     CardServiceProvider permissions, TrackingServiceFactory localeStore) {
        // Plain assignments with no null checks; a null argument is stored as is and only throws
        // NullPointerException when create2 calls get() on it.
        this.sessionConfig = sessionConfig;
        this.userRepo = userRepo;
        this.accountRepo = accountRepo;
        this.analytics = analytics;
        this.deviceInfo = deviceInfo;
        this.cardConfig = cardConfig;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.networkClient = networkClient;
        this.sessionStore = sessionStore;
        this.errorReporter = errorReporter;
        this.stringProvider = stringProvider;
        this.featureFlags = featureFlags;
        this.eventLogger = eventLogger;
        this.localeProvider = localeProvider;
        this.clockProvider = clockProvider;
        this.biometricAuth = biometricAuth;
        this.loanGateway = loanGateway;
        this.paymentConfig = paymentConfig;
        this.deepLinkRouter = deepLinkRouter;
        this.navigator = navigator;
        this.reviewContext = reviewContext;
        this.cardProvider = cardProvider;
        this.resourceProvider = resourceProvider;
        this.flowRouter = flowRouter;
        this.optionsProvider = optionsProvider;
        this.stepTracker = stepTracker;
        this.uiConfig = uiConfig;
        this.tokenStore = tokenStore;
        this.linkBuilder = linkBuilder;
        this.cardActivator = cardActivator;
        this.backupRepo = backupRepo;
        this.themeProvider = themeProvider;
        this.consentStore = consentStore;
        this.remoteConfig = remoteConfig;
        this.walletRepo = walletRepo;
        this.messageBus = messageBus;
        this.formatter = formatter;
        this.currencyFormatter = currencyFormatter;
        this.loanRepo = loanRepo;
        this.appInfo = appInfo;
        this.reviewFlow = reviewFlow;
        this.sessionState = sessionState;
        this.applicationHolder = applicationHolder;
        this.userGateway = userGateway;
        this.profileRepo = profileRepo;
        this.exceptionMapper = exceptionMapper;
        this.paymentMethods = paymentMethods;
        this.emailValidator = emailValidator;
        this.phoneValidator = phoneValidator;
        this.guaranteeGateway = guaranteeGateway;
        this.termsProvider = termsProvider;
        this.dispatcher = dispatcher;
        this.httpClient = httpClient;
        this.cookieStore = cookieStore;
        this.pageRouter = pageRouter;
        this.loadingState = loadingState;
        this.accountStore = accountStore;
        this.permissions = permissions;
        this.localeStore = localeStore;
    }
}

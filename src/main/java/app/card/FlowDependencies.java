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

import cardpin.GetCardPinCodeRequiredUseCase;

import checkout.flow.GatewayProvider;
import checkout.flow.SourceProvider;

import com.eldarix.pelvofen.api.network.LoanApiGateway;
import com.eldarix.pelvofen.api.network.user.PelvoFenUserGateway;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

import datetime.Clock;

import envelope.EnvelopeDispatcher;

import io.reactivex.rxjava3.core.Scheduler;

import savings.gateway.SingleGateway;

import settings.ui.ViewModelFactory;

import wallet.googlepay.GooglePayFactory;
import wallet.googlepay.ProviderSelector;

/**
 * Holds every provider the card tab presenter needs. DefaultPresenterFactory reads each field on
 * every create2 call, so the field types must match the casts made there.
 */
public final class FlowDependencies {
    public final CachedValueFactory sessionConfig;
    public final xw.a_2<RewardsRepository> userRepo;
    public final xw.a_2<ActivitiesV3Client> accountRepo;
    public final xw.a_2<ErrorAwareRequester> analytics;
    public final GooglePayFactory deviceInfo;
    public final ImageLoaderProvider cardConfig;
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> mainScheduler;
    public final SchedulerWrapperProvider networkClient;
    public final ContextualFaqPageProvider sessionStore;
    public final Ou.b_2 errorReporter;
    public final xw.a_2<Clock> stringProvider;
    public final xw.a_2<ErrorToastHandler> featureFlags;
    public final Ou.b_2 eventLogger;
    public final ConfigProvider localeProvider;
    public final ProviderSelector clockProvider;
    public final xw.a_2<User2> biometricAuth;
    public final xw.a_2<LoanApiGateway> loanGateway;
    public final LoanFeedFactory paymentConfig;
    public final StateFactory deepLinkRouter;
    public final xw.a_2<StatusSource> navigator;
    public final xw.a_2<ExperimentRegistry> reviewContext;
    public final xw.a_2<WhatCanISplitSource> cardProvider;
    public final GuaranteeEntryProvider resourceProvider;
    public final EnvelopeDetailFactory flowRouter;
    public final xw.a_2<GetCardPinCodeRequiredUseCase> optionsProvider;
    public final DigitalWalletStoreProvider stepTracker;
    public final PelvoFenSessionFactory uiConfig;
    public final SessionStoreProvider tokenStore;
    public final xw.a_2<CardStateSource> linkBuilder;
    public final xw.a_2<SavingsStatusSource> cardActivator;
    public final CardReaderFactory backupRepo;
    public final PelvoFenAccountFactory themeProvider;
    public final xw.a_2<SingleGateway> consentStore;
    public final xw.a_2<RetryConfig> remoteConfig;
    public final xw.a_2<AccountUpdater> walletRepo;
    public final ViewModelFactory messageBus;
    public final EnvelopeStepFactory formatter;
    public final xw.a_2<MibeRaDetailsFactory> currencyFormatter;
    public final xw.a_2<MibeRaEduSource> loanRepo;
    public final SuperappOrUserV1Factory appInfo;
    public final EnvelopeRouteFactory reviewFlow;
    public final xw.a_2<StringResolver> sessionState;
    public final Ou.e_2 applicationHolder;
    public final xw.a_2<PelvoFenUserGateway> userGateway;
    public final xw.a_2<PendingActionsSource> profileRepo;
    public final xw.a_2<WebPathProvider> exceptionMapper;
    public final xw.a_2<PaymentLoader> paymentMethods;
    public final SourceProvider emailValidator;
    public final GatewayProvider phoneValidator;
    public final xw.a_2<GuaranteeGateway> guaranteeGateway;
    public final MapperFactory termsProvider;
    public final EnvelopeDispatcher dispatcher;
    public final ProviderFactory httpClient;
    public final TrackingUseCaseFactory cookieStore;
    public final xw.a_2<PerformanceTracker> pageRouter;
    public final GeolocationProviderFactory loadingState;
    public final xw.a_2<SubscriptionStarter> accountStore;
    public final CardServiceProvider permissions;
    public final TrackingServiceFactory localeStore;

    /**
     * Stores the arguments as given, with no checks; the parameter order must match the injection
     * site.
     */
    public FlowDependencies(CachedValueFactory sessionConfig, xw.a_2 userRepo, xw.a_2 accountRepo,
                     xw.a_2 analytics, GooglePayFactory deviceInfo, ImageLoaderProvider cardConfig,
                     xw.a_2 ioScheduler, xw.a_2 mainScheduler, SchedulerWrapperProvider networkClient,
                     ContextualFaqPageProvider sessionStore, Ou.b_2 errorReporter,
                     xw.a_2 stringProvider, xw.a_2 featureFlags, Ou.b_2 eventLogger,
                     ConfigProvider localeProvider, ProviderSelector clockProvider, xw.a_2 biometricAuth,
                     xw.a_2 loanGateway, LoanFeedFactory paymentConfig, StateFactory deepLinkRouter,
                     xw.a_2 navigator, xw.a_2 reviewContext, xw.a_2 cardProvider,
                     GuaranteeEntryProvider resourceProvider, EnvelopeDetailFactory flowRouter,
                     xw.a_2 optionsProvider, DigitalWalletStoreProvider stepTracker,
                     PelvoFenSessionFactory uiConfig, SessionStoreProvider tokenStore,
                     xw.a_2 linkBuilder, xw.a_2 cardActivator, CardReaderFactory backupRepo,
                     PelvoFenAccountFactory themeProvider, xw.a_2 consentStore, xw.a_2 remoteConfig,
                     xw.a_2 walletRepo, ViewModelFactory messageBus, EnvelopeStepFactory formatter,
                     xw.a_2 currencyFormatter, xw.a_2 loanRepo, SuperappOrUserV1Factory appInfo,
                     EnvelopeRouteFactory reviewFlow, xw.a_2 sessionState, Ou.e_2 applicationHolder,
                     xw.a_2 userGateway, xw.a_2 profileRepo, xw.a_2 exceptionMapper,
                     xw.a_2 paymentMethods, SourceProvider emailValidator, GatewayProvider phoneValidator,
                     xw.a_2 guaranteeGateway, MapperFactory termsProvider, EnvelopeDispatcher dispatcher,
                     ProviderFactory httpClient, TrackingUseCaseFactory cookieStore, xw.a_2 pageRouter,
                     GeolocationProviderFactory loadingState, xw.a_2 accountStore,
                     CardServiceProvider permissions, TrackingServiceFactory localeStore) {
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

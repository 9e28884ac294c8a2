package app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.eldarix.central.CentralApplication;
import com.eldarix.central.backgroundservice.AffirmMessagingService;
import com.eldarix.storage.network.StorageApiService;
import com.eldarix.virtualcard.network.CardService;

import analytics.CombinedAnalyticsTracker;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.leakcanary.RefWatcherBuilder;
import app.analytics5.BucketProvider;
import app.analytics5.StandbyBucketProvider;
import app.background.work.BackgroundWorkScheduler;
import app.di3.PersistentDatabaseFactory;
import app.di5.EnvironmentNames;
import app.messaging.ServiceCallbacks;
import androidx.room.Room;
import com.eldarix.network.database.room.PersistentDatabase;
import com.eldarix.superapp.api.models.NotificationDatabase;
import app.factory.StoreProvider;
import app.sentry.SentryInitializer;
import app.sentry.TrackerEndpointProvider;
import app.sentry.TrackerFactory;
import app.work.AppWorkerFactory;
import coil.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import app.auth3.AuthEvent;
import app.config2.ConfigRepositoryProvider;
import app.config2.ConstantsHolder;
import app.core.LifecycleForegroundMonitor;
import app.core.SchedulerProvider;
import app.di.sdk.ConnectivityChecker;
import app.input2.LocaleProvider;
import app.lazy.InvalidatorRegistry;
import app.location.permission.LocationPermissionEvent;
import app.locale.LocaleResolver;
import app.locale.UrlLocalizer;
import app.messaging.MessageBus;
import app.performance.PerformanceTracker;
import app.performance.PerformanceTrackerImpl;
import app.rx.subjects.EventRelay;
import app.rx.subjects.ValueRelay;
import app.storage.PreferenceStore;
import app.storage2.AppPreferences;
import app.storage2.DeviceIdentityStore;
import app.storage2.DeviceTrackerStore;
import app.storage2.SessionPreferences;
import app.storage2.UserPreferences;
import app.storage2.UserPreferences2;
import app.user2.User2;
import app.user2.UserSessionDelegate;
import app.util.Singleton;

import locale2.LocaleChangeForwarder;
import permissions.ActivityResult;
import permissions.PermissionResult;

import autofill.AutofillApplication;
import firebase.FirebaseInitializationDecider;

import config.ConfigModule;
import experiments.ExperimentsModule;
import logging.LoggingModule;
import messaging.MessagingModule;

import app.featureflags2.ExperimentRegistry;
import java.util.LinkedHashSet;
import java.util.Set;
import networking.NetworkModule;
import payments.PaymentsModule;
import platform.PlatformModule;
import session.SessionModule;
import storage.StorageModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The application component, built once by CentralApplication (see CentralInitializer). Each
 * binding is a provider field that builds the real class from the other bindings; app-scoped
 * bindings go through DoubleCheck, so every reader shares one instance.
 */
public final class AppComponentImpl implements AppComponent {

    public final NetworkModule networkModule;
    public final ConfigModule configModule;
    public final StorageModule storageModule;
    public final PlatformModule platformModule;
    public final SessionModule sessionModule;
    public final ExperimentsModule experimentsModule;
    public final LoggingModule loggingModule;
    public final PaymentsModule paymentsModule;
    public final MessagingModule messagingModule;
    public final CentralApplication application;
    /** True only where testable implementations replace the real ones; the app passes false. */
    public final Boolean testableImpl;

    public final ComponentHolder componentHolder;

    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<Scheduler> timerSchedulerProvider;
    /** How long the startup presenter waits before it retries: three minutes, in milliseconds. */
    public final Provider<Long> refreshWindowProvider;
    /** The device id holder, shared by the startup presenter and the crash reporter. */
    public final Provider<ValueRelay<String>> stringRelayProvider;
    public final Provider<ValueRelay<String>> userIdRelayProvider;
    /** Time from the application's construction until its libraries were initialized. */
    public final Provider<ValueRelay<Long>> appStartTimeProvider;
    public final Provider<EventRelay<AuthEvent>> unauthorizedEventBusProvider;
    public final Provider<EventRelay<ActivityResult>> activityResultEventBusProvider;
    public final Provider<EventRelay<PermissionResult>> permissionResultEventBusProvider;
    public final Provider<EventRelay<LocationPermissionEvent>> geoLocationPermissionEventBusProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<SessionPreferences> sessionPreferencesProvider;
    public final Provider<UserPreferences> userPreferencesProvider;
    /** The clock the startup presenter and the root activity read. */
    public final Provider<datetime.Clock> contentRepositoryProvider;
    public final Provider<User2> featureFlagsProvider;
    /** The io and main schedulers together, as the loans status reads them. */
    public final Provider<SchedulerProvider> userStoreProvider;
    public final Provider<DeviceIdentityStore> deviceIdentityStoreProvider;
    public final Provider<LifecycleForegroundMonitor> foregroundStateProvider;
    public final Provider<ConnectivityManager> connectivityManagerProvider;
    public final Provider<CombinedAnalyticsTracker> trackerProvider;
    public final Provider<CombinedAnalyticsTracker> eventLoggerProvider;
    public final Provider<PerformanceTracker> performanceTrackerProvider;
    public final Provider<ConnectivityChecker> connectivityCheckerProvider;
    public final Provider<InvalidatorRegistry> cardConfigProvider;
    public final Provider<LocaleProvider> localeProvider;
    /** The configured URLs (API, terms, privacy, help center) for the current locale. */
    public final ConfigRepositoryProvider configRepositoryProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<StorageApiService> storageApiServiceProvider;
    public final Provider<CardService> cardServiceProvider;
    public final Provider<Singleton> singletonProvider;
    public final Provider<MessageBus> messageBusProvider;
    public final Provider<FirebaseInitializationDecider> firebaseInitializationDeciderProvider;
    public final Provider<AutofillApplication> autofillApplicationProvider;
    public final Provider<app.solbelix.MessagingModule> messagingProvider;
    public final Provider<BucketProvider> bucketProvider;
    /** The io scheduler as a coroutine dispatcher. */
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppWorkerFactory> workerFactoryProvider;
    public final Provider<SentryInitializer> sentryInitializerProvider;
    public final Provider<PersistentDatabase> persistentDatabaseProvider;
    public final Provider<NotificationDatabase> notificationDatabaseProvider;
    /** Schedules the background work (impression uploads, update checks) of the start. */
    public final Provider<ServiceCallbacks> refreshTimerProvider;
    /** Watches pages for leaks once they are detached; every page reads the same watcher. */
    public final Provider<RefWatcher> refWatcherProvider;
    public final Provider<ValueRelay<pelvofen.PelvoFenState>> cardStateHolderProvider;
    public final Provider<ValueRelay<com.eldarix.savings.v2.api.models.SavingsAccountState>> savingsAccountStateHolderProvider;
    public final Provider<app.help.ScreenFaqRegistry> screenFaqRegistryProvider;
    public final Provider<app.json2.JsonConverter> jsonConverterProvider;
    /** Shows an API error to the user as a toast (the pages' error handler). */
    public final Provider<app.network.core.ErrorToastHandler> errorToastHandlerProvider;
    /** Resolves deep links and attribution links (Branch) into the page they open. */
    public final Provider<app.deeplink6.WebNavigator> branchManagerProvider;
    /** The experiments SDK's client key, from the app's resources. */
    public final Provider<config.StatsigKeyProvider> statsigKeyProvider;
    /** The experiments SDK client of the user's region (one client per region). */
    public final Provider<com.statsig.androidsdk.StatsigClient> calmeliaClientProvider;
    public final Provider<app.di.sdk.CalmeliaGateway> calmeliaGatewayProvider;
    public final Provider<com.eldarix.guarantee.api.network.service.GuaranteeApiService> guaranteeApiServiceProvider;
    public final Provider<com.eldarix.guarantee.api.network.gateway.GuaranteeGateway> guaranteeGatewayProvider;
    public final Provider<com.eldarix.shopping.network.api.ca.generated.CaVcnApiService> caVcnApiServiceProvider;
    public final Provider<app.instruments.api.InstrumentsCache> instrumentsCacheProvider;

    // What RootActivity hands the start (StartupPresenter) and the in-app messaging rules.
    /** Experiments and feature gates, read through the experimentation client. */
    public final Provider<ExperimentRegistry> experimentRegistryProvider;
    /** Brings the experimentation client up to date with the user and device. */
    public final Provider<app.featureflags2.ExperimentSyncSource> experimentSyncSourceProvider;
    public final Provider<featureflags2.FeatureFlagSource> featureFlagSourceProvider;
    /** Polls the killswitch gates while an activity is resumed and reports changes on its bus. */
    public final Provider<app.killswitch.KillswitchBusProvider> killswitchBusProvider;
    public final Provider<app.network.result.ResponseTransformer> responseTransformerProvider;
    public final Provider<com.eldarix.loans.implementation.network.LoansInternalGateway> loansInternalGatewayProvider;
    public final Provider<okhttp3.Cache> httpCacheProvider;
    /** The user's current loans (api/v2/loans?is_current=1), cached until invalidated. */
    public final Provider<app.loans.repayment.Refreshable> currentLoansUseCaseProvider;
    /** The user's past loans (is_current=0), cached until invalidated. */
    public final Provider<app.loans.repayment.ObservableRefreshable> loanHistoryUseCaseProvider;
    /** The signed-in auth calls (passcode unlock, MFA, e-mail changes) on the API's auth service. */
    public final Provider<com.eldarix.auth.network.gateway.AuthInternalGateway> authInternalGatewayProvider;
    /** Signs the user out: tells the server, then clears the user's local data. */
    public final Provider<app.auth.api.LogoutApi> logoutApiProvider;
    /** The one HTTP client of the API calls; the envelope pages read its cookies. */
    public final Provider<okhttp3.OkHttpClient> okHttpClientProvider;
    public final Provider<com.squareup.moshi.Moshi> moshiProvider;
    /** The observability side of the tracker; it also hears the API results' parse failures. */
    private final Provider<analytics.CompositeErrorTracker> errorTrackerProvider;
    public final Provider<com.eldarix.auth.network.api.service.AuthPublicApiService> authPublicApiServiceProvider;
    /** The signed-out auth calls: verification email, disclosure URLs, magic auth URLs. */
    public final Provider<com.eldarix.auth.network.api.gateway.AuthPublicGateway> authPublicGatewayProvider;
    /** The disclosure URLs of the sign-up steps: the public gateway fills it, the login flow clears it. */
    public final Provider<com.eldarix.auth.network.api.cache.DisclosureUrl> disclosureUrlProvider;
    /** The signed-out settings calls (proactive underwriting, the user's refresh after sign-in). */
    public final Provider<com.eldarix.settings.network.gateway.SettingsPublicGateway> settingsPublicGatewayProvider;
    /** Hands a locale change on to the API's locale interceptor (the locale resolver's listener). */
    public final Provider<LocaleChangeForwarder> localeChangeForwarderProvider;
    /** The envelope SDK's handler: session cookies, magic-auth sign-in and the links it routes. */
    public final Provider<com.eldarix.envelope_sdk.communication.EnvelopeEventHandler> envelopeEventHandlerProvider;
    public final Provider<app.telnolix.cache.TelnoLixCache> telnoLixCacheProvider;
    /** The application's startup state machine (dependency()), one for the process. */
    public final Provider<app.startup.ApplicationStateMachine> dependencyProvider;
    /** Startup prefetch: whether the user is new to the products (onboarding flow step). */
    public final Provider<melbevan.NewToProductStatusUseCase> newToProductStatusProvider;
    /** Startup prefetch: the card eligibility, published on cardStateHolderProvider. */
    public final Provider<app.card.onboarding.PelvoFenEligibilityUpdater> pelvoFenEligibilityProvider;
    /** Whether the user may start the card's onboarding: the eligibility updater emits it, the home paths read it. */
    public final Provider<ValueRelay<Boolean>> pelvoFenEligibleRelayProvider;
    /** Whether the AMA savings tab is offered: the savings account state source emits it, the savings deep links' gate reads it. */
    public final Provider<ValueRelay<com.eldarix.savings.v2.api.models.TelreTixAvailabilityState>> amaEligibleRelayProvider;
    public final Provider<app.data.providers.DeepLinkResolver> deepLinkResolverProvider;
    /** The user's savings account as the savings gateway last read it. */
    public final Provider<app.savings.instruments.AccountHolder> savingsRepositoryProvider;
    /** The consumer savings API (account limits, deposit metadata) on the savings API path. */
    public final Provider<com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService> consumerSavingsApiServiceProvider;
    public final Provider<com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService> telmeTecApiServiceProvider;
    /** The savings calls (deposits, transfers, linked banks, PII) on the savings API paths. */
    public final Provider<com.eldarix.savings.api.network.gateway.SavingsGateway> savingsGatewayProvider;
    /** The settings calls (instrument details, autopay, confirmations) as the signed-in user. */
    public final Provider<com.eldarix.settings.network.gateway.SettingsInternalGateway> settingsInternalGatewayProvider;
    /** The payment calls (linked banks) of the add-bank pages. */
    public final Provider<app.payment.PaymentDependencies> paymentDependenciesProvider;
    /** The card payment calls (adding a debit card) of the add-card pages. */
    public final Provider<com.eldarix.payment.base.network.PaymentBaseGateway> paymentBaseGatewayProvider;
    /** Startup prefetch: the savings account state, published on savingsAccountStateHolderProvider. */
    public final Provider<app.savings.state2.SavingsAccountStateSource> savingsAccountStateSourceProvider;
    /** What the start runs to load a page's data before it shows, by the page's path class. */
    public final Provider<java.util.Map<Class<? extends paths.PageOptions>, app.subjects.WarmUpAction<?>>> warmUpActionsProvider;
    /** The card's "what can I split" content once loaded: the limits pages read it before the API. */
    public final Provider<app.pelvofen.MibeRaStateHolder> mibeRaStateHolderProvider;

    public AppComponentImpl(@NotNull NetworkModule networkModule, @NotNull ConfigModule configModule,
            @NotNull StorageModule storageModule, @NotNull PlatformModule platformModule,
            @NotNull SessionModule sessionModule, @NotNull ExperimentsModule experimentsModule,
            @NotNull LoggingModule loggingModule, @NotNull PaymentsModule paymentsModule,
            @NotNull MessagingModule messagingModule, @NotNull CentralApplication application,
            @NotNull Boolean testableImpl) {
        this.networkModule = networkModule;
        this.configModule = configModule;
        this.storageModule = storageModule;
        this.platformModule = platformModule;
        this.sessionModule = sessionModule;
        this.experimentsModule = experimentsModule;
        this.loggingModule = loggingModule;
        this.paymentsModule = paymentsModule;
        this.messagingModule = messagingModule;
        this.application = application;
        this.testableImpl = testableImpl;
        this.componentHolder = new ComponentHolder(this);

        ioSchedulerProvider = IoSchedulerProvider.Holder.instance;
        mainSchedulerProvider = MainThreadSchedulerProvider.Holder.instance;
        timerSchedulerProvider = ComputationSchedulerProvider.Holder.instance;
        refreshWindowProvider = () -> (Long) RandomIntProvider.Holder.INSTANCE.get();
        mibeRaStateHolderProvider = single(app.pelvofen.MibeRaStateHolder::new);
        stringRelayProvider = single(ValueRelay::new);
        userIdRelayProvider = single(ValueRelay::new);
        appStartTimeProvider = single(ValueRelay::new);
        unauthorizedEventBusProvider = single(EventRelay::new);
        activityResultEventBusProvider = single(EventRelay::new);
        permissionResultEventBusProvider = single(EventRelay::new);
        geoLocationPermissionEventBusProvider = single(EventRelay::new);
        sharedPreferencesProvider = single(() -> application.getSharedPreferences(
                application.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        preferenceStoreProvider = single(() -> new PreferenceStore(sharedPreferencesProvider.get()));
        sessionPreferencesProvider = single(() -> new AppPreferences(sharedPreferencesProvider.get()));
        userPreferencesProvider = single(() -> new UserPreferences2(sharedPreferencesProvider.get()));
        contentRepositoryProvider = single(datetime.Clock::new);
        featureFlagsProvider = single(() -> new UserSessionDelegate(userPreferencesProvider.get()));
        userStoreProvider = single(app.di5.SchedulerProvider::new);
        deviceIdentityStoreProvider = single(() -> new DeviceTrackerStore(sharedPreferencesProvider.get(),
                contentRepositoryProvider.get()));
        foregroundStateProvider = single(() -> (LifecycleForegroundMonitor) ProcessLifecycleProvider.Holder.INSTANCE.get());
        connectivityManagerProvider = () -> (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        errorTrackerProvider = single(() -> {
            analytics.CompositeErrorTracker errorTracker = new analytics.CompositeErrorTracker();
            errorTracker.setObservers(new LinkedHashSet<>(java.util.List.of(eventTracker())));
            return errorTracker;
        });
        trackerProvider = single(() -> {
            // The analytics SDK trackers (Facebook, Firebase, Branch: TrackingGatewaySetProvider) are
            // not part of this build, so both composites hold the app's own event tracker alone.
            analytics.CompositeAnalyticsTracker tracker = new analytics.CompositeAnalyticsTracker();
            tracker.setTrackers(new LinkedHashSet<>(java.util.List.of(eventTracker())));
            return new analytics.CombinedTelemetryGateway(tracker, errorTrackerProvider.get());
        });
        eventLoggerProvider = trackerProvider;
        performanceTrackerProvider = single(() -> new PerformanceTrackerImpl(contentRepositoryProvider.get(),
                trackerProvider.get(), foregroundStateProvider.get()));
        connectivityCheckerProvider = single(() -> new ConnectivityChecker(connectivityManagerProvider.get(),
                ioSchedulerProvider.get(), trackerProvider.get()));
        cardConfigProvider = single(InvalidatorRegistry::new);
        localeChangeForwarderProvider = single(() ->
                new LocaleChangeForwarder(new app.network.interceptor.LocaleInterceptor(new UrlLocalizer())));
        localeProvider = single(() -> new LocaleResolver(application, localeChangeForwarderProvider.get(),
                sessionPreferencesProvider.get(), () -> trackerProvider.get()));
        configRepositoryProvider = new ConfigRepositoryProvider(localeProvider, EnvironmentProvider.Holder.INSTANCE);
        okHttpClientProvider = single(this::okHttpClient);
        // The app's JSON mapper: the copy formats' factory, the guarantee flow's and the core pre-qualification's steps, the
        // incentives' ranked and weekly types, the rewards promo sections, the shop feed's and
        // merchant details' polymorphic types, the loans' polymorphic types (loans,
        // manage page and its modules), the adapter objects of the app, loans, superapp, card,
        // promotions, guest-mode and Canada merchant modules, then the error payloads, plain values,
        // dates, amounts and enums (app.di3.MoshiFactory).
        moshiProvider = single(() -> (com.squareup.moshi.Moshi) new app.di3.MoshiFactory(
                dagger.internal.SetFactory.builder(0, 11)
                        .addCollectionProvider((Provider) app.providers2.AffirmCopyTypeSetProvider.InstanceHolder.instance)
                        .addCollectionProvider((Provider) app.multibindings.GuaranteePfResponseSetProvider.GuaranteePfResponseSetProviderHolder.INSTANCE)
                        .addCollectionProvider((Provider) app.jaldelin.types.CoreJaldelinPfSetFactory.InstanceHolder.INSTANCE)
                        .addCollectionProvider((Provider) app.incentives.providers.IncentiveTypesProvider.Holder.INSTANCE.getInstance())
                        .addCollectionProvider((Provider) app.rewards.providers.RewardsTypesProvider.Holder.INSTANCE.getInstance())
                        .addCollectionProvider((Provider) new app.di4.FeedAdapterFactoriesProvider())
                        .addCollectionProvider((Provider) app.injection.PolymorphicAdaptersProvider.InstanceHolder.instance)
                        .addCollectionProvider((Provider) new app.config.sets.EducationViewModuleSupplier())
                        .addCollectionProvider((Provider) app.di.sets.VcnMerchantTypesProvider.InstanceHolder.instance)
                        .addCollectionProvider((Provider) loans.di.LoanPolymorphicSetProvider.InstanceHolder.getInstance())
                        // the checkout flow's steps and entry points (by their "step")
                        .addCollectionProvider((Provider) app.di.providers3.CheckoutPolymorphicFactory.InstanceHolder.INSTANCE).build(),
                dagger.internal.SetFactory.builder(0, 9)
                        .addCollectionProvider(app.moshi.MoshiAdaptersSetProvider.InstanceHolder.instance)
                        .addCollectionProvider(loans.di.MoshiAdaptersSetProvider.SingletonHolder.INSTANCE)
                        .addCollectionProvider((Provider) app.network3.InstrumentAdapterSetFactory.InstanceHolder.INSTANCE)
                        .addCollectionProvider(app.di.providers4.MoshiAdaptersSetProvider.MoshiAdaptersSetHolder.INSTANCE)
                        .addCollectionProvider(app.di.providers.MoshiAdaptersSetProvider.SingletonHolder.INSTANCE)
                        .addCollectionProvider(app.promotions.di.MoshiAdapterSetProvider.SingletonHolder.instance)
                        .addCollectionProvider((Provider) app.guestmode.providers.MoshiAdaptersProvider.Holder.INSTANCE)
                        // search: the merchant search's modules and the suggestions' kinds, then the US search
                        // results' modules, rows and filters and the Canada merchant API's types (search results,
                        // merchant page modules): app.network.di.SearchAdapterSetProvider holds them all
                        .addCollectionProvider((Provider) app.network.di.SearchAdapterSetProvider.InstanceHolder.instance)
                        // feed: the education stories' slide kinds and CTA actions
                        .addCollectionProvider((Provider) () -> com.eldarix.user.education.network.models.MoshiAdaptersKt.moshiAdapters())
                        // the subscription plans' actions (read by their action_type)
                        .addCollectionProvider((Provider) () -> com.eldarix.subscriptions.network.plans.generated.MoshiAdaptersKt.moshiAdapters())
                        // the card help page's feed slots (read by their type)
                        .addCollectionProvider((Provider) () -> com.eldarix.pelvofen.network.edu.MoshiAdaptersKt.moshiAdapters()).build(),
                dagger.internal.SetFactory.builder(0, 0).build()).get());
        retrofitProvider = single(() -> new Retrofit.Builder()
                .client(okHttpClientProvider.get())
                .baseUrl(((ConstantsHolder) configRepositoryProvider.get()).apiUrl())
                // As app.di3.RetrofitFactory orders them: API results, tracked responses, then Rx.
                .addCallAdapterFactory(new app.loans.factories.CallAdapterFactory(
                        dagger.internal.DoubleCheck.lazy(errorTrackerProvider::get)))
                .addCallAdapterFactory(new app.network.result.DecoratedCallAdapterFactory(
                        new network.decorator.TrackingDecorator(trackerProvider.get())))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshiProvider.get()))
                .build());
        settingsPublicGatewayProvider = single(() -> new com.eldarix.settings.network.gateway.SettingsPublicGatewayImpl(
                retrofitProvider.get().create(com.eldarix.settings.network.service.SettingsApiService.class),
                trackerProvider.get(), featureFlagsProvider.get()));
        storageApiServiceProvider = single(() -> retrofitProvider.get().create(StorageApiService.class));
        cardServiceProvider = single(() -> retrofitProvider.get().create(CardService.class));
        singletonProvider = single(() -> (Singleton) SingletonProvider.Holder.INSTANCE.get());
        messageBusProvider = single(MessageBus::new);
        firebaseInitializationDeciderProvider = single(FirebaseInitializationDecider::new);
        autofillApplicationProvider = single(AutofillApplication::new);
        messagingProvider = single(app.solbelix.SolbeLixRepository::new);
        bucketProvider = single(StandbyBucketProvider::new);
        ioDispatcherProvider = single(() -> SchedulerWrapperProvider.wrap(ioSchedulerProvider.get()));
        imageLoaderProvider = single(() -> new ImageLoader.Builder(application).build());
        recentSearchDataBaseProvider = single(() -> (com.eldarix.search.implementation.persistance.RecentSearchDataBase)
                new app.network.di.RecentSearchDatabaseProvider(InstanceFactory.create(application),
                        EnvironmentNameProvider.Holder.INSTANCE).get());
        sentryInitializerProvider = single(() -> (SentryInitializer) new TrackerFactory(
                InstanceFactory.create(application), EnvironmentNameProvider.Holder.INSTANCE, localeProvider,
                deviceIdentityStoreProvider, userPreferencesProvider, ioSchedulerProvider, userIdRelayProvider,
                stringRelayProvider, new TrackerEndpointProvider(new StoreProvider(), trackerProvider)).get());
        persistentDatabaseProvider = single(() -> (PersistentDatabase) new PersistentDatabaseFactory(
                InstanceFactory.create(application), EnvironmentNameProvider.Holder.INSTANCE).get());
        notificationDatabaseProvider = single(() -> Room.databaseBuilder(application, NotificationDatabase.class,
                EnvironmentNames.qualifyForEnvironment("notification_database",
                        (String) EnvironmentNameProvider.Holder.INSTANCE.get()))
                .fallbackToDestructiveMigration().build());
        refreshTimerProvider = single(() -> new BackgroundWorkScheduler(application, contentRepositoryProvider.get(),
                persistentDatabaseProvider.get().getImpressionDao(),
                notificationDatabaseProvider.get().notificationImpressionDao(), ioSchedulerProvider.get()));
        refWatcherProvider = single(() -> newRefWatcher());
        cardStateHolderProvider = single(ValueRelay::new);
        savingsAccountStateHolderProvider = single(ValueRelay::new);
        screenFaqRegistryProvider = single(app.help.ScreenFaqRegistry::new);
        branchManagerProvider = single(() -> new app.deeplink6.DeepLinkManager(sessionPreferencesProvider.get(),
                trackerProvider.get(), new app.onboarding2.OnboardingTracker(trackerProvider.get(),
                        sessionPreferencesProvider.get()), stringRelayProvider.get(), ioSchedulerProvider.get(),
                userIdRelayProvider.get()));
        errorToastHandlerProvider = single(() -> new app.network.core.ErrorToastHandler(trackerProvider.get(), application));
        statsigKeyProvider = single(() -> new config.StatsigKeyProvider(application));
        Provider<com.statsig.androidsdk.StatsigClient> usClient = single(com.statsig.androidsdk.StatsigClient::new);
        Provider<com.statsig.androidsdk.StatsigClient> caClient = single(com.statsig.androidsdk.StatsigClient::new);
        Provider<com.statsig.androidsdk.StatsigClient> ukClient = single(com.statsig.androidsdk.StatsigClient::new);
        calmeliaClientProvider = new app.providers3.CalmeliaClientProvider(
                () -> (app.locale.LocaleResolver) localeProvider.get(), ukClient, caClient, usClient);
        calmeliaGatewayProvider = single(() -> new app.di.sdk.CalmeliaGatewayImpl(
                (app.providers3.CalmeliaClientProvider) calmeliaClientProvider, statsigKeyProvider.get()));
        // Of the feature worker factories (messaging token, guarantee refresh, tracking retry,
        // experiment prefetch, impressions, chrono batches and notification read status) all but the
        // guarantee refresh one are in this build.
        workerFactoryProvider = single(() -> new FactoryRegistryProvider(
                SetFactory.<androidx.work.WorkerFactory>builder(6, 0)
                        .addProvider(() -> new app.messaging3.SendMessagingTokenWorkerFactory(messagingSync(),
                                contentRepositoryProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), trackerProvider.get()))
                        .addProvider(chronoBatchWorkerFactory())
                        .addProvider(() -> (androidx.work.WorkerFactory) new app.tracking.retry.TrackerFactory(
                                trackingRetryContextFactory(), contentRepositoryProvider, ioSchedulerProvider,
                                mainSchedulerProvider).get())
                        .addProvider(() -> new app.di.factories2.CalmeliaWorkerFactory(application, trackerProvider.get(),
                                featureFlagsProvider.get(), deviceIdentityStoreProvider.get(), ioDispatcherProvider.get(),
                                (com.statsig.androidsdk.Tier) CalmeliaTierProvider.TierHolderInstance.INSTANCE.get(),
                                calmeliaGatewayProvider.get()))
                        .addProvider(() -> (androidx.work.WorkerFactory) new app.di.factories2.ImpressionTrackerFactory(trackerProvider,
                                new navigation4.ProviderFactory(() -> retrofitProvider.get().create(
                                        app.experimentation.ExperimentImpressionApi.class), 1),
                                () -> persistentDatabaseProvider.get().getImpressionDao(), contentRepositoryProvider).get())
                        .addProvider(() -> new com.eldarix.superapp.implementation.worker.NotificationWorkerFactory(new notification.NotificationWorkerImpl(
                                notificationDatabaseProvider.get().notificationImpressionDao(), new app.home.factory.NotificationCenterRepository(
                                        retrofitProvider.get().create(com.eldarix.superapp.network.notificationcenter.NotificationCenterApiService.class),
                                        new app.home.factory.NotificationCenterStateFactory(), new app.home.notifications.NotificationSorter(
                                                new app.home.factory.NotificationThrottle(new app.home.factory.PosAbandonNotificationBuilder(
                                                        contentRepositoryProvider.get(), userPreferencesProvider.get()), contentRepositoryProvider.get()))))))
                        .build()).get());
        guaranteeApiServiceProvider = single(() -> retrofitProvider.get()
                .create(com.eldarix.guarantee.api.network.service.GuaranteeApiService.class));
        // The guarantee decision's cache entry is the guarantee module's (app.multibindings.CacheProvider):
        // kept 3000 ms, and cleared whenever the caches of any product area are invalidated.
        guaranteeGatewayProvider = single(() -> new com.eldarix.guarantee.api.network.gateway.GuaranteeGateway(
                guaranteeApiServiceProvider.get(), cardConfigProvider.get(), localeProvider.get(),
                (cache.ExpiringCache.Entry) new app.multibindings.CacheProvider(cardConfigProvider::get,
                        new app.inject.InstanceProvider<>(contentRepositoryProvider.get()),
                        new app.inject.InstanceProvider<>(experiments())).get()));
        caVcnApiServiceProvider = single(() -> retrofitProvider.get()
                .create(com.eldarix.shopping.network.api.ca.generated.CaVcnApiService.class));
        jsonConverterProvider = single(() -> new app.json2.MoshiJsonConverter(moshiProvider.get()));
        experimentRegistryProvider = single(() -> new ExperimentationListProvider(
                () -> new app.di.sdk.FeatureGateEvaluator(calmeliaGatewayProvider.get(), trackerProvider::get,
                        registeredFlags(app.featureflags2.StandardExperimentFlag.class)),
                () -> new app.di.sdk.ExperimentEvaluator(refreshTimerProvider.get(), userIdRelayProvider.get(),
                        stringRelayProvider.get(), calmeliaGatewayProvider.get(), contentRepositoryProvider.get(),
                        trackerProvider::get, registeredFlags(app.featureflags2.ExperimentFlag.class))).get());
        experimentSyncSourceProvider = single(() -> new app.di.sdk.CalmeliaInitializer(application, trackerProvider.get(),
                (com.statsig.androidsdk.Tier) CalmeliaTierProvider.TierHolderInstance.INSTANCE.get(),
                userIdRelayProvider.get(), stringRelayProvider.get(), getVersionName(), calmeliaGatewayProvider.get(),
                new io.reactivex.rxjava3.disposables.CompositeDisposable(), ioDispatcherProvider.get(),
                ioSchedulerProvider.get(), featureFlagsProvider.get(), deviceIdentityStoreProvider.get(),
                connectivityCheckerProvider.get()));
        featureFlagSourceProvider = single(() -> new app.config3.CalmeliaFlagRepository(
                retrofitProvider.get().create(app.experimentation.CalmeliaGateApi.class),
                retrofitProvider.get().create(app.experimentation.KillswitchApi.class),
                experimentRegistryProvider.get(), featureFlagsProvider.get(), deviceIdentityStoreProvider.get(),
                statsigKeyProvider.get()::get, ioSchedulerProvider.get(), mainSchedulerProvider.get(), getVersionName(),
                trackerProvider.get(), (com.statsig.androidsdk.Tier) CalmeliaTierProvider.TierHolderInstance.INSTANCE.get()));
        // The gates are polled once a minute while the app is in the foreground.
        killswitchBusProvider = single(() -> new app.killswitch.KillswitchManager(new EventRelay<>(),
                featureFlagSourceProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(),
                trackerProvider.get(), calmeliaGatewayProvider.get(), application, 60L));
        responseTransformerProvider = single(app.network.result.ResponseTransformer::new);
        httpCacheProvider = single(() -> new okhttp3.Cache(new java.io.File(application.getCacheDir(), "http"),
                10L * 1024 * 1024));
        loansInternalGatewayProvider = single(() -> new com.eldarix.loans.implementation.network.LoansInternalGateway(
                retrofitProvider.get().create(com.eldarix.loans.network.LoansService.class),
                responseTransformerProvider.get(), cardConfigProvider.get()));
        currentLoansUseCaseProvider = single(() -> new app.loans.LoansCacheSource(
                httpCacheProvider, loansInternalGatewayProvider.get(),
                cardConfigProvider.get(), experimentRegistryProvider.get()));
        loanHistoryUseCaseProvider = single(() -> new app.loans.LoansCacheInvalidator(httpCacheProvider,
                loansInternalGatewayProvider.get(), cardConfigProvider.get(), experimentRegistryProvider.get()));
        authInternalGatewayProvider = single(() -> new com.eldarix.auth.network.gateway.AuthInternalGatewayImpl(
                retrofitProvider.get().create(com.eldarix.auth.network.service.AuthApiService.class),
                new app.network.core.AuthSessionResetter(dagger.internal.DoubleCheck.lazy(okHttpClientProvider)),
                trackerProvider.get(), responseTransformerProvider.get(), featureFlagsProvider.get()));
        logoutApiProvider = single(() -> new melbevan.LogoutOrchestrator(authInternalGatewayProvider.get(),
                messagingSync(),
                new datacleanup.AppDataCleaner(signOutClearables(), application.getFilesDir(), userIdRelayProvider.get()),
                new app.network.interceptor.BaseUrlInterceptor(getBaseUrl()), trackerProvider.get()));
        authPublicApiServiceProvider = single(() -> retrofitProvider.get()
                .create(com.eldarix.auth.network.api.service.AuthPublicApiService.class));
        disclosureUrlProvider = single(com.eldarix.auth.network.api.cache.DisclosureUrl::new);
        authPublicGatewayProvider = single(() -> new com.eldarix.auth.network.api.gateway.AuthPublicGatewayImpl(
                authPublicApiServiceProvider.get(), disclosureUrlProvider.get(),
                trackerProvider.get()));
        // The handler's cookies are the API client's for the API base URL; its cookie cache reads
        // the app's clock.
        envelopeEventHandlerProvider = single(() -> (com.eldarix.envelope_sdk.communication.EnvelopeEventHandler)
                new app.di.CheckoutPresenterProvider(InstanceFactory.create(application), trackerProvider,
                        single(() -> new device.blackbox.DevicePrintSource(new device.blackbox.DevicePrintWrapper(application))),
                        authPublicGatewayProvider, featureFlagsProvider, deviceIdentityStoreProvider,
                        new wallet.googlepay.ProviderSelector(configRepositoryProvider, 1),
                        single(app.web.nav.WebViewPathFactory::new), okHttpClientProvider, ioSchedulerProvider,
                        single(() -> new TimedIoSchedulerProvider().get()),
                        new app.di.PresenterProvider(contentRepositoryProvider)).get());
        // The TelnoLix file is fetched from the API host, the server the app is pointed at.
        telnoLixCacheProvider = single(() -> new app.telnolix.cache.TelnoLixCache(httpCacheProvider,
                new app.telnolix.cache.TelnoLixGateway(
                        retrofitProvider.get().create(app.telnolix.cache.TelnoLixService.class),
                        okhttp3.HttpUrl.get(getApiEndpoint()).resolve("android/telnolix/telnolix.json").toString()),
                new lookup.LookupSets(), screenFaqRegistryProvider.get(), cardConfigProvider.get(),
                experimentRegistryProvider.get()));
        // This build carries no developer tools (no debug-only libraries), so there is nothing to start.
        app.core.runtime.DebugToolsInitializer debugTools = applicationContext -> { };
        newToProductStatusProvider = single(() -> new melbevan.NewToProductStatusUseCase(
                new onboarding3.OnboardingFlowRepository(new com.eldarix.android.onboarding.network.OnboardingInternalGatewayImpl(
                        retrofitProvider.get().create(com.eldarix.android.onboarding.network.OnboardingFlowApiService.class))),
                new app.loans.ui3.LoansStatusProvider(loanHistoryUseCaseProvider.get(), currentLoansUseCaseProvider.get(),
                        userStoreProvider.get()),
                getRegion(), ioSchedulerProvider.get(), trackerProvider.get()));
        pelvoFenEligibleRelayProvider = single(ValueRelay::new);
        pelvoFenEligibilityProvider = single(() -> new app.card.onboarding.PelvoFenEligibilityUpdater(
                new app.card.onboarding.AffirmAccountRepository(
                        retrofitProvider.get().create(com.eldarix.pelvofen.network.userv2.UserV2ApiService.class)),
                cardStateHolderProvider.get(), pelvoFenEligibleRelayProvider.get(),
                new app.pelvofen.envelope2.EligibilityService(
                        retrofitProvider.get().create(com.eldarix.pelvofen.network.widget.PelvoFenWidgetApiService.class)),
                performanceTrackerProvider.get(), getRegion(), trackerProvider.get()));
        amaEligibleRelayProvider = single(ValueRelay::new);
        savingsAccountStateSourceProvider = single(() -> new app.savings.state2.SavingsAccountStateSource(
                retrofitProvider.get().create(com.eldarix.savings.v2.network.account.SavingsAccountApiService.class),
                experimentRegistryProvider.get(), savingsAccountStateHolderProvider.get(), amaEligibleRelayProvider.get(),
                trackerProvider.get(), ioSchedulerProvider.get(), featureFlagsProvider.get()));
        savingsRepositoryProvider = single(app.savings.SavingsAccountHolder::new);
        instrumentsCacheProvider = single(() -> new app.instruments.api.InstrumentsCache(httpCacheProvider,
                new app.instruments.api.InstrumentGateway(retrofitProvider.get()
                        .create(com.eldarix.instruments.api.network.InstrumentApiService.class)),
                featureFlagsProvider.get(), cardConfigProvider.get(), experimentRegistryProvider.get()));
        warmUpActionsProvider = single(() -> {
            java.util.Map<Class<? extends paths.PageOptions>, app.subjects.WarmUpAction<?>> actions = new java.util.LinkedHashMap<>();
            // The home tab's prefetch: IATabbedHomePath -> PrefetchHomePageTrigger over ShopHomeStore.
            actions.put(com.eldarix.tabs.implementation.IATabbedHomePath.class, homePrefetchTrigger());
            return actions;
        });
        ConstantsStringProvider savingsApiUrl = new ConstantsStringProvider(configRepositoryProvider, 0);
        consumerSavingsApiServiceProvider = single(() ->
                new providers.ConsumerSavingsServiceProvider(savingsApiUrl, retrofitProvider).get());
        telmeTecApiServiceProvider = single(() -> new providers.TelmeTecServiceProvider(savingsApiUrl, retrofitProvider).get());
        savingsGatewayProvider = single(() -> new com.eldarix.savings.api.network.gateway.SavingsGateway(
                (com.eldarix.savings.api.network.service.DeprecatedSavingsApiService)
                        new app.savings.di.DeprecatedSavingsApiServiceFactory(savingsApiUrl, retrofitProvider::get).get(),
                (com.eldarix.savings.api.network.service.SavingsApiService)
                        new app.savings.di.SavingsApiServiceFactory(savingsApiUrl, retrofitProvider::get).get(),
                (com.eldarix.savings.api.network.service.PlaidApiService)
                        new app.savings.di.PlaidApiServiceFactory(savingsApiUrl, retrofitProvider::get).get(),
                (com.eldarix.savings.api.network.service.SavingsPIIService)
                        new app.savings.di.SavingsPIIServiceProvider(retrofitProvider).get(),
                featureFlagsProvider.get(), savingsRepositoryProvider.get(), cardConfigProvider.get()));
        settingsInternalGatewayProvider = single(() -> new com.eldarix.settings.network.gateway.SettingsInternalGatewayImpl(
                cardConfigProvider.get(),
                retrofitProvider.get().create(com.eldarix.settings.network.service.SettingsApiService.class),
                responseTransformerProvider.get(), featureFlagsProvider.get()));
        paymentDependenciesProvider = single(() -> new app.payment.PaymentDependencies(
                retrofitProvider.get().create(com.eldarix.payment.network.PaymentApiService.class),
                featureFlagsProvider.get(), cardConfigProvider.get()));
        paymentBaseGatewayProvider = single(() -> new com.eldarix.payment.base.network.PaymentBaseGateway(
                retrofitProvider.get().create(com.eldarix.payment.base.network.PaymentBaseApiService.class),
                cardConfigProvider.get()));
        deepLinkResolverProvider = single(() -> new app.data.providers.DeepLinkResolver(
                app.data.providers.DeepLinkRegistryFactory.create(
                        new com.eldarix.deeplink.handler.network.ShortlinkGateway(retrofitProvider.get()
                                .create(com.eldarix.deeplink.handler.network.ShortlinkApiService.class)),
                        new app.config.ConfigHolder(new LocaleResolverRegionProvider(
                                this::getRegion)),
                        new app.telretix.TabsPathFactory(), getInstrumentService(), experimentRegistryProvider.get(),
                        new app.prefs2.CheckListPreferences(featureFlagsProvider.get(), sharedPreferencesProvider.get()),
                        trackerProvider.get(), localeProvider.get(), jsonConverterProvider.get(), this::getSepaService,
                        sessionPreferencesProvider.get(), featureFlagsProvider.get(),
                        new com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl(retrofitProvider.get()
                                .create(com.eldarix.incentives.network.service.IncentivesPublicApiService.class)),
                        new alerts.HomePathsProvider(new app.telretix.TabsPathFactory(), cardStateHolderProvider.get(),
                                pelvoFenEligibleRelayProvider.get()),
                        new app.pelvofen.network.CardPinRequiredRepository(retrofitProvider.get()
                                .create(com.eldarix.pelvofen.network.userv1.UserV1ApiService.class),
                                new app.pin.mapping.CardPinRequiredMapper2()),
                        ioSchedulerProvider.get(),
                        new app.account2.AccountDetailsRepositoryImpl(consumerSavingsApiServiceProvider.get(),
                                new app.savings.accountdetails.AccountDetailsMapper2()),
                        new app.savings.deeplink.AmaOnboardingDeeplinkGate(new app.telretix.TabsPathFactory(),
                                retrofitProvider.get().create(com.eldarix.savings.v2.network.account.SavingsAccountApiService.class),
                                amaEligibleRelayProvider.get(), cardStateHolderProvider.get(), experimentRegistryProvider.get(),
                                featureFlagsProvider.get()),
                        this::getCreditInfoRepository,
                        () -> new app.promotions.LandingPagePromotionsUseCase(getLandingPageService()),
                        new com.eldarix.user.education.network.EducationModuleGateway(retrofitProvider.get()
                                .create(com.eldarix.user.education.network.SuperAppEducationModuleApiService.class)),
                        new app.pelvofen.PelvoFenApi(
                                retrofitProvider.get().create(com.eldarix.pelvofen.network.superapp.SuperappApiService.class),
                                retrofitProvider.get().create(com.eldarix.pelvofen.network.userv1.UserV1ApiService.class)),
                        getTabUseCase(),
                        this::getVirtualCardRepository,
                        new wallet.googlepay.VcnPathFactory(getInstrumentRepository()),
                        getRegion(),
                        this::getFaqPathProvider, cardStateHolderProvider.get(),
                        () -> new app.feed.di.PersonalizationQuizSource(httpCacheProvider,
                                new com.eldarix.feed.api.network.gateway.MerchantGateway(retrofitProvider.get()
                                        .create(com.eldarix.feed.api.network.service.ShopApiService.class)),
                                cardConfigProvider.get(), experimentRegistryProvider.get()),
                        loanHistoryUseCaseProvider::get,
                        new app.gardaro.ActivateXOffRepository(retrofitProvider.get()
                                .create(com.eldarix.incentives.network.xoff.XOffApiService.class)),
                        getTakeoverSuppressRelay(), this::getMciDeepLinkResolver),
                ioSchedulerProvider.get()));
        dependencyProvider = single(() -> new app.startup.ApplicationStateMachine(
                new com.eldarix.central.startup.actions.AppStartupInitializer(application,
                        experimentRegistryProvider.get(), deviceIdentityStoreProvider.get(), trackerProvider.get(),
                        userIdRelayProvider.get(), stringRelayProvider.get(), featureFlagsProvider.get(),
                        messagingProvider.get(), autofillApplicationProvider.get(), debugTools,
                        ioSchedulerProvider.get(), performanceTrackerProvider.get(), new leaks.LeaksWatcher(),
                        experimentSyncSourceProvider.get(), firebaseInitializationDeciderProvider.get()),
                new app.startup2.ErrorLoggingDependencies(ioSchedulerProvider.get(), trackerProvider.get()),
                new com.eldarix.central.startup.actions.TelnoLixFetcher(telnoLixCacheProvider.get(),
                        ioSchedulerProvider.get(), trackerProvider.get(), performanceTrackerProvider.get(),
                        new TimedIoSchedulerProvider().get()),
                new app.startup2.UpdateCheckAction(com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(application), performanceTrackerProvider.get()),
                contentRepositoryProvider.get(), performanceTrackerProvider.get(), trackerProvider.get(),
                new io.reactivex.rxjava3.disposables.CompositeDisposable(), ioSchedulerProvider.get(),
                30L, experimentSyncSourceProvider.get()));
    }

    /**
     * The API's HTTP client (app.di3.OkHttpClientFactory), its interceptors keyed by their network flag:
     * session and device headers, app metadata, stale-cache request and response, stubbed-header removal.
     */
    private okhttp3.OkHttpClient okHttpClient() {
        return (okhttp3.OkHttpClient) new app.di3.OkHttpClientFactory(
                dagger.internal.MapFactory.<app.network2.NetworkFeatureFlag, okhttp3.Interceptor>builder(5)
                        .put(app.network2.NetworkFeatureFlag.AUTH_HEADERS,
                                (Provider) new di.providers.MultiProvider(deviceIdentityStoreProvider, localeProvider))
                        .put(app.network2.NetworkFeatureFlag.METADATA_HEADER_INTERCEPTOR,
                                (Provider) new di.providers.AppVersionProvider())
                        .put(app.network2.NetworkFeatureFlag.STUBBED_HEADER_REMOVER,
                                (Provider) MethodTypeInterceptorProvider.Holder.INSTANCE)
                        .put(app.network2.NetworkFeatureFlag.STALE_CACHE_REQUEST_INTERCEPTOR,
                                (Provider) new di.providers.SessionProvider(experimentRegistryProvider))
                        .put(app.network2.NetworkFeatureFlag.STALE_CACHE_RESPONSE_INTERCEPTOR,
                                (Provider) () -> new di.providers.CacheControlInterceptor(experimentRegistryProvider)).build(),
                dagger.internal.SetFactory.builder(0, 0).build(), httpCacheProvider,
                () -> new okhttp3.ConnectionPool(), localeProvider).get();
    }

    /**
     * The flags of one kind (experiments or feature gates) that the app's modules register in
     * their flag sets; the experimentation client reads only registered flags.
     */
    @SuppressWarnings("unchecked")
    private static <T> Set<T> registeredFlags(Class<?> kind) {
        Object[] sets = {
                app.multibindings.FixedSetProvider.FixedSetHolder.INSTANCE.get(),
                app.di4.ModelSetProvider.InstanceHolder.INSTANCE.get(),
                app.di4.SecondarySetProvider.InstanceHolder.INSTANCE.get(),
                app.chatbot.exit.SetProvider.Holder.INSTANCE.get(),
                app.sets.SingletonSetProvider.InstanceHolder.instance.get(),
                app.di.providers.DefaultPluginSetProvider.SingletonHolder.INSTANCE.get(),
                app.di.providers4.SingleSetProvider.SingleSetHolder.INSTANCE.get(),
                merchant.services.providers.StaticSetFactory.SingletonHolder.INSTANCE.get(),
                merchant.services.providers.ConstantSetFactory.InstanceHolder.INSTANCE.get(),
                loans.di.FeatureSetProvider.SingletonHolder.INSTANCE.get(),
                loans.di.SecondaryFeatureSetProvider.SingletonHolder.INSTANCE.get(),
                app.di4.FeatureSetProvider.InstanceHolder.INSTANCE.get(),
                app.di4.ConfigSetProvider.InstanceHolder.INSTANCE.get(),
                app.di.providers.PluginSetProvider.SingletonHolder.INSTANCE.get(),
                app.di.providers4.MultiSetProvider.MultiSetHolder.INSTANCE.get(),
                app.promotions.di.AdapterSetProvider.SingletonHolder.instance.get(),
                app.savings.experiments.SavingsFlagSetProvider.InstanceHolder.INSTANCE.get(),
                app.network.di.SearchFilterSetProvider.InstanceHolder.INSTANCE.get(),
                app.network.di.SearchSortSetProvider.InstanceHolder.INSTANCE.get(),
                app.di.providers3.PrimaryInterceptorSetProvider.PrimaryInterceptorSetHolder.INSTANCE.get(),
                app.di.providers3.SecondaryInterceptorSetProvider.SecondaryInterceptorSetHolder.INSTANCE.get(),
                // Flags that the code reads and that no set in the tree holds.
                new java.util.HashSet<>(java.util.Arrays.asList(app.features.darkmode.DarkModeFeature.INSTANCE,
                        app.flags3.AnimatedThemeSplashFlag.INSTANCE, splashflags.MinimumSplashDuration.INSTANCE,
                        app.calmelia.CalmeliaAffirmEndpointConfig.INSTANCE, app.experiments.TelreTixExperiment.INSTANCE,
                        app.identity.ui.InAppCreditUnfreezeFeature.instance, app.verify.IdentityStepEnvelopeFlag.INSTANCE,
                        auth.flow.AuthFlowExperiment.instance, experiments.LocaleExperiment.INSTANCE,
                        flags.AuthFlag.INSTANCE, app.killswitch.flags.KillswitchFlag.INSTANCE,
                        app.killswitch.flags.DegradedExperienceFlag.INSTANCE,
                        app.killswitch.flags.KillswitchTestModeFlag.INSTANCE,
                        app.killswitch.flags.TestModeOffFlag.INSTANCE, experimentation.BopisExperiment.INSTANCE,
                        experiments.CardTabType.DEBIT_PLUS, homeexperiments.FullScreenTakeoverExperiment.INSTANCE,
                        homeexperiments.TopAlignedHomeFeedExperiment.INSTANCE, homeexperiments.MapSearchAnimationExperiment.INSTANCE,
                        homeexperiments.MapSearchEntryPointExperiment.INSTANCE, homeexperiments.ForterBannerExperiment.INSTANCE,
                        homeexperiments.PelvoFenBadgeExperiment.INSTANCE, homeexperiments.UnknownJaldelinExperiment.INSTANCE)),
        };
        Set<T> flags = new LinkedHashSet<>();
        for (Object set : sets) {
            for (Object flag : (Set<?>) set) {
                if (kind.isInstance(flag)) {
                    flags.add((T) flag);
                }
            }
        }
        return flags;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static RefWatcher newRefWatcher() {
        return new RefWatcherBuilder().build();
    }

    private ConstantsHolder constants() {
        return (ConstantsHolder) configRepositoryProvider.get();
    }

    // The members below are the names the root activity's page injectors read (setUpContent).

    @NotNull
    public CombinedAnalyticsTracker getTracker() {
        return trackerProvider.get();
    }

    @NotNull
    public RefWatcher getErrorHandler() {
        return refWatcherProvider.get();
    }

    @NotNull
    public Scheduler getIoScheduler() {
        return ioSchedulerProvider.get();
    }

    @NotNull
    public Scheduler getMainScheduler() {
        return mainSchedulerProvider.get();
    }

    @NotNull
    public datetime.Clock getDateProvider() {
        return contentRepositoryProvider.get();
    }

    @NotNull
    public User2 getTimeProvider() {
        return featureFlagsProvider.get();
    }

    /** The confirmation pages a finished settings or passcode flow shows. */
    @NotNull
    public settings.confirmation.ConfirmationPathProvider getDateFormatter() {
        return new settings.confirmation.ConfirmationPathFactoryImpl();
    }

    @NotNull
    public LocaleProvider getBillersService() {
        return localeProvider.get();
    }

    @NotNull
    public EventRelay<ActivityResult> getActivityResultEventBus() {
        return activityResultEventBusProvider.get();
    }

    /** The privacy policy URL for the current locale. */
    @NotNull
    public String getUserSession() {
        return constants().privacyUrl();
    }

    /** The terms URL for the current locale. */
    @NotNull
    public String getAnalyticsOverrides() {
        return constants().termsUrl();
    }

    /** The legal page's open source licenses entry (its title). */
    @NotNull
    public com.eldarix.settings.SettingsLegalPage.LicensesResource getLegalDocuments() {
        return (com.eldarix.settings.SettingsLegalPage.LicensesResource) LicensesResourceProvider.Holder.INSTANCE.get();
    }

    /** The website's base URL. */
    @NotNull
    public String getSplashConfig() {
        return constants().websiteUrl();
    }

    /** Experiments and feature gates: the registry the activity component's experimentation gives. */
    @NotNull
    public ExperimentRegistry getFeatureFlags() {
        return experimentRegistryProvider.get();
    }

    @NotNull
    public ValueRelay<pelvofen.PelvoFenState> getCardStateHolder() {
        return cardStateHolderProvider.get();
    }

    @NotNull
    public ValueRelay<com.eldarix.savings.v2.api.models.SavingsAccountState> getSavingsAccountStateHolder() {
        return savingsAccountStateHolderProvider.get();
    }

    @NotNull
    public app.savings.instruments.AccountHolder getSavingsRepository() {
        return savingsRepositoryProvider.get();
    }

    /** Builds the in-app web view's path for a URL (privacy policy, terms, help articles). */
    @NotNull
    public app.web.nav.WebPathProvider getFormValidatorFactory() {
        return new app.web.nav.WebViewPathFactory();
    }

    /** The payment pages' paths (add a bank or card, select an instrument, autopay). */
    @NotNull
    public payment.PaymentPathFactory getInstrumentRepository() {
        return new app.payment.ui.PaymentPathFactory();
    }

    @NotNull
    public app.help.ScreenFaqRegistry getLinkedAccountsRepository() {
        return screenFaqRegistryProvider.get();
    }

    @NotNull
    public app.network.core.ErrorToastHandler getPresenterFactory() {
        return errorToastHandlerProvider.get();
    }

    /** A savings transaction's details envelope (the envelope SDK on the API host). */
    @NotNull
    public app.savings.instruments.CallbackPathFactory getSavingsTransactionsService() {
        return new envelope.TransactionDetailsPathProvider(trackerProvider.get(),
                new app.provider2.EnvelopeProvider(deviceIdentityStoreProvider, featureFlagsProvider,
                        InstanceFactory.create(application), InstanceFactory.create(getBaseUrl()),
                        envelopeEventHandlerProvider).get(),
                localeProvider.get(), jsonConverterProvider.get());
    }

    /** The pay-with-savings envelope (the envelope SDK on the API host). */
    @NotNull
    public app.savings.instruments.EnvelopePathFactory getSavingsService() {
        return new envelope.DataEnvelopePathProvider(trackerProvider.get(),
                new app.provider2.EnvelopeProvider(deviceIdentityStoreProvider, featureFlagsProvider,
                        InstanceFactory.create(application), InstanceFactory.create(getBaseUrl()),
                        envelopeEventHandlerProvider).get(),
                localeProvider.get(), jsonConverterProvider.get());
    }

    /** The settings pages' paths (profile, linked accounts, security center), as other pages open them. */
    @NotNull
    public settings.ui.SettingsNavigationComponent getInstrumentService() {
        return new settings.ui.SettingsPathProvider(experimentRegistryProvider.get(), new melbevan.AuthPathFactory(),
                trackerProvider.get(), jsonConverterProvider.get(), localeProvider.get(),
                new com.eldarix.pelvofen.implementation.PelvoFenCardManagementPathProviderImpl(),
                new app.provider2.EnvelopeProvider(deviceIdentityStoreProvider, featureFlagsProvider,
                        InstanceFactory.create(application), InstanceFactory.create(getBaseUrl()),
                        envelopeEventHandlerProvider).get());
    }

    /** The API's base URL (the setting that points the app at its server). */
    @NotNull
    public String getBaseUrl() {
        return constants().apiUrl();
    }

    @NotNull
    public String getApiEndpoint() {
        return constants().apiUrl();
    }

    /** The account disclosures' URL that the sign-up page links to. */
    @NotNull
    public String getAccountDisclosureUrl() {
        return AccountDisclosuresUrlProvider.Holder.INSTANCE.get();
    }

    /** The e-sign consent URL for the current locale. */
    @NotNull
    public String getESignUrl() {
        return constants().eSignConsentUrl();
    }

    @NotNull
    public String getApplicationId() {
        return application.getPackageName();
    }

    @NotNull
    public String getVersionName() {
        String name = packageInfo().versionName;
        return name == null ? "" : name;
    }

    @NotNull
    public String getVersionCode() {
        return String.valueOf(androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(packageInfo()));
    }

    private android.content.pm.PackageInfo packageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("The running package is not installed", e);
        }
    }

    @NotNull
    public app.json2.JsonConverter getPlaidService() {
        return jsonConverterProvider.get();
    }

    /** Wraps a provider so that it builds its value once and hands the same one out afterwards. */
    private static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    /**
     * The factory that the root activity component is built from: it hands the root activity the
     * application component that its activity-scoped bindings read.
     */
    @NotNull
    public RootActivityComponentFactory rootActivityComponentFactory() {
        return new RootActivityComponentFactory(this);
    }

    /** The application component behind this injector. */
    @NotNull
    public AppComponent component() {
        return this;
    }

    @NotNull
    @Override
    public CombinedAnalyticsTracker calmeliaClient() {
        return trackerProvider.get();
    }

    @NotNull
    @Override
    public PerformanceTracker otherDependency() {
        return performanceTrackerProvider.get();
    }

    @NotNull
    @Override
    public Singleton singleton() {
        return singletonProvider.get();
    }

    @NotNull
    @Override
    public PreferenceStore preferences() {
        return preferenceStoreProvider.get();
    }

    @NotNull
    @Override
    public LocaleProvider apiClient() {
        return localeProvider.get();
    }

    @NotNull
    @Override
    public app.solbelix.MessagingModule scope() {
        return messagingProvider.get();
    }

    @NotNull
    @Override
    public MessageBus messageBus() {
        return messageBusProvider.get();
    }

    @NotNull
    @Override
    public EventRelay<AuthEvent> unauthorizedEventBus() {
        return unauthorizedEventBusProvider.get();
    }

    @NotNull
    @Override
    public ComponentHolder componentHolder() {
        return componentHolder;
    }

    @NotNull
    @Override
    public Scheduler instance() {
        return ioSchedulerProvider.get();
    }

    @NotNull
    @Override
    public Scheduler mainScheduler() {
        return mainSchedulerProvider.get();
    }

    @NotNull
    @Override
    public FirebaseInitializationDecider provider() {
        return firebaseInitializationDeciderProvider.get();
    }

    @NotNull
    @Override
    public AutofillApplication trackerActionProvider() {
        return autofillApplicationProvider.get();
    }

    @NotNull
    @Override
    public ValueRelay<Long> provide() {
        return appStartTimeProvider.get();
    }

    @NotNull
    @Override
    public BucketProvider contextActionProvider() {
        return bucketProvider.get();
    }

    @NotNull
    @Override
    public CoroutineDispatcher getDeeplinkResolver() {
        return ioDispatcherProvider.get();
    }

    @NotNull
    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    @NotNull
    @Override
    public ExperimentRegistry experiments() {
        return experimentRegistryProvider.get();
    }

    @NotNull
    @Override
    public app.di.sdk.CalmeliaGateway get() {
        return calmeliaGatewayProvider.get();
    }

    @NotNull
    @Override
    public AppWorkerFactory getMerchantGateway() {
        return workerFactoryProvider.get();
    }

    @NotNull
    @Override
    public app.startup.ScreenContract dependency() {
        return dependencyProvider.get();
    }

    @NotNull
    @Override
    public SentryInitializer actionDispatchProvider() {
        return sentryInitializerProvider.get();
    }

    /** The application itself has no fields for the component to fill. */
    @Override
    public void initialize() {
    }

    @Override
    public void inject(@NotNull AffirmMessagingService affirmMessagingService) {
        affirmMessagingService.messaging = scope();
        // The push SDK's handler takes its own pushes; the app's handler shows the app's pushes as
        // notifications that open RootActivity.
        affirmMessagingService.notificationHandlers = new LinkedHashSet<>(java.util.List.of(
                new app.solbelix.PushNotificationHandler(scope(), trackerProvider.get(), foregroundStateProvider.get()),
                new app.messaging4.PushNotificationHandler(foregroundStateProvider.get(), trackerProvider.get(),
                        new app.notifications2.PushNotificationDisplayer(
                                new app.util.threading.ClockHolder(contentRepositoryProvider.get()),
                                (app.notifications2.PushNotificationBuilder2) new app.notifications2.RootActivityRouteFactory().get()))));
    }

    @Override
    public void inject(@NotNull com.eldarix.central.backgroundservice.SendMessagingTokenService service) {
        service.pushTokenSync = messagingSync();
        service.clock = contentRepositoryProvider.get();
        service.trackingGateway = trackerProvider.get();
    }

    /**
     * The service reads the user and the guarantee gateway. Its store field stays unset: no class in
     * the tree implements store.Store, and the service never reads it.
     */
    @Override
    public void inject(@NotNull com.eldarix.central.backgroundservice.GuaranteeBackgroundRefreshService service) {
        service.user = featureFlagsProvider.get();
        service.protocolGateway = guaranteeGatewayProvider.get();
        service.appConfig = getRegion();
    }

    /** Sends the messaging token and consent to the messaging API and the push SDK (US locale only). */
    private app.messaging2.MessagingSyncImpl messagingSync() {
        return new app.messaging2.MessagingSyncImpl(
                new app.messaging4.MessagingSyncConfig(new com.eldarix.messaging.network.gateways.MessagingGateway(
                        retrofitProvider.get().create(com.eldarix.messaging.network.services.MessagingService.class)),
                        sessionPreferencesProvider.get(), featureFlagsProvider.get(), true),
                new app.solbelix.PushSyncConfig(featureFlagsProvider.get(), messagingProvider.get(),
                        ioSchedulerProvider.get()),
                new app.messaging5.FirebaseMessagingProvider(() -> application).get(),
                ioSchedulerProvider.get(), localeProvider.get());
    }

    // envelope: the app's web experiences
    /** The envelope SDK (the app's web experiences) on the API host, for this device and user. */
    @NotNull
    public com.eldarix.envelope_sdk.Envelope getSepaService() {
        return new app.provider2.EnvelopeProvider(deviceIdentityStoreProvider, featureFlagsProvider,
                dagger.internal.InstanceFactory.create(application),
                dagger.internal.InstanceFactory.create(getBaseUrl()), envelopeEventHandlerProvider).get();
    }

    // the user's credit, which the root activity's pages and the deep link registry's
    // shop and plan builders read.
    /**
     * The user's virtual card: the card list and its polling from the card API, the pre-auth loan
     * and card details of a Debit+ user, and the pay-over-time state from the card tab API.
     */
    @NotNull
    public app.virtualcard.VirtualCardRepository getVirtualCardRepository() {
        retrofit2.Retrofit retrofit = retrofitProvider.get();
        datetime.Clock clock = contentRepositoryProvider.get();
        com.eldarix.pelvofen.network.userv1.UserV1ApiService userV1Api =
                retrofit.create(com.eldarix.pelvofen.network.userv1.UserV1ApiService.class);
        return new app.di.factories.VirtualCardRepository(
                new com.eldarix.virtualcard.network.CardGateway(
                        retrofit.create(com.eldarix.virtualcard.network.CardService.class), cardConfigProvider.get()),
                new com.eldarix.loans.implementation.network.LoansPublicGatewayImpl(
                        retrofit.create(com.eldarix.loans.network.LoansService.class)),
                new com.eldarix.pelvofen.api.network.LoanApiGateway(
                        retrofit.create(com.eldarix.pelvofen.network.loansv2.LoansV2ApiService.class),
                        new cache.ExpiringCache.Entry<>(clock, 3000L)),
                new app.di.factories.VcnSubjectHolder(),
                new app.card.onboarding.CardStateSource(new cache.ExpiringCache<>(new cache.ExpiringCache.Entry<>(clock, 3000L),
                        new app.card.onboarding.VirtualCardFetcher(
                                retrofit.create(com.eldarix.pelvofen.network.onboarding.OnboardingApiService.class)))),
                new app.account.MibeRaRepository(new app.pelvofen.mapper.PelvoFenMapper2(featureFlagsProvider.get()),
                        new app.pelvofen.PelvoFenApi(
                                retrofit.create(com.eldarix.pelvofen.network.superapp.SuperappApiService.class), userV1Api)),
                cardStateHolderProvider.get(), ioSchedulerProvider.get(),
                experimentRegistryProvider.get());
    }

    /** The repayment summary, cached for the loans area; a fetch stamps the review prompt time. */
    @NotNull
    public com.eldarix.payment.api.network.collection.RepayLoanCollection getRepayLoanCollection() {
        return new app.payment.ui.RepaymentSummaryCollection(httpCacheProvider::get,
                paymentDependenciesProvider.get(),
                new app.review.ReviewManager(featureFlagsProvider.get(), contentRepositoryProvider.get()),
                cardConfigProvider.get(), localeProvider.get(),
                experimentRegistryProvider.get());
    }

    /** The user's credit: card, guarantee and repayments (the card tab tooltip reads it). */
    @NotNull
    public app.credit.CreditInfoRepository getCreditInfoRepository() {
        return new app.credit.ConfigProvider(guaranteeGatewayProvider::get, this::getRepayLoanCollection,
                this::getVirtualCardRepository,
                () -> new app.loans.LoanRepaymentRepository(userStoreProvider.get(),
                        loansInternalGatewayProvider.get()),
                contentRepositoryProvider::get, featureFlagsProvider::get,
                ioSchedulerProvider::get, localeProvider::get).get();
    }

    /**
     * The promotions platform: a page's promotions and landing pages from its API, mapped to the
     * pages' models together with the user's credit, with one view model per promotion context.
     */
    @NotNull
    public app.landing.service.LandingPageService getLandingPageService() {
        app.promotions.PromotionsModule loaderProvider = new app.promotions.PromotionsModule(
                new com.eldarix.promotions.network.PromotionsPlatformGatewayImpl_Factory(() -> retrofitProvider
                        .get().create(com.eldarix.promotions.network.PromotionsPlatformApiService.class)),
                new app.credit.ConfigProvider(guaranteeGatewayProvider::get, this::getRepayLoanCollection,
                        this::getVirtualCardRepository,
                        () -> new app.loans.LoanRepaymentRepository(userStoreProvider.get(),
                                loansInternalGatewayProvider.get()),
                        contentRepositoryProvider::get, featureFlagsProvider::get,
                        ioSchedulerProvider::get, localeProvider::get),
                com.eldarix.promotions.network.PromotionsDataMapperImpl_Factory.create());
        return new app.compose.ui.PromotionsRepository(
                new app.compose.ui.OwnerProvider(userStoreProvider, trackerProvider, loaderProvider),
                (app.promotions.PromotionsLoader) loaderProvider.get());
    }

    // tabs: the signed-in home's tabs
    /** The signed-in home's tabs, in the order the bottom navigation shows them. */
    @NotNull
    public app.tabs.TabUseCase getTabUseCase() {
        app.config2.RegionConfiguration config = getRegion();
        return new app.telretix.TabListBuilder(config, config, config, config, config, config,
                new app.home.factory.HomePageResolver(localeProvider.get()),
                new app.managepage.ManagePageTitle(), new app.resources.savings.SavingsTabPageLayoutId(),
                new app.feed.shop.ShopLayoutIdProvider(), new settings.ui.ProfileLayoutIdProvider(),
                new app.cardtab.CardTabLayoutProvider(), new app.pelvofen.envelope2.PelvoFenTabPageIdProvider(),
                config, new app.dorlenex.DorleNexTitleProvider(), config);
    }

    // the help center, which the root activity's pages and the deep link registry's
    // card help builder open articles with.
    /**
     * The help center's pages: each help entry opens its article (through a magic sign-in URL when
     * the API gives one) in the in-app web view. The articles live under the locale's help center URL.
     */
    @NotNull
    public app.help.HelpService getFaqPathProvider() {
        String helpCenterUrl = ((app.config2.ConstantsHolder) configRepositoryProvider.get()).helpCenterUrl();
        return new app.faq.ui.FaqPathProvider(getFormValidatorFactory(),
                authPublicGatewayProvider.get(), trackerProvider.get(), helpCenterUrl,
                helpCenterUrl + "/link-bank-account-savings", helpCenterUrl + "/bank-account-cannot-be-verified",
                helpCenterUrl + "/microdeposits", helpCenterUrl + "/virtual-card", helpCenterUrl + "/privacy-request",
                helpCenterUrl + "/contact-us", getRegion(),
                new device.blackbox.DevicePrintSource(new device.blackbox.DevicePrintWrapper(application)),
                localeProvider.get().getLocale());
    }

    // the stored tracking events (a Tape queue file) and their upload, which the
    // tracking retry service and worker drain.
    private tracking3.TrackingQueueManager<com.eldarix.network.models.PersistentTrackingEvent> trackingQueue;

    /** The tracking events waiting to be sent, in one queue file under the app's files, opened once. */
    @SuppressWarnings("unchecked")
    private synchronized tracking3.TrackingQueueManager<com.eldarix.network.models.PersistentTrackingEvent> getTrackingQueue() {
        if (trackingQueue == null) {
            trackingQueue = (tracking3.TrackingQueueManager<com.eldarix.network.models.PersistentTrackingEvent>)
                    new app.analytics.chrono2.EventQueueProvider(new app.analytics.chrono2.ObjectQueueProvider(
                            jsonConverterProvider, new app.analytics.chrono2.QueueFileProvider(
                                    () -> new java.io.File(application.getFilesDir(), "tracking_events")))).get();
        }
        return trackingQueue;
    }

    /** The tracking API: events posted to their full collect URLs on the app's HTTP client. */
    private app.analytics.chrono2.RetrofitServiceProvider trackEventApiProvider() {
        return new app.analytics.chrono2.RetrofitServiceProvider(okHttpClientProvider, RxJava3CallAdapterFactory::create,
                new app.loans.factories.LoanCallbackFactory(errorTrackerProvider::get), moshiProvider);
    }

    /** The queue, the tracking API and the tracker of a retry run. */
    private app.tracking.retry.EventTrackerFactory trackingRetryContextFactory() {
        return new app.tracking.retry.EventTrackerFactory(this::getTrackingQueue, trackEventApiProvider(),
                trackerProvider, contentRepositoryProvider);
    }

    /** The chrono batch worker: uploads the stored chrono events page by page, each scrubbed first. */
    private app.analytics.chrono2.EventBatcherProvider chronoBatchWorkerFactory() {
        return new app.analytics.chrono2.EventBatcherProvider(new app.analytics.chrono.ChronoCollectorProvider(
                new app.analytics.chrono.EventStoreProvider(new app.analytics.chrono2.ChronoEventDatabaseProvider(
                        InstanceFactory.create(application), EnvironmentNameProvider.Holder.INSTANCE),
                        contentRepositoryProvider),
                trackerProvider, trackEventApiProvider(),
                new SchedulerWrapperProvider(ioSchedulerProvider),
                new app.analytics.chrono.EventQueueProvider(new app.analytics.chrono2.ChronoSchemaProvider(),
                        deviceIdentityStoreProvider), 0));
    }

    @Override
    public void inject(@NotNull com.eldarix.central.backgroundservice.TrackingRetryService service) {
        service.gateway = getRegion();
        service.implementation = (app.tracking.retry.TrackingRetryContext) trackingRetryContextFactory().get();
        service.clock = contentRepositoryProvider.get();
    }

    // home: the home feed's store and its prefetch, which the warm-up coordinator runs for the
    // signed-in tabbed home (IATabbedHomePath) opening on the home tab.
    /** Loads the home feed (PrefetchHomePageUseCase over ShopHomeStore) unless the preload killswitch is on. */
    private app.home.factory.PrefetchHomePageTrigger homePrefetchTrigger() {
        return new app.home.factory.PrefetchHomePageTrigger(new app.home.factory.PrefetchHomePageUseCase(
                ioSchedulerProvider.get(), getHomeFeedStore(), trackerProvider.get()), experimentRegistryProvider.get());
    }

    /**
     * The home feed's sources: the shop sections, credit, repayment, notifications, the full-screen
     * takeover, the key-moment sheet (its shown states in their own database), the decline prompt
     * and the animated search prompts.
     */
    private app.home.factory.ShopHomeStore homeFeedStore() {
        retrofit2.Retrofit retrofit = retrofitProvider.get();
        ExperimentRegistry experiments = experimentRegistryProvider.get();
        InvalidatorRegistry invalidators = cardConfigProvider.get();
        com.eldarix.feed.network.gateway.FeedInternalGateway feed = new com.eldarix.feed.network.gateway.FeedInternalGatewayImpl(
                retrofit.create(com.eldarix.feed.network.service.FeedInternalApiService.class), invalidators);
        com.eldarix.feed.api.network.gateway.MerchantGateway merchants = new com.eldarix.feed.api.network.gateway.MerchantGateway(
                retrofit.create(com.eldarix.feed.api.network.service.ShopApiService.class));
        app.evtanix.ShopFeed shopFeed = new app.evtanix.ShopFeed(
                new app.feed.factories.ShopTabCache(httpCacheProvider, feed, invalidators, experiments),
                new app.evtanix.MerchantCategoriesSource(httpCacheProvider, feed, invalidators, experiments),
                new app.feed.factories.CreditClarityCache(httpCacheProvider, feed, invalidators, experiments),
                new app.feed.di.PersonalizationQuizSource(httpCacheProvider, merchants, invalidators, experiments),
                merchants, new app.feed.factories.PromoBannerCache(httpCacheProvider, feed, invalidators, experiments),
                new app.incentives.weeklydeal.WeeklyObneVikRepository(new com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl(
                        retrofit.create(com.eldarix.incentives.network.service.IncentivesPublicApiService.class))),
                ioSchedulerProvider.get());
        datetime.Clock clock = contentRepositoryProvider.get();
        app.notifications.api.NotificationReadStatusApi notifications = new app.home.factory.NotificationCenterRepository(
                retrofit.create(com.eldarix.superapp.network.notificationcenter.NotificationCenterApiService.class),
                new app.home.factory.NotificationCenterStateFactory(),
                new app.home.notifications.NotificationSorter(new app.home.factory.NotificationThrottle(
                        new app.home.factory.PosAbandonNotificationBuilder(clock, userPreferencesProvider.get()), clock)));
        app.rx.subjects.ValueRelay<Boolean> takeoverSuppressed = getTakeoverSuppressRelay();
        app.mivevan.AlveVioDatabase keyMoments = getKeyMomentDatabase();
        return new app.home.factory.ShopHomeStore(getCreditInfoRepository(),
                (app.observable.SingleFetcher) new app.payment.ui.RepaymentSummarySingleSource(getRepayLoanCollection(), ioSchedulerProvider.get()),
                experiments, new app.di.providers2.ShopSectionsFeed(shopFeed), ioSchedulerProvider.get(), notifications,
                performanceTrackerProvider.get(), merchants, trackerProvider.get(),
                new app.mivevan.ContentDeliveryDependencies(
                        retrofit.create(com.eldarix.superapp.network.paymentforward.PaymentForwardApiService.class),
                        new app.mivevan.AlveVioRepository(keyMoments.alveVioDao())),
                new app.pelvofen.network.SelmeMexRepository(
                        retrofit.create(com.eldarix.pelvofen.network.userv1.UserV1ApiService.class)),
                new app.pelvofen.takeover.FullScreenTakeoverRepository(
                        retrofit.create(com.eldarix.pelvofen.network.copies.CopiesApiService.class),
                        new app.pelvofen.takeover.FullScreenTakeoverMapper(experiments), takeoverSuppressed),
                new app.home.shop.AnimatedSearchUseCase(
                        retrofit.create(com.eldarix.superapp.network.search.SearchApiService.class)));
    }

    // tracker: the app's own event tracker, in both composites that trackerProvider joins (the
    // analytics trackers and the observability listeners); an event it can't post goes into the
    // stored tracking queue above, which the tracking retry service and worker upload.
    private analytics.EventTracker eventTracker;

    /** The event tracker, built once: it posts to its collect URL on the tracking API. */
    public synchronized analytics.EventTracker eventTracker() {
        if (eventTracker == null) {
            dagger.internal.Factory<CentralApplication> app = InstanceFactory.create(application);
            app.di3.ConnectivityManagerFactory connectivity = new app.di3.ConnectivityManagerFactory(app);
            eventTracker = (analytics.EventTracker) new analytics.TrackerProvider(trackEventApiProvider(), app,
                    this::getTrackingQueue, contentRepositoryProvider, new app.analytics.chrono2.NetworkOperatorProvider(app),
                    connectivity, new app.factory.NetworkClientProvider(contentRepositoryProvider, connectivity,
                            () -> new app.torletra.StableIdProvider(sharedPreferencesProvider.get()).getStableId(),
                            new app.factory.ConfigProvider(new app.analytics.chrono2.ErrorSamplingRatesProvider(
                                    new ConstantsStringProvider(configRepositoryProvider, 0)))),
                    ioSchedulerProvider, userIdRelayProvider, stringRelayProvider, ValueRelay::new,
                    this::getVersionName).get();
        }
        return eventTracker;
    }


    // the home feed's store and key-moment database, one per app: the prefetch and the home
    // tab page's presenter share them.
    private app.home.factory.ShopHomeStore homeStore;
    private app.mivevan.AlveVioDatabase keyMomentDatabase;

    public synchronized app.home.factory.ShopHomeStore getHomeFeedStore() {
        if (homeStore == null) {
            homeStore = homeFeedStore();
        }
        return homeStore;
    }

    public synchronized app.mivevan.AlveVioDatabase getKeyMomentDatabase() {
        if (keyMomentDatabase == null) {
            keyMomentDatabase = Room.databaseBuilder(application, app.mivevan.AlveVioDatabase.class,
                    EnvironmentNames.qualifyForEnvironment("key_moment_database", (String) EnvironmentNameProvider.Holder.INSTANCE.get()))
                    .fallbackToDestructiveMigration().build();
        }
        return keyMomentDatabase;
    }

    // feed: the education stories' gateway and the viewed-stories store (one database per app),
    // which the education story page's view model marks a story seen in.
    private stories.StoryRepository educationStoryViewedRepository;

    public com.eldarix.user.education.network.EducationModuleGateway getEducationModuleGateway() {
        return new com.eldarix.user.education.network.EducationModuleGateway(retrofitProvider.get()
                .create(com.eldarix.user.education.network.SuperAppEducationModuleApiService.class));
    }

    public synchronized stories.StoryRepository getEducationStoryViewedRepository() {
        if (educationStoryViewedRepository == null) {
            com.eldarix.user.education.api.model.EducationStoryDatabase database =
                    new app.education.db.EducationStoryDatabaseProvider(InstanceFactory.create(application),
                            EnvironmentNameProvider.Holder.INSTANCE).get();
            educationStoryViewedRepository = new app.education.impl.EducationStoryViewedRepository(
                    new app.education.impl.EducationStoryViewedUseCase(contentRepositoryProvider.get(),
                            database.getEducationStoryViewedDao()),
                    getEducationModuleGateway());
        }
        return educationStoryViewedRepository;
    }

    // the full-screen takeover's hold, one per app: a card-incentive deep link sets it, the
    // home's takeover repositories read it.
    private app.rx.subjects.ValueRelay<Boolean> takeoverSuppressRelay;

    public synchronized app.rx.subjects.ValueRelay<Boolean> getTakeoverSuppressRelay() {
        if (takeoverSuppressRelay == null) {
            takeoverSuppressRelay = new app.rx.subjects.ValueRelay<>();
            takeoverSuppressRelay.emit(false);
        }
        return takeoverSuppressRelay;
    }

    public static final class RootActivityComponentFactory {
        @NotNull
        public final AppComponentImpl appComponent;

        public RootActivityComponentFactory(@NotNull AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    // search:
    private app.feed.merchant.RecentSearchSource recentSearchSource;
    /** The recent searches' Room database (one file per environment), which the search reads and sign-out clears. */
    private final Provider<com.eldarix.search.implementation.persistance.RecentSearchDataBase> recentSearchDataBaseProvider;

    /** The universal search's recent searches, kept in their Room database (one file per environment). */
    @NotNull
    public synchronized app.feed.merchant.RecentSearchSource getRecentSearchSource() {
        if (recentSearchSource == null) {
            recentSearchSource = new app.recentsearch.RecentSearchRepositoryImpl(recentSearchDataBaseProvider.get());
        }
        return recentSearchSource;
    }

    /** What sign-out clears: the user's data and database, the web views, and the search databases. */
    @SuppressWarnings("unchecked")
    private java.util.Set<app.core.Clearable> signOutClearables() {
        java.util.Set<app.core.Clearable> clearables = new LinkedHashSet<>(new UserDataSetProvider(
                dagger.internal.DoubleCheck.provider(() -> (com.eldarix.network.database.room.AppDatabase)
                        new app.di3.AppDatabaseFactory(InstanceFactory.create(application),
                                EnvironmentNameProvider.Holder.INSTANCE).get()),
                userPreferencesProvider).get());
        clearables.addAll((java.util.Set<app.core.Clearable>) new app.network.di.SearchDatabaseSetProvider(
                () -> new app.network.di.SuggestedProductDatabaseProvider(InstanceFactory.create(application),
                        EnvironmentNameProvider.Holder.INSTANCE).get(),
                recentSearchDataBaseProvider).get());
        return clearables;
    }

    // loans: the gift-card deep link
    /**
     * The gift-card (MCI loan) deep link's resolver: it reads the repayment summary's loans and the
     * MCI info of each MCI loan, and opens the buy tab (with the loan's barcode page).
     */
    @NotNull
    public app.deeplinks.MciDeepLinkResolver getMciDeepLinkResolver() {
        return new app.deeplinks.MciDeepLinkResolver(userStoreProvider.get(),
                (app.observable.SingleFetcher) new app.payment.ui.RepaymentSummarySingleSource(getRepayLoanCollection(),
                        ioSchedulerProvider.get()),
                loansInternalGatewayProvider.get(), new app.loans.ui3.LoanPathFactoryImpl(),
                new app.telretix.TabsPathFactory());
    }

    // region:
    /**
     * The region's configuration: the one the system property central.region names (us, uk; unset,
     * Canada's AppConfig), read at each call, so what this component builds after the property is
     * set (a test sets it once the application exists) gets the chosen region.
     */
    @NotNull
    public app.config2.RegionConfiguration getRegion() {
        return app.config2.Regions.selected();
    }
}

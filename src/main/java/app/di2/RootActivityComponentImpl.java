package app.di2;

import android.app.Activity;

import com.eldarix.central.RootActivity;

import analytics.CombinedAnalyticsTracker;
import app.backstack.FlowTransitionAnimator;
import app.backstack.FlowTransitionAnimatorOut;
import app.backstack.MultistackManager;
import app.cards.CardModule;
import app.compose.ComposeModule;
import app.flow.FlowModule;
import app.inappmessaging.InAppMessagingModule;
import app.loans.LoansModule;
import app.location.permission.GeoLocationPermissionResultHandler;
import app.navigation.NavigationModule;
import app.onboarding3.OnboardingPathFactory;

import java.util.LinkedHashSet;
import io.reactivex.rxjava3.core.Scheduler;

import app.navigation.state.SplashNavigator;
import app.push2.PushNotificationListener;
import app.startup.ActivityStartupStateMachine;
import app.startup2.DeepLinkRouter;
import app.startup2.DetermineInitialPathUseCase;
import app.startup2.PrefetchCoordinator;
import app.startup2.WarmUpCoordinator;
import app.storage2.PinPreferences;
import app.subjects.PrefetchAction;
import app.telretix.HomeTabProvider;
import app.telretix.InitialTabPathProvider;
import app.user2.User2;
import actions.PasscodePathFactory2;
import auth.logout.SplashPresenterFactory;
import cache.ExpiringCache;
import tabs.deeplinks.home.HomeHistoryBuilderFactoryImpl;
import tabs.deeplinks.home.HomeHistoryBuilderImpl;
import melbevan.OnboardingDataRepository;
import melbevan.UserToProductStatusTracker;
import onboarding.nav.OnboardingNavigator;
import java.util.Locale;
import java.util.Set;

import navigation.providers.BackstackTrackingListener;
import navigation.providers.BottomInsetMarginListener;
import navigation.providers.CompositeEndListener;
import navigation.providers.CompositeStartListener;
import navigation.providers.FlowViewTransition;
import navigation.providers.PageAwareTransitionListener;
import navigation.providers.PageTrackingListener;
import navigation.providers.SystemBarsStyleListener;
import navigation3.MultistackNavigator;
import navigation3.NavigationHost;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import org.jetbrains.annotations.NotNull;

/**
 * The root activity's component. RootActivity builds a new one each time it initializes its
 * dependencies, so activity-scoped bindings are shared only within one activity instance; the
 * application-scoped ones come from appComponent.
 */
public final class RootActivityComponentImpl {

    @NotNull
    public final AppComponentImpl appComponent;
    public final RootActivityModule activityModule;
    public final FlowModule flowModule;
    public final ComposeModule composeModule;
    public final NavigationModule navigationModule;
    public final InAppMessagingModule inAppMessagingModule;
    public final LoansModule loansModule;
    public final CardModule cardModule;

    public final Provider<RootActivity> rootActivityProvider;
    public final Provider<Activity> activityProvider;
    /** The navigation of this activity: one back stack per flow, shown in its flow frame. */
    public final Provider<NavigationHost> flowNavigationProvider;
    public final Provider<OnboardingPathFactory> onboardingPathProvider;
    public final Provider<GeoLocationPermissionResultHandler> locationAccessPermissionsManagerProvider;
    public final Provider<app.savings.instruments.FenreRelHandler> instrumentSelectionFlowProvider;
    /** The autofill SDK's manager; the root activity lets go of it when it is destroyed. */
    public final Provider<fillr.FillrManager> fillrProvider;
    /**
     * The activity's startup state machine: the splash page and the startup presenter await its
     * states (initial path, prefetching, sign-in and sign-out).
     */
    public final Provider<SplashNavigator> splashNavigatorProvider;
    /** Logout and the onboarding page's way back to onboarding: the logout presenter. */
    public final Provider<OnboardingNavigator> onboardingNavigatorProvider;
    /** The start pages of a signed-in user per tab, cached per tab and deferred deep link. */
    public final Provider<OnboardingDataRepository> startPagesProvider;
    /** The web pages' camera handling, one per activity (it holds the pending photo's callback). */
    public final Provider<app.core.WebViewDelegate> webViewDelegateProvider;
    /** The envelopes' file chooser, one per activity. */
    public final Provider<app.core.WebChromeDelegate> fileChooserProvider;

    public RootActivityComponentImpl(@NotNull AppComponentImpl appComponent, @NotNull RootActivityModule activityModule,
            @NotNull FlowModule flowModule, @NotNull ComposeModule composeModule,
            @NotNull NavigationModule navigationModule, @NotNull InAppMessagingModule inAppMessagingModule,
            @NotNull LoansModule loansModule, @NotNull CardModule cardModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.flowModule = flowModule;
        this.composeModule = composeModule;
        this.navigationModule = navigationModule;
        this.inAppMessagingModule = inAppMessagingModule;
        this.loansModule = loansModule;
        this.cardModule = cardModule;

        RootActivityProvider fromModule = new RootActivityProvider(activityModule);
        rootActivityProvider = DoubleCheck.provider((Provider<RootActivity>) () -> (RootActivity) fromModule.get());
        activityProvider = rootActivityProvider::get;
        flowNavigationProvider = DoubleCheck.provider((Provider<NavigationHost>) () -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            Activity activity = activityProvider.get();
            Set<FlowTransitionAnimatorOut> endListeners = new LinkedHashSet<>();
            endListeners.add(new PageTrackingListener(tracker));
            endListeners.add(new BottomInsetMarginListener());
            Set<FlowTransitionAnimator> startListeners = new LinkedHashSet<>();
            startListeners.add(new SystemBarsStyleListener(activity));
            startListeners.add(new PageTrackingListener(tracker));
            startListeners.add(new PageAwareTransitionListener());
            return new MultistackNavigator(new MultistackManager(new BackstackTrackingListener(tracker),
                    new CompositeEndListener(endListeners), new CompositeStartListener(startListeners),
                    new FlowViewTransition()));
        });
        onboardingPathProvider = DoubleCheck.provider(
                (Provider<OnboardingPathFactory>) app.onboarding.flow.OnboardingPathFactory::new);
        locationAccessPermissionsManagerProvider = DoubleCheck.provider((Provider<GeoLocationPermissionResultHandler>) () ->
                new GeoLocationPermissionResultHandler(appComponent.geoLocationPermissionEventBusProvider.get()));
        instrumentSelectionFlowProvider = DoubleCheck.provider((Provider<app.savings.instruments.FenreRelHandler>) () ->
                new app.plaid.FenreRelLauncher(activityProvider.get()));
        fillrProvider = DoubleCheck.provider((Provider<fillr.FillrManager>) fillr.FillrManager::new);
        webViewDelegateProvider = DoubleCheck.provider((Provider<app.core.WebViewDelegate>) this::createWebViewDelegate);
        fileChooserProvider = DoubleCheck.provider((Provider<app.core.WebChromeDelegate>) this::createFileChooser);
        splashNavigatorProvider = DoubleCheck.provider((Provider<SplashNavigator>) this::createStartupStateMachine);
        startPagesProvider = DoubleCheck.provider((Provider<OnboardingDataRepository>) this::createStartPages);
        Provider<PushNotificationListener> pushListenerProvider = rootActivityProvider::get;
        onboardingNavigatorProvider = DoubleCheck.provider((Provider<OnboardingNavigator>) () ->
                (OnboardingNavigator) new SplashPresenterFactory(appComponent.logoutApiProvider,
                        appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider, splashNavigatorProvider,
                        onboardingPathProvider, flowNavigationProvider, activityProvider, appComponent.trackerProvider,
                        pushListenerProvider).get());
    }

    private SplashNavigator createStartupStateMachine() {
        User2 user = appComponent.featureFlagsProvider.get();
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        Scheduler io = appComponent.ioSchedulerProvider.get();
        HomeTabProvider homeTab = new HomeTabProvider();
        OnboardingDataRepository startPages = startPagesProvider.get();
        DetermineInitialPathUseCase determineInitialPath = new DetermineInitialPathUseCase(user,
                onboardingPathProvider.get(), new PinPreferences(appComponent.sharedPreferencesProvider.get()),
                new PasscodePathFactory2(homeTab), new melbevan.AuthPathFactory(), tracker,
                appComponent.contentRepositoryProvider.get(), true, startPages);
        DeepLinkRouter deepLinkRouter = new DeepLinkRouter(tracker, io, appComponent.mainSchedulerProvider.get(),
                new HomeHistoryBuilderFactoryImpl(showHome -> new HomeHistoryBuilderImpl(showHome, getTabsPathFactory())),
                appComponent.sessionPreferencesProvider.get(),
                appComponent.deepLinkResolverProvider.get(), user, getTabsPathFactory(), homeTab,
                appComponent.pelvoFenEligibilityProvider.get(), onboardingPathProvider.get());
        Set<PrefetchAction> prefetchActions = new LinkedHashSet<>();
        prefetchActions.add(appComponent.newToProductStatusProvider.get());
        prefetchActions.add(appComponent.pelvoFenEligibilityProvider.get());
        prefetchActions.add(appComponent.savingsAccountStateSourceProvider.get());
        return new ActivityStartupStateMachine(appComponent.dependency(), determineInitialPath,
                new WarmUpCoordinator(appComponent.warmUpActionsProvider.get(), user), startPages,
                new PrefetchCoordinator(prefetchActions, user), user, deepLinkRouter, tracker, io, 30L,
                appComponent.experimentSyncSourceProvider.get());
    }

    private OnboardingDataRepository createStartPages() {
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        app.config2.RegionConfiguration config = getPageContext();
        return new OnboardingDataRepository(splashNavigatorProvider,
                new InitialTabPathProvider(new HomeTabProvider(), getTabsPathFactory()),
                appComponent.newToProductStatusProvider.get(), tracker, onboardingPathProvider.get(),
                appComponent.sessionPreferencesProvider.get(), appComponent.deepLinkResolverProvider.get(),
                appComponent.localeProvider.get(), new UserToProductStatusTracker(tracker), config, config,
                new ExpiringCache.Entry<>(appComponent.contentRepositoryProvider.get(), 3000L));
    }

    // The members below are the names the page injectors read (RootActivityBase.setUpContent).

    /** The root activity: the pages' dialog callbacks, logout handler and push listener. */
    @NotNull
    public RootActivity getRootActivity() {
        return rootActivityProvider.get();
    }

    @NotNull
    public Activity getActivity() {
        return activityProvider.get();
    }

    @NotNull
    public NavigationHost getFlowNavigation() {
        return flowNavigationProvider.get();
    }

    /** The locale the app runs in (the user's region and language). */
    @NotNull
    public Locale getLocale() {
        return appComponent.localeProvider.get().getLocale();
    }

    /** Title-cases names and labels for the current locale. */
    @NotNull
    public app.input2.LocaleTranslator getMoneyFormatter() {
        return new app.locale.TitleCaser(getLocale());
    }

    /** Formats amounts the way the current locale writes its currency. */
    @NotNull
    public app.money.MoneyFormatter2 getSavingsGateway() {
        Locale locale = getLocale();
        switch (locale.getCountry()) {
            case "GB":
                return app.money.UkMoneyFormatter.INSTANCE;
            case "CA":
                return "fr".equals(locale.getLanguage())
                        ? app.money.CanadaFrenchMoneyFormatter.INSTANCE
                        : app.money.CanadaEnglishMoneyFormatter.INSTANCE;
            default:
                return app.money.UsMoneyFormatter.INSTANCE;
        }
    }

    /** The copy the compose pages render their texts from, with the copy session's locals (the chat's availability). */
    @NotNull
    public app.copy.compose.ArrayDispatcher getPageDependencies() {
        return (app.copy.compose.ArrayDispatcher) RootActivityInjectorsKt.copySession(this).get();
    }

    /** The app's configuration: feature flags, biometric option, icons. */
    @NotNull
    public app.config2.RegionConfiguration getPageContext() {
        return appComponent.getRegion();
    }

    /** The home tabs' paths (the page a flow returns to when it ends). */
    @NotNull
    public app.telretix.TabsPathFactory getTabsPathFactory() {
        return new app.telretix.TabsPathFactory();
    }

    @NotNull
    public app.tabs.HomePathProvider getHomePathProvider() {
        return getTabsPathFactory();
    }

    @NotNull
    public app.performance.PerformanceTracker getPerformanceTracker() {
        return appComponent.performanceTrackerProvider.get();
    }

    /** The locale resolver the application component builds (its LocaleProvider). */
    @NotNull
    public app.locale.LocaleResolver getLocaleResolver() {
        return (app.locale.LocaleResolver) appComponent.localeProvider.get();
    }

    @NotNull
    public java.util.TimeZone getTimeZone() {
        return java.util.TimeZone.getDefault();
    }

    @NotNull
    public app.savings.instruments.FenreRelHandler getInstrumentSelectionFlow() {
        return instrumentSelectionFlowProvider.get();
    }

    /** The background location page's presenter: the activity and the permission event bus. */
    @NotNull
    public app.geolocation.permission.GeoLocationPermissionPresenter getGeoLocationBackgroundPresenterFactory() {
        return new app.geolocation.permission.GeoLocationPermissionPresenter(
                new app.location.permission.GeoLocationPermissionParams(activityProvider.get(),
                        appComponent.geoLocationPermissionEventBusProvider.get()),
                appComponent.geoLocationPermissionEventBusProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /** Experiments and feature gates (the application component's registry). */
    @NotNull
    public app.featureflags2.ExperimentRegistry getExperimentation() {
        return appComponent.experimentRegistryProvider.get();
    }

    /** Postal-code length and pattern for the current locale. */
    @NotNull
    public zipcode.ZipCodeConfiguration getZipCodeConfiguration() {
        return new zipcode.ZipCodeConfiguration(getLocale());
    }

    /** Renders the pages' copy (markdown links and emphasis) into styled text. */
    @NotNull
    public app.copy.render.CopyRenderer getCopyRenderer() {
        return new app.copy.render.MarkdownCopyRenderer();
    }

    /** The edit-passcode confirmation's state: the stored passcode session and the tracker. */
    @NotNull
    public actions.ConfirmEditPasscodeState getConfirmEditPasscodePresenter() {
        return new actions.ConfirmEditPasscodeState(new PinPreferences(appComponent.sharedPreferencesProvider.get()),
                appComponent.trackerProvider.get());
    }

    /** Formats the last four digits of a social security number as they are typed. */
    @NotNull
    public app.input.watchers.FourDigitWatcher getFourDigitWatcher() {
        return new app.input.watchers.FourDigitWatcher();
    }

    /** The page a finished flow returns to (the home tabs). */
    @NotNull
    public app.tabs.HomePathProvider getHomePathFactory() {
        return getTabsPathFactory();
    }

    /** Builds the card unload confirmation's presenter on the application's schedulers. */
    @NotNull
    public com.eldarix.pelvofen.implementation.unload.ui.ConfirmationPresenter.ConfirmationPresenterFactory getConfirmationPresenterFactory() {
        return uiEvent -> new com.eldarix.pelvofen.implementation.unload.ui.ConfirmationPresenter(uiEvent,
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** The account limits page's view model, reading the limits from the consumer savings API. */
    @NotNull
    public Provider<app.limits.AccountLimitsViewModel.Factory> getAccountLimitsViewModelFactory() {
        return () -> uiEventHandler -> new app.limits.AccountLimitsViewModel(appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), uiEventHandler,
                new app.savings.consumer.AccountSettingsLimitsRepository(appComponent.consumerSavingsApiServiceProvider.get(),
                        new accountsettings.mapping.AccountSettingsLimitsMapper()),
                appComponent.trackerProvider.get());
    }

    /** Formats a birth date typed as month, day and year digits; two-digit years expand from today. */
    @NotNull
    public app.input.watchers.BirthDateWatcher getBirthDateWatcher() {
        return new app.input.watchers.BirthDateWatcher(new app.date.MonthDayYearFormatter(getLocale(),
                new app.date.TwoDigitYearExpander(new java.util.Date())));
    }

    /** Whether the device can unlock with biometrics (the passcode page offers it). */
    @NotNull
    public androidx.biometric.BiometricManager getP_2() {
        return androidx.biometric.BiometricManager.from(activityProvider.get());
    }

    /** The passcode confirmation's presenter: it loads the start pages and resumes the startup. */
    @NotNull
    public com.eldarix.passcode.ConfirmPasscodePresenter getConfirmPasscodePresenter() {
        return new com.eldarix.passcode.ConfirmPasscodePresenter(
                new PinPreferences(appComponent.sharedPreferencesProvider.get()), appComponent.trackerProvider.get(),
                startPagesProvider.get(),
                new app.notifications2.NotificationPermissionChecker(appComponent.application,
                        appComponent.contentRepositoryProvider.get(), appComponent.featureFlagsProvider.get()),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                splashNavigatorProvider.get());
    }

    /** Keeps the digits of a phone number and shows them as "(555) 123-4567". */
    @NotNull
    public app.input2.InputValidator getAccountDetailsViewModelFactory() {
        return new app.locale.PhoneNumberFormatter();
    }

    /** Formats a phone number field as it is typed. */
    @NotNull
    public app.input.watchers.PatternWatcher getPatternWatcher() {
        return new app.input.watchers.PatternWatcher(new app.locale.PhoneNumberFormatter());
    }

    /** The stored passcode and biometric settings of this device. */
    @NotNull
    private PinPreferences pinPreferences() {
        return new PinPreferences(appComponent.sharedPreferencesProvider.get());
    }

    /** Whether the app may show notifications, and whether to ask the user to allow them. */
    @NotNull
    private app.notifications2.NotificationPermissionChecker notificationPermissionChecker() {
        return new app.notifications2.NotificationPermissionChecker(appComponent.application,
                appComponent.contentRepositoryProvider.get(), appComponent.featureFlagsProvider.get());
    }

    /** The passcode pages' paths (create, confirm, verify) and the home tab they lead to. */
    @NotNull
    public actions.PasscodePathFactory getPasscodePathFactory() {
        return new PasscodePathFactory2(new HomeTabProvider());
    }

    /** The passcode check on start: the passcode or the SSN unlock, then the start pages. */
    @NotNull
    public app.auth.flow.PasscodeVerificationPresenter getPasscodeVerificationPresenter() {
        return new app.auth.flow.PasscodeVerificationPresenter(appComponent.trackerProvider.get(), pinPreferences(),
                appComponent.authInternalGatewayProvider.get(), appComponent.featureFlagsProvider.get(),
                startPagesProvider.get(), appComponent.performanceTrackerProvider.get(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                splashNavigatorProvider.get(), getPageContext(), rootActivityProvider.get());
    }

    /** Shows the system's biometric prompt over the root activity. */
    @NotNull
    public app.biometric.BiometricAuthController getBiometricAuthController() {
        return new app.biometric.BiometricAuthController(rootActivityProvider.get(), getP_2(),
                appComponent.trackerProvider.get());
    }

    /** The edit-passcode page's state: the stored passcode session and the tracker. */
    @NotNull
    public actions.EditPasscodeState getEditPasscodeState() {
        return new actions.EditPasscodeState(pinPreferences(), appComponent.trackerProvider.get());
    }

    /** The create-passcode page's presenter: it loads the start pages once the passcode is set. */
    @NotNull
    public actions.CreatePasscodePresenter getCreatePasscodePresenter() {
        return new actions.CreatePasscodePresenter(pinPreferences(), appComponent.trackerProvider.get(),
                startPagesProvider.get(), notificationPermissionChecker(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), splashNavigatorProvider.get());
    }

    /** The savings pages' paths (recurring deposits, transfers, confirmations). */
    @NotNull
    public app.savings.instruments.SavingsPathFactory getRecurringDepositFlow() {
        return new app.savings.SavingsPathFactoryImpl();
    }

    /** The recurring deposit details page's presenter on the savings gateway. */
    @NotNull
    public savings.transactions.DepositPresenter getRecurringDepositDetailsPresenterFactory() {
        return new savings.transactions.DepositPresenter(appComponent.savingsGatewayProvider.get(),
                appComponent.trackerProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), getRecurringDepositFlow());
    }

    /** Builds the savings magic moment's presenter (the tracker is its event bus). */
    @NotNull
    public Provider<com.eldarix.savings.implementation.magic.moment.MagicMomentPresenter.PresenterFactory> getMagicMomentPresenterFactory() {
        return () -> new com.eldarix.savings.implementation.magic.moment.MagicMomentComponentFactory(
                new com.eldarix.savings.implementation.magic.moment.MagicMomentDependencies(appComponent.trackerProvider,
                        appComponent.mainSchedulerProvider, appComponent.ioSchedulerProvider,
                        appComponent.featureFlagsProvider));
    }

    /** Builds the deposit prompt's presenter on the consumer savings API's deposit metadata. */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter.DepositPromptPresenterFactory> getDepositPromptViewModelFactory() {
        return () -> new com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenterFactoryImpl(
                new com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptDependencies(
                        appComponent.trackerProvider, appComponent.ioSchedulerProvider::get,
                        appComponent.mainSchedulerProvider::get,
                        () -> new app.savings.data.DepositMetadataRepository(appComponent.consumerSavingsApiServiceProvider.get()),
                        appComponent.consumerSavingsApiServiceProvider::get));
    }

    /** Loads the pages' remote images (the application's one image loader). */
    @NotNull
    public coil.ImageLoader getImageLoader() {
        return appComponent.imageLoaderProvider.get();
    }

    /** The add-bank pages' presenter on the payment API. */
    @NotNull
    public app.ach.ui.AddAchPresenter getAddAchPresenterFactory() {
        return new app.ach.ui.AddAchPresenter(appComponent.paymentDependenciesProvider.get(),
                appComponent.trackerProvider.get(), appComponent.performanceTrackerProvider.get(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** The add-card pages' presenter on the card payment API. */
    @NotNull
    public addcard.ui.AddCardPresenter getAddCardPresenterFactory() {
        return new addcard.ui.AddCardPresenter(appComponent.paymentBaseGatewayProvider.get(),
                appComponent.trackerProvider.get(), appComponent.performanceTrackerProvider.get(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** Builds the add-card instrument page's presenter for the path it returns to. */
    @NotNull
    public com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPresenter.PresenterFactory getAddCardInstrumentPresenterPresenterFactory() {
        return com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPresenter::new;
    }

    @NotNull
    public Provider<com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPresenter.PresenterFactory> getAddCardInstrumentPresenterFactory() {
        return this::getAddCardInstrumentPresenterPresenterFactory;
    }

    /** Builds the instrument details page's presenter on the settings gateway. */
    @NotNull
    public Provider<com.eldarix.settings.InstrumentDetailsPresenter.Factory> getInstrumentDetailsPresenterFactory() {
        return () -> () -> new com.eldarix.settings.InstrumentDetailsPresenter(appComponent.trackerProvider.get(),
                appComponent.settingsInternalGatewayProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /** Confirms a linked bank account through the settings gateway. */
    @NotNull
    public com.eldarix.settings.BankAccountConfirmationPresenter getBankAccountConfirmationPresenterFactory() {
        return new com.eldarix.settings.BankAccountConfirmationPresenter(appComponent.trackerProvider.get(),
                appComponent.settingsInternalGatewayProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /** Confirms a linked card through the settings gateway. */
    @NotNull
    public com.eldarix.settings.CardConfirmationPresenter getCardConfirmationPresenterFactory() {
        return new com.eldarix.settings.CardConfirmationPresenter(appComponent.trackerProvider.get(),
                appComponent.settingsInternalGatewayProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /** Removes a payment instrument through the settings gateway. */
    @NotNull
    public com.eldarix.settings.InstrumentRemovalPresenter getSettingsService() {
        return new com.eldarix.settings.InstrumentRemovalPresenter(appComponent.trackerProvider.get(),
                appComponent.settingsInternalGatewayProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /** Builds the replace-autopay page's presenter for its path. */
    @NotNull
    public Provider<com.eldarix.settings.ReplaceAutopayInstrumentPresenter.Factory> getReplaceAutopayPresenterFactory() {
        return () -> path -> new com.eldarix.settings.ReplaceAutopayInstrumentPresenter(
                appComponent.getInstrumentRepository(), appComponent.trackerProvider.get(), path);
    }

    /** Reads the app's strings (plain and formatted) from its resources. */
    @NotNull
    public app.core.StringResolver getStringResolver() {
        return new app.core.ResourceStringProvider(appComponent.application);
    }

    /** The AI agent chat's presenter: it fetches the conversation tokens from the agent API. */
    @NotNull
    public com.eldarix.chatbot.aiagent.AIAgentChatbotPresenter getAiAgentChatbotPresenter() {
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        return new com.eldarix.chatbot.aiagent.AIAgentChatbotPresenter(appComponent.featureFlagsProvider.get(), tracker,
                new agent.AgentDependencies(new chatbot.conversation.ConversationTokenRepository(
                        appComponent.retrofitProvider.get().create(
                                com.eldarix.chatbot.aiagent.network.AIAgentApiService.class)),
                        tracker, appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get()),
                getStringResolver());
    }

    /** Builds the recent pending transactions page's presenter on the app's schedulers. */
    @NotNull
    public com.eldarix.pelvofen.implementation.limits.ui.RecentPendingTransactionsPresenter.Factory getRecentPendingTransactionsPresenterFactory() {
        return new com.eldarix.pelvofen.implementation.limits.ui.RecentPendingPresenterProviderImpl(
                new com.eldarix.pelvofen.implementation.limits.ui.SchedulerProviders(appComponent.mainSchedulerProvider,
                        appComponent.ioSchedulerProvider));
    }

    /**
     * The splash page's presenter factory: each presenter awaits this activity's startup state
     * machine, on the main scheduler with the io scheduler for the start-time relay.
     */
    @NotNull
    public Provider<com.eldarix.android.splash.implementation.ui.SplashPresenter.SplashPresenterFactory> getSplashPresenterFactory() {
        return () -> new com.eldarix.android.splash.implementation.ui.SplashViewModelFactory(new app.splash3.ServiceBundle(
                splashNavigatorProvider, appComponent.trackerProvider, appComponent.featureFlagsProvider,
                appComponent.contentRepositoryProvider, new app.capture.CaptureFactory(activityProvider),
                appComponent.mainSchedulerProvider, appComponent.ioSchedulerProvider, appComponent.appStartTimeProvider,
                new date.DateSupplier(appComponent.localeProvider), appComponent.performanceTrackerProvider,
                appComponent.experimentRegistryProvider,
                new di.providers.MultiProvider(dagger.internal.InstanceFactory.create(appComponent.application),
                        appComponent.trackerProvider),
                appComponent.killswitchBusProvider));
    }

    /** The splash page's dialogs keep the builder's settings. */
    @NotNull
    public app.splash3.DialogCallback getSplashRouter() {
        return new app.injection2.DialogConfigurer();
    }

    /**
     * The merchant deeplink redirect's presenters: the external-link launcher, the tracker, and the
     * main scheduler with the io one timing the redirect's delay.
     */
    @NotNull
    public com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPresenter.MerchantDeeplinkRedirectPresenterFactory getMerchantDeeplinkRedirectPresenterFactory() {
        return new com.eldarix.card.implementation.compose.pages.DefaultMerchantDeeplinkPresenterFactory(
                new app.checkout.loan.ModuleDependencies(
                        new di.providers.MultiProvider(dagger.internal.InstanceFactory.create(appComponent.application),
                                appComponent.trackerProvider),
                        appComponent.trackerProvider, appComponent.mainSchedulerProvider, appComponent.ioSchedulerProvider));
    }

    /** Whether the sign-in page offers the self-service phone number change: the app's configuration. */
    @NotNull
    public phonechange.SelfServicePhoneChangeConfiguration getSelfServicePhoneChangeConfiguration() {
        return getPageContext();
    }

    /**
     * The savings document list's presenters: documents open in the web viewer or download (with
     * the session, from the API's base URL) into the app's cache directory.
     */
    @NotNull
    public Provider<com.eldarix.savings.implementation.documents.SavingsDocumentListPresenter.PresenterFactory> getSavingsDocumentListPresenterFactory() {
        return () -> title -> new com.eldarix.savings.implementation.documents.SavingsDocumentListPresenter(title,
                appComponent.getApiEndpoint(),
                new app.network.core.ThrottledDownloader(appComponent.getApiEndpoint(), appComponent.okHttpClientProvider,
                        io.reactivex.rxjava3.schedulers.Schedulers.computation()),
                appComponent.application.getCacheDir(), appComponent.trackerProvider.get(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                appComponent.getFormValidatorFactory());
    }

    /** Carries out the sign-in steps' results: this activity's navigation, the tracker and its dialogs. */
    @NotNull
    private app.onboarding.state.PfResultHandler pfResultHandler() {
        return new app.onboarding.state.PfResultHandler(getFlowNavigation(), appComponent.trackerProvider.get(),
                getRootActivity());
    }

    /** The sign-in email pin page's presenters: the pf step's data, results on this activity. */
    @NotNull
    public com.eldarix.auth.implementation.login.MfaEmailPinPresenter.Factory getEmailPinPresenterFactory() {
        return data -> new com.eldarix.auth.implementation.login.MfaEmailPinPresenter(data, pfResultHandler(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** The identity step's email edit presenters: they submit the new email through the auth gateway. */
    @NotNull
    public com.eldarix.auth.implementation.identity.EditEmailPresenter.EditEmailPresenterFactory getEditEmailPresenterFactory() {
        return data -> new com.eldarix.auth.implementation.identity.EditEmailPresenter(
                appComponent.authInternalGatewayProvider.get(), appComponent.trackerProvider.get(), pfResultHandler(),
                data, appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** The identity step's personal-information confirmation presenters. */
    @NotNull
    public com.eldarix.auth.implementation.identity.ConfirmPiiPresenter.ConfirmPiiPresenterFactory getConfirmPiiPresenterFactory() {
        return data -> new com.eldarix.auth.implementation.identity.ConfirmPiiPresenter(appComponent.trackerProvider.get(),
                pfResultHandler(), data, appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** The update-email page's presenters: the tracker and the sign-in step's results on this activity. */
    @NotNull
    public com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter.UpdateEmailPresenterFactory getUpdateEmailPresenterFactory() {
        return (data, handler) -> new com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter(data, handler,
                appComponent.trackerProvider.get(), pfResultHandler(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /** The identity step's SSN (last four digits) presenters. */
    @NotNull
    public com.eldarix.auth.implementation.identity.SsnLast4Presenter.SsnLast4PresenterFactory getSsnLast4PresenterFactory() {
        return data -> new com.eldarix.auth.implementation.identity.SsnLast4Presenter(pfResultHandler(), data,
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** The identity step's Blockscore (identity check) presenters. */
    @NotNull
    public com.eldarix.auth.implementation.identity.BlockscorePresenter.BlockscorePresenterFactory getBlockscorePresenterFactory() {
        return data -> new com.eldarix.auth.implementation.identity.BlockscorePresenter(pfResultHandler(), data,
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** The identity step's address confirmation presenters. */
    @NotNull
    public com.eldarix.auth.implementation.identity.ConfirmAddressPresenter.ConfirmAddressPresenterFactory getConfirmAddressPresenterFactory() {
        return data -> new com.eldarix.auth.implementation.identity.ConfirmAddressPresenter(appComponent.trackerProvider.get(),
                pfResultHandler(), data, appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** Where a finished identity flow leaves to: the tabbed home on the user's start tab. */
    @NotNull
    public app.tabs.IaPathProvider getIaPathProvider() {
        return new InitialTabPathProvider(new HomeTabProvider(), getTabsPathFactory());
    }

    /**
     * The sign-up page's presenters: the disclosures to sign come from the public auth gateway, and
     * the sign-up step's results go to this activity.
     */
    @NotNull
    public com.eldarix.auth.implementation.login.CreateUserPresenter.Factory getCreateUserPresenterFactory() {
        return data -> new com.eldarix.auth.implementation.login.CreateUserPresenter(appComponent.trackerProvider.get(),
                new melbevan.DisclosureUrlFetcher(retryConfig(), appComponent.trackerProvider.get(),
                        appComponent.authPublicGatewayProvider.get(), appComponent.ioSchedulerProvider.get(),
                        appComponent.mainSchedulerProvider.get()),
                data, pfResultHandler(), appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                getPageContext());
    }

    /** The onboarding paths (the sign-up page's way back to onboarding). */
    @NotNull
    public OnboardingPathFactory getOnboardingPathFactory() {
        return onboardingPathProvider.get();
    }

    /** The region's identity-number error settings (SSN, SIN or NIN): the app's configuration. */
    @NotNull
    public identityconfig.ErrorConfiguration getSsnConfiguration() {
        return getPageContext();
    }

    /**
     * The phone pin page's flows: the device print for the pin request, the activity's results and
     * the SMS consent helper that reads the pin from the incoming text.
     */
    @NotNull
    public com.eldarix.auth.implementation.login.PhonePinResendFlow.PhonePinResendFlowFactory getPhonePinResendFlowFactory() {
        return data -> new com.eldarix.auth.implementation.login.PhonePinResendFlow(appComponent.trackerProvider.get(),
                new device.blackbox.DevicePrintSource(new device.blackbox.DevicePrintWrapper(appComponent.application)),
                pfResultHandler(), data, appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                appComponent.getActivityResultEventBus(), appComponent.experimentRegistryProvider.get(),
                new app.auth.flow.SmsUserConsentHelper(getActivity(), appComponent.trackerProvider.get()));
    }

    /**
     * The MibeRa details page's presenters: the locale's money formatter, the tracker and the
     * signed-in user, on the io and main schedulers.
     */
    @NotNull
    public app.wellanex.MibeRaDetailsPresenter.MibeRaDetailsPresenterFactory getMibeRaDetailsPresenterFactory() {
        return new app.wellanex.ModuleFactory(new app.wellanex.ModuleDependencies(appComponent.trackerProvider,
                appComponent.mainSchedulerProvider, appComponent.ioSchedulerProvider,
                (Provider<app.money.MoneyFormatter2>) this::getSavingsGateway, appComponent.featureFlagsProvider));
    }

    /** The card tab's FenviRix paths. */
    @NotNull
    public app.fenvirix.CardTabFenviRixPathProvider getCardTabFenviRixPathProvider() {
        return new app.fenvirix.CardTabFenviRixPathProvider();
    }

    /** Built by the app component, whose deep link registry reads it too. */
    @NotNull
    public app.help.HelpService getFaqPathProvider() {
        return appComponent.getFaqPathProvider();
    }

    private device.blackbox.DevicePrintSource devicePrintSource() {
        return new device.blackbox.DevicePrintSource(new device.blackbox.DevicePrintWrapper(appComponent.application));
    }

    /** Polls (verification links, identity steps) on the computation scheduler at the normal pace. */
    private app.network.core.RetryConfig retryConfig() {
        return new app.network.core.RetryConfig(new datetime.TimeMultiplier(1), appComponent.timerSchedulerProvider.get());
    }

    /** The identity steps a sign-in flow hands over to (SSN, KBA, email and SMS links). */
    private app.verify.IdentityPfScopeLauncher identityPfScopeLauncher() {
        retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
        return new melbevan.IdentityPfFlowFactory(new melbevan.ModuleDependencies(
                () -> retrofit.create(com.eldarix.auth.network.service.IdentityPfApiService.class),
                this::getStringResolver, appComponent.trackerProvider, appComponent.settingsPublicGatewayProvider,
                appComponent.authInternalGatewayProvider, this::retryConfig, appComponent::getFormValidatorFactory,
                new app.telretix.SwitchProvider(0), appComponent.experimentRegistryProvider, appComponent.localeProvider));
    }

    /**
     * Builds the sign-in flows (phone, pins, sign-up) that the onboarding and sign-in pages start:
     * the API's sign-in steps, the device print, the stored session, and this activity's navigation.
     */
    @NotNull
    public com.eldarix.auth.implementation.login.AuthPfLoginFlow.Factory getPfLoginFlowFactory() {
        SignInCompletion completion = new SignInCompletion(appComponent);
        return new com.eldarix.auth.implementation.login.AuthPfStartFlowFactory(new app.auth.flow.ServiceModule(
                () -> appComponent.retrofitProvider.get().create(com.eldarix.auth.network.service.AuthPfApiService.class),
                this::devicePrintSource, () -> new PinPreferences(appComponent.sharedPreferencesProvider.get()),
                this::getStringResolver, appComponent.trackerProvider, appComponent.settingsPublicGatewayProvider,
                completion::userSessionStarter, completion::userSetupCompletion, this::retryConfig,
                appComponent.sessionPreferencesProvider, new app.inject.InstanceProvider<>(identityPfScopeLauncher()),
                onboardingPathProvider, appComponent.disclosureUrlProvider, this::getFaqPathProvider,
                appComponent.experimentRegistryProvider, flowNavigationProvider, rootActivityProvider::get,
                melbevan.AuthPathFactory::new));
    }

    /** What a finished sign-in does next (after the user's setup): saves the user and its session. */
    private static final class SignInCompletion {
        private final AppComponentImpl appComponent;

        SignInCompletion(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        app.auth.api.UserCompletableApi userSessionStarter() {
            return new melbevan.UserSessionStarter(appComponent.trackerProvider.get(), appComponent.featureFlagsProvider.get(),
                    appComponent.branchManagerProvider.get(), new melbevan.AdvertisingIdProvider(appComponent.application),
                    appComponent.settingsPublicGatewayProvider.get(), appComponent.sessionPreferencesProvider.get(),
                    appComponent.ioSchedulerProvider.get(), appComponent.userIdRelayProvider.get(),
                    appComponent.envelopeEventHandlerProvider.get());
        }

        app.auth.api.EmptyCompletableApi userSetupCompletion() {
            return new melbevan.UserSetupCompletion(appComponent.featureFlagsProvider.get(),
                    new app.background.work.MessagingTokenScheduler(appComponent.application,
                            appComponent.contentRepositoryProvider.get(), appComponent.localeProvider.get()));
        }
    }

    /**
     * The onboarding page's flow: its sign-in button starts a login flow; a finished sign-in goes to
     * the passcode pages, and the guest mode and logout ways are this activity's.
     */
    @NotNull
    public app.onboarding.flow.OnboardingFlow getOnboardingFlow() {
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        return new app.onboarding.flow.OnboardingFlow(tracker, getPfLoginFlowFactory(), pfResultHandler(),
                appComponent.performanceTrackerProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(),
                new app.onboarding.flow.OnboardingAuthResultHandler(tracker, new PasscodePathFactory2(new HomeTabProvider()),
                        getStringResolver()),
                new guest.GuestModePathProvider(), onboardingNavigatorProvider.get(), getExperimentation(),
                appComponent.getBaseUrl(), appComponent.authPublicApiServiceProvider.get(), appComponent.localeProvider.get(),
                getPageContext(), appComponent.stringRelayProvider.get(), devicePrintSource());
    }

    /** The onboarding slides' configuration (the app's configuration). */
    @NotNull
    public app.onboarding.flow.OnboardingConfigurationHolder getOnboardingSlideUsecase() {
        return new app.onboarding.flow.OnboardingConfigurationHolder(getPageContext());
    }

    /** Whether guest mode is offered on the onboarding page: the app's configuration. */
    @NotNull
    public app.flags2.Checkable getGuestModeConfiguration() {
        return getPageContext();
    }

    @NotNull
    public app.onboarding.flow.OnboardingSlideSource getOnboardingConfiguration() {
        return getPageContext();
    }

    /** The listener the locale resolver tells of a locale change (the API's locale interceptor). */
    @NotNull
    public app.input2.LocaleListener getLocalizationListener() {
        return appComponent.localeChangeForwarderProvider.get();
    }

    /** The Canada merchant details page's presenters: the Canada VCN API on the app's schedulers. */
    @NotNull
    public com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenter.MerchantDetailsCanadaPresenterFactory getMerchantDetailsCanadaPresenterFactory() {
        return new com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenterFactory(
                new com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaProviders(appComponent.trackerProvider,
                        appComponent.userStoreProvider, appComponent.caVcnApiServiceProvider,
                        appComponent.performanceTrackerProvider));
    }

    /** The Canada home (DorleNex) page's presenters: the Canada VCN API, experiments and spans. */
    @NotNull
    public com.eldarix.superapp.implementation.ca.HomePresenter.HomePresenterFactory getHomePresenterFactory() {
        return new com.eldarix.superapp.implementation.ca.DorleNexPresenterProvider(
                new com.eldarix.superapp.implementation.ca.DorleNexDependencies(appComponent.trackerProvider,
                        appComponent.userStoreProvider, appComponent.caVcnApiServiceProvider,
                        appComponent.experimentRegistryProvider, appComponent.performanceTrackerProvider));
    }

    /** The MileZa education page's presenters, on the io and main schedulers. */
    @NotNull
    public com.eldarix.superapp.implementation.ui.mileza.MileZaEduPresenter.PresenterFactory getMileZaEduPresenterPresenterFactory() {
        return new com.eldarix.superapp.implementation.ui.mileza.MileZaPresenterFactory(
                new app.ui.compose.SchedulerHolder(appComponent.trackerProvider, appComponent.ioSchedulerProvider,
                        appComponent.mainSchedulerProvider));
    }

    /** Samples image-load timings of the offer icons and top sections (one in ten). */
    @NotNull
    public benchmark.CoilBenchmarkSampler getEventSampler() {
        return (benchmark.CoilBenchmarkSampler) new app.zalnovia.ZalnoViaFactory().get();
    }

    /** The envelope SDK (the app's web experiences) on the API host, for this device and user. */
    @NotNull
    public com.eldarix.envelope_sdk.Envelope getEnvelope() {
        return envelopeProvider().get();
    }

    private app.provider2.EnvelopeProvider envelopeProvider() {
        return new app.provider2.EnvelopeProvider(appComponent.deviceIdentityStoreProvider,
                appComponent.featureFlagsProvider, dagger.internal.InstanceFactory.create(appComponent.application),
                dagger.internal.InstanceFactory.create(appComponent.getBaseUrl()),
                appComponent.envelopeEventHandlerProvider);
    }

    /** The name change envelope's dependencies: the envelope SDK and the signed-in user. */
    @NotNull
    public settings.ui.EnvelopeDependencies getNameChangeEnvelopeDependencies() {
        return new settings.ui.EnvelopeDependencies(appComponent.trackerProvider.get(), getEnvelope(),
                appComponent.jsonConverterProvider.get(), appComponent.localeProvider.get(),
                appComponent.featureFlagsProvider.get());
    }

    /** The email verification envelope's dependencies. */
    @NotNull
    public app.envelope.di.EmailVerificationDependencies getEmailVerificationEnvelopeDependencies() {
        return new app.envelope.di.EmailVerificationDependencies(appComponent.trackerProvider.get(), getEnvelope(),
                appComponent.localeProvider.get(), appComponent.jsonConverterProvider.get());
    }

    /** The refund matching envelope's dependencies; its cache is the app's invalidator registry. */
    @NotNull
    public app.callbacks2.RefundEnvelopeDependencies getRefundEnvelopeDependencies() {
        return new app.callbacks2.RefundEnvelopeDependencies(appComponent.trackerProvider.get(), getEnvelope(),
                appComponent.jsonConverterProvider.get(), appComponent.localeProvider.get(),
                appComponent.cardConfigProvider.get());
    }

    /** The in-store loan barcode page's presenter on the loans gateway. */
    @NotNull
    public com.eldarix.loans.implementation.details.BarcodePresenter getBarcodePresenter() {
        return new com.eldarix.loans.implementation.details.BarcodePresenter(appComponent.loansInternalGatewayProvider.get(),
                appComponent.userStoreProvider.get(), appComponent.featureFlagsProvider.get());
    }

    /** The in-store loan return page's presenter: the loans gateway and the help center's pages. */
    @NotNull
    public com.eldarix.loans.implementation.details.MciLoanMakeReturnPresenter getMciLoanMakeReturnPresenter() {
        return new com.eldarix.loans.implementation.details.MciLoanMakeReturnPresenter(
                appComponent.loansInternalGatewayProvider.get(), getFaqPathProvider(), appComponent.userStoreProvider.get());
    }

    /** The payment method selection's presenters: the cached instruments and the payment paths. */
    @NotNull
    public com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPresenter.PresenterFactory getPaymentMethodPresenterPresenterFactory() {
        return new com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageProvider(
                new com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageDependencies(
                        appComponent.instrumentsCacheProvider, appComponent.trackerProvider, this::getStringResolver,
                        appComponent::getInstrumentRepository, appComponent.ioSchedulerProvider,
                        appComponent.mainSchedulerProvider));
    }

    /** The painted door confirmation page's presenter (its close and done buttons dismiss it). */
    @NotNull
    public app.screen.actions.PaintedDoorConfirmationPresenter getPaintedDoorConfirmationPresenter() {
        return new app.screen.actions.PaintedDoorConfirmationPresenter();
    }

    /** The painted door detail page's presenter. */
    @NotNull
    public painteddoor.PaintedDoorDetailPresenter getPaintedDoorDetailPresenter() {
        return new painteddoor.PaintedDoorDetailPresenter();
    }

    /** The cash flow celebration page's presenters, on the app's schedulers. */
    @NotNull
    public com.eldarix.cashflow.implementation.cashflow.ui.celebration.CashflowCelebrationPresenter.CashflowCelebrationPresenterFactory getCashflowCelebrationPresenterFactory() {
        return (uiEvents, path) -> new com.eldarix.cashflow.implementation.cashflow.ui.celebration.CashflowCelebrationPresenter(
                uiEvents, path, appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                appComponent.trackerProvider.get());
    }

    /** The settings email edit page's state: it submits the new email through the settings gateway. */
    @NotNull
    public settings.ui.EditEmailState getSettingsEditEmailState() {
        return new settings.ui.EditEmailState(appComponent.settingsInternalGatewayProvider.get(),
                appComponent.trackerProvider.get(), appComponent.featureFlagsProvider.get(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** The legal page's help center link. */
    @NotNull
    public settings.ui.FaqPageController getLegalFaqPageController() {
        return new settings.ui.FaqPageController(appComponent.trackerProvider.get(), getFaqPathProvider(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** The more information page's help center link. */
    @NotNull
    public settings.ui.MoreInfoFaqPageController getMoreInformationFaqPageController() {
        return new settings.ui.MoreInfoFaqPageController(appComponent.trackerProvider.get(), getFaqPathProvider(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /**
     * The other settings page's presenter: the settings gateways, the loan caches it refreshes, and
     * the envelope SDK for the language picker.
     */
    @NotNull
    public com.eldarix.settings.SettingsPresenter getSettingsPresenter() {
        return new com.eldarix.settings.SettingsPresenter(appComponent.settingsPublicGatewayProvider.get(),
                appComponent.settingsInternalGatewayProvider.get(), appComponent.featureFlagsProvider.get(),
                appComponent.trackerProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), appComponent.jsonConverterProvider.get(),
                appComponent.localeProvider.get(), appComponent.currentLoansUseCaseProvider.get(),
                appComponent.loanHistoryUseCaseProvider.get(), appComponent.cardConfigProvider.get(), getEnvelope(),
                getPageContext());
    }

    /** The autopay page's presenter on the payment API. */
    @NotNull
    public com.eldarix.payment.implementation.autopay.AutopayPresenter getAutopayPresenter() {
        return new com.eldarix.payment.implementation.autopay.AutopayPresenter(appComponent.getPresenterFactory(),
                appComponent.paymentDependenciesProvider.get(), appComponent.trackerProvider.get(),
                appComponent.featureFlagsProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /** Copies the screen into a bitmap (the autopay page's confirmation). */
    @NotNull
    public app.capture.ScreenshotCapture getScreenshotCapture() {
        return app.capture.ScreenshotCapture.INSTANCE;
    }

    /** The payment instrument selection's presenters over the cached instruments. */
    @NotNull
    @SuppressWarnings("unchecked")
    public com.eldarix.payment.implementation.instrument.PaymentInstrumentSelectPage.PaymentInstrumentSelectPageFactory getPaymentInstrumentSelectPageFactory() {
        return (userLabels, supportedInstruments) -> new com.eldarix.payment.implementation.instrument.PaymentInstrumentSelectPage(
                appComponent.trackerProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), userLabels,
                (java.util.Set<Class<? extends com.eldarix.instruments.network.api.models.Instrument>>) (java.util.Set<?>) supportedInstruments,
                appComponent.instrumentsCacheProvider.get());
    }

    /** The autopay instrument selection's presenters over the cached instruments. */
    @NotNull
    @SuppressWarnings("unchecked")
    public com.eldarix.payment.implementation.instrument.AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory getAutopayInstrumentSelectPageFactory() {
        return (userLabels, supportedInstruments) -> new com.eldarix.payment.implementation.instrument.AutopayInstrumentSelectPage(
                appComponent.trackerProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), userLabels,
                (java.util.Set<Class<? extends com.eldarix.instruments.network.api.models.Instrument>>) (java.util.Set<?>) supportedInstruments,
                appComponent.instrumentsCacheProvider.get());
    }

    /**
     * The email link verification's presenters: they poll the auth gateway until the link is
     * opened; the email conflict dialog's flow offers no skip.
     */
    @NotNull
    public com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter.Factory getEmailLinkVerifyPresenterFactory() {
        return (eventHandler, data, coordinator) -> new com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter(
                appComponent.authInternalGatewayProvider.get(), eventHandler, data, coordinator, pfResultHandler(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), retryConfig(),
                appComponent.trackerProvider.get(), false);
    }

    /** The sign-in pages' paths (sign in, sign up, identity steps). */
    @NotNull
    public app.auth.contracts.AuthPathFactory getAuthPathFactory() {
        return new melbevan.AuthPathFactory();
    }

    /** The savings transaction details page's presenters: the merchant behind a transaction from the shop API. */
    @NotNull
    public Provider<com.eldarix.savings.implementation.transactions.SavingsTransactionDetailsPresenter.PresenterFactory> getTransactionDetailsPresenterFactory() {
        return () -> () -> new com.eldarix.savings.implementation.transactions.SavingsTransactionDetailsPresenter(
                appComponent.trackerProvider.get(), appComponent.getFormValidatorFactory(),
                shopMerchantGateway(),
                appComponent.mainSchedulerProvider.get(), appComponent.ioSchedulerProvider.get());
    }

    /** The link-your-account page's presenters: the money upsell copies and the user's card account. */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPresenter.Factory> getLinkYourAccountViewModelFactory() {
        return () -> uiEvents -> new com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPresenter(uiEvents,
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                new copies.AffirmMoneyUpsellRepository(appComponent.retrofitProvider.get()
                        .create(com.eldarix.pelvofen.network.copies.CopiesApiService.class)),
                new app.card.onboarding.AffirmAccountRepository(appComponent.retrofitProvider.get()
                        .create(com.eldarix.pelvofen.network.userv2.UserV2ApiService.class)),
                appComponent.trackerProvider.get());
    }

    /** The scheduled transfer details page's presenters on the money API. */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel.PresenterFactory> getMelmeRenDetailsViewModelFactory() {
        return () -> (uiEvents, recurringTransferId, melmeRenIntentId) ->
                new com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel(uiEvents,
                        appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                        recurringTransferId, melmeRenIntentId, appComponent.telmeTecApiServiceProvider.get(),
                        appComponent.trackerProvider.get());
    }

    /**
     * The security center page's presenters: its envelope experience, the auth gateway and the
     * device print.
     */
    @NotNull
    public Provider<com.eldarix.settings.SecurityCenterPresenter.SecurityCenterPresenterFactory> getSecurityCenterPresenterFactory() {
        return () -> () -> new com.eldarix.settings.SecurityCenterPresenter(appComponent.trackerProvider.get(),
                new com.eldarix.settings.envelope.SecurityCenterExperienceProvider(
                        new com.eldarix.settings.envelope.SecurityCenterExperienceDependencies(appComponent.localeProvider,
                                appComponent.jsonConverterProvider)),
                appComponent.authPublicGatewayProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), getEnvelope(), devicePrintSource());
    }

    /**
     * The checkout loan amount page's presenters: the amount entry's formatting, help center and
     * copy, the guarantee gateway, and the loading animation the card tab's loan amount shows too.
     */
    @NotNull
    public com.eldarix.checkout.implementation.compose.pages.LoanAmountPresenter.Factory getLoanAmountPresenterFactory() {
        return (loanAmountData, eventHandler, loanSubmitPresenter, productArea) ->
                new com.eldarix.checkout.implementation.compose.pages.LoanAmountPresenter(loanAmountData, eventHandler,
                        loanSubmitPresenter, productArea, getSavingsGateway(), getLocaleResolver(),
                        appComponent.screenFaqRegistryProvider.get(), getFaqPathProvider(), getStringResolver(),
                        getCopyRenderer(), appComponent.trackerProvider.get(), new app.amount.AmountFormatter(),
                        getExperimentation(), appComponent.guaranteeGatewayProvider.get(),
                        "https://cdn-assets.example/mobile/checkout/checkout_refresh_loan_amount_loading_animation.json",
                        appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** The loan amount's submit presenters: the checkout step's results on this activity. */
    @NotNull
    public checkout.flow.LoanAmountPresenter.LoanAmountPresenterFactory getLoanSubmitPresenterFactory() {
        return checkoutCoordinator -> new checkout.flow.LoanAmountPresenter(appComponent.trackerProvider.get(),
                pfResultHandler(), appComponent.mainSchedulerProvider.get(), appComponent.ioSchedulerProvider.get(),
                checkoutCoordinator, getExperimentation());
    }

    /** The contextual help page's presenters: the help center's entries for the screen it opens from. */
    @NotNull
    public com.eldarix.mobile.faq.implementation.ContextualFAQPresenter.PresenterFactory getContextualFAQPresenterPresenterFactory() {
        return origin -> new com.eldarix.mobile.faq.implementation.ContextualFAQPresenter(getFaqPathProvider(),
                appComponent.trackerProvider.get(), origin, appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /** The add income page's view models: they submit the income through the user API. */
    @NotNull
    public app.income.addincome.AddIncomeViewModel.AddIncomeViewModelFactory getAddIncomeViewModelFactory() {
        return new app.income.addincome.LoaderFactory(new app.income.addincome.LoaderDependencies(
                appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider, appComponent.errorToastHandlerProvider,
                new app.di.providers.UserV2ServiceFactory(() -> appComponent.retrofitProvider.get()
                        .create(com.eldarix.pelvofen.network.userv2.UserV2ApiService.class))));
    }

    /** The sign-in email edit page's presenters: the new email goes to the step's submit URL through the auth gateway. */
    @NotNull
    public com.eldarix.auth.implementation.login.EditEmailPagePresenter.EditEmailPresenterFactory getEditEmailPagePresenterFactory() {
        return (eventHandler, submitUrl) -> new com.eldarix.auth.implementation.login.EditEmailPagePresenter(eventHandler,
                submitUrl, appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                appComponent.authInternalGatewayProvider.get(), appComponent.trackerProvider.get());
    }

    /** The email link page's presenters: the step's results on this activity, for the signed-in user. */
    @NotNull
    public com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter.VerifyEmailLinkPresenterFactory getVerifyEmailLinkPresenterFactory() {
        return (data, path, eventHandler) -> new com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter(
                eventHandler, data, path, pfResultHandler(), appComponent.trackerProvider.get(),
                appComponent.featureFlagsProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /**
     * The phone number page's flows: the device's stored session and passcode, the sign-in flows it
     * restarts, the passcode or onboarding pages it ends on, and the API host the sign-in resets.
     */
    @NotNull
    public com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow.AuthPfPhoneNumberFlowFactory getAuthPfPhoneNumberFlowFactory() {
        return loginFlow -> new com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow(getActivity(),
                appComponent.featureFlagsProvider.get(), appComponent.deviceIdentityStoreProvider.get(), pinPreferences(),
                pfResultHandler(), loginFlow, appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), getPfLoginFlowFactory(),
                new app.auth.flow.PasscodeOnboardingExitRouter(getPasscodePathFactory(), onboardingPathProvider.get()),
                new app.auth.flow.PasscodeExitRouter(getPasscodePathFactory()),
                new app.network.interceptor.BaseUrlInterceptor(appComponent.getBaseUrl()),
                appComponent.localeProvider.get(), appComponent.trackerProvider.get(),
                appComponent.localeChangeForwarderProvider.get(), appComponent.sessionPreferencesProvider.get(),
                getPageContext(), appComponent.userPreferencesProvider.get());
    }

    /** The "how this works" page's presenters: what the card can split, from the templates API. */
    @NotNull
    public com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPresenter.Factory getHowThisWorksPresenterProvider() {
        return new com.eldarix.pelvofen.implementation.limits.ui.HowThisWorksPresenterProviderImpl(
                new app.limits.state.LimitsRepositoryDependencies(appComponent.ioSchedulerProvider,
                        appComponent.mainSchedulerProvider, this::whatCanISplitSource, appComponent.trackerProvider));
    }

    /** What the card can split: the templates API's content, kept once loaded. */
    @NotNull
    private app.account.WhatCanISplitSource whatCanISplitSource() {
        return new app.account.WhatCanISplitRepository(appComponent.retrofitProvider.get()
                .create(com.eldarix.pelvofen.network.templatesv2.TemplatesV2ApiService.class),
                appComponent.mibeRaStateHolderProvider.get());
    }

    /**
     * The web pages' camera and file handling: photos taken with the system camera (asking for the
     * camera permission first) go to the page's file chooser, kept in the app's cache directory.
     */
    @NotNull
    public app.core.WebViewDelegate getWebViewDelegate() {
        return webViewDelegateProvider.get();
    }

    private app.core.WebViewDelegate createWebViewDelegate() {
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        return new app.core.CameraWebChromeClient(tracker, appComponent.getActivityResultEventBus(),
                new app.core.PermissionHost(getActivity(), appComponent.permissionResultEventBusProvider.get(), tracker),
                appComponent.getApplicationId(), appComponent.application.getCacheDir());
    }

    /** The envelopes' file uploads: the system's file chooser (asking for the storage permission first). */
    @NotNull
    private app.core.WebChromeDelegate fileChooser() {
        return fileChooserProvider.get();
    }

    private app.core.WebChromeDelegate createFileChooser() {
        return new app.core.FileChooserHandler(appComponent.getActivityResultEventBus(),
                new app.core.FilePermissionManager(getActivity(), appComponent.permissionResultEventBusProvider.get()),
                appComponent.getApplicationId(), appComponent.application.getCacheDir());
    }

    /** The checkout envelope's presenters: its experience on the envelope SDK, the step's results on this activity. */
    @NotNull
    public com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePresenter.CheckoutEnvelopePresenterFactory getCheckoutEnvelopePresenterFactory() {
        return data -> new com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePresenter(data,
                appComponent.trackerProvider.get(), getEnvelope(),
                new com.eldarix.checkout.implementation.envelope.CheckoutEnvelopeExperienceFactory(
                        new com.eldarix.checkout.implementation.envelope.CheckoutEnvelopeProviders(appComponent.localeProvider,
                                appComponent.jsonConverterProvider)),
                getWebViewDelegate(), pfResultHandler());
    }

    /**
     * The phone change envelope's flow: it restarts the sign-in from the envelope's flow state; a
     * finished sign-in goes on to the passcode pages, any other exit to onboarding.
     */
    @NotNull
    public com.eldarix.auth.implementation.envelope.EnvelopeFlowStarter getEnvelopeFlowStarter() {
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        return new com.eldarix.auth.implementation.envelope.EnvelopeFlowStarter(tracker, getEnvelope(),
                appComponent.jsonConverterProvider.get(), appComponent.localeProvider.get(),
                appComponent.featureFlagsProvider.get(), getWebViewDelegate(),
                new app.envelope.wiring.OnPfCompleteCallback(tracker, getPasscodePathFactory(), getStringResolver(),
                        onboardingPathProvider.get()),
                getPfLoginFlowFactory(), appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                pfResultHandler());
    }

    /** The identity step's envelope presenters: the identity product flow on the envelope SDK. */
    @NotNull
    public com.eldarix.auth.implementation.identity.IdentityPfEnvelopePresenter.IdentityPfEnvelopePresenterFactory getIdentityPfEnvelopePresenterFactory() {
        return data -> new com.eldarix.auth.implementation.identity.IdentityPfEnvelopePresenter(data,
                appComponent.trackerProvider.get(), pfResultHandler(),
                new com.eldarix.auth.implementation.envelope.IdentityProductFlowExperienceFactory(
                        new com.eldarix.auth.implementation.envelope.EnvelopeDependencies(appComponent.localeProvider,
                                appComponent.jsonConverterProvider)),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), getEnvelope(),
                getWebViewDelegate());
    }

    /** The card transaction envelope's presenters: the transaction experience on the envelope SDK. */
    @NotNull
    public com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPresenter.PresenterFactory getPelvoFenTransactionPresenterPresenterFactory() {
        return new com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPresenterFactory(
                new com.eldarix.pelvofen.implementation.envelope.transactionexperience.PageDependencies(
                        appComponent.trackerProvider, envelopeProvider(),
                        () -> new com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionExperienceFactory(
                                new com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperienceDependencies(
                                        appComponent.localeProvider, appComponent.jsonConverterProvider)),
                        this::getWebViewDelegate));
    }

    /** The loan dispute envelope's dependencies: the envelope SDK, the file chooser and the loans cache. */
    @NotNull
    public app.callbacks2.DisputeEnvelopeDependencies getDisputeEnvelopeDependencies() {
        return new app.callbacks2.DisputeEnvelopeDependencies(appComponent.trackerProvider.get(), getEnvelope(),
                appComponent.jsonConverterProvider.get(), appComponent.localeProvider.get(),
                appComponent.featureFlagsProvider.get(), fileChooser(), appComponent.cardConfigProvider.get());
    }

    /** The card dispute evidence envelope's file uploads. */
    @NotNull
    public app.dispute.envelope.EnvelopeFileChooser getEnvelopeFileChooser() {
        return new app.dispute.envelope.EnvelopeFileChooser(appComponent.trackerProvider.get(), getEnvelope(),
                appComponent.jsonConverterProvider.get(), appComponent.localeProvider.get(), fileChooser());
    }

    /** The card help center envelope's file uploads. */
    @NotNull
    public app.cardmanagement.envelope.FileUploadState getFileUploadState() {
        return new app.cardmanagement.envelope.FileUploadState(appComponent.trackerProvider.get(), getEnvelope(),
                appComponent.jsonConverterProvider.get(), appComponent.localeProvider.get(), fileChooser());
    }

    /** The device's identifiers that the web page sends as headers. */
    @NotNull
    public app.storage2.DeviceIdentityStore getDeviceIdentityStore() {
        return appComponent.deviceIdentityStoreProvider.get();
    }

    /** Web contents may be inspected in a debuggable build only. */
    public boolean getWebContentsDebuggingEnabled() {
        return (appComponent.application.getApplicationInfo().flags
                & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The web page's camera handling and tracker. */
    @NotNull
    public app.web.nav.WebViewPageHolder getWebViewPageHolder() {
        return new app.web.nav.WebViewPageHolder(getWebViewDelegate(), appComponent.trackerProvider.get());
    }

    /** Whether the web page offers the active loan's help: the app's configuration. */
    @NotNull
    public app.web.nav.ActiveLoanFaqState getActiveLoanFaqState() {
        return getPageContext();
    }

    /**
     * The AlvoRio page's presenter: the takeover copy from the copies API, the card help events,
     * and the money onboarding envelope its call to action opens.
     */
    @NotNull
    public app.alvorio.AlvoRioPresenter getAlvoRioPresenter() {
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        return new app.alvorio.AlvoRioPresenter(appComponent.mainSchedulerProvider.get(),
                appComponent.ioSchedulerProvider.get(),
                new app.account.AlvoRioRepository(appComponent.retrofitProvider.get()
                        .create(com.eldarix.pelvofen.network.copies.CopiesApiService.class)),
                new analytics.dplus.CardHelpAnalyticsTracker(tracker), appComponent.getFormValidatorFactory(),
                new envelope3.EnvelopeFactory(appComponent.jsonConverterProvider.get(), appComponent.localeProvider.get(),
                        getEnvelope()),
                tracker, appComponent.performanceTrackerProvider.get());
    }

    /** The notification opt-in page's permission request: this activity, its permission results, the session store. */
    @NotNull
    public app.notifications2.NotificationPermissionContext getNotificationPermissionContext() {
        return new app.notifications2.NotificationPermissionContext(activityProvider.get(),
                appComponent.permissionResultEventBusProvider.get(), appComponent.sessionPreferencesProvider.get(),
                appComponent.trackerProvider.get());
    }

    /** Whether the app may show notifications, and whether to ask the user to allow them. */
    @NotNull
    public app.notifications2.NotificationPermissionChecker getNotificationPermissionChecker() {
        return notificationPermissionChecker();
    }

    /** The confirmation page's presenter: it holds the shown page until the page detaches. */
    @NotNull
    public confirmation.ConfirmationPresenter getConfirmationPresenter() {
        return new confirmation.ConfirmationPresenter();
    }

    /** The SSN last-4 page's presenters: the pf step's data, its results carried out on this activity. */
    @NotNull
    public com.eldarix.identity.shared.pages.compose.SSN4Presenter.Factory getSsn4PresenterFactory() {
        return (data, eventHandler) -> new com.eldarix.identity.shared.pages.compose.SSN4Presenter(data, eventHandler,
                pfResultHandler(), appComponent.trackerProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /**
     * The credit-freeze page's presenters: identity pf results carried out on this activity, polled
     * at the normal pace, against the API server.
     */
    @NotNull
    public com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter.ExperianUnfreezePresenterFactory getExperianUnfreezePresenterFactory() {
        retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
        return new com.eldarix.auth.implementation.identity.UnfreezeFactory(
                new com.eldarix.auth.implementation.identity.UnfreezeDependencies(appComponent.mainSchedulerProvider,
                        appComponent.ioSchedulerProvider, appComponent.trackerProvider,
                        new app.onboarding.state.StateFactory(appComponent.trackerProvider,
                                new app.inject.InstanceProvider<>(getFlowNavigation()),
                                new app.inject.InstanceProvider<>(getRootActivity())),
                        this::retryConfig,
                        () -> retrofit.create(com.eldarix.auth.network.service.IdentityPfApiService.class),
                        new wallet.googlepay.ProviderSelector(appComponent.configRepositoryProvider, 1)));
    }

    /** The loans' internal gateway, built on each get from the loans API. */
    private com.eldarix.loans.implementation.network.LoansInternalGateway_Factory loansInternalGatewayFactory() {
        return com.eldarix.loans.implementation.network.LoansInternalGateway_Factory.create(
                () -> appComponent.retrofitProvider.get().create(com.eldarix.loans.network.LoansService.class),
                appComponent.responseTransformerProvider, appComponent.cardConfigProvider::get);
    }

    /** The unload-VCN page's presenter: the current loans, the loans gateways, the tracker. */
    @NotNull
    public app.loans.ui3.UnloadVcnPresenter getUnloadVcnPresenter() {
        return (app.loans.ui3.UnloadVcnPresenter) new app.loans.ui3.LoansViewModelFactory(
                appComponent.currentLoansUseCaseProvider, appComponent.trackerProvider, appComponent.userStoreProvider,
                loansInternalGatewayFactory(),
                () -> new com.eldarix.loans.implementation.network.LoansPublicGatewayImpl(appComponent.retrofitProvider.get()
                        .create(com.eldarix.loans.network.LoansService.class))).get();
    }

    /**
     * The loan verification page's presenter: current loans and loan history, the loans gateway, the
     * user, and the document download (shared cache folder, the API server only for signed requests).
     */
    @NotNull
    public app.loans.ui3.VerificationPresenter getVerificationPresenter() {
        return (app.loans.ui3.VerificationPresenter) new app.loans.ui3.VerificationPresenterProvider(
                appComponent.currentLoansUseCaseProvider, appComponent.loanHistoryUseCaseProvider,
                appComponent.trackerProvider, appComponent.userStoreProvider, appComponent.performanceTrackerProvider,
                loansInternalGatewayFactory(), appComponent.featureFlagsProvider,
                new ShareCacheDirProvider(appComponent.application),
                () -> new app.network.core.ThrottledDownloader(appComponent.getApiEndpoint(),
                        appComponent.okHttpClientProvider, io.reactivex.rxjava3.schedulers.Schedulers.computation())).get();
    }

    /** The swipe-and-decide lesson's presenters: what the card can split, from the templates API. */
    @NotNull
    public com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecidePresenter.SwipeAndDecidePresenterFactory getSwipeAndDecidePresenterFactory() {
        return new com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecidePathPresenterFactory(
                new com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduDependencies(appComponent.trackerProvider,
                        appComponent.mainSchedulerProvider, appComponent.ioSchedulerProvider, this::whatCanISplitSource));
    }

    /** The card limits details page's path. */
    @NotNull
    public app.pelvofen.limits2.LimitsDetailsNavigator getLimitsDetailsPathProvider() {
        return new app.pelvofen.limits2.LimitsDetailsNavigator();
    }

    /** The VCN unload release page's presenters: the loan's unload preview from the loans v2 API. */
    @NotNull
    public com.eldarix.pelvofen.implementation.unload.ui.ReleasePresenter.ReleasePresenterFactory getReleasePresenterFactory() {
        return new com.eldarix.pelvofen.implementation.unload.ui.UnloadReleasePresenterFactory(
                new com.eldarix.pelvofen.implementation.unload.ui.UnloadPresenterDependencies(
                        appComponent.mainSchedulerProvider, appComponent.ioSchedulerProvider,
                        () -> new app.repository.LoanRepository(appComponent.retrofitProvider.get()
                                .create(com.eldarix.pelvofen.network.loansv2.LoansV2ApiService.class),
                                new app.loan.mapper.LoanPreviewMapperImpl()),
                        appComponent.trackerProvider, appComponent.localeProvider, this::getSavingsGateway));
    }

    /** The income refresh success page's presenters: the tracker, on the io and main schedulers. */
    @NotNull
    public com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPresenter.Factory getIncomeRefreshSuccessPresenterFactory() {
        return new com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPresenterProvider(
                new com.eldarix.superapp.implementation.income.IncomeRefreshSuccessDependencies(appComponent.trackerProvider,
                        appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider));
    }

    /** The purchasing-power education page's presenters: its copy from the copies API. */
    @NotNull
    public com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduPresenter.PresenterFactory getMileZaEduV2PresenterFactory() {
        return (scope, eventRelay) -> new com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduPresenter(eventRelay,
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                new app.copy.MileZaEduRepository(appComponent.retrofitProvider.get()
                        .create(com.eldarix.superapp.network.copy.CopyApiService.class)),
                appComponent.ioDispatcherProvider.get(), scope, appComponent.trackerProvider.get());
    }

    /** The exposure limit declination page's presenters: its checkout step's results on this activity. */
    @NotNull
    public com.eldarix.checkout.implementation.ExposureLimitDeclinationPresenter.PresenterFactory getExposureLimitDeclinationPresenterFactory() {
        return coordinator -> new com.eldarix.checkout.implementation.ExposureLimitDeclinationPresenter(
                appComponent.getFormValidatorFactory(), coordinator, appComponent.trackerProvider.get(), getFaqPathProvider(),
                pfResultHandler(), appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** The savings account details page's presenters: the tracker, the main scheduler, this activity. */
    @NotNull
    public Provider<module.SavingsAccountDetailsPresenter.Factory> getSavingsAccountDetailsViewModelFactory() {
        return () -> new module.ModuleFactory(new module.ModuleInputs(appComponent.trackerProvider,
                appComponent.mainSchedulerProvider, activityProvider));
    }

    /**
     * The savings management page's presenters: the savings account's details and deposit accounts
     * from the savings API, its paths, the user's opened-item flags and the direct deposit service.
     */
    @NotNull
    public Provider<savings.injection.SavingsManagementPresenter.Factory> getSavingsManagementViewModelFactory() {
        ConstantsStringProvider savingsApiUrl = new ConstantsStringProvider(appComponent.configRepositoryProvider, 0);
        return () -> new savings.injection.SavingsPresenterFactory(new savings.injection.SavingsProviders(
                appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                (Provider<app.savings.instruments.SavingsPathFactory>) app.savings.SavingsPathFactoryImpl::new,
                appComponent.userPreferencesProvider, appComponent.savingsGatewayProvider,
                (Provider<app.account2.SavingsRepository>) () -> new app.account2.AccountDetailsRepositoryImpl(
                        appComponent.consumerSavingsApiServiceProvider.get(),
                        new app.savings.accountdetails.AccountDetailsMapper2()),
                new app.savings.di.SavingsDataFactory(appComponent.httpCacheProvider, appComponent.savingsGatewayProvider,
                        (javax.inject.Provider<app.lazy.ViewBinder>) appComponent.cardConfigProvider::get,
                        appComponent.experimentRegistryProvider),
                appComponent.trackerProvider, appComponent.experimentRegistryProvider,
                new providers.SavingDirectDepositServiceProvider(savingsApiUrl, appComponent.retrofitProvider)));
    }

    /** The savings transfer confirmation's presenters: the savings gateway, the user, the flow's success-rate events. */
    @NotNull
    public Provider<com.eldarix.savings.implementation.SavingsConfirmPresenter.Factory> getSavingsConfirmTransactionPresenterFactory() {
        return () -> confirmation -> new com.eldarix.savings.implementation.SavingsConfirmPresenter(confirmation,
                appComponent.savingsGatewayProvider.get(), appComponent.trackerProvider.get(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                appComponent.featureFlagsProvider.get(),
                new analytics.dplus.CardHelpAnalyticsTracker(appComponent.trackerProvider.get()));
    }

    /**
     * The notification center's presenters: the inbox from the notification center API (with the
     * locally held POS checkout abandon message), its read status, the impressions' background
     * upload, relative times and the home paths (card user, card eligibility).
     */
    @NotNull
    public com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenter.Factory getNotificationCenterPresenterFactory() {
        return new com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenterFactory(
                new com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenterDependencies(
                        appComponent.mainSchedulerProvider, appComponent.ioSchedulerProvider,
                        new alerts.SubscriptionStateFactory(appComponent.cardStateHolderProvider,
                                appComponent.pelvoFenEligibleRelayProvider),
                        appComponent.refreshTimerProvider::get, appComponent.trackerProvider,
                        this::notificationCenterRepository,
                        new app.time.RelativeTimeFormatterProvider(
                                dagger.internal.InstanceFactory.create(appComponent.application)),
                        appComponent.contentRepositoryProvider, this::getLocale));
    }

    /** The inbox notifications and their read status, from the notification center API. */
    private app.notifications.api.NotificationReadStatusApi notificationCenterRepository() {
        datetime.Clock clock = appComponent.contentRepositoryProvider.get();
        return new app.home.factory.NotificationCenterRepository(appComponent.retrofitProvider.get()
                .create(com.eldarix.superapp.network.notificationcenter.NotificationCenterApiService.class),
                new app.home.factory.NotificationCenterStateFactory(),
                new app.home.notifications.NotificationSorter(new app.home.factory.NotificationThrottle(
                        new app.home.factory.PosAbandonNotificationBuilder(clock, appComponent.userPreferencesProvider.get()),
                        clock)));
    }

    /** The card spending details page's presenters: the user's limits from the loans API and what the card can split. */
    @NotNull
    public com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPresenter.PresenterFactory getSyroRenDetailsPresenterPresenterFactory() {
        return new com.eldarix.pelvofen.implementation.syroren.ui.SyroRenPresenterFactory(
                new app.syroren.consumers.SyroRenDetailsDependencies(appComponent.localeProvider, appComponent.trackerProvider,
                        () -> new app.userlimits.UserLimitsRepository(appComponent.retrofitProvider.get()
                                .create(com.eldarix.pelvofen.network.loans.LoansApiService.class),
                                new app.available.AvailableToSpendStateMapper()),
                        appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider, this::getSavingsGateway,
                        this::whatCanISplitSource));
    }

    /** The recent pending transactions page's path. */
    @NotNull
    public app.pelvofen.limits2.RecentPendingTransactionsPathFactory getRecentPendingTransactionsPathFactory() {
        return new app.pelvofen.limits2.RecentPendingTransactionsPathFactory();
    }

    /**
     * The card account upsell details page's view models: the upsell from the superapp API, the
     * account's activation, and the money onboarding envelope its call to action opens.
     */
    @NotNull
    public app.taa.upsell.TaaUpsellViewModel.Factory getTaaUpsellViewModelFactory() {
        return events -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            return new app.taa.upsell.TaaUpsellViewModel(events, new app.account3.AffirmAccountRepository(
                    retrofit.create(com.eldarix.pelvofen.network.superapp.SuperappApiService.class),
                    retrofit.create(com.eldarix.pelvofen.network.userv2.UserV2ApiService.class),
                    new app.upsell.AccountUpsellMapper()),
                    new app.taa.upsell.TaaUpsellPageStateMapper(),
                    new envelope3.EnvelopeFactory(appComponent.jsonConverterProvider.get(),
                            appComponent.localeProvider.get(), getEnvelope()),
                    new analytics.dplus.CardHelpAnalyticsTracker(tracker), getHomePathProvider(),
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), tracker,
                    appComponent.performanceTrackerProvider.get());
        };
    }

    /**
     * The savings activities page's presenters: the activities from the savings API page by page, a
     * transaction's details envelope and the loan paths.
     */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPresenter.PresenterFactory> getAllActivitiesViewModelFactory() {
        return () -> (uiEvents, path) -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService savingsApi =
                    appComponent.consumerSavingsApiServiceProvider.get();
            return new com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPresenter(
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), uiEvents, path,
                    new app.network.paged.SavingsActivitiesRepository(savingsApi, new app.savings8.ActivitiesPageMapper()),
                    new envelope.TransactionDetailsPathProvider(tracker, getEnvelope(), appComponent.localeProvider.get(),
                            appComponent.jsonConverterProvider.get()),
                    new app.loans.ui3.LoanPathFactoryImpl(), savingsApi, tracker);
        };
    }

    /**
     * The onboarding education page's presenters: merchants from the shop API, the onboarding
     * sections, the shopping analytics and the personalization quiz it leads to.
     */
    @NotNull
    public com.eldarix.onboarding.implementation.OnboardingEducationPresenter.OnboardingEducationPresenterFactory getOnboardingEducationPresenterFactory() {
        return isReturningUser -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            return new com.eldarix.onboarding.implementation.OnboardingEducationPresenter(
                    new com.eldarix.feed.api.network.gateway.MerchantGateway(
                            retrofit.create(com.eldarix.feed.api.network.service.ShopApiService.class)),
                    tracker, new app.analytics7.ShoppingAnalyticsTrackerImpl(tracker),
                    new com.eldarix.android.onboarding.network.OnboardingInternalGatewayImpl(
                            retrofit.create(com.eldarix.android.onboarding.network.OnboardingFlowApiService.class)),
                    PersonalizationQuizPaths.INSTANCE, getHomePathProvider(), appComponent.ioSchedulerProvider.get(),
                    appComponent.mainSchedulerProvider.get(), isReturningUser);
        };
    }

    /** The foreground location page's presenter: the activity, the permission event bus, the tracker. */
    @NotNull
    public com.eldarix.geolocation.implementation.inject.GeoLocationPermissionSeekPresenter getGeoLocationForegroundPresenterFactory() {
        return new com.eldarix.geolocation.implementation.inject.GeoLocationPermissionSeekPresenter(
                new app.location.permission.GeoLocationPermissionParams(activityProvider.get(),
                        appComponent.geoLocationPermissionEventBusProvider.get()),
                appComponent.geoLocationPermissionEventBusProvider.get(), appComponent.trackerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /** The savings transactions list's presenter on the savings gateway. */
    @NotNull
    public savings.transactions.TransactionsPresenter getTransactionListPresenterFactory() {
        return new savings.transactions.TransactionsPresenter(appComponent.trackerProvider.get(),
                appComponent.savingsGatewayProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /** The money onboarding envelope (the savings account's opening), as the AlvoRio page opens it. */
    private envelope3.EnvelopeFactory moneyOnboardingPathFactory() {
        return new envelope3.EnvelopeFactory(appComponent.jsonConverterProvider.get(), appComponent.localeProvider.get(),
                getEnvelope());
    }

    /**
     * The intro-to-money page's view models: the savings metadata, the money onboarding envelope,
     * the value prop and deposit paths, and the card eligibility refresh after onboarding.
     */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel.IntroToMoneyViewModelFactory> getIntroToMoneyViewModelFactory() {
        return () -> uiEvents -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService savingsApi =
                    appComponent.consumerSavingsApiServiceProvider.get();
            return new com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel(uiEvents,
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    new app.savings.data.MobileMetadataRepository(savingsApi), moneyOnboardingPathFactory(),
                    new analytics.dplus.CardHelpAnalyticsTracker(tracker), new valueprop.IntroToMoneyValuePropPathProvider(),
                    savingsApi, tracker, appComponent.savingsGatewayProvider.get(), appComponent.pelvoFenEligibilityProvider.get(),
                    new savings.depositwithdraw.DepositWithdrawAmountPathFactory(), appComponent.performanceTrackerProvider.get());
        };
    }

    /** The money value prop page's presenters: as the intro-to-money page's, leading to the deposit prompt. */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter.PresenterFactory> getIntroToMoneyValuePropViewModelFactory() {
        return () -> uiEventHandler -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService savingsApi =
                    appComponent.consumerSavingsApiServiceProvider.get();
            return new com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter(uiEventHandler,
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    new app.savings.data.MobileMetadataRepository(savingsApi), moneyOnboardingPathFactory(),
                    new analytics.dplus.CardHelpAnalyticsTracker(tracker),
                    new com.eldarix.savings.v2.implementation.onboarding.path.DepositPromptPathProvider(), savingsApi, tracker,
                    appComponent.savingsGatewayProvider.get(), appComponent.pelvoFenEligibilityProvider.get(),
                    appComponent.performanceTrackerProvider.get());
        };
    }

    // savings: the recurring deposits list
    /**
     * The recurring deposits list's presenter: the savings summary (eligible instruments and deposit
     * accounts, both cached over the HTTP cache) on the savings API.
     */
    @NotNull
    public savings.transactions.RecurringDepositListPresenter getRecurringDepositListPresenterFactory() {
        com.eldarix.savings.api.network.gateway.SavingsGateway savingsGateway = appComponent.savingsGatewayProvider.get();
        app.lazy.InvalidatorRegistry invalidators = appComponent.cardConfigProvider.get();
        app.featureflags2.ExperimentRegistry experiments = appComponent.experimentRegistryProvider.get();
        app.savings.instruments.AccountHolder accountHolder = appComponent.savingsRepositoryProvider.get();
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        app.savings.SavingsSummaryRepository summary = new app.savings.SavingsSummaryRepository(
                new app.savings.instruments.EligibleInstrumentsSource(appComponent.httpCacheProvider, savingsGateway,
                        appComponent.featureFlagsProvider.get(), invalidators, experiments),
                new app.savings.instruments.DepositAccountListSource(appComponent.httpCacheProvider, savingsGateway,
                        invalidators, experiments),
                tracker,
                (com.eldarix.savings.api.network.service.SavingsApiService) new app.savings.di.SavingsApiServiceFactory(
                        new ConstantsStringProvider(appComponent.configRepositoryProvider, 0),
                        appComponent.retrofitProvider::get).get(),
                accountHolder, savingsGateway);
        return new savings.transactions.RecurringDepositListPresenter(tracker, getRecurringDepositFlow(), getLocale(),
                summary, accountHolder, appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** Whether the user has a savings account, as the repay-with-savings deep link asks before it opens. */
    @NotNull
    public savings.gateway.ObservableToggleSource getRepayWithAmaFlow() {
        return appComponent.savingsAccountStateSourceProvider.get();
    }

    /** The savings deposit/transfer-out confirmation's view models: the confirmed path's rows. */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.depositwithdraw.DepositConfirmationViewModel.DepositConfirmationViewModelFactory> getDepositWithdrawConfirmationViewModelFactory() {
        return () -> path -> new com.eldarix.savings.v2.implementation.depositwithdraw.DepositConfirmationViewModel(
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), path);
    }

    /**
     * The scheduled transfers page's view models: the transfers from the money API with the savings
     * metadata, the transfer details, deposit/transfer-out amount and direct deposit setup paths.
     */
    @NotNull
    public Provider<telmetec.PelsaRioViewModel.Factory> getPelsaRioViewModelFactory() {
        return () -> uiEvents -> new telmetec.PelsaRioViewModel(uiEvents, appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), new app.melmeren.mapping.MelmeRenListMapper(),
                new transferdetails.ScheduledTransferDetailsPathProvider(), appComponent.telmeTecApiServiceProvider.get(),
                appComponent.featureFlagsProvider.get(), appComponent.trackerProvider.get(),
                new app.savings.data.MobileMetadataRepository(appComponent.consumerSavingsApiServiceProvider.get()),
                new savings.depositwithdraw.DepositWithdrawAmountPathFactory(), new directdeposit.SetupDirectDepositPathProvider());
    }

    // plaid: the Plaid API
    /** The Plaid API on the main API URL, as the Plaid link reporters call it. */
    private com.eldarix.plaid.network.PlaidApiService plaidApiService() {
        return new app.plaid.network.PlaidApiServiceProvider(
                new ConstantsStringProvider(appComponent.configRepositoryProvider, 0),
                new app.inject.InstanceProvider<>(appComponent.retrofitProvider.get())).get();
    }

    /**
     * Relinks the bank account through Plaid link: the link token, completion, exit and failure
     * calls of the onboarding flow and user APIs, and the link launcher reporting each Plaid event.
     */
    @NotNull
    public alerts.LorvaTorLauncher getLorvaTorLauncher() {
        retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        Scheduler io = appComponent.ioSchedulerProvider.get();
        Scheduler main = appComponent.mainSchedulerProvider.get();
        com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService onboardingApi =
                retrofit.create(com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService.class);
        com.eldarix.pelvofen.network.userv2.UserV2ApiService userV2Api =
                retrofit.create(com.eldarix.pelvofen.network.userv2.UserV2ApiService.class);
        com.eldarix.plaid.network.PlaidApiService plaidApi = plaidApiService();
        app.plaid2.FenreRelHandler plaid = new app.plaid2.FenreRelHandler(false,
                appComponent.activityResultEventBusProvider.get(), main,
                new app.plaid3.FenreRelEventReporter(plaidApi, new plaidmapper.FenreRelOnEventMapper(), io, main),
                new app.plaid3.FenreRelSuccessReporter(plaidApi, new plaidmapper.FenreRelOnSuccessMapper(), io, main),
                new app.plaid3.FenreRelCancelReporter(plaidApi, new plaidmapper.FenreRelOnCancelMapper(), io, main),
                new app.plaid3.FenreRelExitReporter(plaidApi, new plaidmapper.FenreRelOnExitMapper(), io, main));
        return new app.lorvator.FenreRelManager(appComponent.errorToastHandlerProvider.get(), main, io,
                new app.guarantee.pf.FenreRelTokenRepository(onboardingApi),
                new app.guarantee.pf.FenreRelCompleteRepository(onboardingApi),
                new app.pelvofen.network.AccountRelinkRepository(userV2Api, tracker),
                new app.pelvofen.network.ExitAccountRelinkRepository(userV2Api),
                new app.guarantee.pf.FenreRelFailRepository(onboardingApi),
                new app.pelvofen.network.AccountRelinkingRepository(userV2Api, tracker), plaid);
    }

    /** The relink bank envelope, opened when the linked bank account needs relinking. */
    @NotNull
    public app.cardpin.envelope.RelinkBankPathProvider getRelinkBankPathProvider() {
        return new app.cardpin.envelope.RelinkBankPathProvider(appComponent.trackerProvider.get(), getEnvelope(),
                appComponent.localeProvider.get(), appComponent.jsonConverterProvider.get());
    }

    /** The paywall that relinks the bank account (envelope or Plaid link) before the card can be used. */
    @NotNull
    public alerts.PaywallLauncher getPaywallLauncher() {
        return new accounts.relink.RelinkPaywallLauncher(getRelinkBankPathProvider(), getLorvaTorLauncher(),
                new paths2.TaaUpsellDetailsNavigatorImpl());
    }

    /**
     * The NSF transfer page's presenters: the outstanding balance and payment scheduling of the user
     * API with their copy, the bank relink envelope and the card API.
     */
    @NotNull
    public app.pelvofen.transfer.NsfTransferPresenter.Factory getNsfTransferPresenterFactory() {
        return events -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            com.eldarix.pelvofen.network.userv1.UserV1ApiService userV1Api =
                    retrofit.create(com.eldarix.pelvofen.network.userv1.UserV1ApiService.class);
            schedulepayment.SchedulePaymentCopyMapper copyMapper = new schedulepayment.SchedulePaymentCopyMapperImpl();
            return new app.pelvofen.transfer.NsfTransferPresenter(events, appComponent.ioSchedulerProvider.get(),
                    appComponent.mainSchedulerProvider.get(),
                    new app.payments.OutstandingBalanceRepository(userV1Api, copyMapper),
                    new app.payments.SchedulePaymentRepository(userV1Api, copyMapper),
                    new app.oblavia.flow.NsfTransferPageStateMapper(appComponent.application), getSavingsGateway(),
                    appComponent.localeProvider.get(), getRelinkBankPathProvider(), appComponent.trackerProvider.get(),
                    new paths2.TaaUpsellDetailsNavigatorImpl(),
                    new app.pelvofen.PelvoFenApi(
                            retrofit.create(com.eldarix.pelvofen.network.superapp.SuperappApiService.class), userV1Api));
        };
    }

    /** The manage accounts envelope of the card's spending account. */
    @NotNull
    public app.cardpin.envelope.EnvelopeLauncher getEnvelopeLauncher() {
        return new app.cardpin.envelope.ManageAccountPathProvider(appComponent.trackerProvider.get(), getEnvelope(),
                appComponent.localeProvider.get(), appComponent.jsonConverterProvider.get());
    }

    /** The success-rate events of the card flows, sent through the tracker. */
    @NotNull
    public alerts.AnalyticsEvents getAnalyticsEvents() {
        return new analytics.dplus.CardHelpAnalyticsTracker(appComponent.trackerProvider.get());
    }

    /** The card limits details page, as the card pages open it. */
    @NotNull
    public app.pelvofen.limits2.LimitsDetailsNavigator getLimitsDetailsNavigator() {
        return getLimitsDetailsPathProvider();
    }

    // settings: the other settings page
    /** The app-refresh other settings page's presenter: a settings presenter as the other settings page's. */
    @NotNull
    public com.eldarix.settings.SettingsPresenter getOtherSettingsPresenterFactory() {
        return getSettingsPresenter();
    }

    /** The autopay loan info page's presenters: the loan paths, the tracker and the config's flags. */
    @NotNull
    public Provider<com.eldarix.settings.AutopayLoanInfoPresenter.Factory> getAutopayLoanInfoPresenterFactory() {
        return () -> () -> new com.eldarix.settings.AutopayLoanInfoPresenter(new app.loans.ui3.LoanPathFactoryImpl(),
                appComponent.trackerProvider.get(), getPageContext());
    }

    /** The confirm-replace-autopay page's presenter on the settings gateway. */
    @NotNull
    public com.eldarix.settings.ConfirmReplaceAutopayInstrumentPresenter getConfirmReplaceAutopayPresenterFactory() {
        return new com.eldarix.settings.ConfirmReplaceAutopayInstrumentPresenter(appComponent.trackerProvider.get(),
                appComponent.settingsInternalGatewayProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /** The sign-in options pages' presenter: the user's biometric flag, the device's passcode and its paths. */
    @NotNull
    public com.eldarix.settings.BiometricSettingsPresenter getSignInOptionsPresenterFactory() {
        return new com.eldarix.settings.BiometricSettingsPresenter(appComponent.featureFlagsProvider.get(),
                appComponent.trackerProvider.get(), getP_2(), pinPreferences(), getPasscodePathFactory());
    }

    /** The app-refresh legal page's help center link: the legal page's controller. */
    @NotNull
    public settings.ui.FaqPageController getLegalPresenterFactory() {
        return getLegalFaqPageController();
    }

    // onboarding: the pf result handler

    /** The pf result handler's factory: results carried out on this activity's navigation and dialogs. */
    private app.onboarding.state.StateFactory pfResultStateFactory() {
        return new app.onboarding.state.StateFactory(appComponent.trackerProvider,
                new app.inject.InstanceProvider<>(getFlowNavigation()), new app.inject.InstanceProvider<>(getRootActivity()));
    }

    /** The core prequal success page's presenters: the user, the activity and the locale's money formatter. */
    @NotNull
    public com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessPresenter.Factory getCoreJaldelinSuccessPresenterFactory() {
        return new com.eldarix.coreprequal.implementation.compose.CoreJaldelinComposeFactory(
                new com.eldarix.coreprequal.implementation.compose.CoreJaldelinComposeDependencies(pfResultStateFactory(),
                        activityProvider::get, appComponent.featureFlagsProvider::get, this::getSavingsGateway));
    }

    /**
     * The KBA page's presenters: answers submitted through the checkout pf presenter the KBA data
     * carries, results carried out on this activity.
     */
    @NotNull
    public com.eldarix.identity.shared.pages.compose.KbaPresenter.Factory getKbaPresenterFactory() {
        return new com.eldarix.identity.shared.pages.compose.KbaPresenterFactory(
                new com.eldarix.identity.shared.pages.compose.PresenterDependencies(appComponent.trackerProvider::get,
                        pfResultStateFactory(), appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider));
    }


    // merchant: the signed-out merchant details page
    /**
     * The signed-out merchant details page's presenters: the merchant from the shop API, the
     * sign-in flow a guest starts, and the lenders page opened from the disclosure.
     */
    @NotNull
    public com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPresenter.Factory getGuestMerchantDetailsPresenterFactory() {
        return (merchantAri, uiEvents, router) -> new com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPresenter(
                merchantAri, uiEvents, router,
                shopMerchantGateway(),
                getPfLoginFlowFactory(), pfResultHandler(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), app.config2.LenderKeys.LENDERS_KEY,
                appComponent.getFormValidatorFactory());
    }

    /** Ends a guest's sign-in from merchant details with passcode creation on the shop tab. */
    @NotNull
    public com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsRouter.GuestMerchantDetailsRouterFactory getGuestMerchantDetailsRouterFactory() {
        return merchantAri -> new com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsRouter(merchantAri,
                getPasscodePathFactory());
    }

    // savings: the linked bank accounts page
    /**
     * The savings linked bank accounts page's presenters: the linked accounts from the bank-linking
     * API, Plaid Link through the savings gateway, and the settings pages it opens.
     */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsPresenter.Factory> getLinkedBankAccountsViewModelFactory() {
        return () -> uiEvents -> {
            com.eldarix.savings.api.network.gateway.SavingsGateway savingsGateway = appComponent.savingsGatewayProvider.get();
            return new com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsPresenter(
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), uiEvents,
                    appComponent.getInstrumentService(),
                    new providers.LinkedBankAccountsServiceProvider(
                            new ConstantsStringProvider(appComponent.configRepositoryProvider, 0),
                            appComponent.retrofitProvider::get).get(),
                    appComponent.trackerProvider.get(), getInstrumentSelectionFlow(), savingsGateway,
                    new app.savings.instruments.EligibleInstrumentsSource(appComponent.httpCacheProvider, savingsGateway,
                            appComponent.featureFlagsProvider.get(), appComponent.cardConfigProvider.get(),
                            appComponent.experimentRegistryProvider.get()),
                    appComponent.activityResultEventBusProvider.get(), appComponent.featureFlagsProvider.get(), false);
        };
    }

    /**
     * The savings statements page's presenters: the statements and their PDF links from the
     * consumer savings API, downloaded into the shared cache folder.
     */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter.Factory> getSavingsStatementsViewModelFactory() {
        return () -> (uiEvents, statementId) -> new com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter(
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), uiEvents, statementId,
                appComponent.trackerProvider.get(),
                new usecase.StatementsUseCase(appComponent.consumerSavingsApiServiceProvider.get()),
                new app.network.core.ThrottledDownloader(appComponent.getApiEndpoint(), appComponent.okHttpClientProvider,
                        io.reactivex.rxjava3.schedulers.Schedulers.computation()),
                new ShareCacheDirProvider(appComponent.application).get());
    }

    // settings: the personal information page
    /**
     * The personal information page's presenter: the user from the settings API, and the settings
     * paths (addresses as envelope experiences, the card management page).
     */
    // settings: the support page
    /** The support page's presenter: the tracker, the help center's pages and the schedulers. */
    @NotNull
    public settings.ui.SettingsSupportPresenter getSupportPresenterFactory() {
        return new settings.ui.SettingsSupportPresenter(appComponent.trackerProvider.get(), getFaqPathProvider(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /** The live chat of this activity: one manager, so a started conversation stays with the pages that open it. */
    private app.analytics.eliza.LiveChatManager supportChatLauncher;

    @NotNull
    public synchronized app.analytics.eliza.LiveChatManager getSupportChatLauncher() {
        if (supportChatLauncher == null) {
            supportChatLauncher = (app.analytics.eliza.LiveChatManager) new app.analytics.eliza.SalesforceChatConfigFactory(
                    appComponent.trackerProvider, appComponent.featureFlagsProvider).get();
        }
        return supportChatLauncher;
    }

    /** Whether pages offer the support chatbot: the region's help has chat (the page context). */
    @NotNull
    public chatbot.ChatbotConfiguration getChatbotConfiguration() {
        return new chatbot.HelpChatbotConfiguration(getPageContext());
    }

    /** The personal information page's presenter: the user's settings, its session and the settings paths. */
    @NotNull
    public com.eldarix.settings.PersonalInformationPresenter getPersonalInformationPresenterFactory() {
        return new com.eldarix.settings.PersonalInformationPresenter(appComponent.settingsPublicGatewayProvider.get(),
                appComponent.featureFlagsProvider.get(), appComponent.trackerProvider.get(),
                appComponent.jsonConverterProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), getSettingsPathProvider(), appComponent.localeProvider.get(),
                getEnvelope());
    }

    /** The settings pages' paths. */
    @NotNull
    public settings.ui.SettingsPathProvider getSettingsPathProvider() {
        return new settings.ui.SettingsPathProvider(appComponent.experimentRegistryProvider.get(), getAuthPathFactory(),
                appComponent.trackerProvider.get(), appComponent.jsonConverterProvider.get(),
                appComponent.localeProvider.get(), new app.pelvofen.envelope2.CardManagementPathProvider(), getEnvelope());
    }

    /** The linked accounts page's presenter: the user's instruments, inactive ones included. */
    @NotNull
    public settings.ui.LinkedAccountsPresenter getLinkedAccountsPresenterFactory() {
        return new settings.ui.LinkedAccountsPresenter(appComponent.instrumentsCacheProvider.get(),
                appComponent.trackerProvider.get(), appComponent.experimentRegistryProvider.get(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), getPageContext());
    }

    /** The linked accounts page's help: the help center's pages. */
    @NotNull
    public app.help.HelpService getLinkedAccountsRouter() {
        return getFaqPathProvider();
    }

    /** The jaldelin application prompt's presenters: results carried out on this activity. */
    @NotNull
    public com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter.Factory getGuaranteeJaldelinPresenterFactory() {
        return new com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenterFactoryProvider(
                new com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenterDependencies(pfResultStateFactory(),
                        appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                        appComponent.performanceTrackerProvider));
    }

    /** The income confirmation page's presenters: results carried out on this activity, amounts in the locale's money. */
    @NotNull
    public com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomeComposePresenter.ConfirmIncomePresenterFactory getConfirmIncomePresenterFactory() {
        return new com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomePresenterFactoryProvider(
                new com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomePresenterDependencies(pfResultStateFactory(),
                        this::getSavingsGateway, this::getLocale, appComponent.ioSchedulerProvider,
                        appComponent.mainSchedulerProvider));
    }

    /** The contextual help entries the pages register (the app's one registry). */
    @NotNull
    public app.help.ScreenFaqRegistry getContextualFaqList() {
        return appComponent.getLinkedAccountsRepository();
    }

    /** The gift card page's presenter: the mobile code's presenter on the loans API. */
    @NotNull
    public com.eldarix.loans.implementation.details.BarcodePresenter getGiftCardPresenter() {
        return getBarcodePresenter();
    }


    // loans: the loan details page path
    /** The loan details page path the pay-over-time pages open. */
    @NotNull
    public app.loans.details.LoanDetailsPathFactory getLoanDetailsPathFactory() {
        return new app.loans.details.LoanDetailsPathFactory();
    }

    /** Built by the app component, whose deep link registry reads it too. */
    @NotNull
    public app.virtualcard.VirtualCardRepository getVirtualCardRepository() {
        return appComponent.getVirtualCardRepository();
    }

    /** Built by the app component, whose deep link registry reads it too. */
    @NotNull
    public com.eldarix.payment.api.network.collection.RepayLoanCollection getRepayLoanCollection() {
        return appComponent.getRepayLoanCollection();
    }

    /** The pay-over-time page's presenters: the credit info (card, guarantee and repayments) on io. */
    @NotNull
    public app.wellanex.WellaNexPresenter.WellaNexPresenterFactory getWellaNexPresenterFactory() {
        return new app.wellanex.BindingFactory(new app.wellanex.ComponentDependencies(
                appComponent.mainSchedulerProvider, appComponent.ioSchedulerProvider,
                new app.credit.ConfigProvider(appComponent.guaranteeGatewayProvider::get, this::getRepayLoanCollection,
                        this::getVirtualCardRepository,
                        () -> new app.loans.LoanRepaymentRepository(appComponent.userStoreProvider.get(),
                                appComponent.loansInternalGatewayProvider.get()),
                        appComponent.contentRepositoryProvider::get, appComponent.featureFlagsProvider::get,
                        appComponent.ioSchedulerProvider::get, appComponent.localeProvider::get)));
    }

    /** The profile pages' presenter: the user's card and savings states, notifications and the chatbot's flag. */
    @NotNull
    public com.eldarix.settings.ProfilePresenter getSettingsV2PresenterFactory() {
        return new com.eldarix.settings.ProfilePresenter(appComponent.trackerProvider.get(),
                appComponent.performanceTrackerProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), appComponent.getCardStateHolder(),
                appComponent.getSavingsAccountStateHolder(), appComponent.getVersionName(), getPageContext(),
                new app.savings6.AccountSettingsRepository(appComponent.consumerSavingsApiServiceProvider.get()),
                new app.savings4.SavingsManagementPathProvider(), getChatbotConfiguration(), notificationCenterRepository());
    }

    /** The notification center's path. */
    @NotNull
    public app.notifications3.NotificationCenterPathProvider getNotificationCenterPathProvider() {
        return new app.notificationcenter.NotificationCenterPathProvider();
    }

    // checkout: the flow a shopping page starts
    /**
     * The checkout flow a shopping page starts: each presenter submits the checkout steps through
     * the checkout pf API, hands identity steps to the identity flow and opens the payment method
     * and checkout pages. The two literals are those of the tree's own checkout presenter factory.
     */
    private app.shopping.checkout.ScreenFactory checkoutScreenFactory() {
        return new checkout.flow.CheckoutPfCoordinatorProvider(onPfComplete -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            return new checkout.flow.CheckoutPfPresenter(tracker, getStringResolver(),
                    new com.eldarix.checkout.api.network.gateway.CheckoutGateway(appComponent.retrofitProvider.get()
                            .create(com.eldarix.checkout.api.network.service.CheckoutPfApiService.class),
                            appComponent.cardConfigProvider.get(), appComponent.responseTransformerProvider.get(),
                            appComponent.featureFlagsProvider.get(), tracker),
                    retryConfig(), identityPfScopeLauncher(), appComponent.ioSchedulerProvider.get(),
                    appComponent.mainSchedulerProvider.get(), new app.resources.paymentmethods.PaymentMethodComposePathFactory(),
                    new app.ixsafen.flow.IxsafenPathFactory(), new app.identity.flow.IdentityPathFactory(), getLocale(),
                    new app.checkout.paths.CheckoutPathFactory(),
                    new checkout.flow.CardTypeDataUseCaseImpl(appComponent.cardStateHolderProvider.get()),
                    appComponent.getApplicationId(), onPfComplete, getAnalyticsEvents(), new checkout.review.PfStepFactory(),
                    appComponent.performanceTrackerProvider.get(), appComponent.experimentRegistryProvider.get(),
                    "YOUR_APP_KEY");
        });
    }

    /** The core prequal flow a shopping page starts for a merchant: the prequal API and its pages. */
    private app.instore.FlowFactory jaldelinFlowFactory() {
        return new app.renvelor.JaldelinCoordinatorFactory(exitHandler -> new app.renvelor.CoreJaldelinPfFlow(
                appComponent.trackerProvider.get(),
                new app.ralretor.JaldelinDependencies(appComponent.retrofitProvider.get()
                        .create(app.jaldelin.network.CoreJaldelinApi.class), appComponent.cardConfigProvider.get()),
                appComponent.guaranteeGatewayProvider.get(), retryConfig(), getStringResolver(), getIaPathProvider(),
                new app.merchant.MerchantPathFactory(), getPfLoginFlowFactory(),
                new app.guarantee.compose.GuaranteePfComposePathFactory(), exitHandler, appComponent.localeProvider.get(),
                appComponent.performanceTrackerProvider.get()));
    }

    /**
     * The in-app browser's presenters for the shopping pages (merchant details, offers, home and
     * card tabs): checkout, prequal, merchant, promotion and virtual card paths, the recently
     * viewed merchants and the merchant actions of the shop API. The merchant literal is that of
     * the tree's own browser presenter factory.
     */
    @NotNull
    public app.shopping.actions2.ShoppingScreenFactory getShoppingScreenFactory() {
        return new app.inappbrowser.DelegatingPageFactory((page, origin, productArea) -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            return new app.inappbrowser.InAppBrowserPresenter(tracker, page, checkoutScreenFactory(),
                    new lookup.LookupSets(), "YOUR_PUBLIC_API_KEY", appComponent.contentRepositoryProvider.get(),
                    appComponent.getFormValidatorFactory(),
                    new app.browser.ui.ExternalLinkLauncher(tracker, appComponent.application), origin, productArea,
                    new app.browser.ui.EventType(), new app.gardaro.GardaRoNavigatorImpl(), getStringResolver(),
                    new app.merchant.MerchantPathFactory(), new app.telretix.TabsPathFactory(),
                    new checkout.flow.FailureStateMapper(new app.merchant.MerchantPathFactory(),
                            new app.telretix.TabsPathFactory(), getStringResolver()),
                    new wallet.googlepay.VcnPathFactory(appComponent.getInstrumentRepository()),
                    new app.valviro.di.ValviRoPathFactoryImpl(appComponent.experimentRegistryProvider.get()),
                    new app.feed.itemLogoHeroViewAll.FeedPlaceholder(), new app.editorial.EditorialDetailsPathFactoryImpl(),
                    appComponent.localeProvider.get(), jaldelinFlowFactory(), pfResultHandler(),
                    new app.merchant.MerchantActionRepository(new com.eldarix.feed.api.network.gateway.MerchantGateway(
                            retrofit.create(com.eldarix.feed.api.network.service.ShopApiService.class)),
                            new app.analytics4.MerchantDetailsTracker(tracker)),
                    new navigation4.RecentlyViewedTracker(
                            retrofit.create(com.eldarix.shopping.network.recentmerchants.TorleTraService.class)),
                    new app.loans.details.LoanDetailsPathFactory(), new app.fenvirix.MerchantDeeplinkRedirectFactory(),
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
        });
    }

    // review: the tabbed home's review prompt
    /** The tabbed home's review state: the prompt is offered once while the app runs. */
    private app.review.ReviewManager tabbedHomeReviewManager;

    @NotNull
    private app.review.ReviewManager getReviewManager() {
        if (tabbedHomeReviewManager == null) {
            tabbedHomeReviewManager = new app.review.ReviewManager(appComponent.featureFlagsProvider.get(),
                    appComponent.getDateProvider());
        }
        return tabbedHomeReviewManager;
    }

    /** Held back while a deep link opens a page of its own (the card-incentive link); the app's, so it starts open. */
    private app.rx.subjects.ValueRelay<Boolean> tabbedHomeTakeoverSuppressRelay;

    @NotNull
    private app.rx.subjects.ValueRelay<Boolean> getTakeoverSuppressRelay() {
        if (tabbedHomeTakeoverSuppressRelay == null) {
            tabbedHomeTakeoverSuppressRelay = appComponent.getTakeoverSuppressRelay();
        }
        return tabbedHomeTakeoverSuppressRelay;
    }

    /** Built by the app component, whose deep link registry reads it too. */
    @NotNull
    public app.credit.CreditInfoRepository getCreditInfoRepository() {
        return appComponent.getCreditInfoRepository();
    }

    /** The signed-in home's tabs, in the order the bottom navigation shows them. */
    @NotNull
    public app.tabs.TabUseCase getTabUseCase() {
        return appComponent.getTabUseCase();
    }

    /** The tabbed home's presenter, one per path. */
    @NotNull
    public com.eldarix.tabs.implementation.IATabbedHomePresenter.PresenterFactory getIATabbedHomePresenterFactory() {
        return path -> {
            User2 user = appComponent.featureFlagsProvider.get();
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            datetime.Clock clock = appComponent.getDateProvider();
            app.review.ReviewManager reviewManager = getReviewManager();
            return new com.eldarix.tabs.implementation.IATabbedHomePresenter(tracker,
                    new onboarding3.OnboardingFlowRepository(new com.eldarix.android.onboarding.network.OnboardingInternalGatewayImpl(
                            appComponent.retrofitProvider.get().create(com.eldarix.android.onboarding.network.OnboardingFlowApiService.class))),
                    user, path, appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    reviewManager, new app.review.ReviewPromptPolicyImpl(user, clock, reviewManager),
                    getTabUseCase(), getFaqPathProvider(),
                    appComponent.cardStateHolderProvider.get(), appComponent.pelvoFenEligibleRelayProvider.get(),
                    appComponent.savingsAccountStateSourceProvider.get().isAmaEligible(),
                    new app.onboarding2.OnboardingTracker(tracker, appComponent.sessionPreferencesProvider.get()),
                    getCreditInfoRepository(),
                    new app.pelvofen.di.UnlinkedIntroTabConfig(),
                    new app.pelvofen.takeover.FullScreenTakeoverRepository(
                            appComponent.retrofitProvider.get().create(com.eldarix.pelvofen.network.copies.CopiesApiService.class),
                            new app.pelvofen.takeover.FullScreenTakeoverMapper(appComponent.experimentRegistryProvider.get()),
                            getTakeoverSuppressRelay()),
                    getPageContext(), appComponent.experimentRegistryProvider.get(), clock,
                    new app.pelvofen.takeover.FullScreenTakeoverPathFactory());
        };
    }

    @NotNull
    public app.rx.subjects.EventRelay<permissions.ActivityResult> getEventRelay() {
        return appComponent.activityResultEventBusProvider.get();
    }

    /** The signed-in user's stored state. */
    @NotNull
    public User2 getStoredUser() {
        return appComponent.featureFlagsProvider.get();
    }

    // guarantee: the income verification flows
    /**
     * The guarantee (income verification) flows a page starts: the guarantee API polled at the
     * normal pace, the identity steps it hands over to, and the tabbed home it leaves to.
     */
    @NotNull
    public app.guarantee.compose.GuaranteePfFlow.Factory getGuaranteePfFlowFactory() {
        return (onPfComplete, skipAllowed) -> new app.guarantee.compose.GuaranteePfFlow(
                appComponent.guaranteeGatewayProvider.get(), retryConfig(), getStringResolver(),
                appComponent.trackerProvider.get(), identityPfScopeLauncher(), getIaPathProvider(), onPfComplete,
                new app.analytics.guarantee.MagicUrlServerErrorResponse(),
                new app.guarantee.compose.GuaranteePfComposePathFactory(), skipAllowed,
                appComponent.experimentRegistryProvider.get(), appComponent.performanceTrackerProvider.get());
    }

    /**
     * The income refresh page's presenters: the guarantee flow re-run for the income, its results on
     * this activity, the income API, and the exit to the tabbed home.
     */
    @NotNull
    public com.eldarix.superapp.implementation.income.IncomeRefreshPresenter.Factory getIncomeRefreshPresenterFactory() {
        return uiEventHandler -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            return new com.eldarix.superapp.implementation.income.IncomeRefreshPresenter(
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                    pfResultHandler(),
                    appComponent.retrofitProvider.get().create(com.eldarix.superapp.network.income.IncomeApiService.class),
                    new app.guarantee.compose.ExitCoordinator(getTabsPathFactory(), tracker, appComponent.getDateProvider()),
                    new app.income.refresh.IncomeRefreshFactory(), uiEventHandler, tracker);
        };
    }

    /**
     * The payment method page's presenters: the user's instruments, help and FAQ entries, the
     * payment method paths, results on this activity.
     */
    @NotNull
    public app.payment.selection.SelectPaymentMethodPresenter.PaymentMethodPresenterFactory getPaymentMethodPresenterFactory() {
        return (paymentMethodData, page, eventHandler) -> new app.payment.selection.SelectPaymentMethodPresenter(
                paymentMethodData, eventHandler, page, pfResultHandler(), getFaqPathProvider(), getContextualFaqList(),
                appComponent.instrumentsCacheProvider.get(), appComponent.trackerProvider.get(), getStringResolver(),
                getMoneyFormatter(), new app.resources.paymentmethods.PaymentMethodComposePathFactory(),
                appComponent.getInstrumentRepository(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /**
     * The card tab's loan amount presenters: checkout through this activity's checkout flow, the
     * checkout exits, merchants of the shop API, help and copy, and the home paths a finished
     * checkout leaves to (the same wildcard merchant and loading animation as the checkout's own).
     */
    @NotNull
    public com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter.CardTabLoanAmountPresenterFactory getCardTabLoanAmountPresenterFactory() {
        return (loanAmountData, eventHandler) -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            return new com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter(
                    onPfComplete -> (checkout.flow.CheckoutPfPresenter) checkoutScreenFactory().createScreen(onPfComplete),
                    new app.telretix.TabsPathFactory(),
                    new checkout.flow.FailureStateMapper(new app.merchant.MerchantPathFactory(),
                            new app.telretix.TabsPathFactory(), getStringResolver()),
                    pfResultHandler(),
                    shopMerchantGateway(),
                    new app.analytics2.TrackingHolder(tracker), appComponent.screenFaqRegistryProvider.get(),
                    getFaqPathProvider(), getSavingsGateway(), getExperimentation(), appComponent.localeProvider.get(),
                    getStringResolver(), tracker, getCopyRenderer(), new app.amount.AmountFormatter(), loanAmountData,
                    eventHandler, "RVZFG52AFOXPYRSL", appComponent.mainSchedulerProvider.get(),
                    appComponent.ioSchedulerProvider.get(),
                    new alerts.HomePathsProvider(getTabsPathFactory(), appComponent.cardStateHolderProvider.get(),
                            appComponent.pelvoFenEligibleRelayProvider.get()),
                    "https://cdn-assets.example/mobile/checkout/checkout_refresh_loan_amount_loading_animation.json",
                    new checkout.flow.CardTypeDataUseCaseImpl(appComponent.cardStateHolderProvider.get()),
                    appComponent.guaranteeGatewayProvider.get());
        };
    }

    // browser: the merchant details sheet
    /**
     * The in-app browser's merchant details sheet presenters: the shop API's merchants, the
     * guarantee flow for the user's credit, the device print and auth gateway for its checkout,
     * and the home the sheet returns to.
     */
    @NotNull
    public com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpPresenter.Factory getBrowserMdpPresenterFactory() {
        return (path, actionLogger) -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            return new com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpPresenter(
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), path, actionLogger,
                    shopMerchantGateway(),
                    new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                    getCreditInfoRepository(), devicePrintSource(), appComponent.authPublicGatewayProvider.get(),
                    new app.merchantdetails.ui.TrackingHolder(tracker),
                    new app.analytics7.ShoppingAnalyticsTrackerImpl(tracker), pfResultHandler(), tracker,
                    appComponent.experimentRegistryProvider.get(), getHomePathProvider());
        };
    }

    /**
     * The navigation actions a page's flow can route, one handler per action type (the home tabs,
     * loans, prequal, card search, MileZa education, income refresh, web pages, urls to open, ATM
     * access, email update, help center, contact us, editorial details, merchant details, the merchant
     * browser, virtual cards, the rewards hub, the subscription plans store and the card actions); the
     * first eligible handler takes an action.
     */
    private flow2.FlowActionMapper navigationActionRouter() {
        app.tabs.HomePathProvider home = getHomePathProvider();
        java.util.Set<app.installment.action.InstallmentFlowActions> handlers = new java.util.LinkedHashSet<>();
        handlers.add(new app.di.providers5.ManageActionHandler(home));
        handlers.add(new app.di.providers5.SavingsActionHandler(home));
        handlers.add(new app.di.providers5.ShopFeedActionHandler(home));
        handlers.add(new app.di.providers5.HomeActionHandler(home));
        handlers.add(new app.di.providers5.CardTabHandler(home));
        handlers.add(new app.di.providers5.CardAtmLocatorHandler(new savingstransfer.SavingsTransferFactory()));
        handlers.add(new app.di.providers5.UpdateEmailActionHandler(getSettingsPathProvider()));
        handlers.add(new loans.navigation.LoanDetailsNavigationHandler(new app.loans.ui3.LoanPathFactoryImpl()));
        handlers.add(new app.jaldelin.JaldelinDeepLinkHandler());
        handlers.add(new app.fenvirix.CardSearchActionHandler(getCardTabFenviRixPathProvider(), getSavingsGateway(),
                getLocale()));
        handlers.add(new app.home.factory.MileZaEduNavigationHandler(new mileza.MileZaEduPathProvider()));
        handlers.add(new app.home.factory.IncomeRefreshActionHandler(new app.income.refresh.IncomeRefreshFactory()));
        handlers.add(new webview2.WebViewNavigationHandler(new app.web.nav.WebViewPathFactory()));
        handlers.add(new app.di.providers5.OpenUrlActionHandler());
        handlers.addAll(new app.help.navigation.HelpNavigationActionsProvider().get());
        handlers.add(new navigation.handlers.EditorialDetailsActionHandler(new app.editorial.EditorialDetailsPathFactoryImpl()));
        handlers.add(new navigation.handlers.MerchantDetailsActionHandler(new app.merchant.MerchantPathFactory()));
        handlers.add(new navigation.handlers.ValviRoActionHandler(
                new app.valviro.di.ValviRoPathFactoryImpl(appComponent.experimentRegistryProvider.get())));
        handlers.add(new virtualcard.VirtualCardActionHandler(
                new wallet.googlepay.VcnPathFactory(appComponent.getInstrumentRepository()), appComponent.localeProvider.get()));
        handlers.add(new virtualcard.WildcardVirtualCardActionHandler());
        handlers.add(new navigation.handlers.RewardsHubActionHandler());
        handlers.add(new com.eldarix.subscriptions.implementation.deeplinks.SubscriptionSignupActionHandler());
        handlers.addAll(cardActionHandlers().get());
        return new flow2.NavigationActionRouter(handlers);
    }

    /**
     * The navigation action handlers of a page's view scope: actions routed to pages or flows,
     * guarantee and checkout flows, help articles, external links and the recently visited
     * merchants (the wildcard merchant literal is that of the checkout's own factory).
     */
    @NotNull
    public app.installment.action.ScreenFactory getScreenFactory() {
        return new app.flow2.PageFactoryAdapter((viewScope, page) -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            datetime.Clock clock = appComponent.getDateProvider();
            return new app.flow2.FlowActionHandler(navigationActionRouter(),
                    new app.guarantee.compose.ExitCoordinator(getTabsPathFactory(), tracker, clock),
                    new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                    pfResultHandler(), getFaqPathProvider(), "RVZFG52AFOXPYRSL",
                    new app.loans.details.LoanDetailsPathFactory(), getHomePathProvider(),
                    new checkout.flow.FailureStateMapper(new app.merchant.MerchantPathFactory(),
                            new app.telretix.TabsPathFactory(), getStringResolver()),
                    checkoutScreenFactory(), new app.browser.ui.ExternalLinkLauncher(tracker, appComponent.application),
                    viewScope, page, tracker, appComponent.localeProvider.get(), clock,
                    new app.fenvirix.MerchantDeeplinkRedirectFactory(),
                    new navigation4.RecentlyViewedTracker(appComponent.retrofitProvider.get()
                            .create(com.eldarix.shopping.network.recentmerchants.TorleTraService.class)),
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
        });
    }

    /** The post-purchase navigation confirmation sheet's presenters, returning to the home tabs. */
    @NotNull
    public com.eldarix.browser.implementation.bottomsheet.NavigationConfirmationPresenter.NavigationPresenterFactory getNavigationPresenterFactory() {
        return handler -> new com.eldarix.browser.implementation.bottomsheet.NavigationConfirmationPresenter(handler,
                getHomePathProvider());
    }

    /** The post-purchase promotions sheet's presenters, on the io and main schedulers, returning to the home tabs. */
    @NotNull
    public com.eldarix.browser.implementation.bottomsheet.PostPurchasePromotionsPresenter.Factory getPromotionsPresenterFactory() {
        return eventHandler -> new com.eldarix.browser.implementation.bottomsheet.PostPurchasePromotionsPresenter(
                eventHandler, getHomePathProvider(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    // identity: the SMS link page
    /** The SMS link page's presenters: the step's results on this activity, polled on the io scheduler. */
    @NotNull
    public com.eldarix.identity.shared.pages.VerifySmsLinkPresenter.VerifySmsLinkPresenterFactory getVerifySmsLinkPresenterFactory() {
        return (data, path) -> new com.eldarix.identity.shared.pages.VerifySmsLinkPresenter(pfResultHandler(),
                appComponent.trackerProvider.get(), data, path, appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /**
     * The virtual card's device wallet on this activity: whether a card is in it, adding a card (after
     * the card pin step when one is required) and opening the wallet app; the wallet's activity
     * results come back through the activity result bus.
     */
    @NotNull
    public vcn.VcnApiHelper getVcnApiHelper() {
        retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
        app.wallet.TapAndPayWalletService googlePaySdk = new app.wallet.TapAndPayWalletService(getActivity());
        app.wallet.database.GooglePayTokensDao tokensDao = appComponent.persistentDatabaseProvider.get().getGooglePayTokensDao();
        return new wallet.googlepay.GooglePayWallet(appComponent.trackerProvider.get(), googlePaySdk,
                new app.di.factories.GooglePayWalletRepository(googlePaySdk, appComponent.ioSchedulerProvider.get(), tokensDao),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                new com.eldarix.pelvofen.api.network.GooglePayApiGateway(new app.card.onboarding.GooglePayRepository(
                        retrofit.create(com.eldarix.pelvofen.network.onboarding.OnboardingApiService.class))),
                tokensDao, appComponent.errorToastHandlerProvider.get(), appComponent.getActivityResultEventBus(),
                new app.pelvofen.di.CardPinFlowProvider(appComponent.jsonConverterProvider.get(),
                        appComponent.trackerProvider.get(), appComponent.localeProvider.get(), getEnvelope(),
                        cardPinRequired(),
                        appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get()));
    }

    // landing pages: their service
    /** Built by the app component, whose deep link registry reads it too. */
    @NotNull
    public app.landing.service.LandingPageService getLandingPageService() {
        return appComponent.getLandingPageService();
    }

    // savings: the direct deposit account details page
    /**
     * The direct deposit account details page's presenters: the account details from the direct
     * deposit API, and the enrollment form from its web flow, downloaded into the shared cache folder.
     */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter.Factory> getDirectDepositAccountDetailsViewModelFactory() {
        return () -> uiEventHandler -> new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter(
                uiEventHandler,
                new providers.SavingDirectDepositServiceProvider(
                        new ConstantsStringProvider(appComponent.configRepositoryProvider, 0),
                        appComponent.retrofitProvider::get).get(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                new directdeposit.EnvelopeRouting(appComponent.trackerProvider.get(), getEnvelope(),
                        appComponent.localeProvider.get(), appComponent.jsonConverterProvider.get()),
                appComponent.featureFlagsProvider.get(),
                new app.network.core.ThrottledDownloader(appComponent.getApiEndpoint(), appComponent.okHttpClientProvider,
                        io.reactivex.rxjava3.schedulers.Schedulers.computation()),
                new ShareCacheDirProvider(appComponent.application).get(), appComponent.trackerProvider.get());
    }

    // loans: the payments tab's shop sections
    /** The payments tab's shop sections: their clicks tracked through the shopping tracker. */
    @NotNull
    public app.loans.ui3.ShopSectionsModel.Factory getShopSectionsModelFactory() {
        return shopActionClickHandler -> new app.loans.ui3.ShopSectionsModel(
                new app.analytics7.ShoppingAnalyticsTrackerImpl(appComponent.trackerProvider.get()), shopActionClickHandler);
    }

    /** The region's money icons, from the app's configuration. */
    @NotNull
    public icons.IconConfiguration getIconConfiguration() {
        return getPageContext();
    }

    /**
     * The payments tab's view models: the manage page API with its back-off and rate limit, the
     * promotional lanes of the page (none builds yet, so the set is empty), closed banners kept in
     * the shared preferences, the guarantee flow and the tabbed home it leaves to.
     */
    @NotNull
    public com.eldarix.loans.implementation.hometab.ManageViewModel.Factory getManageViewModelFactory() {
        return (promotionalContentHandler, path) -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            datetime.Clock clock = appComponent.getDateProvider();
            app.featureflags2.ExperimentRegistry experimentation = getExperimentation();
            app.core.SchedulerProvider schedulers = appComponent.userStoreProvider.get();
            app.loans.HomeTabPresenter managePageStateUseCase = new app.loans.HomeTabPresenter(
                    appComponent.retrofitProvider.get().create(com.eldarix.loans.network.ManagePageService.class),
                    new app.modules.ModuleStateObservableProvider(new app.modules.PriorityModuleFlow(
                            new app.modules.PrioritizedModuleProvider(java.util.Collections.emptySet(),
                                    new app.modules.ModulePriorityProvider()))),
                    tracker, appComponent.performanceTrackerProvider.get(),
                    new app.loans.ClosedBannerStore(appComponent.sharedPreferencesProvider.get(),
                            appComponent.jsonConverterProvider.get(), clock),
                    new app.loans.LoanRefreshPolicy(experimentation, clock), schedulers, experimentation,
                    new app.network.core.BackoffSingleTransformer<>(appComponent.timerSchedulerProvider.get(), clock, tracker));
            return new com.eldarix.loans.implementation.hometab.ManageViewModel(getHomePathProvider(),
                    new app.loans.ui3.LoanPathFactoryImpl(), appComponent.getInstrumentService(), tracker, schedulers, clock,
                    new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                    new app.guarantee.compose.ExitCoordinator(getTabsPathFactory(), tracker, clock),
                    pfResultHandler(), getPageContext(), managePageStateUseCase, experimentation,
                    promotionalContentHandler, path);
        };
    }

    // chatbot: the chat envelope page
    /** The chat envelope page's controller: the chat web flow and the live chat activity results. */
    @NotNull
    public com.eldarix.chatbot.envelope.ChatbotEnvelopeController getChatbotEnvelopeController() {
        return new com.eldarix.chatbot.envelope.ChatbotEnvelopeController(appComponent.trackerProvider.get(), getEnvelope(),
                appComponent.jsonConverterProvider.get(), appComponent.localeProvider.get(),
                appComponent.getActivityResultEventBus());
    }

    /**
     * The refunds page's presenters: a refund's matching loans from the transactions API, shown
     * with the page's money formatter.
     */
    @NotNull
    public app.di.providers6.RefundsPresenter.RefundsPresenterFactory getRefundsPresenterFactory() {
        return new app.di.providers6.RecordComponentProvider(new app.di.providers6.RecordDependencies(
                appComponent.trackerProvider, appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                (Provider<app.refund.match.RefundMatchesClient>) this::getRefundMatchSource,
                (Provider<app.money.MoneyFormatter2>) this::getSavingsGateway));
    }

    @NotNull
    public app.refund.match.RefundMatchesClient getRefundMatchSource() {
        return new app.refund.match.RefundMatchesRepositoryImpl(appComponent.retrofitProvider.get()
                .create(com.eldarix.pelvofen.network.transactions.TransactionsApiService.class),
                (refunds.matches.RefundMatchMapper) refunds.matches.RefundMatchMapperProvider.InstanceHolder.INSTANCE.get());
    }

    /** The refund match result page's presenters: matching a refund to the chosen loan. */
    @NotNull
    public app.di.providers6.RefundMatchPresenter.RefundMatchPresenterFactory getRefundMatchPresenterFactory() {
        return new app.di.providers6.DetailComponentProvider(new app.di.providers6.SchedulerDependencies(
                appComponent.trackerProvider, appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                (Provider<app.refund.match.RefundClient>) () -> new app.refund.match.RefundMatchRepositoryImpl(
                        appComponent.retrofitProvider.get()
                                .create(com.eldarix.pelvofen.network.transactions.TransactionsApiService.class),
                        (refunds.matches.RefundMatchMapper) refunds.matches.RefundMatchMapperProvider.InstanceHolder.INSTANCE.get())));
    }

    /**
     * The cashflow intro page's presenters: links a bank account through Plaid and runs the
     * cashflow calculation that leads to the celebration page.
     */
    @NotNull
    public com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter.Factory getCashflowIntroPresenterFactory() {
        return new com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroPresenterFactory(
                new com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroDependencies(appComponent.trackerProvider,
                        appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                        (Provider<com.eldarix.cashflow.network.cashflow.CashflowApiService>) () -> appComponent.retrofitProvider
                                .get().create(com.eldarix.cashflow.network.cashflow.CashflowApiService.class),
                        (Provider<com.eldarix.cashflow.network.cashflow.plaid.CashflowPlaidApiService>) () -> appComponent
                                .retrofitProvider.get().create(com.eldarix.cashflow.network.cashflow.plaid.CashflowPlaidApiService.class),
                        instrumentSelectionFlowProvider, appComponent.savingsGatewayProvider,
                        appComponent.activityResultEventBusProvider));
    }

    // takeover: the full-screen takeover page
    /**
     * The full-screen takeover page's presenters: the card onboarding envelope, the user's card
     * state and account, the takeover popups, Plaid relinking, the wallet and the pay-over-time
     * education that the guarantee flow opens (LoanFeedFactory's controller).
     */
    @NotNull
    public com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter.PresenterFactory getFullScreenTakeoverPresenterPresenterFactory() {
        return eventHandler -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            Scheduler io = appComponent.ioSchedulerProvider.get();
            Scheduler main = appComponent.mainSchedulerProvider.get();
            app.card.onboarding.CardStateSource cardState = cardStateSource();
            app.loans.feed.LoanFeedView loanFeedView = loanFeedView();
            return new com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter(
                    new app.pelvofen.envelope2.PelvoFenOnboardingPathProvider(appComponent.jsonConverterProvider.get(), tracker,
                            appComponent.localeProvider.get(), getEnvelope(), getAnalyticsEvents(),
                            appComponent.experimentRegistryProvider.get(), appComponent.performanceTrackerProvider.get()),
                    io, main, appComponent.cardStateHolderProvider.get(), "https://links.example/e/takeover",
                    new app.card.onboarding.AffirmAccountRepository(
                            retrofit.create(com.eldarix.pelvofen.network.userv2.UserV2ApiService.class)),
                    new app.pelvofen.di.DigitalWalletPathFactory2(appComponent.experimentRegistryProvider.get()),
                    new mileza.MileZaEduPathProvider(), getLorvaTorLauncher(), appComponent.getFormValidatorFactory(),
                    eventHandler, cardState, getPaywallLauncher(), getHomePathProvider(), tracker,
                    new app.pelvofen.takeover.FullScreenTakeoverRepository(
                            retrofit.create(com.eldarix.pelvofen.network.copies.CopiesApiService.class),
                            new app.pelvofen.takeover.FullScreenTakeoverMapper(appComponent.experimentRegistryProvider.get()),
                            getTakeoverSuppressRelay()),
                    appComponent.featureFlagsProvider.get(), getAnalyticsEvents(), loanFeedView, pfResultHandler(),
                    getVcnApiHelper(), new app.account.CardInfoLoader(cardState),
                    new guarantee.UserGuaranteeFetcher(appComponent.guaranteeGatewayProvider.get(), io, main,
                            appComponent.localeProvider.get(), tracker),
                    getSavingsGateway());
        };
    }

    // guarantee:
    /** The income entry page's stores: results carried out on this activity, amounts in the locale's money. */
    @NotNull
    public com.eldarix.guarantee.implementation.compose.pages.IncomeComposeStore.IncomeComposeStoreFactory getIncomeComposeStoreFactory() {
        return new com.eldarix.guarantee.implementation.compose.pages.IncomeComposeStoreFactoryProvider(
                new com.eldarix.guarantee.implementation.compose.pages.IncomeComposeDependencies(
                        appComponent.localeProvider, pfResultStateFactory(),
                        appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider, this::getSavingsGateway));
    }

    /** The guarantee success page's presenters: results carried out on this activity. */
    @NotNull
    public com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter.Factory getGuaranteeSuccessPresenterFactory() {
        return new com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenterFactoryProvider(
                new com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenterDependencies(
                        appComponent.trackerProvider, pfResultStateFactory(), appComponent.experimentRegistryProvider,
                        appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider));
    }

    // loans:
    /** The root activity, as the dialog host that pages built with a dialog presenter show through. */
    @NotNull
    public app.bottomsheet.DialogCallbacks getDialogPresenter() {
        return getRootActivity();
    }

    /**
     * The repayment envelope's presenter: the envelope, the review prompt on the activity's review
     * manager, the Plaid link helper on the activity results, and the guarantee flow the envelope
     * can hand on to.
     */
    @NotNull
    public com.eldarix.loans.implementation.envelope.RepaymentEnvelopePresenter getRepaymentEnvelopePresenter() {
        User2 user = appComponent.featureFlagsProvider.get();
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        datetime.Clock clock = appComponent.getDateProvider();
        app.review.ReviewManager reviewManager = getReviewManager();
        return new com.eldarix.loans.implementation.envelope.RepaymentEnvelopePresenter(appComponent.userStoreProvider.get(),
                tracker, getEnvelope(), appComponent.jsonConverterProvider.get(), appComponent.localeProvider.get(),
                appComponent.cardConfigProvider.get(), user, reviewManager,
                new app.review.ReviewPromptPolicyImpl(user, clock, reviewManager), getFaqPathProvider(),
                getTabsPathFactory(),
                new app.fenrerel.FenreRelController(tracker, appComponent.activityResultEventBusProvider.get(),
                        appComponent.jsonConverterProvider.get(), appComponent.errorToastHandlerProvider.get(),
                        com.pelleza.link.Plaid.INSTANCE, new com.pelleza.link.OpenFenreRel()),
                new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                pfResultHandler(), new app.guarantee.compose.ExitCoordinator(getTabsPathFactory(), tracker, clock),
                getExperimentation(), clock, appComponent.performanceTrackerProvider.get(),
                appComponent.cardConfigProvider.get());
    }

    // checkout:
    /** The Canada in-app browser's presenters: the Canada VCN API, the device print for magic auth. */
    @NotNull
    public com.eldarix.browser.implementation.ca.BrowserCanadaPresenter.Factory getBrowserCanadaPage2Factory() {
        return new com.eldarix.browser.implementation.ca.DefaultCanadaPresenterFactory(new app.browser.handlers.CanadaComponent(
                appComponent.userStoreProvider, this::devicePrintSource, appComponent.authPublicGatewayProvider,
                appComponent.trackerProvider, webViewDelegateProvider, appComponent.featureFlagsProvider,
                appComponent.caVcnApiServiceProvider, appComponent.performanceTrackerProvider));
    }

    /** The browser's web view is inspectable in a debuggable build only. */
    public boolean getVerbose() {
        return getWebContentsDebuggingEnabled();
    }

    /** Shares the browser's current address from the root activity. */
    @NotNull
    public share.ShareManager getAuthResultListener() {
        return new share.ShareManager(getRootActivity());
    }

    @NotNull
    public app.autofill.FillrSdk getFillrSdk() {
        return app.autofill.FillrSdk.getInstance();
    }

    // merchant:
    /**
     * The merchant offers page's presenters: the guarantee flow it starts for a credit check, its
     * results on this activity, and the merchant details path it returns to.
     */
    @NotNull
    public com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPresenter.MerchantDetailsOffersPresenterFactory getMerchantDetailsOffersPresenterFactory() {
        return (path, creditInfo, shopActionClickHandler) -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            return new com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPresenter(tracker,
                    new app.analytics4.MerchantDetailsTracker(tracker),
                    new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                    pfResultHandler(), new app.merchant.MerchantPathFactory(),
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    path, creditInfo, shopActionClickHandler);
        };
    }

    // savings:
    /**
     * The cashflow account selection page's presenters: the chosen account is linked through Plaid
     * and the cashflow calculation leads to the celebration page.
     */
    @NotNull
    public com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenter.AccountSelectionPresenterFactory getAccountSelectionPresenterFactory() {
        return new com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenterFactoryImpl(
                new com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionDependencies(
                        appComponent.trackerProvider, appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                        (Provider<com.eldarix.cashflow.network.cashflow.CashflowApiService>) () -> appComponent.retrofitProvider
                                .get().create(com.eldarix.cashflow.network.cashflow.CashflowApiService.class),
                        (Provider<com.eldarix.cashflow.network.cashflow.plaid.CashflowPlaidApiService>) () -> appComponent
                                .retrofitProvider.get().create(com.eldarix.cashflow.network.cashflow.plaid.CashflowPlaidApiService.class),
                        instrumentSelectionFlowProvider, appComponent.savingsGatewayProvider,
                        appComponent.activityResultEventBusProvider));
    }

    /** The cashflow account selection deep link's routers: the user's cashflow instruments from the cashflow API. */
    @NotNull
    public com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouter.AccountSelectionRouterFactory getAccountSelectionRouterFactory() {
        return new com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouterFactoryImpl(
                new com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouterDependencies(
                        appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                        (Provider<com.eldarix.cashflow.network.cashflow.CashflowApiService>) () -> appComponent.retrofitProvider
                                .get().create(com.eldarix.cashflow.network.cashflow.CashflowApiService.class)));
    }

    // loandetail:
    /**
     * The loan detail page's presenter: its own view model (closed CTA banners kept in the shared
     * preferences), the loan details source over the HTTP cache, the repayment, dispute and refund
     * paths, the loan verification download and the review prompt on the activity's review manager.
     */
    @NotNull
    public com.eldarix.loans.implementation.details.LoanDetailPresenter2 getLoanDetailPresenter() {
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        datetime.Clock clock = appComponent.getDateProvider();
        app.featureflags2.ExperimentRegistry experimentation = getExperimentation();
        User2 user = appComponent.featureFlagsProvider.get();
        app.review.ReviewManager reviewManager = getReviewManager();
        retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
        return new com.eldarix.loans.implementation.details.LoanDetailPresenter2(
                new app.loans.ui.LoanDetailViewModel(new app.loans.ClosedBannerStore(appComponent.sharedPreferencesProvider.get(),
                        appComponent.jsonConverterProvider.get(), clock), experimentation),
                new app.loans.ui.LoanDetailsSource(appComponent.httpCacheProvider,
                        retrofit.create(com.eldarix.loans.network.purchaseManagement.PurchaseManagementApiService.class),
                        appComponent.cardConfigProvider.get(), experimentation),
                new app.loans.ui3.LoanPathFactoryImpl(),
                new com.eldarix.payment.api.network.gateway.PaymentPublicGatewayImpl(
                        retrofit.create(com.eldarix.payment.network.PaymentApiService.class), appComponent.cardConfigProvider.get()),
                appComponent.loansInternalGatewayProvider.get(),
                new com.eldarix.virtualcard.network.CardGateway(
                        retrofit.create(com.eldarix.virtualcard.network.CardService.class), appComponent.cardConfigProvider.get()),
                tracker, getLocale(), user, appComponent.jsonConverterProvider.get(), appComponent.localeProvider.get(),
                reviewManager, new app.review.ReviewPromptPolicyImpl(user, clock, reviewManager),
                appComponent.getFormValidatorFactory(), getFaqPathProvider(),
                new app.network.core.ThrottledDownloader(appComponent.getApiEndpoint(), appComponent.okHttpClientProvider,
                        io.reactivex.rxjava3.schedulers.Schedulers.computation()),
                appComponent.application.getCacheDir(), appComponent.userStoreProvider.get(), getEnvelope(), experimentation,
                clock, appComponent.getInstrumentService(), appComponent.performanceTrackerProvider.get(),
                getIconConfiguration());
    }

    /** The loan detail page's copy styling: the default span factory (bold, italic, links). */
    @NotNull
    public app.copy.render.CopySpanFactory getCopyMapper() {
        return app.copy.render.CopySpanFactory.Companion;
    }

    // browser:
    private app.rx.subjects.EventRelay<Boolean> browserCanAutofillEventBus;
    private app.rx.subjects.EventRelay<String> browserCopyCardClickedEventBus;

    /** Whether the autofill SDK can fill the page the browser shows; one bus for the root activity. */
    @NotNull
    public app.rx.subjects.EventRelay<Boolean> getCanAutofillEventBus() {
        if (browserCanAutofillEventBus == null) {
            browserCanAutofillEventBus = new app.rx.subjects.EventRelay<>();
        }
        return browserCanAutofillEventBus;
    }

    /** The card number copied from a card view; one bus for the root activity. */
    @NotNull
    public app.rx.subjects.EventRelay<String> getCopyCardClickedEventBus() {
        if (browserCopyCardClickedEventBus == null) {
            browserCopyCardClickedEventBus = new app.rx.subjects.EventRelay<>();
        }
        return browserCopyCardClickedEventBus;
    }

    /**
     * The US in-app browser's presenters: the tree's BrowserPageFactory over its dependency holder,
     * each value in the holder's order (the order BrowserPageFactory reads them).
     */
    @NotNull
    public com.eldarix.browser.implementation.InAppBrowserPresenter.PresenterFactory getBrowserPagePresenterFactory() {
        return new com.eldarix.browser.implementation.BrowserPageFactory(new app.browser.ui.BrowserDependencies(
                appComponent.trackerProvider, (Provider<User2>) this::getStoredUser,
                (Provider<app.shopping.checkout.ScreenFactory>) this::checkoutScreenFactory,
                (Provider<loaders.ChangeObserverFactory>) () ->
                        new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                (Provider<app.onboarding.state.PfResultHandler>) this::pfResultHandler,
                (Provider<app.virtualcard.VirtualCardRepository>) this::getVirtualCardRepository,
                (Provider<app.credit.CreditInfoRepository>) this::getCreditInfoRepository,
                appComponent.authPublicGatewayProvider,
                (Provider<com.eldarix.virtualcard.network.CardGateway>) () -> new com.eldarix.virtualcard.network.CardGateway(
                        appComponent.retrofitProvider.get().create(com.eldarix.virtualcard.network.CardService.class),
                        appComponent.cardConfigProvider.get()),
                appComponent.experimentRegistryProvider,
                (Provider<com.eldarix.feed.api.network.gateway.MerchantGateway>) () ->
                        shopMerchantGateway(),
                (Provider<com.eldarix.incentives.network.gateway.IncentivesPublicGateway>) () ->
                        new com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl(appComponent.retrofitProvider
                                .get().create(com.eldarix.incentives.network.service.IncentivesPublicApiService.class)),
                appComponent.contentRepositoryProvider, (Provider<app.autofill.FillrSdk>) this::getFillrSdk,
                (Provider<app.money.MoneyFormatter2>) this::getSavingsGateway,
                (Provider<app.rx.subjects.EventRelay<Boolean>>) this::getCanAutofillEventBus,
                (Provider<app.rx.subjects.EventRelay<String>>) this::getCopyCardClickedEventBus,
                appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                (Provider<app.checkout.ActionFactory>) () -> new checkout.flow.FailureStateMapper(
                        new app.merchant.MerchantPathFactory(), new app.telretix.TabsPathFactory(), getStringResolver()),
                (Provider<app.virtualcard.VcnDisplayPathFactory>) () ->
                        new wallet.googlepay.VcnPathFactory(appComponent.getInstrumentRepository()),
                (Provider<app.core.StringResolver>) this::getStringResolver, (Provider<Locale>) this::getLocale,
                (Provider<device.blackbox.DevicePrintSource>) this::devicePrintSource,
                (Provider<app.browser.MerchantLookup>) () -> url -> appComponent.retrofitProvider.get()
                        .create(com.eldarix.browser.network.MerchantLookupApiService.class).getMerchantFromUrl(url),
                appComponent.jsonConverterProvider,
                (Provider<app.incentives.XOffPathFactory>) app.gardaro.GardaRoNavigatorImpl::new,
                webViewDelegateProvider,
                (Provider<app.purchase.PurchaseDetectionConfigRepository>) () -> new app.purchase.PurchaseDetectionConfigRepository(
                        appComponent.telnoLixCacheProvider.get(), appComponent.retrofitProvider.get()
                                .create(com.eldarix.browser.network.PurchaseDetectionConfigService.class),
                        appComponent.ioSchedulerProvider.get()),
                (Provider<app.landing.service.LandingPageService>) this::getLandingPageService,
                (Provider<vcnconfig.VirtualCardConfiguration>) this::getPageContext));
    }

    /**
     * The merchants the browser offers in-store pay for. Nothing in the tree supplies their lists,
     * so none are known.
     */
    @NotNull
    public app.fulfillment.FulfillmentMerchants getFulfillmentMerchants() {
        return new app.fulfillment.FulfillmentMerchants(0, java.util.Collections.emptyList(),
                java.util.Collections.emptyList(), new experimentation.ExperimentationHolder(getExperimentation()));
    }

    // home: the US home tab page
    /**
     * The US home tab page's presenters: the home feed from the app's store, with the page's own
     * shop handler, path, event stream, super-app handler and navigation handler.
     */
    @NotNull
    public com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter.IAHomeFeedPresenterFactory getIAHomeV2PresenterFactory() {
        return (shopActionClickHandler, path, eventHandler, superAppActionHandler, navigationActionClickHandler) -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            datetime.Clock clock = appComponent.getDateProvider();
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            app.home.factory.NotificationCenterRepository notifications = new app.home.factory.NotificationCenterRepository(
                    retrofit.create(com.eldarix.superapp.network.notificationcenter.NotificationCenterApiService.class),
                    new app.home.factory.NotificationCenterStateFactory(),
                    new app.home.notifications.NotificationSorter(new app.home.factory.NotificationThrottle(
                            new app.home.factory.PosAbandonNotificationBuilder(clock, appComponent.userPreferencesProvider.get()),
                            clock)));
            // The notification center's state when its request succeeds; nothing when it fails.
            app.notifications3.NotificationSource notificationSource = () -> notifications.fetchNotifications()
                    .flatMapMaybe(result -> io.reactivex.rxjava3.core.Maybe.fromCallable(() ->
                            result instanceof app.network.result.ApiResult.SuccessResponse
                                    ? ((app.network.result.ApiResult.SuccessResponse<app.notifications.api.NotificationCenterState>) result).getBody()
                                    : null));
            app.incentives.XOffRankedIncentivesApi rankedIncentives = new app.gardaro.IncentiveRankingRepository(
                    new com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl(
                            retrofit.create(com.eldarix.incentives.network.service.IncentivesPublicApiService.class)),
                    incentiveImpressionDatabase("home", () -> new app.incentives.providers.IncentiveDatabaseProvider(
                            () -> appComponent.application, EnvironmentNameProvider.Holder.INSTANCE).get()).getIncentiveImpressionDao(),
                    new app.date2.ReminderDateStore(new app.date2.IncentivesPrefs(appComponent.sharedPreferencesProvider.get())),
                    clock, getStoredUser());
            app.rx.subjects.ValueRelay<com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource> incentivesSource =
                    new app.rx.subjects.ValueRelay<>();
            return new com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter(getStoredUser(), clock, tracker,
                    getExperimentation(), appComponent.getHomeFeedStore(), getVirtualCardRepository(),
                    appComponent.instrumentsCacheProvider.get(), new app.loans.ui3.LoanPathFactoryImpl(),
                    appComponent.getFormValidatorFactory(), app.config2.LenderKeys.LENDERS_KEY, app.config2.LenderKeys.LICENSES_KEY,
                    "https://app-links.example/super-app", appComponent.mainSchedulerProvider.get(),
                    appComponent.ioSchedulerProvider.get(), shopActionClickHandler, appComponent.getInstrumentService(),
                    new search2.UniversalSearchPathFactory(), path, eventHandler, getSavingsGateway(),
                    new app.time.RelativeTimeFormatter2(appComponent.application), getLocale(),
                    appComponent.cardConfigProvider.get(), getHomePathProvider(),
                    new wallet.googlepay.VcnPathFactory(appComponent.getInstrumentRepository()), superAppActionHandler,
                    new app.editorial.EditorialDetailsPathFactoryImpl(), getPerformanceTracker(),
                    new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                    pfResultHandler(), dagger.internal.DoubleCheck.lazy(
                            (Provider<education.story.EducationStoryPathFactory>) education.story.EducationStoryPathFactory::new),
                    new app.gardaro.GardaRoNavigatorImpl(), new app.loans.details.LoanDetailsPathFactory(), rankedIncentives,
                    incentivesSource, appComponent.getCardStateHolder(), new app.rx.subjects.ValueRelay<>(),
                    name -> new app.analytics.AnalyticsTracker(
                            com.google.firebase.analytics.FirebaseAnalytics.getInstance(appComponent.application)).handle(name),
                    new app.guarantee.compose.ExitCoordinator(getTabsPathFactory(), tracker, clock), notificationSource,
                    new torvetix.CalvaFenPagePathFactory(), new mileza.MileZaEduPathProvider(), navigationActionClickHandler,
                    new app.pelvofen.network.SelmeMexRepository(
                            retrofit.create(com.eldarix.pelvofen.network.userv1.UserV1ApiService.class)),
                    new app.mivevan.AlveVioRepository(appComponent.getKeyMomentDatabase().alveVioDao()),
                    new app.gardaro.AddUserToActivationRepository(
                            retrofit.create(com.eldarix.incentives.network.xoff.XOffApiService.class)),
                    appComponent.getInstrumentService(),
                    new app.network.core.BackoffRetryTransformer(appComponent.timerSchedulerProvider.get(), clock, tracker),
                    new app.locationsearch.mapping.LocationSearchPathMapperImpl(),
                    appComponent.authPublicGatewayProvider.get(), getPageContext(), appComponent.userPreferencesProvider.get());
        };
    }

    /** Super-app actions of a page: a loan's details open over the page, the shop opens its tab. */
    @NotNull
    public com.eldarix.superapp.api.models.SuperAppActionHandler.Factory getSuperAppActionHandlerFactory() {
        return page -> action -> {
            if (action instanceof com.eldarix.superapp.api.models.ActionLoanDetails) {
                page.navigateTo(new app.loans.ui3.LoanPathFactoryImpl().loanDetail(0,
                        ((com.eldarix.superapp.api.models.ActionLoanDetails) action).getLoanId()), navigation3.NavigationMode.APPEND);
            } else {
                page.navigateTo(getHomePathProvider().build(app.tabs.NavTab.BUY, false, null).get(0),
                        navigation3.NavigationMode.REPLACE_HISTORY);
            }
        };
    }

    // merchant: the merchant details page
    /**
     * The merchant details page's presenters: merchant, credit and incentive loads, the guarantee
     * flow it starts for a credit check, and the landing page sheet its settings name.
     */
    @NotNull
    public com.eldarix.feed.merchantDetails.MerchantDetailsPresenter.Factory getMerchantDetailsPresenterFactory() {
        return (path, merchantAri, shopActionClickHandler) -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            android.content.res.Resources resources = getRootActivity().getResources();
            return new com.eldarix.feed.merchantDetails.MerchantDetailsPresenter(
                    shopMerchantGateway(),
                    tracker, new app.analytics4.MerchantDetailsTracker(tracker),
                    new app.analytics7.ShoppingAnalyticsTrackerImpl(tracker),
                    new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                    pfResultHandler(), appComponent.getFeatureFlags(), getCreditInfoRepository(),
                    appComponent.authPublicGatewayProvider.get(),
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    path, merchantAri, shopActionClickHandler,
                    getRootActivity(), getHomePathProvider(),
                    new wallet.googlepay.VcnPathFactory(appComponent.getInstrumentRepository()),
                    devicePrintSource(),
                    shopIncentivesGateway(),
                    getStoredUser(), getLocale(), new app.loans.details.LoanDetailsPathFactory(),
                    new app.incentives.XOffPathFactoryImpl(), getPerformanceTracker(),
                    new app.promotions.LandingPagePromotionsUseCase(appComponent.getLandingPageService()),
                    new app.fulfillment.FulfillmentMerchants(0, java.util.Collections.emptyList(),
                            java.util.Collections.emptyList(),
                            new experimentation.ExperimentationHolder(appComponent.getFeatureFlags())),
                    new com.eldarix.feed.merchantDetails.LandingPageConfig(
                            java.util.Arrays.asList(resources.getStringArray(com.eldarix.central.R.array.mdp_landing_page_merchant_aris)),
                            resources.getString(com.eldarix.central.R.string.mdp_landing_page_ari)));
        };
    }

    /** The merchant details page's shop action handlers (the in-app browser presenters). */
    @NotNull
    public app.shopping.actions2.ShoppingScreenFactory getShopActionClickHandlerFactory() {
        return getShoppingScreenFactory();
    }

    @NotNull
    public CombinedAnalyticsTracker getTrackingListener() {
        return appComponent.trackerProvider.get();
    }

    @NotNull
    public benchmark.CoilBenchmarkSampler getCoilBenchmarkSampler() {
        return getEventSampler();
    }

    @NotNull
    public mileza.MileZaEduPathProvider getMileZaEduPathProvider() {
        return new mileza.MileZaEduPathProvider();
    }

    // shop: the BUY tab
    /**
     * The BUY tab's presenters: the shop feed sections (shop, credit clarity, categories, quiz,
     * promo banners, weekly deal) from the feed and shop APIs, the user's virtual card and credit,
     * the ranked incentive reminder and the shop's paths.
     */
    @NotNull
    public com.eldarix.feed.shop.ShopFeedPresenter.Factory getShopFeedPresenterFactory() {
        return actionLogger -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            app.featureflags2.ExperimentRegistry experiments = appComponent.experimentRegistryProvider.get();
            com.eldarix.feed.api.network.gateway.MerchantGateway merchantGateway = shopMerchantGateway();
            app.feed.action.ShopTabRepository sections = new app.evtanix.ShopFeed(
                    new app.feed.factories.ShopTabCache(appComponent.httpCacheProvider, shopFeedGateway(),
                            appComponent.cardConfigProvider.get(), experiments),
                    shopCategoriesSource(),
                    new app.feed.factories.CreditClarityCache(appComponent.httpCacheProvider, shopFeedGateway(),
                            appComponent.cardConfigProvider.get(), experiments),
                    new app.feed.di.PersonalizationQuizSource(appComponent.httpCacheProvider, merchantGateway,
                            appComponent.cardConfigProvider.get(), experiments),
                    merchantGateway,
                    new app.feed.factories.PromoBannerCache(appComponent.httpCacheProvider, shopFeedGateway(),
                            appComponent.cardConfigProvider.get(), experiments),
                    new app.incentives.weeklydeal.WeeklyObneVikRepository(shopIncentivesGateway()),
                    appComponent.ioSchedulerProvider.get());
            app.incentives.XOffRankedIncentivesApi rankedIncentives = new app.gardaro.IncentiveRankingRepository(
                    shopIncentivesGateway(),
                    incentiveImpressionDatabase("shop", () -> androidx.room.Room.databaseBuilder(appComponent.application,
                            com.eldarix.incentives.implementation.IncentiveImpressionDatabase.class, "incentive_impressions")
                            .build()).getIncentiveImpressionDao(),
                    new app.date2.ReminderDateStore(new app.date2.IncentivesPrefs(appComponent.sharedPreferencesProvider.get())),
                    appComponent.getDateProvider(), appComponent.featureFlagsProvider.get());
            return new com.eldarix.feed.shop.ShopFeedPresenter(actionLogger, tracker,
                    new app.analytics7.ShoppingAnalyticsTrackerImpl(tracker), new app.di.providers2.ShopSectionsFeed(sections),
                    appComponent.getVirtualCardRepository(), appComponent.instrumentsCacheProvider.get(),
                    appComponent.mainSchedulerProvider.get(), appComponent.ioSchedulerProvider.get(),
                    app.config2.LenderKeys.LENDERS_KEY, appComponent.getFormValidatorFactory(),
                    new search2.UniversalSearchPathFactory(), new app.loans.ui3.LoanPathFactoryImpl(),
                    new wallet.googlepay.VcnPathFactory(appComponent.getInstrumentRepository()),
                    new app.valviro.di.ValviRoPathFactoryImpl(experiments),
                    PersonalizationQuizPaths.INSTANCE,
                    appComponent.performanceTrackerProvider.get(), new search2.SearchHintProvider(appComponent.application),
                    new cards.CardsProvider() { }, getLocale(), appComponent.getCreditInfoRepository(),
                    new com.eldarix.feed.api.network.collection.IAShopFeedCollection(appComponent.httpCacheProvider,
                            merchantGateway, appComponent.cardConfigProvider.get(), experiments),
                    new app.loans.details.LoanDetailsPathFactory(), rankedIncentives, new app.gardaro.GardaRoNavigatorImpl(),
                    shopIncentiveSourceRelay(), shopFirebaseEvents(),
                    new app.locationsearch.mapping.LocationSearchPathMapperImpl(),
                    getPageContext());
        };
    }

    /**
     * The incentive impressions databases (the home's, the BUY tab's), each built once for the application and
     * shared by every presenter.
     */
    private static final java.util.Map<String, com.eldarix.incentives.implementation.IncentiveImpressionDatabase>
            sharedIncentiveImpressionDatabases = new java.util.HashMap<>();
    private static android.app.Application sharedIncentiveImpressionDatabasesApp;

    private com.eldarix.incentives.implementation.IncentiveImpressionDatabase incentiveImpressionDatabase(String key,
            java.util.function.Supplier<com.eldarix.incentives.implementation.IncentiveImpressionDatabase> build) {
        synchronized (RootActivityComponentImpl.class) {
            if (sharedIncentiveImpressionDatabasesApp != appComponent.application) {
                sharedIncentiveImpressionDatabases.clear();
                sharedIncentiveImpressionDatabasesApp = appComponent.application;
            }
            return sharedIncentiveImpressionDatabases.computeIfAbsent(key, k -> build.get());
        }
    }

    /** The deals tab's view models: the deals mall merchants, filters, categories and landing page. */
    @NotNull
    public app.injection3.ValviRoViewModel.ValviRoViewModelFactory getDealsMallPresenterFactory() {
        return (actionLogger, cache, landingPageId) -> {
            app.featureflags2.ExperimentRegistry experiments = appComponent.experimentRegistryProvider.get();
            return new app.injection3.ValviRoViewModel(actionLogger, cache, landingPageId,
                    appComponent.mainSchedulerProvider.get(), appComponent.ioSchedulerProvider.get(), shopCategoriesSource(),
                    new app.feed.dealsmall.ValviRoFilterSource(appComponent.httpCacheProvider, shopFeedGateway(),
                            appComponent.cardConfigProvider.get(), experiments),
                    new app.feed.dealsmall.DealsMallMerchantsSource(appComponent.httpCacheProvider, shopFeedGateway(),
                            appComponent.cardConfigProvider.get(), experiments),
                    new search2.SearchHintProvider(appComponent.application), appComponent.getCreditInfoRepository(),
                    experiments,
                    new app.feed.dealsmall.NextDealsMallMerchantsSource(appComponent.httpCacheProvider, shopFeedGateway(),
                            appComponent.cardConfigProvider.get(), experiments),
                    new app.valviro.di.ValviRoTracker(appComponent.trackerProvider.get()),
                    new app.promotions.LandingPagePromotionsUseCase(appComponent.getLandingPageService()));
        };
    }

    /** The shop page's referral banner: the user's referral link. */
    @NotNull
    public app.referral.ReferralPageController getReferralPageController() {
        return new app.referral.ReferralPageController(new app.auth.ReferralSourceImpl(appComponent.application,
                appComponent.sessionPreferencesProvider.get(), appComponent.featureFlagsProvider.get(),
                appComponent.localeProvider.get()), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /** The shop page's share and auth results go to the root activity. */
    @NotNull
    public share.BaseView getShopAuthResultListener() {
        return getRootActivity();
    }

    /** The shop page's location permission prompt. */
    @NotNull
    public app.shop.feed.ShopSectionsView getShopSectionsView() {
        return new app.geolocation.permission.GeolocationDialogLauncher(
                new app.location.permission.GeoLocationPermissionParams(activityProvider.get(),
                        appComponent.geoLocationPermissionEventBusProvider.get()),
                appComponent.trackerProvider.get());
    }

    @NotNull
    public app.providers4.PromotionalLandingPageTracker getPromotionalLandingPageTracker() {
        return new app.providers4.PromotionalLandingPageTracker(appComponent.trackerProvider.get());
    }

    /**
     * The personalization quiz question page's presenters: the quiz answers go to the feed's
     * internal API; finishing it starts the guarantee flow with the new-user variant.
     */
    @NotNull
    public com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPresenter.Factory getPersonalizationQuizQuestionPresenterFactory() {
        return questionPath -> new com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPresenter(
                questionPath,
                shopFeedGateway(),
                appComponent.trackerProvider.get(), pfResultHandler(),
                new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                appComponent.timerSchedulerProvider.get(), new datetime.TimeMultiplier(1), getStoredUser(),
                getHomePathProvider());
    }

    /** The personalization quiz search page's presenters: merchant search through the feed's internal API. */
    @NotNull
    public com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPresenter.PersonalizationQuizSearchPresenterFactory getPersonalizationQuizSearchPresenterFactory() {
        return (searchPublisher, questionPath) -> new com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPresenter(
                new datetime.TimeMultiplier(1), appComponent.mainSchedulerProvider.get(),
                appComponent.ioSchedulerProvider.get(), appComponent.timerSchedulerProvider.get(), searchPublisher,
                questionPath,
                shopFeedGateway());
    }

    // card tab: the create-card page
    /**
     * The card tab's create-card page's presenters: the guarantee flow it starts, the decline copies
     * from the copies API, the card tab's merchant search and the help articles.
     */
    @NotNull
    public com.eldarix.card.implementation.createcard.CreateCardPresenter.CreateCardPresenterFactory getCreateCardPresenterFactory() {
        return (viewScope, actionListener) -> new com.eldarix.card.implementation.createcard.CreateCardPresenter(
                getSavingsGateway(), getLocale(), appComponent.featureFlagsProvider.get(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), viewScope, actionListener,
                new app.home.factory.GuaranteeCopiesRepository(appComponent.retrofitProvider.get()
                        .create(com.eldarix.superapp.network.copy.CopyApiService.class),
                        new com.eldarix.superapp.api.models.GuaranteeCopiesDataMapperImpl()),
                appComponent.ioDispatcherProvider.get(), getFaqPathProvider(), appComponent.trackerProvider.get(),
                appComponent.getFormValidatorFactory(),
                new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                pfResultHandler(), getTabsPathFactory(), new app.fenvirix.CardTabFenviRixPathProvider(),
                new app.createcard.CreditStateMapper(), new mileza.MileZaEduPathProvider(),
                new app.editorial.EditorialDetailsPathFactoryImpl(), getExperimentation());
    }

    private app.rx.subjects.EventRelay<card.CardTabEvent> cardTabPageEventBus;

    /** The card tab's events (its refreshes), shared by the tab's presenter and its VCN page's presenter. */
    @NotNull
    public app.rx.subjects.EventRelay<card.CardTabEvent> getCardTabPageEventBus() {
        if (cardTabPageEventBus == null) {
            cardTabPageEventBus = new app.rx.subjects.EventRelay<>();
        }
        return cardTabPageEventBus;
    }

    /** The card tab's presenter: the user's credit info picks the create-card or the VCN page. */
    @NotNull
    public app.cardtab.CardTabPresenter getCardTabPresenter() {
        return new app.cardtab.CardTabPresenter(appComponent.trackerProvider.get(), appComponent.getCreditInfoRepository(),
                getCardTabPageEventBus(), appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    /**
     * The card tab's VCN page's presenter: the card's wallet state on this activity's device wallet,
     * editing and cancelling the card, the merchant lookups for its shop button and the help articles.
     */
    @NotNull
    public app.cardtab2.CardTabImplementationVcnPagePresenter getVcnEditPresenter() {
        retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
        return new app.cardtab2.CardTabImplementationVcnPagePresenter(new app.wallet.TapAndPayWalletService(getActivity()),
                appComponent.getActivityResultEventBus(), new app.rx.subjects.EventRelay<>(),
                googlePayProvisioner(retrofit),
                appComponent.persistentDatabaseProvider.get().getGooglePayTokensDao(), appComponent.getVersionName(),
                appComponent.guaranteeGatewayProvider.get(),
                new com.eldarix.virtualcard.network.CardGateway(
                        retrofit.create(com.eldarix.virtualcard.network.CardService.class), appComponent.cardConfigProvider.get()),
                appComponent.trackerProvider.get(), getFaqPathProvider(), getCardTabPageEventBus(),
                new app.browser.ui.EventType(),
                new com.eldarix.feed.api.network.gateway.MerchantGateway(
                        retrofit.create(com.eldarix.feed.api.network.service.ShopApiService.class)),
                new app.browser.ui.ExternalLinkLauncher(appComponent.trackerProvider.get(), appComponent.application),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                appComponent.timerSchedulerProvider.get(), getLocale(), new app.fenvirix.MerchantDeeplinkRedirectFactory(),
                appComponent.errorToastHandlerProvider.get(), getExperimentation(), getContextualFaqList(),
                getSavingsGateway(), appComponent.featureFlagsProvider.get(), appComponent.getDateProvider(),
                appComponent.application, appComponent.localeProvider.get(), "RVZFG52AFOXPYRSL");
    }

    /** Adds cards to the device wallet through the card issuer's push provisioning on this activity. */
    @NotNull
    private app.googlepay.provision.GooglePayProvisioner googlePayProvisioner(retrofit2.Retrofit retrofit) {
        app.googlepay.provision.GooglePayProvisioner provisioner = new app.googlepay.provision.GooglePayProvisioner();
        provisioner.activity = getActivity();
        provisioner.activityResults = appComponent.getActivityResultEventBus();
        provisioner.scheduler = appComponent.mainSchedulerProvider.get();
        provisioner.pushService = new app.payments.googlepay.GooglePayApiHolder(
                retrofit.create(app.googlepay.provisioning.StripePushProvisioningApi.class));
        provisioner.analytics = appComponent.trackerProvider.get();
        return provisioner;
    }

    // locsearch:
    /** The user activities list's presenters: activities v3 over the app's Retrofit, the signed-in user's stored flags. */
    @NotNull
    public com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPresenter.PresenterFactory getUserActivitiesListPresenterPresenterFactory() {
        return uiEventHandler -> new com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPresenter(uiEventHandler,
                new app.prefs2.ActivitiesV3Client(appComponent.retrofitProvider.get()
                        .create(com.eldarix.pelvofen.network.activitiesv3.ActivitiesV3ApiService.class)),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                new flows.UserActivitiesStateMapper(), appComponent.localeProvider.get(), getSavingsGateway(),
                appComponent.trackerProvider.get(), appComponent.featureFlagsProvider.get());
    }

    @NotNull
    public loans.paths.LoanPathFactory getLoanPathFactory() {
        return new app.loans.ui3.LoanPathFactoryImpl();
    }

    @NotNull
    public app.unload.vcn.VcnUnloadPathFactory getVcnUnloadPathFactory() {
        return new app.unload.vcn.VcnUnloadPathFactory();
    }

    // identity: the additional information page
    /**
     * The additional information page's presenters: identity results go to this activity, address
     * suggestions come from the US street lookup or the Canadian place lookup by the app's locale.
     */
    @NotNull
    public com.eldarix.auth.implementation.identity.MelbeVanPresenter.MelbeVanPresenterFactory getMelbeVanPresenterFactory() {
        return data -> new com.eldarix.auth.implementation.identity.MelbeVanPresenter(appComponent.trackerProvider.get(),
                pfResultHandler(), data, appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                new addressautocomplete.AddressAutocompleteRepository(
                        new app.address.search.StreetAddressSearchRepository(new app.address.street.StreetLookupClient()),
                        new app.address.search.AddressSearchRepository(new app.address.lookup.AddressLookupClient()),
                        appComponent.localeProvider.get()),
                appComponent.application, getPageContext());
    }

    /**
     * The new address page's presenters: the identity step's or the sign-up's address goes to its
     * flow, results to this activity; suggestions as for the additional information page.
     */
    @NotNull
    public com.eldarix.auth.implementation.identity.AdditionalInformationPresenter.AddressPresenterFactory getNewAddressPresenterFactory() {
        return data -> new com.eldarix.auth.implementation.identity.AdditionalInformationPresenter(
                new melbevan.DisclosureUrlFetcher(retryConfig(), appComponent.trackerProvider.get(),
                        appComponent.authPublicGatewayProvider.get(), appComponent.ioSchedulerProvider.get(),
                        appComponent.mainSchedulerProvider.get()),
                data, appComponent.trackerProvider.get(), pfResultHandler(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(),
                new addressautocomplete.AddressAutocompleteRepository(
                        new app.address.search.StreetAddressSearchRepository(new app.address.street.StreetLookupClient()),
                        new app.address.search.AddressSearchRepository(new app.address.lookup.AddressLookupClient()),
                        appComponent.localeProvider.get()),
                appComponent.application, getPageContext());
    }

    /** The address form's autofill mapping (one per page). */
    @NotNull
    public autofill.AddressAutofillMapper getAddressAutofillMapper() {
        return new autofill.AddressAutofillMapper();
    }

    // savings: the deposit and transfer-out amount page
    /**
     * The savings deposit/transfer-out amount page's view models: the amount keypad and limits, the
     * deposit form's frequencies from the money API, leading to the deposit/withdraw form path.
     */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel.DepositWithdrawAmountViewModelFactory> getDepositWithdrawAmountViewModelFactory() {
        return () -> (relay, metadata, initialAmount, frequencyState) ->
                new com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel(
                        appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), relay, initialAmount,
                        frequencyState, metadata, new app.amount.AmountFormatter(),
                        new savings.depositwithdraw.DepositWithdrawFormPathProvider(), appComponent.trackerProvider.get(),
                        new depositwithdraw.DepositWithdrawRepository(appComponent.telmeTecApiServiceProvider.get()),
                        getRootActivity(), getLocale());
    }

    /**
     * The savings home page's presenters: the savings metadata and activity feed from the consumer
     * savings API, and the paths of the deposit/transfer-out, activities, transaction details,
     * management, address remediation and upsell pages.
     */
    @NotNull
    public Provider<savings.home.SavingsHomePresenter.PresenterFactory> getSavingsHomeViewModelFactory() {
        return () -> (uiEventHandler, navigationActionClickHandler) -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService savingsApi =
                    appComponent.consumerSavingsApiServiceProvider.get();
            return new savings.home.SavingsHomePresenter(new app.savings.data.MobileMetadataRepository(savingsApi),
                    new app.savings.data.ActivitiesFeedRepository(savingsApi, new app.activities.ActivitiesFeedMapper2()),
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), uiEventHandler,
                    navigationActionClickHandler, appComponent.getSavingsTransactionsService(),
                    new app.loans.ui3.LoanPathFactoryImpl(), new activities.ActivitiesPathFactory(), getFaqPathProvider(),
                    new app.savings.data.UserAddressRemediationRepository(savingsApi), tracker,
                    appComponent.experimentRegistryProvider.get(), new app.telretix.TabsPathFactory(),
                    new envelope.ProfileEnvelopePathProvider(tracker, getEnvelope(), appComponent.localeProvider.get(),
                            appComponent.jsonConverterProvider.get()),
                    new app.savings2.MagicMomentRepository(appComponent.retrofitProvider.get().create(
                            com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService.class)),
                    new app.welrito.MagicMomentMapperImpl(appComponent.localeProvider.get()), getSavingsGateway(),
                    new app.savings4.SavingsManagementPathProvider(), getStoredUser(), appComponent.getSavingsService(),
                    new savings.depositwithdraw.DepositWithdrawAmountPathFactory(), appComponent.savingsGatewayProvider.get(),
                    new app.savings6.AccountSettingsRepository(savingsApi), new app.activities.MetadataMapper2(), savingsApi,
                    getVcnApiHelper(), new directdeposit.SetupDirectDepositPathProvider(), getLandingPageService(),
                    new app.account.CardInfoLoader(cardStateSource()),
                    new savingstransfer.SavingsTransferFactory(), appComponent.performanceTrackerProvider.get(),
                    new app.browser.ui.ExternalLinkLauncher(tracker, appComponent.application));
        };
    }

    /** The copy styling of the pages that show server copy: the default span factory. */
    @NotNull
    public app.copy.render.CopySpanFactory getWebLauncher() {
        return app.copy.render.CopySpanFactory.Companion;
    }

    /**
     * The savings tab's presenter: whether the user has a savings account (the savings account
     * state source) decides between the savings home layout and the intro to money layout.
     */
    @NotNull
    public com.eldarix.savings.v2.implementation.SavingsTabPresenter getSavingsTabViewModelFactory() {
        return new com.eldarix.savings.v2.implementation.SavingsTabPresenter(getRepayWithAmaFlow(),
                new app.money.IntroToMoneyPathProvider(), new app.resources.savings.SavingsHomePageLayoutId(),
                appComponent.trackerProvider.get(), appComponent.performanceTrackerProvider.get(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    // search:
    /** The Canadian universal search page's presenters: schedulers, the Canada VCN API, tracker and spans. */
    @NotNull
    public com.eldarix.search.implementation.universalsearch.ca.SearchPresenter.SearchPresenterFactory getSearchPresenterFactory() {
        return new com.eldarix.search.implementation.universalsearch.ca.UniversalSearchCanadaViewModelFactory(
                new com.eldarix.search.implementation.universalsearch.ca.UniversalSearchCanadaDependencies(
                        appComponent.trackerProvider, appComponent.userStoreProvider, appComponent.caVcnApiServiceProvider,
                        appComponent.performanceTrackerProvider));
    }

    // paymethod:
    /** The verify-payment page's JSON converter (it saves the form it shows as JSON). */
    @NotNull
    public app.json2.JsonConverter getJsonToPojoSerializer() {
        return appComponent.jsonConverterProvider.get();
    }

    /** The payment flow's paths (edit instrument, autopay after a payment). */
    @NotNull
    public payment.PaymentPathFactory getPaymentPathProvider() {
        return appComponent.getInstrumentRepository();
    }

    @NotNull
    public app.capture.ScreenshotCapture getScreenshotManager() {
        return getScreenshotCapture();
    }

    /**
     * The verify-payment page's presenter: the payments API with the user, the loans gateway, the
     * instruments cache, the repayment summary, the review prompt and the home paths it leaves to.
     */
    @NotNull
    public com.eldarix.payment.implementation.loans.LoanPaymentVerifier getLoanPaymentVerifier() {
        return new com.eldarix.payment.implementation.loans.LoanPaymentVerifier(
                appComponent.paymentDependenciesProvider.get(),
                new com.eldarix.loans.implementation.network.LoansPublicGatewayImpl(appComponent.retrofitProvider.get()
                        .create(com.eldarix.loans.network.LoansService.class)),
                appComponent.trackerProvider.get(), appComponent.instrumentsCacheProvider.get(),
                getRepayLoanCollection(), appComponent.getDateProvider(), getLocale(), getReviewManager(),
                new HomeTabProvider(), getIaPathProvider(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    /**
     * The add-payment-method page's presenters: the signed-in user, the card and bank calls, the
     * tracker and the locale the card form reads.
     */
    @NotNull
    public com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter.AddPaymentMethodPresenterFactory getAddPaymentMethodPresenterFactory() {
        return (data, eventHandler) -> new com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter(
                eventHandler, appComponent.featureFlagsProvider.get(), data, appComponent.paymentBaseGatewayProvider.get(),
                appComponent.paymentDependenciesProvider.get(), appComponent.trackerProvider.get(), getLocale(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    private com.eldarix.feed.api.network.gateway.MerchantGateway shopMerchantGateway() {
        return new com.eldarix.feed.api.network.gateway.MerchantGateway(appComponent.retrofitProvider.get()
                .create(com.eldarix.feed.api.network.service.ShopApiService.class));
    }

    private com.eldarix.feed.network.gateway.FeedInternalGatewayImpl shopFeedGateway() {
        return new com.eldarix.feed.network.gateway.FeedInternalGatewayImpl(appComponent.retrofitProvider.get()
                .create(com.eldarix.feed.network.service.FeedInternalApiService.class), appComponent.cardConfigProvider.get());
    }

    private app.evtanix.MerchantCategoriesSource shopCategoriesSource() {
        return new app.evtanix.MerchantCategoriesSource(appComponent.httpCacheProvider, shopFeedGateway(),
                appComponent.cardConfigProvider.get(), appComponent.experimentRegistryProvider.get());
    }

    private com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl shopIncentivesGateway() {
        return new com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl(appComponent.retrofitProvider.get()
                .create(com.eldarix.incentives.network.service.IncentivesPublicApiService.class));
    }

    // gardaro:
    /** The x-off offers page's presenters: ranked incentives from the incentives public API. */
    @NotNull
    public com.eldarix.incentives.implementation.offers.GardaRoOffersPresenter.Factory getGardaRoOffersPresenterFactory() {
        return (source, entryPath, merchantAri, mdpShopActions, uiEventHandler) ->
                new com.eldarix.incentives.implementation.offers.GardaRoOffersPresenter(
                        source, entryPath, merchantAri, mdpShopActions, shopIncentivesGateway(),
                        appComponent.mainSchedulerProvider.get(), uiEventHandler, getHomePathProvider(),
                        new app.merchant.MerchantPathFactory(), new app.incentives.XOffPathFactoryImpl(),
                        getStoredUser(), appComponent.trackerProvider.get());
    }


    /** Where the shop page tells the incentive reminder which surface asks; one per activity. */
    private app.rx.subjects.ValueRelay<com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource> shopIncentiveSource;

    private synchronized app.rx.subjects.ValueRelay<com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource> shopIncentiveSourceRelay() {
        if (shopIncentiveSource == null) {
            shopIncentiveSource = new app.rx.subjects.ValueRelay<>();
        }
        return shopIncentiveSource;
    }

    /** The shop's Firebase events; Firebase Analytics is reached only when an event is sent. */
    private app.analytics.StringListener shopFirebaseEvents() {
        return name -> new app.analytics.AnalyticsTracker(
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(appComponent.application)).handle(name);
    }

    /**
     * The x-off detail page's presenters: details and activation through the incentives internal
     * API, the credit lookup before a shop action.
     */
    @NotNull
    public com.eldarix.incentives.implementation.GardaRoDetailPresenter.GardaRoDetailPresenterFactory getGardaRoDetailPresenterFactory() {
        return (trackingInfo, promoId, flowRedesignEnabled, shopActionClickHandler, uiEventHandler, activationToken) -> {
            com.eldarix.incentives.network.gateway.IncentivesInternalGateway gateway =
                    new com.eldarix.incentives.network.gateway.IncentivesInternalGatewayImpl(appComponent.retrofitProvider.get()
                            .create(com.eldarix.incentives.network.service.IncentivesInternalApiService.class));
            return new com.eldarix.incentives.implementation.GardaRoDetailPresenter(gateway,
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    appComponent.trackerProvider.get(), trackingInfo, promoId, flowRedesignEnabled, getHomePathProvider(),
                    new app.incentives.XOffPathFactoryImpl(), getCreditInfoRepository(), shopActionClickHandler,
                    uiEventHandler, new app.gardaro.XOffActivationRepository(gateway), activationToken);
        };
    }

    /**
     * The editorial details page's presenters: the editorial module (with its merchants' credit
     * clarity) from the feed's internal API, section tracking and the user's credit.
     */
    @NotNull
    public com.eldarix.feed.editorialDetails.EditorialDetailsPresenter.PresenterFactory getEditorialDetailsPresenterPresenterFactory() {
        return (path, shopActionClickHandler) -> {
            com.eldarix.feed.network.gateway.FeedInternalGateway feed = shopFeedGateway();
            return new com.eldarix.feed.editorialDetails.EditorialDetailsPresenter(path, shopActionClickHandler,
                    new app.editorial.creditclarity.EditorialDetailsCacheSource(appComponent.httpCacheProvider, feed,
                            new app.feed.factories.CreditClarityCache(appComponent.httpCacheProvider, feed,
                                    appComponent.cardConfigProvider.get(), appComponent.getFeatureFlags()),
                            appComponent.cardConfigProvider.get(), appComponent.getFeatureFlags()),
                    new sectiontracking.SectionsTrackingGateway(appComponent.trackerProvider.get()),
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), getCreditInfoRepository());
        };
    }

    /** The promotional landing page sheet's events (shown over the editorial details page). */
    @NotNull
    public app.providers4.PromotionalLandingPageTracker getLandingPageBottomSheetTracker() {
        return getPromotionalLandingPageTracker();
    }

    // checkout: the adaptive terms page
    /**
     * The checkout's adaptive terms page's presenters: the terms step's results on this activity
     * and the help center's entries for the checkout screens.
     */
    @NotNull
    public com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter.Factory getAdaptiveTermsPresenterFactory() {
        return (termsData, eventHandler) -> new com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter(
                termsData, eventHandler, appComponent.trackerProvider.get(), pfResultHandler(),
                appComponent.screenFaqRegistryProvider.get(), getFaqPathProvider(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }
    /**
     * The checkout's review-and-payment page's presenters: the user's instruments, the review
     * mapped from the step's response, the add payment method paths, help, results on this
     * activity (a flow handler of their own, on until a request turns it off).
     */
    @NotNull
    public com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.Factory getReviewAndPaymentPresenterFactory() {
        return (pageData, eventHandler) -> new com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter(
                eventHandler, pageData, appComponent.featureFlagsProvider.get(), pfResultHandler(),
                new app.onboarding.state.ToggleState(), appComponent.trackerProvider.get(), getContextualFaqList(),
                appComponent.instrumentsCacheProvider.get(), getStringResolver(), new checkout.review.RenleVelMapper(),
                new app.payment.ui.PaymentPathFactory(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), getFaqPathProvider(), getExperimentation());
    }

    /** The copy parser of the pages that render server copy (the review-and-payment page's tooltips). */
    @NotNull
    public app.copy.render.CopyRenderer getAffirmCopyParser() {
        return getCopyRenderer();
    }

    /** The copy styling of the review-and-payment page: the default span factory. */
    @NotNull
    public app.copy.render.CopySpanFactory getAffirmCopyToAnnotatedStringMapper() {
        return app.copy.render.CopySpanFactory.Companion;
    }

    // card tab: the merchant search
    /**
     * The card tab's merchant search: the shop API's search and popular merchants (cached feed
     * source), the prequal flow for in-store merchants, the loan amount and redirect paths; the
     * wildcard merchant ari is the VCN presenter's literal.
     */
    @NotNull
    public com.eldarix.card.implementation.search.CardTabFenviRixPresenter getCardTabFenviRixPresenter() {
        retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
        com.eldarix.feed.api.network.gateway.MerchantGateway merchantGateway =
                new com.eldarix.feed.api.network.gateway.MerchantGateway(
                        retrofit.create(com.eldarix.feed.api.network.service.ShopApiService.class));
        return new com.eldarix.card.implementation.search.CardTabFenviRixPresenter(merchantGateway,
                new app.feed.merchant.MerchantFeedSource(appComponent.httpCacheProvider, merchantGateway,
                        appComponent.cardConfigProvider.get(), appComponent.ioDispatcherProvider.get(),
                        appComponent.experimentRegistryProvider.get()),
                new datetime.TimeMultiplier(1), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get(), appComponent.timerSchedulerProvider.get(),
                "RVZFG52AFOXPYRSL", appComponent.trackerProvider.get(),
                new app.browser.ui.ExternalLinkLauncher(appComponent.trackerProvider.get(), appComponent.application),
                new com.eldarix.shopping.network.search.suggestions.SearchGateway(
                        retrofit.create(com.eldarix.shopping.network.search.suggestions.SearchSuggestionsApiService.class),
                        new com.eldarix.shopping.search.network.gateway.SearchInternalGatewayImpl(retrofit.create(
                                com.eldarix.shopping.search.network.service.SearchInternalApiService.class))),
                pfResultHandler(), getHomePathProvider(), getCardTabFenviRixPathProvider(), jaldelinFlowFactory(),
                getLocale(), getStringResolver(), new app.fenvirix.MerchantDeeplinkRedirectFactory(),
                appComponent.cardStateHolderProvider.get());
    }

    /**
     * The active card (VCN display) page's presenters: the device wallet of this activity, the card
     * and guarantee APIs, the in-app checkout for editing the amount, the help articles and the
     * partner merchants' fulfillment options; the per-page arguments come from the page's path.
     */
    @NotNull
    public com.eldarix.virtualcard.implementation.VirtualCardPresenter.PresenterFactory getVirtualCardPresenterPresenterFactory() {
        return (origin, not6thPage, extra, virtualCard, eventHandler, subPath) -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            return new com.eldarix.virtualcard.implementation.VirtualCardPresenter(
                    new app.wallet.TapAndPayWalletService(getActivity()), appComponent.getActivityResultEventBus(),
                    getCopyCardClickedEventBus(), appComponent.errorToastHandlerProvider.get(),
                    new com.eldarix.virtualcard.network.CardGateway(
                            retrofit.create(com.eldarix.virtualcard.network.CardService.class), appComponent.cardConfigProvider.get()),
                    appComponent.guaranteeGatewayProvider.get(), tracker,
                    appComponent.persistentDatabaseProvider.get().getGooglePayTokensDao(), checkoutScreenFactory(),
                    appComponent.instrumentsCacheProvider.get(), getVirtualCardRepository(), getFaqPathProvider(),
                    getHomePathProvider(),
                    new checkout.flow.FailureStateMapper(new app.merchant.MerchantPathFactory(),
                            new app.telretix.TabsPathFactory(), getStringResolver()),
                    new app.merchant.MerchantPathFactory(), appComponent.getVersionName(), origin, not6thPage, extra,
                    virtualCard, eventHandler, subPath, appComponent.ioSchedulerProvider.get(),
                    appComponent.mainSchedulerProvider.get(), appComponent.timerSchedulerProvider.get(),
                    new app.browser.ui.EventType(), appComponent.getInstrumentRepository(), getLocale(),
                    googlePayProvisioner(retrofit), pfResultHandler(), getStoredUser(),
                    new app.virtualcard.mapper.VirtualCardMapper(), getSavingsGateway(), appComponent.application,
                    appComponent.getDateProvider(), appComponent.localeProvider.get(), getExperimentation(),
                    getContextualFaqList(), "RVZFG52AFOXPYRSL", getCreditInfoRepository(), getFulfillmentMerchants(),
                    new app.browser.ui.ExternalLinkLauncher(tracker, appComponent.application), getPageContext());
        };
    }

    // search:
    /**
     * The US universal search page's presenters: the shop's search APIs (suggestions, results,
     * recent searches), credit info for the chosen merchant, tracking and the stored user.
     */
    @NotNull
    public com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter.PresenterFactory getUniversalSearchPresenterPresenterFactory() {
        return (shoppingActionClickHandler, actionClickHandler, path) -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            return new com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter(
                    appComponent.mainSchedulerProvider.get(), appComponent.ioSchedulerProvider.get(),
                    new com.eldarix.shopping.network.search.suggestions.SearchGateway(
                            retrofit.create(com.eldarix.shopping.network.search.suggestions.SearchSuggestionsApiService.class),
                            new com.eldarix.shopping.search.network.gateway.SearchInternalGatewayImpl(retrofit.create(
                                    com.eldarix.shopping.search.network.service.SearchInternalApiService.class))),
                    new com.eldarix.shopping.search.network.gateway.SearchV2GatewayImpl(retrofit.create(
                            com.eldarix.shopping.search.network.v2.generated.SearchV2ApiApiService.class)),
                    path, actionClickHandler, shoppingActionClickHandler, tracker, getExperimentation(),
                    appComponent.contentRepositoryProvider.get(), getHomePathProvider(), getLocale(),
                    new app.providers.SearchTracker(tracker),
                    retrofit.create(com.eldarix.shopping.search.network.generated.SearchApiService.class),
                    appComponent.getRecentSearchSource(), appComponent.performanceTrackerProvider.get(),
                    appComponent.getCreditInfoRepository(), getStoredUser());
        };
    }

    /** The search hint of the universal search pages. */
    @NotNull
    public app.feed.merchant.SearchLabelProvider getSearchLabelProvider() {
        return new search2.SearchHintProvider(appComponent.application);
    }

    /** The home paths the universal search page goes back to. */
    @NotNull
    public app.tabs.HomePathProvider getDefaultHomePathProvider() {
        return getHomePathProvider();
    }

    // map search: the map search page
    /**
     * The map search page's presenters: the places, geocode and search-domain calls over the app's
     * Retrofit (its base URL, so the stand-in server answers them), the shop API's merchant details,
     * the search suggestions, the credit info and virtual card repositories; the wildcard merchant
     * ari is the VCN presenter's literal.
     */
    @NotNull
    public com.eldarix.locationsearch.implementation.LocationSearchPresenter.Factory getLocationSearchPresenterFactory() {
        return (navigator, clickHandler, navigationPath) -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            return new com.eldarix.locationsearch.implementation.LocationSearchPresenter(navigator, clickHandler,
                    navigationPath, appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    getCreditInfoRepository(),
                    retrofit.create(com.eldarix.locationsearch.network.GoogleMapApiService.class),
                    retrofit.create(com.eldarix.locationsearch.network.GooglePlacesApiService.class),
                    getVirtualCardRepository(), new wallet.googlepay.VcnPathFactory(appComponent.getInstrumentRepository()),
                    new app.loans.details.LoanDetailsPathFactory(), getLocale(),
                    new com.eldarix.feed.api.network.gateway.MerchantGateway(
                            retrofit.create(com.eldarix.feed.api.network.service.ShopApiService.class)),
                    getSavingsGateway(), retrofit.create(com.eldarix.locationsearch.network.LocationApiService.class),
                    getStoredUser(), "RVZFG52AFOXPYRSL", "GOOGLE_API_KEY_PLACEHOLDER", appComponent.trackerProvider.get(),
                    new com.eldarix.shopping.search.network.gateway.SearchV2GatewayImpl(retrofit.create(
                            com.eldarix.shopping.search.network.v2.generated.SearchV2ApiApiService.class)),
                    getPageContext());
        };
    }

    // guest:

    /**
     * The identity check's email step presenters (VerifyFactory). VerifyFactory hands the
     * dependencies' schedulers to the presenter in field order (main, io, compute) as its io, ui
     * and delay schedulers, so io goes in the first slot and main in the second.
     */
    @NotNull
    public com.eldarix.auth.implementation.identity.VerifyEmailPresenter.VerifyEmailPresenterFactory getVerifyEmailPresenterFactory() {
        return new com.eldarix.auth.implementation.identity.VerifyFactory(
                new com.eldarix.auth.implementation.identity.VerifyDependencies(appComponent.authInternalGatewayProvider,
                        (Provider<app.network.core.RetryConfig>) this::retryConfig, appComponent.trackerProvider,
                        pfResultStateFactory(), appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                        appComponent.timerSchedulerProvider));
    }

    /** The guarantee declined page's presenters: its buttons' actions wait for fresh credit info. */
    @NotNull
    public com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenter.Factory getGuaranteeDeclinedPresenterFactory() {
        return new com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenterFactoryProvider(
                new com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenterDependencies(
                        appComponent.trackerProvider, appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                        appComponent.experimentRegistryProvider,
                        new app.credit.ConfigProvider(appComponent.guaranteeGatewayProvider::get, this::getRepayLoanCollection,
                                this::getVirtualCardRepository,
                                () -> new app.loans.LoanRepaymentRepository(appComponent.userStoreProvider.get(),
                                        appComponent.loansInternalGatewayProvider.get()),
                                appComponent.contentRepositoryProvider::get, appComponent.featureFlagsProvider::get,
                                appComponent.ioSchedulerProvider::get, appComponent.localeProvider::get)));
    }

    /** The document capture's launcher: one per activity, whose results carry the capture. */
    private app.quavitia.IxsafenLauncher ixsafenLauncher;

    @NotNull
    public app.quavitia.IxsafenLauncher getIxsafenLauncher() {
        if (ixsafenLauncher == null) {
            ixsafenLauncher = new app.ixsafen.flow.IxsafenSdkLauncher(getRootActivity());
        }
        return ixsafenLauncher;
    }

    /** The identity check's document step presenters: results on this activity, its capture results. */
    @NotNull
    public com.eldarix.ixsafen.implementation.IxsafenCoordinator.IxsafenCoordinatorFactory getIxsafenCoordinatorFactory() {
        return new com.eldarix.ixsafen.implementation.IxsafenPresenterFactory(
                new com.eldarix.ixsafen.implementation.IxsafenProviders(pfResultStateFactory(),
                        appComponent.activityResultEventBusProvider, this::getIxsafenLauncher, appComponent.trackerProvider,
                        appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider));
    }

    /** The guest shop's view model: one per activity, shared by the guest pages it shows. */
    private app.guestmode.flow.GuestModeViewModel guestModeViewModel;

    @NotNull
    public app.guestmode.flow.GuestModeViewModel getGuestModeViewModel() {
        if (guestModeViewModel == null) {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            app.guestmode.feed.GuestFeedRepository feed = new ui.resources.GuestModeRepositoryImpl(appComponent.retrofitProvider.get()
                    .create(com.eldarix.guestmode.network.feed.generated.GuestModeFeedApiService.class));
            guestModeViewModel = new app.guestmode.flow.GuestModeViewModel(tracker, feed, appComponent.ioSchedulerProvider.get(),
                    appComponent.mainSchedulerProvider.get(), getPfLoginFlowFactory(),
                    new app.guestmode.flow.GuestModeAuthExitHandler(tracker, getPasscodePathFactory()), pfResultHandler(),
                    new ui.resources.SectionMapper(feed), new app.feed.actions.MerchantDetailsPathFactory());
        }
        return guestModeViewModel;
    }

    // loan:
    /**
     * The Debit+ loan page's presenters: the user's card and card-tab banner, the split
     * eligibility, the pre-auth loan (cancel and poll), the guarantee, checkout for an edited
     * loan, and the wallet. The wildcard merchant ari is the one InstallmentComponentFactory gives.
     */
    @NotNull
    public app.loans.events.LoanPresenter.LoanPresenterFactory getLoanPresenterFactory() {
        return (installmentInfo, eventHandler, origin, entryPoint) -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            datetime.Clock clock = appComponent.contentRepositoryProvider.get();
            app.card.onboarding.CardStateSource cardState = cardStateSource();
            app.loans.feed.LoanFeedView loanFeedView = loanFeedView();
            return new app.loans.events.LoanPresenter(appComponent.application, cardState,
                    new app.account.MibeRaRepository(new app.pelvofen.mapper.PelvoFenMapper2(appComponent.featureFlagsProvider.get()),
                            new app.pelvofen.PelvoFenApi(
                                    retrofit.create(com.eldarix.pelvofen.network.superapp.SuperappApiService.class),
                                    retrofit.create(com.eldarix.pelvofen.network.userv1.UserV1ApiService.class))),
                    whatCanISplitSource(),
                    new app.loans.feed.LoanPreauthCanceller(
                            retrofit.create(com.eldarix.pelvofen.network.loans.LoansApiService.class)),
                    new app.payments2.LoanDetailsReducer(), getSavingsGateway(), installmentInfo, eventHandler, origin,
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    appComponent.trackerProvider.get(), getVcnApiHelper(), appComponent.getPresenterFactory(), clock,
                    appComponent.localeProvider.get(), checkoutScreenFactory(),
                    new checkout.flow.FailureStateMapper(new app.merchant.MerchantPathFactory(),
                            new app.telretix.TabsPathFactory(), getStringResolver()),
                    getHomePathProvider(), new app.merchant.MerchantPathFactory(),
                    appComponent.guaranteeGatewayProvider.get(),
                    new com.eldarix.pelvofen.api.network.LoanApiGateway(
                            retrofit.create(com.eldarix.pelvofen.network.loansv2.LoansV2ApiService.class),
                            new ExpiringCache.Entry<>(clock, 3000L)),
                    loanFeedView, "API_KEY_PLACEHOLDER", getCanAutofillEventBus(), entryPoint,
                    getCopyCardClickedEventBus(), pfResultHandler(), retryConfig(), getStoredUser(),
                    new app.account.CardInfoLoader(cardState));
        };
    }

    /**
     * The end-of-loan page's presenters: the paid-off loan and the user's guarantee, the inbox's
     * congratulations notification (its impression uploaded in the background), the guarantee flow
     * behind "check spending power", and the page's promotions (as the payments tab gets them).
     */
    @NotNull
    public com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPresenter.Factory getEndOfLoanCongratulationsPresenterFactory() {
        return (path, promotionalContentHandler) -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            return new com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPresenter(
                    path, promotionalContentHandler, appComponent.userPreferencesProvider.get(),
                    notificationCenterRepository(), appComponent.refreshTimerProvider.get(),
                    new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                    new app.guarantee.compose.ExitCoordinator(getTabsPathFactory(), tracker, appComponent.getDateProvider()),
                    pfResultHandler(), appComponent.guaranteeGatewayProvider.get(),
                    new com.eldarix.loans.implementation.network.LoansPublicGatewayImpl(appComponent.retrofitProvider.get()
                            .create(com.eldarix.loans.network.LoansService.class)),
                    getTabsPathFactory(), getSavingsGateway(), tracker, getLocale(),
                    new app.modules.ModuleStateObservableProvider(new app.modules.PriorityModuleFlow(
                            new app.modules.PrioritizedModuleProvider(java.util.Collections.singleton(getShopLaneSectionViewModel()),
                                    new app.modules.ModulePriorityProvider()))),
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
        };
    }

    // savings: the deposit and transfer-out form
    /**
     * The savings deposit/transfer-out form's presenters: the money API's review form and
     * instruments, its confirm calls, Plaid Link through the savings gateway, the amount and
     * confirmation paths.
     */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter.DepositWithdrawFormPresenterFactory> getDepositWithdrawFormViewModelFactory() {
        return () -> (uiEventHandler, formPathParams) -> {
            com.eldarix.savings.api.network.gateway.SavingsGateway savingsGateway = appComponent.savingsGatewayProvider.get();
            return new com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter(
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), uiEventHandler,
                    formPathParams, new savings.depositwithdraw.DepositWithdrawConfirmationPathFactory(),
                    new savings.depositwithdraw.DepositWithdrawAmountPathFactory(),
                    new depositwithdraw.DepositWithdrawRepository(appComponent.telmeTecApiServiceProvider.get()),
                    getRootActivity(), getLocale(), appComponent.trackerProvider.get(),
                    appComponent.performanceTrackerProvider.get(), getInstrumentSelectionFlow(), savingsGateway,
                    new app.savings.instruments.EligibleInstrumentsSource(appComponent.httpCacheProvider, savingsGateway,
                            appComponent.featureFlagsProvider.get(), appComponent.cardConfigProvider.get(),
                            appComponent.experimentRegistryProvider.get()),
                    appComponent.activityResultEventBusProvider.get(), appComponent.featureFlagsProvider.get(), false);
        };
    }

    // feed:
    /**
     * The education story page's view model: the story's viewed mark in the app's viewed-stories
     * store, its CTA requests through the education gateway; the story id, slide count, tracking page
     * and navigation handler come from the page.
     */
    @NotNull
    public com.eldarix.user.education.EducationStoryViewModel.Factory getEducationStoryViewModelFactory() {
        return (storyId, slideCount, trackingPage, navigationActionClickHandler) ->
                new com.eldarix.user.education.EducationStoryViewModel(appComponent.trackerProvider.get(),
                        navigationActionClickHandler, appComponent.getEducationStoryViewedRepository(),
                        appComponent.getEducationModuleGateway(), getExperimentation(), getHomePathProvider(),
                        appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), storyId,
                        slideCount, trackingPage);
    }

    /**
     * The item logo hero view all page's presenters: the module (its items) from the feed's internal
     * API, each item's promo from the shop API, the guarantee flow its jaldelin prompt starts.
     */
    @NotNull
    public com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPresenter.Factory getItemLogoHeroViewAllPresenterFactory() {
        return (moduleId, path, creditInfo, shopActionClickHandler, homePathProvider) -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            com.eldarix.feed.network.gateway.FeedInternalGateway feed = new com.eldarix.feed.network.gateway.FeedInternalGatewayImpl(
                    retrofit.create(com.eldarix.feed.network.service.FeedInternalApiService.class),
                    appComponent.cardConfigProvider.get());
            return new com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPresenter(
                    new com.eldarix.feed.api.network.gateway.MerchantGateway(
                            retrofit.create(com.eldarix.feed.api.network.service.ShopApiService.class)),
                    new app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllItemsSource(appComponent.httpCacheProvider, feed,
                            appComponent.cardConfigProvider.get(), appComponent.getFeatureFlags()),
                    appComponent.trackerProvider.get(), pfResultHandler(),
                    new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), moduleId, path,
                    creditInfo, shopActionClickHandler, homePathProvider);
        };
    }

    /**
     * The weekly deal drop grid page's presenters: the deal drop from the incentives public API, its
     * campaign's activation (when the path asks for it) through the incentives internal API.
     */
    @NotNull
    public com.eldarix.incentives.implementation.editorial.EditorialDetailsPresenter.EditorialDetailsPresenterFactory getEditorialDetailsPromoGridPresenterFactory() {
        return (uiEventHandler, shopActionClickHandler, creditInfo, shopOriginInfo, activateOnLoad, sourceId, xOffInfo) ->
                new com.eldarix.incentives.implementation.editorial.EditorialDetailsPresenter(uiEventHandler,
                        shopActionClickHandler, creditInfo, shopOriginInfo, activateOnLoad, sourceId, xOffInfo,
                        shopIncentivesGateway(), appComponent.ioSchedulerProvider.get(),
                        appComponent.mainSchedulerProvider.get(), getHomePathProvider(), getExperimentation(),
                        appComponent.trackerProvider.get(), new app.gardaro.XOffActivationRepository(
                                new com.eldarix.incentives.network.gateway.IncentivesInternalGatewayImpl(
                                        appComponent.retrofitProvider.get().create(
                                                com.eldarix.incentives.network.service.IncentivesInternalApiService.class))));
    }

    /** The simple story display page's presenters; the navigation handler comes from the page. */
    @NotNull
    public com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPresenter.Factory getMelroRaDisplayPresenterFactory() {
        return navigationActionClickHandler -> new com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPresenter(
                navigationActionClickHandler, getExperimentation(), getHomePathProvider(), appComponent.trackerProvider.get(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    // rewards: the rewards hub's presenter, per page: its tab and the page's actions come from the
    // page; the hub is loaded through the rewards service.
    @NotNull
    public com.eldarix.rewards.implementation.RewardsHubPresenter.PresenterFactory getRewardsHubPresenterFactory() {
        return (selectedTab, actions) -> new com.eldarix.rewards.implementation.RewardsHubPresenter(selectedTab, actions,
                new com.eldarix.rewards.api.network.RewardsGateway(appComponent.retrofitProvider.get()
                        .create(com.eldarix.rewards.api.network.RewardsApiService.class)),
                appComponent.featureFlagsProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    // rewards: a rewards promo's detail page presenter, per page: the promo and the page's events
    // come from the page; the details are loaded through the rewards service.
    @NotNull
    public com.eldarix.rewards.implementation.detail.RewardsHubDetailPresenter.Factory getRewardsHubDetailPresenterFactory() {
        return (promoId, events) -> new com.eldarix.rewards.implementation.detail.RewardsHubDetailPresenter(promoId, events,
                new com.eldarix.rewards.api.network.cache.RewardsViewAllCollection(appComponent.httpCacheProvider::get,
                        new com.eldarix.rewards.api.network.RewardsGateway(appComponent.retrofitProvider.get()
                                .create(com.eldarix.rewards.api.network.RewardsApiService.class)),
                        appComponent.cardConfigProvider.get(), appComponent.experimentRegistryProvider.get()),
                appComponent.featureFlagsProvider.get(), appComponent.trackerProvider.get(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    // card:
    /**
     * The DEBIT_PLUS tab's card page presenters (CardPage hands in its event handler, shop and
     * installment handlers and scope): the card's details, pay-over-time, cells and notifications
     * from the card APIs, its account state, FAQs and prompts, and the paths its actions open.
     */
    @NotNull
    public app.card.CardTabPresenter.Factory getCardTabPresenterFactory() {
        return (uiEventHandler, shoppingActionLogger, installmentActionListener, viewScope) -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            Scheduler io = appComponent.ioSchedulerProvider.get();
            Scheduler main = appComponent.mainSchedulerProvider.get();
            datetime.Clock clock = appComponent.getDateProvider();
            app.input2.LocaleProvider localeProvider = appComponent.localeProvider.get();
            app.json2.JsonConverter json = appComponent.jsonConverterProvider.get();
            com.eldarix.envelope_sdk.Envelope envelope = getEnvelope();
            com.eldarix.pelvofen.network.userv1.UserV1ApiService userV1Api =
                    retrofit.create(com.eldarix.pelvofen.network.userv1.UserV1ApiService.class);
            com.eldarix.pelvofen.network.onboarding.OnboardingApiService onboardingApi =
                    retrofit.create(com.eldarix.pelvofen.network.onboarding.OnboardingApiService.class);
            com.eldarix.pelvofen.network.copies.CopiesApiService copiesApi =
                    retrofit.create(com.eldarix.pelvofen.network.copies.CopiesApiService.class);
            com.eldarix.pelvofen.network.superapp.SuperappApiService superappApi =
                    retrofit.create(com.eldarix.pelvofen.network.superapp.SuperappApiService.class);
            app.card.onboarding.CardStateSource cardState = cardStateSource();
            app.pelvofen.network.CardPinRequiredRepository cardPinRequired = cardPinRequired();
            app.pelvofen.di.CardPinFlowProvider cardPinFlow = new app.pelvofen.di.CardPinFlowProvider(json, tracker,
                    localeProvider, envelope, cardPinRequired, io, main);
            app.loans.feed.LoanFeedView loanFeedView = loanFeedView();
            return new app.card.CardTabPresenter(uiEventHandler, shoppingActionLogger, installmentActionListener, viewScope,
                    cardState,
                    new app.card.onboarding.RewardsChecklistRepository(
                            retrofit.create(com.eldarix.pelvofen.api.network.rewards.RewardsV2ApiService.class)),
                    new app.prefs2.ActivitiesV3Client(retrofit
                            .create(com.eldarix.pelvofen.network.activitiesv3.ActivitiesV3ApiService.class)),
                    new app.user.UserApiNotificationDismisser(userV1Api),
                    new app.cards.state.CardTabViewStateMapper(getSavingsGateway(), getLocale()),
                    io, main, appComponent.ioDispatcherProvider.get(), getFaqPathProvider(), localeProvider, clock,
                    appComponent.getPresenterFactory(), tracker, getCreditInfoRepository(),
                    new wallet.googlepay.VcnPathFactory(appComponent.getInstrumentRepository()), getStoredUser(),
                    new com.eldarix.pelvofen.api.network.LoanApiGateway(
                            retrofit.create(com.eldarix.pelvofen.network.loansv2.LoansV2ApiService.class),
                            new ExpiringCache.Entry<>(clock, 3000L)),
                    loanFeedView, pfResultHandler(), new app.pelvofen.network.UserFreezeStateRepository(onboardingApi),
                    getExperimentation(), whatCanISplitSource(), getTabsPathFactory(),
                    new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                    new paths2.TaaUpsellDetailsNavigatorImpl(), getEnvelopeLauncher(), cardPinRequired, cardPinFlow,
                    new app.pelvofen.envelope2.BackupAccountPathProvider(tracker, envelope, localeProvider, json),
                    new app.editorial.EditorialDetailsPathFactoryImpl(),
                    new app.prefs2.CheckListPreferences(appComponent.featureFlagsProvider.get(), appComponent.sharedPreferencesProvider.get()),
                    new app.card.onboarding.CardStateMapper(new app.card.onboarding.VirtualCardFetcher(onboardingApi)),
                    cardState,
                    new app.account.AccountStateProvider(
                            retrofit.create(com.eldarix.pelvofen.network.account.AccountApiService.class),
                            (app.pelvofen.mapper.UserMapper) app.pelvofen.mapper.UserMapperProvider.Holder.INSTANCE.get()),
                    cardTabShopSections(),
                    new app.pelvofen.envelope2.CardHelpPathProvider(getExperimentation()),
                    new savings.depositwithdraw.DepositWithdrawAmountPathFactory(),
                    new app.savings.data.DepositMetadataRepository(appComponent.consumerSavingsApiServiceProvider.get()),
                    retryConfig(), new app.pelvofen.network.SelmeMexRepository(userV1Api),
                    appComponent.getInstrumentService(),
                    new app.cardpin.envelope.CardPinEnvelopePathProvider(tracker, envelope, localeProvider, json),
                    new app.mibera.MibeRaDetailsPathFactory(), new copies.CopiesRepository(copiesApi, superappApi),
                    new app.pelvofen.PelvoFenApi(superappApi, userV1Api), new app.pelvofen.mapper.MibeRaTabStateMapper(),
                    new app.cardpin.envelope.CreateCardPinPathProvider(tracker, envelope, localeProvider, json),
                    getStringResolver(), cardTabFenviRixControllerFactory(retrofit),
                    new com.eldarix.pelvofen.api.network.user.PelvoFenUserGateway(userV1Api),
                    new copies2.CopiesRepository(copiesApi), appComponent.getFormValidatorFactory(),
                    new app.loans.feed.LoanPreauthCanceller(
                            retrofit.create(com.eldarix.pelvofen.network.loans.LoansApiService.class)),
                    checkoutScreenFactory(),
                    new checkout.flow.FailureStateMapper(new app.merchant.MerchantPathFactory(),
                            new app.telretix.TabsPathFactory(), getStringResolver()),
                    "YOUR_PUBLIC_API_KEY", appComponent.guaranteeGatewayProvider.get(),
                    new app.pelvofen.mapper.PelvoFenMapper2(appComponent.featureFlagsProvider.get()),
                    new envelope.SavingsOnboardingPathProvider(tracker, envelope, localeProvider, json),
                    getMileZaEduPathProvider(), getLandingPageService(), getAnalyticsEvents(),
                    appComponent.performanceTrackerProvider.get(),
                    new app.envelope.ReorderCardPathBuilder(tracker, envelope, localeProvider, json),
                    new app.account.CardInfoLoader(cardState),
                    new app.home.factory.SwipeAndDecideCardEligibilityRepository(
                            retrofit.create(com.eldarix.superapp.network.card.CardApiService.class),
                            retrofit.create(com.eldarix.superapp.network.swipeAndDecideUxEligible.SwipeAndDecideUxEligibleApiService.class)),
                    new app.network.core.BackoffRetryTransformer(appComponent.timerSchedulerProvider.get(), clock, tracker),
                    getVcnApiHelper(), new app.pelvofen.network.AccountAddMoneyCopyRepository(copiesApi),
                    appComponent.userPreferencesProvider.get());
        };
    }

    /**
     * The card tab's checkout controllers (its merchant search and pay-now steps), one per card page:
     * the credit info, the card user's and the marketplace's APIs, the prequal flow for in-store
     * merchants and the pages' result handler.
     */
    @NotNull
    private app.card.onboarding.CardPresenterFactory cardTabFenviRixControllerFactory(retrofit2.Retrofit retrofit) {
        com.eldarix.pelvofen.api.network.user.PelvoFenUserGateway pelvoFenUserGateway =
                new com.eldarix.pelvofen.api.network.user.PelvoFenUserGateway(
                        retrofit.create(com.eldarix.pelvofen.network.userv1.UserV1ApiService.class));
        com.eldarix.feed.api.network.gateway.MerchantGateway merchantGateway =
                new com.eldarix.feed.api.network.gateway.MerchantGateway(
                        retrofit.create(com.eldarix.feed.api.network.service.ShopApiService.class));
        return new app.card.onboarding.CardPresenterFactory(new app.card.onboarding.CardPageDependencies(
                appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                new SchedulerWrapperProvider(appComponent.ioSchedulerProvider),
                new app.credit.ConfigProvider(appComponent.guaranteeGatewayProvider::get, this::getRepayLoanCollection,
                        this::getVirtualCardRepository,
                        () -> new app.loans.LoanRepaymentRepository(appComponent.userStoreProvider.get(),
                                appComponent.loansInternalGatewayProvider.get()),
                        appComponent.contentRepositoryProvider::get, appComponent.featureFlagsProvider::get,
                        appComponent.ioSchedulerProvider::get, appComponent.localeProvider::get),
                (Provider<app.money.MoneyFormatter2>) this::getSavingsGateway, (Provider<Locale>) this::getLocale,
                () -> pelvoFenUserGateway, () -> merchantGateway, () -> jaldelinFlowFactory(),
                new app.onboarding.state.StateFactory(appComponent.trackerProvider,
                        new app.inject.InstanceProvider<>(getFlowNavigation()),
                        new app.inject.InstanceProvider<>(getRootActivity()))));
    }

    /** The card tab's promotions sections, from the shop feed's sections (as the shop tab loads them). */
    @NotNull
    private app.card.onboarding.ShopSectionsUseCaseHolder cardTabShopSections() {
        app.featureflags2.ExperimentRegistry experiments = appComponent.experimentRegistryProvider.get();
        com.eldarix.feed.api.network.gateway.MerchantGateway merchantGateway = shopMerchantGateway();
        return new app.card.onboarding.ShopSectionsUseCaseHolder(new app.di.providers2.ShopSectionsFeed(new app.evtanix.ShopFeed(
                new app.feed.factories.ShopTabCache(appComponent.httpCacheProvider, shopFeedGateway(),
                        appComponent.cardConfigProvider.get(), experiments),
                shopCategoriesSource(),
                new app.feed.factories.CreditClarityCache(appComponent.httpCacheProvider, shopFeedGateway(),
                        appComponent.cardConfigProvider.get(), experiments),
                new app.feed.di.PersonalizationQuizSource(appComponent.httpCacheProvider, merchantGateway,
                        appComponent.cardConfigProvider.get(), experiments),
                merchantGateway,
                new app.feed.factories.PromoBannerCache(appComponent.httpCacheProvider, shopFeedGateway(),
                        appComponent.cardConfigProvider.get(), experiments),
                new app.incentives.weeklydeal.WeeklyObneVikRepository(shopIncentivesGateway()),
                appComponent.ioSchedulerProvider.get())));
    }

    /**
     * The campaign takeover page's presenters: the campaign's copies, the user's credit info and
     * the incentive activation a link asks for.
     */
    @NotNull
    public com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter.CalvaFenCampaignPresenterFactory getCalvaFenCampaignPresenterFactory() {
        return (eventHandler, copiesLoaded, info, scope, actionListener, tulipRunId, tulipIncentiveName) -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            return new com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter(eventHandler, copiesLoaded,
                    info, scope, actionListener, tulipRunId, tulipIncentiveName, appComponent.ioSchedulerProvider.get(),
                    appComponent.mainSchedulerProvider.get(), appComponent.ioDispatcherProvider.get(),
                    new calvafen.CalvafenCampaignCopiesRepository(
                            retrofit.create(com.eldarix.pelvofen.network.copies.CopiesApiService.class)),
                    getTabsPathFactory(), getCreditInfoRepository(), appComponent.trackerProvider.get(),
                    new app.gardaro.AddUserToActivationRepository(
                            retrofit.create(com.eldarix.incentives.network.xoff.XOffApiService.class)));
        };
    }

    // savings: the v1 pages' eligible instruments
    /** The v1 savings pages' eligible instruments (cached over the HTTP cache) on the savings gateway. */
    private app.savings.instruments.EligibleInstrumentsSource savingsEligibleInstruments() {
        return new app.savings.instruments.EligibleInstrumentsSource(appComponent.httpCacheProvider,
                appComponent.savingsGatewayProvider.get(), appComponent.featureFlagsProvider.get(),
                appComponent.cardConfigProvider.get(), appComponent.experimentRegistryProvider.get());
    }

    /** The savings summary loader (the account, these eligible instruments and the deposit accounts). */
    private app.savings.SavingsSummaryRepository savingsSummary(app.savings.instruments.EligibleInstrumentsSource instruments) {
        com.eldarix.savings.api.network.gateway.SavingsGateway savingsGateway = appComponent.savingsGatewayProvider.get();
        return new app.savings.SavingsSummaryRepository(instruments,
                new app.savings.instruments.DepositAccountListSource(appComponent.httpCacheProvider, savingsGateway,
                        appComponent.cardConfigProvider.get(), appComponent.experimentRegistryProvider.get()),
                appComponent.trackerProvider.get(),
                (com.eldarix.savings.api.network.service.SavingsApiService) new app.savings.di.SavingsApiServiceFactory(
                        new ConstantsStringProvider(appComponent.configRepositoryProvider, 0),
                        appComponent.retrofitProvider::get).get(),
                appComponent.savingsRepositoryProvider.get(), savingsGateway);
    }

    /**
     * The v1 savings deposit-or-withdraw page's presenters (its own provider): the savings account,
     * its summary (the eligible instruments, whose loaded list preselects the form's instrument, and
     * the deposit accounts) and the savings paths.
     */
    @NotNull
    public Provider<com.eldarix.savings.implementation.SavingsDepositOrWithdrawPresenter.Factory> getSavingsDepositOrWithdrawPresenterFactory() {
        return () -> {
            app.savings.instruments.EligibleInstrumentsSource instruments = savingsEligibleInstruments();
            app.savings.SavingsSummaryRepository summary = savingsSummary(instruments);
            return new com.eldarix.savings.implementation.SavingsDepositOrWithdrawProvider(new app.savings.SavingsPresenterFactory(
                    appComponent.trackerProvider, appComponent.savingsRepositoryProvider, () -> instruments,
                    app.savings.SavingsPathFactoryImpl::new, () -> summary, appComponent.ioSchedulerProvider,
                    appComponent.mainSchedulerProvider));
        };
    }

    /**
     * The v1 select-instrument page's presenters: the eligible instruments, Link (Plaid) through the
     * savings gateway and the instrument selection flow, the user (name and email checked before
     * Link), the help center and the savings summary; Plaid off, as the project's own provider sets it.
     */
    @NotNull
    public Provider<com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter.Factory> getSavingsSelectInstrumentPresenterFactory() {
        return () -> {
            app.savings.instruments.EligibleInstrumentsSource instruments = savingsEligibleInstruments();
            app.savings.SavingsSummaryRepository summary = savingsSummary(instruments);
            return path -> new com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter(
                    appComponent.trackerProvider.get(), appComponent.activityResultEventBusProvider.get(),
                    appComponent.savingsGatewayProvider.get(), instruments, appComponent.ioSchedulerProvider.get(),
                    appComponent.mainSchedulerProvider.get(), false, getInstrumentSelectionFlow(),
                    appComponent.featureFlagsProvider.get(), path, getFaqPathProvider(), summary);
        };
    }

    // valviro: (its search hint and shop screens are the universal search pages' getters above)
    /** The merchant browser's controllers: merchants, filters and categories of the shop feed. */
    @NotNull
    public com.eldarix.feed.valviRo.ValviRoController.Factory getValviRoControllerFactory() {
        return (path, deepLinkData, initialCategory, initialOfferType, initialSortBy, featuredUnits, merchantUnits,
                filterOptions, categories, logger, onEvent) -> {
            app.featureflags2.ExperimentRegistry experiments = appComponent.experimentRegistryProvider.get();
            return new com.eldarix.feed.valviRo.ValviRoController(path, deepLinkData, initialCategory, initialOfferType,
                    initialSortBy, featuredUnits, merchantUnits, filterOptions, categories, logger, onEvent,
                    new search2.UniversalSearchPathFactory(), shopCategoriesSource(),
                    new feed.browser.ValviRoFilterSource(appComponent.httpCacheProvider, shopFeedGateway(),
                            appComponent.cardConfigProvider.get(), experiments),
                    new feed.browser.ValviRoContentSource(appComponent.httpCacheProvider, shopFeedGateway(),
                            appComponent.cardConfigProvider.get(), experiments),
                    new feed.browser.NextValviRoContentSource(appComponent.httpCacheProvider, shopFeedGateway(),
                            appComponent.cardConfigProvider.get(), experiments),
                    appComponent.jsonConverterProvider.get(), appComponent.ioSchedulerProvider.get(),
                    appComponent.mainSchedulerProvider.get(), new app.valviro.di.ValviRoTracker(appComponent.trackerProvider.get()),
                    appComponent.getCreditInfoRepository());
        };
    }

    // aisearch:
    /**
     * The AI search page's presenter: schedulers, the AI search API over the app's Retrofit (so the
     * stand-in server answers it), the shop API's merchant details, recent searches, credit info.
     */
    @NotNull
    public com.eldarix.search.implementation.aisearch.AiSearchViewModel.Factory getAiSearchPresenterFactory() {
        return (shopActionClickHandler, navigationActionClickHandler, path) -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            return new com.eldarix.search.implementation.aisearch.AiSearchViewModel(
                    path, navigationActionClickHandler, shopActionClickHandler,
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    appComponent.retrofitProvider.get().create(
                            com.eldarix.shopping.aisearch.network.generated.AiSearchApiApiService.class),
                    appComponent.getDateProvider(), getExperimentation(), appComponent.getCreditInfoRepository(),
                    getHomePathProvider(), shopMerchantGateway(), appComponent.getRecentSearchSource(),
                    getStoredUser(), tracker, new app.providers.SearchTracker(tracker));
        };
    }

    // the subscription pages' presenters (manage, cancel, instrument, store, sign-up
    // confirmation), per page: the page's events and path come from the page; plans are read and
    // changed through the plans service.
    @NotNull
    public com.eldarix.subscriptions.implementation.manage.SubscriptionsManagePresenter.Factory getSubscriptionsManagePresenterFactory() {
        return (events, path) -> new com.eldarix.subscriptions.implementation.manage.SubscriptionsManagePresenter(events, path,
                getPlansApiService(), appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    @NotNull
    public com.eldarix.subscriptions.implementation.manage.SubscriptionsCancelPresenter.Factory getSubscriptionsCancelPresenterFactory() {
        return (events, path) -> new com.eldarix.subscriptions.implementation.manage.SubscriptionsCancelPresenter(events, path,
                getPlansApiService(), appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    @NotNull
    public com.eldarix.subscriptions.implementation.instrument.SubscriptionsInstrumentPresenter.Factory getSubscriptionsInstrumentPresenterFactory() {
        return path -> new com.eldarix.subscriptions.implementation.instrument.SubscriptionsInstrumentPresenter(path,
                getPlansApiService(), appComponent.instrumentsCacheProvider.get(), appComponent.ioSchedulerProvider.get(),
                appComponent.mainSchedulerProvider.get());
    }

    @NotNull
    public com.eldarix.subscriptions.implementation.store.SubscriptionsStorePresenter getSubscriptionsStorePresenter() {
        return new com.eldarix.subscriptions.implementation.store.SubscriptionsStorePresenter(getPlansApiService(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    @NotNull
    public com.eldarix.subscriptions.implementation.signup.confirmation.SubscriptionsSignupConfirmationPresenter.Factory getSubscriptionsSignupConfirmationPresenterFactory() {
        return handler -> new com.eldarix.subscriptions.implementation.signup.confirmation.SubscriptionsSignupConfirmationPresenter(handler,
                getPlansApiService(), appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    // the plans service of the stand-in or real server.
    @NotNull
    public com.eldarix.subscriptions.network.plans.generated.PlansApiService getPlansApiService() {
        return appComponent.retrofitProvider.get().create(com.eldarix.subscriptions.network.plans.generated.PlansApiService.class);
    }

    // a subscription page's "add a payment method" goes to the add-card flow limited to the
    // given product labels.
    @NotNull
    public payments.PaymentPathProvider getSubscriptionsPaymentPathProvider() {
        return new payments.PaymentPathProvider() {
            @NotNull
            @Override
            public paths.PageOptions create(boolean isFullBnplJourney, @NotNull java.util.List<String> eligibleProductLabels) {
                return getPaymentPathProvider().createAddCardInstrumentPath(null, isFullBnplJourney, eligibleProductLabels);
            }

            @NotNull
            @Override
            public paths.PageOptions paymentPathWithLabels(boolean isSubscription, @NotNull java.util.List<String> overrideSkipOptions) {
                return getPaymentPathProvider().createAddCardInstrumentPath(null, isSubscription, overrideSkipOptions);
            }
        };
    }

    // card: the card limits details page
    /**
     * The card limits details page's presenter (the page hands in its action handler): the user's
     * limits from the loans API, the bank info from the user API, mapped onto the page's state.
     */
    @NotNull
    public com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsDependencies.Factory getLimitsDetailsDependenciesFactory() {
        return eventHandler -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            com.eldarix.pelvofen.network.userv1.UserV1ApiService userV1Api =
                    retrofit.create(com.eldarix.pelvofen.network.userv1.UserV1ApiService.class);
            return new com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsDependencies(eventHandler,
                    new app.userlimits.UserLimitsRepository(
                            retrofit.create(com.eldarix.pelvofen.network.loans.LoansApiService.class),
                            new app.available.AvailableToSpendStateMapper()),
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    new app.pelvofen.bank.LimitsDetailsStateMapper(
                            new app.time.RelativeTimeFormatter2(appComponent.application), getStoredUser()),
                    getSavingsGateway(), appComponent.localeProvider.get(),
                    new app.user.UserApiNotificationDismisser(userV1Api), appComponent.trackerProvider.get(),
                    getStoredUser(),
                    new app.pelvofen.PelvoFenApi(
                            retrofit.create(com.eldarix.pelvofen.network.superapp.SuperappApiService.class), userV1Api));
        };
    }

    /** The limits' how-this-works page's path. */
    @NotNull
    public app.howthisworks.HowThisWorksPathProvider getHowThisWorksPathProvider() {
        return new app.howthisworks.HowThisWorksPathProvider();
    }

    /**
     * The digital wallet page's controller (card onboarding's last page): the wallet copy from the
     * user API, the card's details, the Debit+ user check, adding the card to a wallet and the
     * pay-over-time education that its plan-a-purchase action opens (LoanFeedFactory's view).
     */
    @NotNull
    public com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController getDigitalWalletOnboardingController() {
        retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
        com.eldarix.pelvofen.network.userv2.UserV2ApiService userV2Api =
                retrofit.create(com.eldarix.pelvofen.network.userv2.UserV2ApiService.class);
        app.card.onboarding.CardStateSource cardState = cardStateSource();
        app.loans.feed.LoanFeedView loanFeedView = loanFeedView();
        return new com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController(
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                new app.guarantee.pf.DigitalWalletRepository(userV2Api), cardState, getVcnApiHelper(),
                appComponent.cardStateHolderProvider.get(), new app.card.onboarding.AffirmAccountRepository(userV2Api),
                appComponent.trackerProvider.get(), loanFeedView, pfResultHandler(),
                // The card incentive's details: the Debit+ home tab, where the card's incentives show.
                (alerts.ProviderSource) value -> getHomePathProvider().build(app.tabs.NavTab.DEBIT_PLUS, false, null).get(0),
                new app.account.CardInfoLoader(cardState), appComponent.performanceTrackerProvider.get());
    }

    // card: the card management page
    /**
     * The card management page's presenter (the page hands in its event handler): the card's
     * details and lock state, the lock popup and issuer copies, pay over time, the card account's
     * state, pay-now and linked balance from the card APIs, and the envelopes its actions open.
     */
    @NotNull
    public com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter.PresenterFactory getCardManagementPresenterPresenterFactory() {
        return uiEventHandler -> {
            retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            app.input2.LocaleProvider localeProvider = appComponent.localeProvider.get();
            app.json2.JsonConverter json = appComponent.jsonConverterProvider.get();
            com.eldarix.envelope_sdk.Envelope envelope = getEnvelope();
            com.eldarix.pelvofen.network.userv1.UserV1ApiService userV1Api =
                    retrofit.create(com.eldarix.pelvofen.network.userv1.UserV1ApiService.class);
            com.eldarix.pelvofen.network.onboarding.OnboardingApiService onboardingApi =
                    retrofit.create(com.eldarix.pelvofen.network.onboarding.OnboardingApiService.class);
            com.eldarix.pelvofen.network.account.AccountApiService accountApi =
                    retrofit.create(com.eldarix.pelvofen.network.account.AccountApiService.class);
            app.card.onboarding.CardStateSource cardState = cardStateSource();
            app.pelvofen.network.CardPinRequiredRepository cardPinRequired = cardPinRequired();
            app.loans.feed.LoanFeedView loanFeedView = loanFeedView();
            return new com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter(
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    cardState, getVcnApiHelper(),
                    new app.pelvofen.network.FreezeUserRepository(onboardingApi),
                    new app.pelvofen.network.UnfreezeUserRepository(onboardingApi),
                    new app.pelvofen.network.UserFreezeStateRepository(onboardingApi),
                    new app.pelvofen.network.LockCardPopupRepository(
                            retrofit.create(com.eldarix.pelvofen.network.templates.TemplatesApiService.class),
                            new app.pin.mapping.LockCardPopupMapper2()),
                    new app.cardpin.envelope.CreateCardPinPathProvider(tracker, envelope, localeProvider, json),
                    new app.cardpin.envelope.CardPinEnvelopePathProvider(tracker, envelope, localeProvider, json),
                    new app.cardpin.envelope.PinFlowPathProvider(tracker, envelope, localeProvider, json),
                    new app.envelope.EnvelopePathFactory(tracker, envelope, localeProvider, json),
                    new app.cardpin.envelope.RoutePathProvider(tracker, envelope, localeProvider, json),
                    new app.cardpin.envelope.ReportDisputePathProvider(tracker, envelope, localeProvider, json),
                    getEnvelopeLauncher(),
                    new app.account.LinkedBalanceProvider(new app.pelvofen.AccountUserInfoRepository(accountApi,
                            new app.pelvofen.mapper.LinkedAccountMapper())),
                    // The user response's pay-now state; a manual override counts as disabled.
                    new app.account.PayNowStateProvider(new app.pelvofen.PayNowStateRepository(accountApi,
                            response -> new affirm.state.PayNowStateSuccess(
                                    response.getPayNowState() == com.eldarix.pelvofen.network.userv2.GetUserResponse.PayNowState.ENABLED
                                    ? affirm.state.PayNowEnablement.ENABLED : affirm.state.PayNowEnablement.DISABLED))),
                    new app.account.AccountClosureInfoProvider(new app.pelvofen.AccountClosureRepository(
                            retrofit.create(com.eldarix.pelvofen.network.userv2.UserV2ApiService.class))),
                    getFaqPathProvider(), tracker, loanFeedView, pfResultHandler(),
                    new app.account.AccountStateProvider(accountApi,
                            (app.pelvofen.mapper.UserMapper) app.pelvofen.mapper.UserMapperProvider.Holder.INSTANCE.get()),
                    new app.pelvofen.limits2.LimitsDetailsNavigator(), new paths2.TaaUpsellDetailsNavigatorImpl(),
                    uiEventHandler, getAnalyticsEvents(),
                    new app.pelvofen.envelope2.CardHelpPathProvider(getExperimentation()),
                    new app.pelvofen.di.CardPinFlowProvider(json, tracker, localeProvider, envelope, cardPinRequired,
                            appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get()),
                    new app.pelvofen.PelvoFenApi(
                            retrofit.create(com.eldarix.pelvofen.network.superapp.SuperappApiService.class), userV1Api),
                    new app.loans.ui3.LoanPathFactoryImpl(), new app.account.CardInfoLoader(cardState),
                    new app.pelvofen.network.CardIssuerRepository(
                            retrofit.create(com.eldarix.pelvofen.network.copies.CopiesApiService.class)),
                    new app.browser.ui.ExternalLinkLauncher(tracker, appComponent.application));
        };
    }

    // restb:
    /** The referral page's presenter: the user's referral link, the user's name and the pages it opens. */
    @NotNull
    public u8.ReferralDetailPresenter getReferralDetailPresenter() {
        return new u8.ReferralDetailPresenter(new app.auth.ReferralSourceImpl(appComponent.application,
                appComponent.sessionPreferencesProvider.get(), appComponent.featureFlagsProvider.get(),
                appComponent.localeProvider.get()), appComponent.featureFlagsProvider.get(),
                appComponent.getFormValidatorFactory(), new valueprop.IntroToMoneyValuePropPathProvider(),
                appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get());
    }

    // card: the card help page
    /**
     * The card help (edu) page's presenter (the page hands in its event handler): the help feed from
     * the edu API, help-center articles, and the close-card, reorder-card and card-dispute envelopes
     * its call-to-action buttons open.
     */
    @NotNull
    public com.eldarix.pelvofen.implementation.edu.ui.CardEduPresenter.CardEduPresenterFactory getCardEduPresenterFactory() {
        return uiEventHandler -> {
            CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
            app.input2.LocaleProvider localeProvider = appComponent.localeProvider.get();
            app.json2.JsonConverter json = appComponent.jsonConverterProvider.get();
            com.eldarix.envelope_sdk.Envelope envelope = getEnvelope();
            return new com.eldarix.pelvofen.implementation.edu.ui.CardEduPresenter(
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(), uiEventHandler,
                    getFaqPathProvider(),
                    new app.cardpin.envelope.PinEnvelopePathProvider(tracker, envelope, localeProvider, json),
                    new app.envelope.ReorderCardPathBuilder(tracker, envelope, localeProvider, json),
                    new app.envelope.EnvelopePathFactory(tracker, envelope, localeProvider, json),
                    new helpcenter.EduHelpCenterRepository(appComponent.retrofitProvider.get()
                            .create(com.eldarix.pelvofen.network.edu.EduApiService.class)),
                    tracker);
        };
    }

    /**
     * The card tab's intro for a user without the card (the unlinked intro page): the onboarding
     * envelope it opens, the user's card status, savings account and purchasing power, and the
     * one-time card flow.
     */
    @NotNull
    public com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter getOnboardingIntroPresenter() {
        retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        Scheduler io = appComponent.ioSchedulerProvider.get();
        Scheduler main = appComponent.mainSchedulerProvider.get();
        com.eldarix.pelvofen.network.userv2.UserV2ApiService userV2Api =
                retrofit.create(com.eldarix.pelvofen.network.userv2.UserV2ApiService.class);
        return new com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter(
                new app.pelvofen.envelope2.PelvoFenOnboardingPathProvider(appComponent.jsonConverterProvider.get(), tracker,
                        appComponent.localeProvider.get(), getEnvelope(), getAnalyticsEvents(),
                        appComponent.experimentRegistryProvider.get(), appComponent.performanceTrackerProvider.get()),
                io, main, appComponent.cardStateHolderProvider.get(), "https://links.example/e/onboarding",
                new mileza.MileZaEduPathProvider(), new app.card.onboarding.AffirmAccountRepository(userV2Api),
                new app.pelvofen.di.DigitalWalletPathFactory2(appComponent.experimentRegistryProvider.get()), tracker,
                new app.guarantee.pf.DefaultInstallmentController(getCreditInfoRepository(), io, main,
                        new app.guarantee.compose.GuaranteePfCoordinatorFactoryProvider(getGuaranteePfFlowFactory()),
                        getCardTabFenviRixPathProvider(), getSavingsGateway(), getLocaleResolver(), getHomePathProvider()),
                new guarantee.UserGuaranteeFetcher(appComponent.guaranteeGatewayProvider.get(), io, main,
                        appComponent.localeProvider.get(), tracker),
                getSavingsGateway(), pfResultHandler(), getCardTabPageEventBus(),
                new app.guarantee.pf.DigitalWalletRepository(userV2Api), appComponent.getFormValidatorFactory(),
                appComponent.featureFlagsProvider.get(), getAnalyticsEvents(),
                appComponent.savingsAccountStateSourceProvider.get(), appComponent.performanceTrackerProvider.get(),
                appComponent.experimentRegistryProvider.get());
    }

    /** The one-time card's page on the card tab intro (layout card_tab_vcn_page). */
    @NotNull
    public cardtab.CardTabVcnPageViewProvider getCardTabVcnPageViewProvider() {
        return new cardtab.CardTabVcnPageInflater();
    }

    // savings: the direct deposit pages
    /** The direct deposit pages' API on the savings API URL, as the account details page has it. */
    private com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService directDepositApi() {
        return new providers.SavingDirectDepositServiceProvider(
                new ConstantsStringProvider(appComponent.configRepositoryProvider, 0),
                appComponent.retrofitProvider::get).get();
    }

    /** The direct-deposit switch's launcher (the atomic SDK's TransactActivity), one per page. */
    private app.sdk.init.SdkInitializer directDepositSdk() {
        return new app.sdk.init.TransactLauncherImpl(appComponent.trackerProvider.get());
    }

    /** The direct deposit setup page's presenters: its details, the how-to-enroll path, the switch. */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter.PresenterFactory> getSetupDirectDepositViewModelFactory() {
        return () -> new com.eldarix.savings.v2.implementation.directdeposit.ui.SetupDirectDepositFactoryImpl(
                new com.eldarix.savings.v2.implementation.directdeposit.ui.SetupDirectDepositModule(this::directDepositApi,
                        appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                        new app.sdk.init.ServiceProvider(appComponent.trackerProvider, 0), this::getRootActivity,
                        this::getStoredUser, appComponent.trackerProvider::get));
    }

    /** The manage direct deposit page's presenters: the path's setups, its activity and setup paths, the switch. */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter.Factory> getManageDirectDepositViewModelFactory() {
        return () -> new com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositFactoryImpl(
                new com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositModule(this::directDepositApi,
                        appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                        new app.sdk.init.ServiceProvider(appComponent.trackerProvider, 0), this::getRootActivity,
                        this::directDepositApi, appComponent.trackerProvider::get));
    }
    /**
     * The direct deposit how-to-enroll page's presenters: its copy and the switch's token, the
     * employer form's envelope and download, the setup and manage paths.
     */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter.Factory> getDirectDepositHowToEnrollViewModelFactory() {
        return () -> uiEventHandler -> {
            com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService api = directDepositApi();
            return new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter(
                    uiEventHandler, api, api, getRootActivity(), directDepositSdk(),
                    appComponent.ioSchedulerProvider.get(), appComponent.mainSchedulerProvider.get(),
                    new directdeposit.EnvelopeRouting(appComponent.trackerProvider.get(), getEnvelope(),
                            appComponent.localeProvider.get(), appComponent.jsonConverterProvider.get()),
                    getStoredUser(),
                    new app.network.core.ThrottledDownloader(appComponent.getApiEndpoint(), appComponent.okHttpClientProvider,
                            io.reactivex.rxjava3.schedulers.Schedulers.computation()),
                    new directdeposit.SetupDirectDepositPathProvider(), new directdeposit.ManageDirectDepositPathFactory(),
                    new directdeposit.DirectDepositPathFactory(), new ShareCacheDirProvider(appComponent.application).get(),
                    appComponent.trackerProvider.get());
        };
    }
    /**
     * The ATM locator's presenters (the project's factory): the ATM search on the API URL, the
     * link-account, home tabs and spending-account paths its banners open.
     */
    @NotNull
    public Provider<com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter.AtmLocatorPresenterFactory> getAtmAccessViewModelFactory() {
        providers.AtmLocationsServiceProvider atmApi = new providers.AtmLocationsServiceProvider(
                new ConstantsStringProvider(appComponent.configRepositoryProvider, 0), appComponent.retrofitProvider);
        return () -> new com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPresenterFactory(
                new com.eldarix.savings.v2.implementation.atm.ui.AtmAccessDependencies(appComponent.trackerProvider,
                        appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider, atmApi::get));
    }

    // card: the card actions a page's flow routes
    /**
     * The card actions a page's flow can route: card reorder (its envelope), physical card activation
     * (the card PIN envelope, set up with or without a PIN as the user's card requires) and the card
     * incentive details.
     */
    @NotNull
    private app.di.providers.CardActionHandlerSetFactory cardActionHandlers() {
        CombinedAnalyticsTracker tracker = appComponent.trackerProvider.get();
        app.input2.LocaleProvider localeProvider = appComponent.localeProvider.get();
        app.json2.JsonConverter json = appComponent.jsonConverterProvider.get();
        app.pelvofen.network.CardPinRequiredRepository cardPinRequired = cardPinRequired();
        return new app.di.providers.CardActionHandlerSetFactory(
                () -> new app.envelope.ReorderCardActionHandler(
                        new app.envelope.ReorderCardPathBuilder(tracker, getEnvelope(), localeProvider, json)),
                new app.cardpin.envelope.EnvelopePresenterFactory(new app.cardpin.envelope.EnvelopeStepFactory(
                        () -> tracker, () -> localeProvider, envelopeProvider(), () -> json), () -> cardPinRequired),
                new app.notificationcenter.di.NotificationCenterModuleProvider(this::getStoredUser, 0));
    }

    /** The user's card state, read through a cache that keeps the card for three seconds. */
    private app.card.onboarding.CardStateSource cardStateSource() {
        return new app.card.onboarding.CardStateSource(new ExpiringCache<>(
                new ExpiringCache.Entry<>(appComponent.contentRepositoryProvider.get(), 3000L),
                new app.card.onboarding.VirtualCardFetcher(appComponent.retrofitProvider.get().create(
                        com.eldarix.pelvofen.network.onboarding.OnboardingApiService.class))));
    }

    /** Whether the user's card needs its PIN set. */
    private app.pelvofen.network.CardPinRequiredRepository cardPinRequired() {
        return new app.pelvofen.network.CardPinRequiredRepository(
                appComponent.retrofitProvider.get().create(com.eldarix.pelvofen.network.userv1.UserV1ApiService.class),
                new app.pin.mapping.CardPinRequiredMapper2());
    }

    /** The loan feed's view of the card pages and the loan page. */
    private app.loans.feed.LoanFeedView loanFeedView() {
        return (app.loans.feed.LoanFeedView) new app.loans.feed.LoanFeedFactory(
                (Provider<app.mibera.MibeRaDetailsFactory>) app.mibera.MibeRaDetailsPathFactory::new,
                new app.guarantee.compose.GuaranteeEntryProvider((dagger.internal.Factory) this::getGuaranteePfFlowFactory),
                appComponent.ioSchedulerProvider, appComponent.mainSchedulerProvider,
                (Provider<app.money.MoneyFormatter2>) this::getSavingsGateway, (Provider<Locale>) this::getLocale,
                appComponent.featureFlagsProvider).get();
    }

    // shoplane:
    /**
     * The end-of-loan page's shop lane: the repayment lane module's merchants (through the shop
     * feed's sections, as the card tab loads them) with the user's credit info, shown while the
     * region has a shop: the BUY tab (its FeatureFlag) or the super-app home, whose feed is the shop.
     */
    @NotNull
    public app.notificationcenter.ShopLaneSectionViewModel getShopLaneSectionViewModel() {
        app.config2.RegionConfiguration region = appComponent.getRegion();
        return new app.notificationcenter.ShopLaneSectionViewModel(
                new app.evtanix.EvtaNixLaneProvider(cardTabShopSections().getShopSectionsToUIUseCase(), getCreditInfoRepository()),
                () -> region.isEnabled() || region.isSuperAppTabEnabled());
    }
}

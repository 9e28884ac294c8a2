package app.di2;

import app.accountsettings.AccountSettingsRepository;
import app.activity.ActivityDependencyProvider;
import addressautocomplete.AddressAutocompleteRepository;
import app.alerts.AlertsModule;
import app.auth.callbacks.LoginCallbacksFactory;
import app.auth.contracts.DisclosureLauncher;
import app.auth.contracts.LoginResultHandler;
import app.auth.flow.LoginCallbacks;
import app.auth.flow.ServiceDependencyProvider;
import app.auth.flow.SessionFactoryProvider;
import app.auth.session.Session;
import app.autopay.AutopayPageFactory;
import app.bank.BankLinkClient;
import app.banners.BannerRepository;
import app.biometric.BiometricAuthController;
import app.biometric.BiometricPromptFactory;
import app.biometric2.ActivityArgs;
import app.biometric2.ActivityDependencyFactory;
import app.cache.Cache;
import app.cache.ObservableCache;
import app.cards.CardsController;
import app.cardtab.CardTabState;
import app.cashback.CashbackRepository;
import app.chat.ChatClient;
import app.chatbot.ChatbotModule;
import app.checkout.CheckoutModule;
import app.checkout.confirm.ConfirmModule;
import app.checkout.review.ReviewModule;
import app.copy.compose.SessionFactory;
import app.credentials.CredentialStore;
import app.dashboard.DashboardModule;
import app.deeplink.DeepLinkRouter;
import app.device.DeviceInfo;
import app.device.DeviceSettings;
import app.device.PushTokenStore;
import app.disclosures.DisclosurePageFactory;
import app.education.EducationModule;
import app.favorites.FavoritesRepository;
import app.featureflags2.ExperimentRegistry;
import app.featureflags.FeatureFlagStore;
import app.renrevel.FeatureGateModule;
import app.feed.FeedConfig;
import app.feed.FeedRepositoryFactory;
import app.feed.data.FeedCache;
import app.feed.data.FeedRepository;
import app.home.HomeDependencies;
import app.homesections.HomeSectionsModule;
import app.idverify.IdVerificationFactory;
import app.inbox.InboxRepository;
import app.instruments.InstrumentsRepository;
import app.mivevan.AlveVioTracker;
import app.limits.LimitsPresenterFactory;
import app.loanlist.LoanListRepository;
import app.loans.LoansModule;
import app.location.LocationClient;
import app.map.MapClient;
import app.merchant.MerchantDetailsFactory;
import app.fenvirix.FenviRixModule;
import navigation3.NavigationHost;
import app.network.core.RetryConfig;
import app.notifications.NotificationReadStatusStore;
import app.offers.OffersRepository;
import app.onboarding.state.StateFactory;
import app.passcode.PasscodePageFactory;
import app.passcode.PasscodePresenterFactory;
import app.passcode.PasscodeStore;
import app.passcode.steps.PasscodeStepFactory;
import app.wellanex.MibeRaDetailsPresenter;
import navigation.MibeRaDetailsPageFactory;
import app.paymentmethods.PaymentAccountsPresenter;
import app.paymentmethods.PaymentMethodRepository;
import app.paymentpage.presenter.PaymentMethodPresenter;
import app.paymentpage.state.PaymentMethodPageFactory;
import app.jaldelin.JaldelinRepository;
import app.promos.PromoRepository;
import app.provider2.EnvelopeProvider;
import app.pushprefs.PushPreferences;
import app.rewards.RewardsModule;
import app.rx.subjects.EventRelay;
import app.rx.subjects.ValueRelay;
import app.savings.SavingsPageFactory;
import app.savings.di.ProviderFactory;
import app.serialization.Serializer;
import app.session.SessionConfig;
import app.session.SessionManager;
import app.sso.SsoClient;
import app.support.SupportModule;
import app.ui.factories.PersonalizationSpinnerFactory;
import app.upsell.UpsellModule;
import app.user.UserRepository;
import app.wallet.WalletPageFactory;
import wallet.googlepay.ProviderSelector;
import app.web.WebSessionStore;
import settings.ui.ViewModelFactory;
import settings.ui.ViewStateStore;

import android.app.Activity;
import android.content.Context;
import com.eldarix.auth.implementation.envelope.EnvelopeDependencies;
import com.eldarix.auth.implementation.envelope.IdentityProductFlowExperienceFactory;
import com.eldarix.auth.implementation.identity.ConfirmAddressPageFactory;
import com.eldarix.auth.implementation.identity.ConfirmAddressPresenter;
import com.eldarix.auth.implementation.identity.ConfirmPiiDependencies;
import com.eldarix.auth.implementation.identity.ConfirmPresenterFactory;
import com.eldarix.auth.implementation.identity.EditDependencies;
import com.eldarix.auth.implementation.identity.EditPresenterFactory;
import com.eldarix.auth.implementation.identity.EnvelopeFlowDependencies;
import com.eldarix.auth.implementation.identity.EnvelopeGatewayFactory;
import com.eldarix.auth.implementation.identity.EnvelopePresenterFactory;
import com.eldarix.auth.implementation.identity.GatewayDependencies;
import com.eldarix.auth.implementation.identity.MelbeVanFactory;
import com.eldarix.auth.implementation.identity.IdentityGatewayDependencies;
import com.eldarix.auth.implementation.identity.IdentityPageFactory;
import com.eldarix.auth.implementation.identity.PresenterDependenciesPii;
import com.eldarix.auth.implementation.identity.UnfreezeDependencies;
import com.eldarix.auth.implementation.identity.UnfreezeFactory;
import com.eldarix.auth.implementation.identity.VerifyDependencies;
import com.eldarix.auth.implementation.identity.VerifyFactory;
import com.eldarix.auth.implementation.login.EmailFlowDependencies;
import com.eldarix.auth.implementation.login.EmailFlowFactory;
import com.eldarix.auth.implementation.login.IdentityRoutingDependencies;
import com.eldarix.auth.implementation.login.IdentityRoutingPresenterFactory;
import com.eldarix.auth.implementation.login.LoginDependencies;
import com.eldarix.auth.implementation.login.LoginEntryDependencies;
import com.eldarix.auth.implementation.login.LoginEntryPresenterFactory;
import com.eldarix.auth.implementation.login.LoginFlowFactory;
import com.eldarix.auth.implementation.login.LoginPresenterDependencies;
import com.eldarix.auth.implementation.login.LoginPresenterFactory;
import com.eldarix.auth.implementation.login.ReactiveEmailDependencies;
import com.eldarix.auth.implementation.login.ReactiveEmailPresenterFactory;
import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.auth.network.gateway.AuthInternalGateway;
import com.eldarix.auth.network.service.IdentityPfApiService;
import com.eldarix.central.RootActivity;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteePageFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteePagePresenter;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse;
import com.eldarix.loans.api.network.LoansPublicGateway;
import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;
import com.eldarix.superapp.implementation.ca.CaVcnDependencies;
import com.eldarix.superapp.implementation.ca.CaVcnPresenterFactory;
import com.eldarix.superapp.implementation.income.IncomeDependencies;
import com.eldarix.superapp.implementation.income.IncomePresenterFactory;
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessDependencies;
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPresenterFactory;
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaDependencies;
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaPresenterFactory;
import com.eldarix.superapp.implementation.ca.HomePresenterFactory;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterDependencies;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenterFactory;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationItemPresenter;
import com.eldarix.superapp.network.copy.CopyApiService;
import com.eldarix.superapp.network.income.IncomeApiService;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.Locale;

/**
 * Screen-level dependency graph. Non-final fields are filled either by initProviders and
 * initLoginAndNotifications or by other code, and the create methods read them without null
 * checks. The init methods must therefore run before the factories, and in the order their reads
 * require.
 */
public final class ScreenComponent {
    public dagger.internal.Factory identityRecoveryProvider;
    public dagger.internal.Factory melbeVanProvider;
    public dagger.internal.Factory identityFactory;
    public dagger.internal.Provider<CardsController> cardsControllerProvider;
    public dagger.internal.Factory unfreezeProvider;
    public dagger.internal.Factory identityVerifyProvider;
    public dagger.internal.Factory editPresenterProvider;
    public dagger.internal.Factory loginScreenProvider;
    public dagger.internal.Factory reactiveEmailProvider;
    public dagger.internal.Factory identityRoutingProvider;
    public LoginDependencies loginSessionController;
    public dagger.internal.Factory loginCompleteProvider;
    public dagger.internal.Factory addressEntryProvider;
    public dagger.internal.Factory loginPresenterProvider;
    public dagger.internal.Provider<LoginCallbacks> tokenizationProvider;
    public dagger.internal.Factory loginEntryProvider;
    public dagger.internal.Provider<BiometricAuthController> activityScopeProvider;
    public SessionFactoryProvider sessionFactoryProvider;
    public dagger.internal.Factory caVcnProvider;
    public dagger.internal.Factory incomeProvider;
    public IncomeRefreshSuccessDependencies incomeOptionProvider;
    public PasscodePresenterFactory passcodePresenterFactory;
    public dagger.internal.Factory incomeDetailsProvider;
    public ProviderFactory copyApiHelper;
    public MileZaDependencies mileZaDependencies;
    public dagger.internal.Factory mileZaProvider;
    public FeedRepositoryFactory feedRepositoryFactory;
    public HomeDependencies superAppDashboardModel;
    public dagger.internal.Factory superAppProvider;
    public FeatureFlagStore featureFlagStore;
    public NotificationCenterDependencies notificationCenterDependencies;
    public StateFactory analyticsTracker4;
    public dagger.internal.Factory notificationCenterProvider;
    public dagger.internal.Factory settingsProvider;
    public IdVerificationFactory idVerificationFactory;
    public DisclosurePageFactory disclosurePageFactory;
    public AutopayPageFactory autopayPageFactory;
    public LimitsPresenterFactory limitsPresenterFactory;
    public dagger.internal.Factory loginChildPresenterProvider;
    public NotificationReadStatusStore notificationReadStatusStore;
    public dagger.internal.Provider<ValueRelay> valueRelayProvider;
    public dagger.internal.Factory cardDetailsProvider;
    public dagger.internal.Factory accountProvider;
    public dagger.internal.Factory guaranteePagePresenterProvider;
    public dagger.internal.Factory checkoutProvider;
    public dagger.internal.Factory loanDetailsProvider;
    public dagger.internal.Factory savingsProvider;
    public dagger.internal.Factory settingsPageProvider;
    public MerchantDetailsFactory merchantDetailsFactory;
    public dagger.internal.Factory loanBrowserProvider;
    public SavingsPageFactory savingsPageFactory;
    public WalletPageFactory walletPageFactory;
    public dagger.internal.Provider<PaymentAccountsPresenter> accountsPresenter;
    public dagger.internal.Factory identityPresenterFactory;
    public dagger.internal.Factory onboardingProvider;
    public dagger.internal.Factory identityEnvelopeProvider;
    public final AppComponentImpl appComponent;
    public final dagger.internal.Provider<Activity> activityProvider;
    public final dagger.internal.Provider<RootActivity> rootActivityProvider;
    public final dagger.internal.Provider<NavigationHost> navigationProvider2;
    public final dagger.internal.Provider screenScope;
    public final ScreenModule screenModule;
    public final RewardsModule rewardsModule;
    public final CheckoutModule checkoutModule;
    public final ReviewModule reviewModule;
    public final ConfirmModule confirmModule;
    public final dagger.internal.Provider<Locale> localeProvider;
    public final SupportModule supportModule;
    public final dagger.internal.Provider<LocationClient> locationClientProvider;
    public final SessionManager sessionManager;
    public final dagger.internal.Provider<FeedCache> feedCacheProvider;
    public final dagger.internal.Provider<FeedRepository> feedRepositoryProvider;
    public final SessionConfig sessionConfig;
    public final LoansModule loansModule;
    public final dagger.internal.Provider<BannerRepository> bannerRepositoryProvider;
    public final dagger.internal.Provider<ChatClient> chatClientProvider;
    public final ChatbotModule chatbotModule;
    public final dagger.internal.Provider<PaymentMethodRepository> paymentMethodRepository;
    public final SessionFactory clockProvider2;
    public final dagger.internal.Provider<Context> contextProvider;
    public final ViewStateStore viewStateStore;
    public final dagger.internal.Factory profileProvider;
    public final AlertsModule alertsModule;
    public final dagger.internal.Provider<Object> lifecycleProvider;
    public final dagger.internal.Provider<InboxRepository> inboxRepositoryProvider;
    public final UpsellModule upsellModule;
    public final dagger.internal.Provider<BankLinkClient> bankLinkClientProvider;
    public final EducationModule educationModule;
    public final dagger.internal.Factory shopProvider;

    /**
     * Reads settingsProvider, which neither init method assigns. It must already be set, or this
     * throws NullPointerException. If it holds anything other than a
     * MibeRaDetailsPresenterFactory, the cast throws ClassCastException.
     */
    public final MibeRaDetailsPageFactory createWalletModel() {
        return new MibeRaDetailsPageFactory(navigationProvider2,
                (MibeRaDetailsPresenter.MibeRaDetailsPresenterFactory) settingsProvider.get(),
                appComponent.sessionProvider, clockProvider2, rootActivityProvider, appComponent.dependencies);
    }

    /**
     * Depends on initProviders having run, because identityPresenterFactory is null until then.
     * The cast also requires that this slot only ever holds a ConfirmAddressPresenterFactory.
     */
    public final ConfirmAddressPageFactory createIdentityPresenter() {
        return new ConfirmAddressPageFactory(navigationProvider2, appComponent.gatewayProvider,
                (ConfirmAddressPresenter.ConfirmAddressPresenterFactory) identityPresenterFactory.get(),
                appComponent.sessionProvider);
    }

    /**
     * Reads analyticsTracker4, valueRelayProvider and contextProvider. Any of them still null here
     * is captured as null inside the dependency objects, and nothing fails until a presenter uses
     * it. So these fields must be set before this call.
     */
    public final void initProviders() {
        final AppComponentImpl component = appComponent;

        // Every dependency bundle in this method gets the same analyticsTracker4 and the same
        // io/main scheduler pair from the app component, so screens built here share them.
        identityPresenterFactory = dagger.internal.InstanceFactory.create(new ConfirmPresenterFactory(new ConfirmPiiDependencies(
                component.dependencies, analyticsTracker4, component.ioScheduler, component.mainScheduler)));

        identityEnvelopeProvider = dagger.internal.InstanceFactory.create(new EnvelopePresenterFactory(new PresenterDependenciesPii(
                component.dependencies, analyticsTracker4, component.ioScheduler, component.mainScheduler)));

        identityRecoveryProvider = dagger.internal.InstanceFactory.create(new EnvelopeGatewayFactory(new GatewayDependencies(
                component.dependencies, analyticsTracker4, component.authInternalGateway,
                component.ioScheduler, component.mainScheduler)));

        // Built first because melbeVanProvider below takes it as an argument. Moving it after
        // that line would not compile, since it is a local.
        final dagger.internal.Factory envelopeExperience = dagger.internal.InstanceFactory.create(new IdentityProductFlowExperienceFactory(
                new EnvelopeDependencies(component.analyticsDependencies, component.serializer)));

        // valueRelayProvider is read here and is not final, so it has to be assigned before
        // initProviders runs.
        melbeVanProvider = dagger.internal.InstanceFactory.create(new MelbeVanFactory(new EnvelopeFlowDependencies(
                component.dependencies, analyticsTracker4, envelopeExperience, component.ioScheduler,
                component.mainScheduler, component.envelopeProvider, valueRelayProvider)));

        // Gets the screen-level contextProvider and screenModule as well as app-wide services, so
        // the result is tied to this screen instance.
        identityFactory = dagger.internal.InstanceFactory.create(new IdentityPageFactory(new IdentityGatewayDependencies(
                component.disclosureLauncher, component.dependencies, analyticsTracker4, component.ioScheduler,
                component.mainScheduler, component.addressRepository, contextProvider, screenModule)));

        // The identity, verify, email and routing bundles below take their arguments in different
        // orders, for example schedulers first in one and last in another. Check each constructor
        // signature before reordering.
        unfreezeProvider = dagger.internal.InstanceFactory.create(new UnfreezeFactory(new UnfreezeDependencies(
                component.ioScheduler, component.mainScheduler, component.dependencies, analyticsTracker4,
                component.retryConfig, component.identityPfApi, component.providerSelector)));

        identityVerifyProvider = dagger.internal.InstanceFactory.create(new VerifyFactory(new VerifyDependencies(
                component.authInternalGateway, component.retryConfig, component.dependencies, analyticsTracker4,
                component.ioScheduler, component.mainScheduler, component.uiScheduler)));

        editPresenterProvider = dagger.internal.InstanceFactory.create(new EditPresenterFactory(new EditDependencies(
                analyticsTracker4, component.ioScheduler, component.mainScheduler)));

        loginScreenProvider = dagger.internal.InstanceFactory.create(new EmailFlowFactory(new EmailFlowDependencies(
                component.dependencies, component.ioScheduler, component.mainScheduler,
                component.authInternalGateway)));

        reactiveEmailProvider = dagger.internal.InstanceFactory.create(new ReactiveEmailPresenterFactory(new ReactiveEmailDependencies(
                component.authInternalGateway, analyticsTracker4, component.ioScheduler, component.mainScheduler,
                component.retryConfig, component.dependencies)));

        identityRoutingProvider = dagger.internal.InstanceFactory.create(new IdentityRoutingPresenterFactory(new IdentityRoutingDependencies(
                component.dependencies, component.disclosureLauncher, analyticsTracker4, component.ioScheduler,
                component.mainScheduler, screenModule)));

        // Assigned last in initProviders, and the first thing initLoginAndNotifications reads.
        // Calling initLoginAndNotifications first would hand LoginFlowFactory a null.
        loginSessionController = new LoginDependencies(analyticsTracker4, component.ioScheduler,
                component.mainScheduler);
    }

    /**
     * Reads loanBrowserProvider and accountsPresenter. Neither init method assigns them, so both
     * must be set before this call. The cast requires a PaymentMethodPresenterFactory.
     */
    public final PaymentMethodPageFactory createTransactionsModel() {
        return new PaymentMethodPageFactory(appComponent.sessionProvider, clockProvider2,
                (PaymentMethodPresenter.PaymentMethodPresenterFactory) loanBrowserProvider.get(), paymentMethodRepository,
                navigationProvider2, accountsPresenter, rootActivityProvider,
                appComponent.dependencies);
    }

    /**
     * passcodePresenterFactory is a non-final field that the shown init methods never set. A null
     * here is passed straight into the page factory.
     */
    public final PasscodePageFactory createPasscodePage() {
        return new PasscodePageFactory(navigationProvider2, appComponent.deepLinkRouter, rootActivityProvider,
                appComponent.passcodeSettings, passcodePresenterFactory, appComponent.sessionProvider);
    }

    /**
     * Call only after initProviders, because loginSessionController comes from there.
     * loginChildPresenterProvider, featureFlagStore and notificationReadStatusStore must also
     * already be assigned, since they are read here.
     */
    public final void initLoginAndNotifications(final ActivityArgs activityArgs) {
        loginCompleteProvider = dagger.internal.InstanceFactory.create(new LoginFlowFactory(loginSessionController));

        final AppComponentImpl component = appComponent;
        final PasscodeStore passcodeStore = component.passcodeStore;
        final ServiceDependencyProvider serviceDependencyProvider =
                new ServiceDependencyProvider(passcodeStore, component.credentialStore);
        // The same passcodeStore instance feeds both this step factory and
        // serviceDependencyProvider, so both see one stored passcode state.
        final PasscodeStepFactory passcodeStepFactory = new PasscodeStepFactory(passcodeStore, 2);
        loginPresenterProvider = dagger.internal.InstanceFactory.create(new LoginPresenterFactory(new LoginPresenterDependencies(
                contextProvider, component.deepLinkRouter, component.application, component.deviceInfo,
                analyticsTracker4, component.ioScheduler, component.mainScheduler, loginChildPresenterProvider,
                serviceDependencyProvider, passcodeStepFactory, component.loginResultHandler,
                component.analyticsDependencies, component.dependencies, component.alveVioTracker,
                component.deviceSettings, screenModule)));

        // Scoped once per screen and shared with the login entry presenter below.
        final dagger.internal.Provider<LoginCallbacks> loginCallbacks = tokenizationProvider = dagger.internal.DoubleCheck.provider(
                new LoginCallbacksFactory(new ActivityDependencyProvider(activityProvider, component.dependencies, 1)));
        // Takes the local loginCallbacks, which is the same object just stored in
        // tokenizationProvider. The field and this presenter therefore share one instance.
        loginEntryProvider = dagger.internal.InstanceFactory.create(new LoginEntryPresenterFactory(new LoginEntryDependencies(
                component.dependencies, component.ssoClient, analyticsTracker4, component.ioScheduler,
                component.mainScheduler, component.sessionCache, component.userRepository, loginCallbacks)));

        // activityArgs from this call is captured here only. A second call to this method replaces
        // activityScopeProvider and every other field assigned in it.
        activityScopeProvider = dagger.internal.DoubleCheck.provider(new ActivityDependencyFactory(activityArgs, activityProvider,
                component.biometricPromptFactory, component.dependencies));

        // Local aliases for readability. instrumentsRepository is the same object as
        // component.instrumentsRepository, which is passed again to HomeDependencies below.
        final dagger.internal.Provider dependencies = component.dependencies;
        final dagger.internal.Provider<InstrumentsRepository> instrumentsRepository = component.instrumentsRepository;
        sessionFactoryProvider = new SessionFactoryProvider(dependencies, component.deviceInfo,
                component.authInternalGateway, component.deepLinkRouter, sessionManager, instrumentsRepository,
                component.ioScheduler, component.mainScheduler, screenScope, screenModule, rootActivityProvider);
        caVcnProvider = dagger.internal.InstanceFactory.create(new CaVcnPresenterFactory(new CaVcnDependencies(dependencies,
                component.eventRelay, component.caVcnApiService, component.userRepository, instrumentsRepository)));

        incomeProvider = dagger.internal.InstanceFactory.create(new IncomePresenterFactory(new IncomeDependencies(component.ioScheduler,
                component.mainScheduler, featureFlagStore, analyticsTracker4, component.incomeApiService,
                component.experimentRegistry, component.dependencies)));

        // Kept in a field as well as passed to incomeDetailsProvider, so both refer to one
        // dependency object.
        incomeOptionProvider = new IncomeRefreshSuccessDependencies(component.dependencies, component.ioScheduler,
                component.mainScheduler);
        incomeDetailsProvider = dagger.internal.InstanceFactory.create(new IncomeRefreshSuccessPresenterFactory(incomeOptionProvider));

        // Must be built before mileZaDependencies, which takes it as an argument.
        copyApiHelper = new ProviderFactory(component.copyApiService, 1);
        mileZaDependencies = new MileZaDependencies(component.ioScheduler, component.mainScheduler,
                copyApiHelper, component.appConfig, component.dependencies);
        mileZaProvider = dagger.internal.InstanceFactory.create(new MileZaPresenterFactory(mileZaDependencies));

        // Wraps the final feedRepositoryProvider. It has to exist before superAppDashboardModel,
        // which receives it.
        feedRepositoryFactory = new FeedRepositoryFactory(feedRepositoryProvider, 0);
        // Positional constructor with many arguments. component.viewModelFactory fills two
        // separate slots, and main/io scheduler order here is the reverse of most bundles above.
        // Match the constructor signature exactly when adding or moving an argument.
        superAppDashboardModel = new HomeDependencies(component.deepLinkRouter, component.favoritesRepository,
                component.dependencies, component.userRepository, feedRepositoryFactory,
                component.fenviRixModule, component.offersRepository, component.mapClient,
                component.mainScheduler, component.ioScheduler, component.viewModelFactory, lifecycleProvider,
                component.dashboardModule, localeProvider, component.promoRepository,
                component.homeProviderSelector, component.instrumentsRepository, featureFlagStore,
                analyticsTracker4, component.loanListRepository, component.jaldelinRepository,
                component.rankedIncentivesCache, component.cardTabCache, component.booleanFlagCache,
                component.accountSettingsRepository, component.experimentRegistry, component.homeSectionsModule,
                component.cashbackRepository, locationClientProvider, component.feedConfig,
                component.viewModelFactory, component.featureGateModule, component.webSessionStore,
                component.authPublicGateway, screenModule);
        // Must follow superAppDashboardModel, or it would be given null.
        superAppProvider = dagger.internal.InstanceFactory.create(new HomePresenterFactory(superAppDashboardModel));

        // Reads featureFlagStore and notificationReadStatusStore, which are not assigned in this
        // class's shown methods. They must be set before this call.
        this.notificationCenterDependencies = new NotificationCenterDependencies(component.pushTokenStore,
                component.pushPreferences, component.notificationItemPresenterFactory, featureFlagStore,
                component.experimentRegistry, analyticsTracker4, component.guaranteeGateway,
                component.loansPublicGateway, lifecycleProvider, component.dependencies, localeProvider,
                notificationReadStatusStore, component.ioScheduler, component.mainScheduler);
        // Built from the field assigned just above, so the two lines must stay in this order.
        notificationCenterProvider = dagger.internal.InstanceFactory.create(new NotificationCenterPresenterFactory(notificationCenterDependencies));
    }

    /**
     * Uses app-wide schedulers and tagsProvider only, with no screen fields, so it can be called
     * at any time.
     */
    public final PersonalizationSpinnerFactory createLoanDetailsModel() {
        return new PersonalizationSpinnerFactory(appComponent.tagsProvider,
                appComponent.ioScheduler, appComponent.mainScheduler);
    }

    /**
     * guaranteePagePresenterProvider is not assigned by either init method. It must already be
     * set, or this throws NullPointerException. Its value must be a GuaranteePagePresenterFactory,
     * or the cast throws ClassCastException.
     */
    public final GuaranteePageFactory createGuaranteePage() {
        return new GuaranteePageFactory(clockProvider2,
                (GuaranteePagePresenter.GuaranteePagePresenterFactory) guaranteePagePresenterProvider.get(),
                appComponent.sessionProvider, navigationProvider2);
    }
}

package app.di2;

import merchanttiles.MerchantTileClickHandler;
import settings.ui.AccountSettingsFactory;
import settings.ui.ViewModelFactory;

import accounts.AccountFactory;
import addresses.AddressFormFactory;
import android.app.Activity;
import android.content.Context;
import bankaccounts.BankAccountsFactory;
import banking.BankingPresenterDelegate;
import banners.BannerFactory;
import billing.BillingService;
import canada.CanadaBrowserPresenterDelegate;
import cardart.CardArtLoaderFactory;
import cardcontrols.CardControlsRepository;
import carddisplay.CardDisplayInteractorFactory;
import cardmodule.CardModuleFactory;
import cardmodule.CardStateFactory;
import cardnetwork.CardNetworkFactory;
import cardsetup.CardSetupFactory;
import checkoutflow.CheckoutFlowState;
import checkouthelp.CheckoutHelpPresenter;
import clipboard.ClipboardHelper;
import clock.ClockFactory;
import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.central.RootActivity;
import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import com.eldarix.incentives.network.gateway.IncentivesInternalGatewayImpl_Factory;
import com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl_Factory;
import com.eldarix.loans.api.network.LoansPublicGateway;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;
import com.eldarix.loans.network.ManagePageService;
import com.eldarix.payment.api.network.gateway.PaymentPublicGateway;
import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;
import com.eldarix.virtualcard.network.CardGateway_Factory;
import creditlineactions.CreditLineActionHandler;
import deeplinks.DeepLinkRouterFactory;
import editorial.EditorialPresenterDelegate;
import errors.ErrorReporter;
import events.RelayBus;
import experiments.ExperimentsClientFactory;
import experiments.ExperimentsRepositoryFactory;
import app.faq.ui.ContextualFaqPageProvider;
import featureconfig.FeatureConfig;
import featureconfig.FeatureToggles;
import formatting.MoneyFormatterFactory;
import googlepay.GooglePayClient;
import guaranteeactions.GuaranteeActionHandler;
import app.help.ScreenFaqRegistry;
import hometab.HomeTabPresenterDelegate;
import identity.IdentityVerifierFactory;
import identitydocs.DocumentScanner;
import inbox.InboxPresenterDelegate;
import app.instrument.ComposePathFactory;
import instruments.InstrumentsInteractorFactory;
import instruments.InstrumentsPresenterDelegate;
import app.instruments.api.InstrumentsCache;
import kyc.KycGatewayFactory;
import linkedaccounts.LinkedAccountsRepository;
import linking.AccountLinkerFactory;
import app.loans.ui.LoanDetailPresenterFactory;
import app.loans.ui.LoanDetailsPresenterProvider;
import app.loans.ui.LoanDetailsProvider;
import app.loans.ui.LoanDetailsSource;
import app.loans.ui.LoanPageProvider;
import app.loans.handlers.ManagePageDependencies;
import loans.LoanDetailsViewModelFactory;
import loans.LoanDocumentsScreenFactory;
import loans.LoanDocumentsViewModelFactory;
import app.loans.ui3.LoansViewModelFactory;
import loanscache.LoanStatusFormatter;
import app.loans.LoansCacheInvalidator;
import app.loans.LoansCacheSource;
import app.loans.ManagePagePresenterProvider;
import app.loans.PreferenceStoreProvider;
import loanshome.LoansHomeModule;
import location.LocationClient;
import logging.AppLogger;
import managepage.ManagePageActionDispatcher;
import managepage.ManagePageActionHandlerFactory;
import managepage.ManagePageHandlerRegistry;
import mdp.BrowserMdpPresenterDelegate;
import merchantdetails.MerchantDetailsRepositoryFactory;
import money.CurrencyFormatter;
import navevents.ActivityEvent;
import navevents.NavigationEvent;
import navigation.NavigatorFactory;
import offers.OffersPresenterDelegate;
import paymentflows.PaymentFlowLauncher;
import paymentmethods.PaymentMethodsPresenterDelegate;
import paymentmethods.PaymentMethodsPresenterFactory;
import paymentoptions.PaymentOptionsPresenterDelegate;
import app.performance.PerformanceTracker;
import permissions.PermissionRequester;
import permissionsmodule.PermissionsModule;
import permissionsui.PermissionRequesterProvider;
import repayment.RepaymentFlowPresenterDelegate;
import repayment.RepaymentPresenterDelegate;
import repayment.RepaymentSuccessPresenterDelegate;
import rewards.RewardsRepository;
import schedules.ScheduleProvider;
import screens.ScreenHost;
import screenstore.ScreenStoreProvider;
import sessions.SessionManager;
import shop.ShopPresenterDelegate;
import signin.SignInPresenterDelegate;
import spending.SpendingFactory;
import app.core.ActivityStoreFactory;
import stores.DialogStore;
import stores.LinkStore;
import stores.ScreenStore;
import app.core.SecondaryStoreFactory;
import stores.SheetStore;
import strings.StringProvider;
import toasts.ToastManager;
import tracking.EventTrackerFactory;
import uploads.UploadManager;
import userprefs.UserPreferences;
import vcn.VcnDetailsPresenterDelegate;
import vcn.VcnDisplayPresenterDelegate;
import verificationactions.VerificationActionHandler;
import walletstate.WalletRepository;
import webviews.WebChromeFactory;
import webviews.WebViewFactory;
import xoff.XOffLoanPresenterDelegate;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Per-screen dependency graph. Final fields are fixed for the component's lifetime. Non-final
 * fields start null and are filled by the initialize methods, or assigned from outside before they
 * run. Any field read before its assignment is passed on as null.
 */
public final class ScreenComponent {
    public CardArtLoaderFactory cardArtLoaderFactory;
    public MerchantDetailsRepositoryFactory merchantDetailsRepositoryFactory;
    public dagger.internal.Factory browserMdpPresenterFactoryProvider;
    public dagger.internal.Factory savingsPresenterFactoryProvider;
    public dagger.internal.Factory canadaPresenterFactoryProvider;
    public dagger.internal.Factory gardaRoPresenterFactoryProvider;
    public dagger.internal.Factory editorialPresenterFactoryProvider;
    public dagger.internal.Factory gardaRoOffersPresenterFactoryProvider;
    public LoansViewModelFactory loansViewModelFactory;
    public LoanDetailsViewModelFactory loanDetailsViewModelFactory;
    public LoanStatusFormatter loanStatusFormatter;
    public LoanDetailPresenterFactory loanDetailPresenterFactory;
    public LoanDetailsPresenterProvider loanDetailsPresenterProvider;
    public LoanPageProvider loanPageProvider;
    public LoanDetailsProvider loanDetailsProvider;
    public ActivityStoreFactory activityStoreFactory;
    public dagger.internal.Provider<DialogStore> dialogStoreProvider;
    public SecondaryStoreFactory secondaryStoreFactory;
    public dagger.internal.Provider<ScreenStore> screenStoreProvider;
    public ExperimentsRepositoryFactory experimentsRepositoryFactory;
    public RepaymentPresenterDelegate repaymentPresenterDelegate;
    public EventTrackerFactory eventTrackerFactory;
    public RepaymentSuccessPresenterDelegate repaymentSuccessPresenterDelegate;
    public CardModuleFactory cardModuleFactory;
    public PaymentOptionsPresenterDelegate paymentOptionsPresenterDelegate;
    public CardStateFactory cardStateFactory;
    public dagger.internal.Factory autopayPresenterFactoryProvider;
    public RepaymentFlowPresenterDelegate repaymentFlowPresenterDelegate;
    public LoanDocumentsViewModelFactory loanDocumentsViewModelFactory;
    public dagger.internal.Factory loanDocumentsScreenFactoryProvider;
    public GuaranteeActionHandler guaranteeActionHandler;
    public CreditLineActionHandler creditLineActionHandler;
    public dagger.internal.Factory paymentPrefsPresenterFactoryProvider;
    public VerificationActionHandler verificationActionHandler;
    public BankingPresenterDelegate bankingPresenterDelegate;
    public dagger.internal.Factory referralsPresenterFactoryProvider;
    public ManagePageActionHandlerFactory managePageActionHandlerFactory;
    public dagger.internal.Provider<SheetStore> sheetStoreProvider;
    public dagger.internal.Factory managePresenterFactoryProvider;
    public dagger.internal.Factory checkoutEnvelopePresenterFactoryProvider;
    public dagger.internal.Provider<PermissionRequester> permissionRequesterProvider;
    public dagger.internal.Factory settingsPresenterFactoryProvider;
    public VcnDisplayPresenterDelegate vcnDisplayPresenterDelegate;
    public dagger.internal.Factory profilePresenterFactoryProvider;
    public dagger.internal.Factory onboardingPresenterFactoryProvider;
    public dagger.internal.Factory feedPresenterFactoryProvider;
    public dagger.internal.Factory vcnDisplayPresenterFactoryProvider;
    public dagger.internal.Factory disputesPresenterFactoryProvider;
    public InboxPresenterDelegate inboxPresenterDelegate;
    public PaymentMethodsPresenterDelegate paymentMethodsPresenterDelegate;
    public dagger.internal.Factory paymentMethodsPresenterFactoryProvider;
    public SignInPresenterDelegate signInPresenterDelegate;
    public com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageDependencies selectPaymentMethodPageDependencies;
    public dagger.internal.Factory selectPaymentMethodPageProviderFactory;
    public InstrumentsInteractorFactory instrumentsInteractorFactory;
    public InstrumentsPresenterDelegate instrumentsPresenterDelegate;
    public com.eldarix.auth.implementation.identity.BlockscoreDependencies blockscoreDependencies;
    public CardDisplayInteractorFactory cardDisplayInteractorFactory;
    public dagger.internal.Factory blockscorePresenterFactoryProvider;
    public com.eldarix.auth.implementation.identity.PresenterDependencies identityPresenterDependencies;
    public VcnDetailsPresenterDelegate vcnDetailsPresenterDelegate;
    public dagger.internal.Factory scheduledPresenterFactoryProvider;
    public ShopPresenterDelegate shopPresenterDelegate;
    public dagger.internal.Factory rewardsPresenterFactoryProvider;
    public dagger.internal.Factory spendingPresenterFactoryProvider;
    public final AppComponent appComponent;
    public final dagger.internal.Provider<Activity> activityProvider;
    public final dagger.internal.Provider<RootActivity> rootActivityProvider;
    public final dagger.internal.Provider<CheckoutFlowState> checkoutFlowStateProvider;
    public final ActivityComponent activityComponent;
    public final NavigatorFactory navigatorFactory;
    public final ScreenHost screenHost;
    public final dagger.internal.Provider<Locale> localeProvider;
    public final ContextualFaqPageProvider faqPageProvider;
    public final LoansHomeModule loansHomeModule;
    public final WebViewFactory webViewFactory;
    public final BannerFactory bannerFactory;
    public final AddressFormFactory addressFormFactory;
    public final WebChromeFactory webChromeFactory;
    public final dagger.internal.Provider<UploadManager> uploadManagerProvider;
    public final AccountFactory accountFactory;
    public final CardSetupFactory cardSetupFactory;
    public final dagger.internal.Provider<Context> contextProvider;
    public final dagger.internal.Provider<ClipboardHelper> clipboardHelperProvider;
    public final dagger.internal.Factory shoppingPresenterFactoryProvider;
    public final AccountSettingsFactory accountSettingsFactory;
    public final dagger.internal.Provider<Object> lifecycleProvider;
    public final SpendingFactory spendingFactory;
    public final dagger.internal.Provider<BillingService> billingServiceProvider;
    public final dagger.internal.Factory addMoneyPresenterFactoryProvider;
    public final com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsDependencies linkedBankAccountsDependencies;

    /**
     * Must run before initializeManagePageAndPayments, which reads loanDocumentsViewModelFactory
     * and loanStatusFormatter assigned here. This method reads experimentsRepositoryFactory,
     * eventTrackerFactory, merchantDetailsRepositoryFactory and sheetStoreProvider but never
     * assigns them, so those must already be set. Each call builds new delegates and overwrites
     * the fields, so a second call replaces the earlier graph.
     */
    public final void initializeBrowserAndLoans(MerchantTileClickHandler merchantTileClickHandler) {
        AppComponent app = appComponent;
        dagger.internal.Provider<Scheduler> ioScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mainScheduler = app.mainSchedulerProvider;
        dagger.internal.Provider<MerchantGateway> merchantGateway = app.merchantGatewayProvider;
        ExperimentsRepositoryFactory experimentsRepositoryFactory = this.experimentsRepositoryFactory;
        NavigatorFactory navigatorFactory = this.navigatorFactory;
        dagger.internal.Provider<SessionManager> sessionManager = app.sessionManagerProvider;
        dagger.internal.Provider<AuthPublicGateway> authPublicGateway = app.authPublicGatewayProvider;
        MerchantDetailsRepositoryFactory merchantDetailsRepositoryFactory = this.merchantDetailsRepositoryFactory;
        IdentityVerifierFactory identityVerifierFactory = app.identityVerifierFactory;
        EventTrackerFactory eventTrackerFactory = this.eventTrackerFactory;
        dagger.internal.Provider user = app.userProvider;
        dagger.internal.Provider<UserPreferences> userPreferences = app.userPreferencesProvider;
        BrowserMdpPresenterDelegate browserMdpPresenterDelegate = new BrowserMdpPresenterDelegate(ioScheduler, mainScheduler,
                merchantGateway, experimentsRepositoryFactory, navigatorFactory, sessionManager, authPublicGateway,
                merchantDetailsRepositoryFactory, identityVerifierFactory, eventTrackerFactory, user, userPreferences);
        browserMdpPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.browser.implementation.bottomsheet.mdp.DefaultBrowserMdpPresenterFactory(browserMdpPresenterDelegate));
        dagger.internal.Provider<LinkStore> linkStore = app.linkStoreProvider;
        dagger.internal.Provider<SessionManager> canadaSessionManager = app.sessionManagerProvider;
        dagger.internal.Provider<AuthPublicGateway> canadaAuthPublicGateway = app.authPublicGatewayProvider;
        dagger.internal.Provider canadaUser = app.userProvider;
        dagger.internal.Provider<SheetStore> sheetStore = this.sheetStoreProvider;
        dagger.internal.Provider<ErrorReporter> errorReporter = app.errorReporterProvider;
        dagger.internal.Provider<CaVcnApiService> caVcnApiService = app.caVcnApiServiceProvider;
        dagger.internal.Provider<PerformanceTracker> performanceTracker = app.performanceTrackerProvider;
        // Arguments follow the constructor's order, not the order of the locals above: the user
        // comes first here. canadaUser and the other re-read locals hold the same app fields as
        // the MDP block, so both delegates share one session manager, gateway and user provider.
        CanadaBrowserPresenterDelegate canadaBrowserPresenterDelegate = new CanadaBrowserPresenterDelegate(canadaUser, linkStore,
                canadaSessionManager, canadaAuthPublicGateway, sheetStore, errorReporter, caVcnApiService, performanceTracker);
        canadaPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.browser.implementation.ca.DefaultCanadaPresenterFactory(canadaBrowserPresenterDelegate));
        IncentivesInternalGatewayImpl_Factory incentivesInternalGatewayFactory = app.incentivesInternalGatewayFactory;
        dagger.internal.Provider<Scheduler> xOffIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> xOffMainScheduler = app.mainSchedulerProvider;
        dagger.internal.Provider xOffUser = app.userProvider;
        dagger.internal.Provider<RewardsRepository> rewardsRepository = app.rewardsRepositoryProvider;
        NavigatorFactory xOffNavigatorFactory = this.navigatorFactory;
        MoneyFormatterFactory moneyFormatterFactory = app.moneyFormatterFactory;
        XOffLoanPresenterDelegate gardaRoPresenterDelegate = new XOffLoanPresenterDelegate(incentivesInternalGatewayFactory,
                xOffIoScheduler, xOffMainScheduler, xOffUser, rewardsRepository, xOffNavigatorFactory, moneyFormatterFactory);
        gardaRoPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.incentives.implementation.GardaRoPresenterFactory(gardaRoPresenterDelegate));
        IncentivesPublicGatewayImpl_Factory incentivesPublicGatewayFactory = app.incentivesPublicGatewayFactory;
        dagger.internal.Provider<Scheduler> editorialIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> editorialMainScheduler = app.mainSchedulerProvider;
        dagger.internal.Provider<UserPreferences> editorialUserPreferences = app.userPreferencesProvider;
        dagger.internal.Provider editorialUser = app.userProvider;
        MoneyFormatterFactory editorialMoneyFormatterFactory = app.moneyFormatterFactory;
        EditorialPresenterDelegate editorialPresenterDelegate = new EditorialPresenterDelegate(incentivesPublicGatewayFactory,
                editorialIoScheduler, editorialMainScheduler, editorialUserPreferences, editorialUser,
                editorialMoneyFormatterFactory);
        editorialPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.incentives.implementation.editorial.EditorialPresenterFactory(editorialPresenterDelegate));
        IncentivesPublicGatewayImpl_Factory offersPublicGatewayFactory = app.incentivesPublicGatewayFactory;
        dagger.internal.Provider<Scheduler> offersMainScheduler = app.mainSchedulerProvider;
        dagger.internal.Provider<RewardsRepository> offersRewardsRepository = app.rewardsRepositoryProvider;
        dagger.internal.Provider<ErrorReporter> offersErrorReporter = app.errorReporterProvider;
        dagger.internal.Provider offersUser = app.userProvider;
        OffersPresenterDelegate offersPresenterDelegate = new OffersPresenterDelegate(offersPublicGatewayFactory,
                offersMainScheduler, offersRewardsRepository, offersErrorReporter, offersUser);
        gardaRoOffersPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.incentives.implementation.offers.GardaRoOffersPresenterFactory(offersPresenterDelegate));
        dagger.internal.Provider<LoansCacheSource> loansCacheSource = app.loansCacheSourceProvider;
        dagger.internal.Provider loansUser = app.userProvider;
        dagger.internal.Provider<LinkStore> loansLinkStore = app.linkStoreProvider;
        LoansInternalGateway_Factory loansInternalGatewayFactory = app.loansInternalGatewayFactory;
        dagger.internal.Provider<LoansPublicGateway> loansPublicGateway = app.loansPublicGatewayProvider;
        loansViewModelFactory = new LoansViewModelFactory(loansCacheSource, loansUser, loansLinkStore,
                loansInternalGatewayFactory, loansPublicGateway);
        dagger.internal.Provider<LoansCacheInvalidator> loansCacheInvalidator = app.loansCacheInvalidatorProvider;
        dagger.internal.Provider<PerformanceTracker> loansPerformanceTracker = app.performanceTrackerProvider;
        dagger.internal.Provider<ErrorReporter> loansErrorReporter = app.errorReporterProvider;
        FeatureFlags featureFlags = app.featureFlags;
        dagger.internal.Provider<FeatureConfig> featureConfig = app.featureConfigProvider;
        // The cache source, user, link store and internal gateway factory are the same references
        // passed to loansViewModelFactory just above. The list view model and the detail view
        // model therefore read one loans cache.
        loanDetailsViewModelFactory = new LoanDetailsViewModelFactory(loansCacheSource, loansCacheInvalidator, loansUser,
                loansLinkStore, loansPerformanceTracker, loansInternalGatewayFactory, loansErrorReporter, featureFlags,
                featureConfig);
        ClockFactory clockFactory = app.clockFactory;
        dagger.internal.Provider<StringProvider> strings = app.stringsProvider;
        dagger.internal.Provider<AppLogger> logger = app.loggerProvider;
        // Assigned before loanDetailPresenterFactory, which takes it as its first argument.
        // initializeManagePageAndPayments passes this same instance to the manage presenter.
        loanStatusFormatter = new LoanStatusFormatter(clockFactory, strings, logger);
        LoanStatusFormatter statusFormatter = loanStatusFormatter;
        dagger.internal.Provider<UserPreferences> loanDetailUserPreferences = app.userPreferencesProvider;
        // Must exist before loanDetailsPresenterProvider, which receives it as its first argument.
        loanDetailPresenterFactory = new LoanDetailPresenterFactory(statusFormatter, loanDetailUserPreferences);
        LoanDetailPresenterFactory detailPresenterFactory = loanDetailPresenterFactory;
        dagger.internal.Provider<LoanDetailsSource> loanDetailsSource = app.loanDetailsSourceProvider;
        dagger.internal.Provider<PaymentPublicGateway> paymentPublicGateway = app.paymentPublicGatewayProvider;
        LoansInternalGateway_Factory detailsInternalGatewayFactory = app.loansInternalGatewayFactory;
        CardGateway_Factory cardGatewayFactory = app.cardGatewayFactory;
        dagger.internal.Provider detailsUser = app.userProvider;
        dagger.internal.Provider<Locale> locale = this.localeProvider;
        dagger.internal.Provider<ErrorReporter> detailsErrorReporter = app.errorReporterProvider;
        dagger.internal.Provider<StringProvider> detailsStrings = app.stringsProvider;
        dagger.internal.Provider account = app.accountProvider;
        DeepLinkRouterFactory deepLinkRouterFactory = app.deepLinkRouterFactory;
        dagger.internal.Provider<PaymentFlowLauncher> paymentFlowLauncher = app.paymentFlowLauncherProvider;
        dagger.internal.Provider<ScheduleProvider> schedules = app.schedulesProvider;
        ContextualFaqPageProvider faqPageProvider = this.faqPageProvider;
        dagger.internal.Provider<FeatureConfig> detailsFeatureConfig = app.featureConfigProvider;
        FeatureFlags detailsFeatureFlags = app.featureFlags;
        dagger.internal.Provider<LinkStore> detailsLinkStore = app.linkStoreProvider;
        CurrencyFormatter currencyFormatter = app.currencyFormatter;
        dagger.internal.Provider<UserPreferences> detailsUserPreferences = app.userPreferencesProvider;
        dagger.internal.Provider<AppLogger> detailsLogger = app.loggerProvider;
        ViewModelFactory viewModelFactory = app.viewModelFactory;
        dagger.internal.Provider<PerformanceTracker> detailsPerformanceTracker = app.performanceTrackerProvider;
        ActivityComponent activityComponent = this.activityComponent;
        // All arguments are positional. detailsUser and account are both dagger.internal.Provider, so swapping them
        // still compiles and only shows up at runtime. activityComponent ties this provider to the
        // enclosing activity's component.
        loanDetailsPresenterProvider = new LoanDetailsPresenterProvider(detailPresenterFactory, loanDetailsSource,
                paymentPublicGateway, detailsInternalGatewayFactory, cardGatewayFactory, detailsUser, locale,
                detailsErrorReporter, detailsStrings, account, deepLinkRouterFactory, paymentFlowLauncher, schedules,
                faqPageProvider, detailsFeatureConfig, detailsFeatureFlags, detailsLinkStore, currencyFormatter,
                detailsUserPreferences, detailsLogger, viewModelFactory, detailsPerformanceTracker, activityComponent);
        LoansInternalGateway_Factory pageInternalGatewayFactory = app.loansInternalGatewayFactory;
        dagger.internal.Provider<LinkStore> pageLinkStore = app.linkStoreProvider;
        dagger.internal.Provider<ErrorReporter> pageErrorReporter = app.errorReporterProvider;
        loanPageProvider = new LoanPageProvider(pageInternalGatewayFactory, pageLinkStore, pageErrorReporter);
        LoansInternalGateway_Factory providerInternalGatewayFactory = app.loansInternalGatewayFactory;
        ContextualFaqPageProvider providerFaqPageProvider = this.faqPageProvider;
        dagger.internal.Provider<LinkStore> providerLinkStore = app.linkStoreProvider;
        loanDetailsProvider = new LoanDetailsProvider(providerInternalGatewayFactory, providerFaqPageProvider,
                providerLinkStore);
        // Fixed order: activityStoreFactory, then secondaryStoreFactory, which takes it, then the
        // screen store provider, which takes secondaryStores. Moving a line above its input passes
        // a null or stale field.
        dagger.internal.Provider<Activity> activity = activityProvider;
        dagger.internal.Provider<RelayBus<ActivityEvent>> activityEvents = app.activityEventBusProvider;
        activityStoreFactory = new ActivityStoreFactory(activity, activityEvents);
        dagger.internal.Provider<RelayBus<NavigationEvent>> navigationEvents = app.navigationEventBusProvider;
        ActivityStoreFactory storeFactory = activityStoreFactory;
        FeatureFlags storeFeatureFlags = app.featureFlags;
        secondaryStoreFactory = new SecondaryStoreFactory(navigationEvents, storeFactory, storeFeatureFlags);
        SecondaryStoreFactory secondaryStores = secondaryStoreFactory;
        // One wrapped provider goes both to the field and to the local. The repayment delegate
        // below therefore holds the same object later readers of screenStoreProvider see.
        // screenStore is a raw dagger.internal.Provider, so the compiler does not check which constructor slot it
        // lands in.
        dagger.internal.Provider screenStore = screenStoreProvider = dagger.internal.DoubleCheck.provider(new ScreenStoreProvider(merchantTileClickHandler, secondaryStores));
        dagger.internal.Provider repaymentUser = app.userProvider;
        CurrencyFormatter repaymentCurrencyFormatter = app.currencyFormatter;
        dagger.internal.Provider<StringProvider> repaymentStrings = app.stringsProvider;
        dagger.internal.Provider repaymentAccount = app.accountProvider;
        dagger.internal.Provider<ErrorReporter> repaymentErrorReporter = app.errorReporterProvider;
        dagger.internal.Provider<ToastManager> toastManager = app.toastManagerProvider;
        // repaymentUser and repaymentAccount are both dagger.internal.Provider and sit in adjacent slots. Swapping
        // them compiles.
        repaymentPresenterDelegate = new RepaymentPresenterDelegate(repaymentUser, repaymentAccount,
                repaymentCurrencyFormatter, repaymentStrings, repaymentErrorReporter, screenStore, toastManager);
        dagger.internal.Provider successUser = app.userProvider;
        CurrencyFormatter successCurrencyFormatter = app.currencyFormatter;
        dagger.internal.Provider<StringProvider> successStrings = app.stringsProvider;
        dagger.internal.Provider successAccount = app.accountProvider;
        dagger.internal.Provider<ToastManager> successToastManager = app.toastManagerProvider;
        // Argument order differs from the repayment delegate above: currency formatter and strings
        // come between user and account here.
        repaymentSuccessPresenterDelegate = new RepaymentSuccessPresenterDelegate(successUser, successCurrencyFormatter,
                successStrings, successAccount, successToastManager);
        dagger.internal.Provider optionsUser = app.userProvider;
        dagger.internal.Provider<RelayBus<NavigationEvent>> optionsNavigationEvents = app.navigationEventBusProvider;
        dagger.internal.Provider<StringProvider> optionsStrings = app.stringsProvider;
        dagger.internal.Provider<FeatureToggles> featureToggles = app.featureTogglesProvider;
        // Must be assigned before the flow delegate below, which takes this instance as an
        // argument.
        paymentOptionsPresenterDelegate = new PaymentOptionsPresenterDelegate(optionsUser, optionsNavigationEvents,
                optionsStrings, featureToggles);
        dagger.internal.Provider<LinkStore> flowLinkStore = app.linkStoreProvider;
        dagger.internal.Provider flowUser = app.userProvider;
        CurrencyFormatter flowCurrencyFormatter = app.currencyFormatter;
        dagger.internal.Provider<StringProvider> flowStrings = app.stringsProvider;
        dagger.internal.Provider flowAccount = app.accountProvider;
        dagger.internal.Provider<ToastManager> flowToastManager = app.toastManagerProvider;
        dagger.internal.Provider<ErrorReporter> flowErrorReporter = app.errorReporterProvider;
        DeepLinkRouterFactory flowDeepLinkRouterFactory = app.deepLinkRouterFactory;
        dagger.internal.Provider<PaymentFlowLauncher> flowPaymentFlowLauncher = app.paymentFlowLauncherProvider;
        ContextualFaqPageProvider flowFaqPageProvider = this.faqPageProvider;
        PaymentOptionsPresenterDelegate optionsPresenterDelegate = paymentOptionsPresenterDelegate;
        ExperimentsRepositoryFactory flowExperimentsRepositoryFactory = this.experimentsRepositoryFactory;
        EventTrackerFactory flowEventTrackerFactory = this.eventTrackerFactory;
        ExperimentsClientFactory experimentsClientFactory = app.experimentsClientFactory;
        dagger.internal.Provider<UserPreferences> flowUserPreferences = app.userPreferencesProvider;
        dagger.internal.Provider<AppLogger> flowLogger = app.loggerProvider;
        dagger.internal.Provider<PerformanceTracker> flowPerformanceTracker = app.performanceTrackerProvider;
        dagger.internal.Provider<ToastManager> flowSecondToastManager = app.toastManagerProvider;
        // The toast manager provider is passed twice, as flowToastManager and
        // flowSecondToastManager. Both slots get the same reference.
        repaymentFlowPresenterDelegate = new RepaymentFlowPresenterDelegate(flowLinkStore, flowUser, flowCurrencyFormatter,
                flowStrings, flowAccount, flowToastManager, flowErrorReporter, flowDeepLinkRouterFactory,
                flowPaymentFlowLauncher, flowFaqPageProvider, optionsPresenterDelegate, flowExperimentsRepositoryFactory,
                flowEventTrackerFactory, experimentsClientFactory, flowUserPreferences, flowLogger, flowPerformanceTracker,
                flowSecondToastManager);
        IdentityVerifierFactory documentsIdentityVerifierFactory = app.identityVerifierFactory;
        // Last assignment of this method. initializeManagePageAndPayments reads this field first,
        // so reordering the two methods hands a null factory to the documents screen.
        loanDocumentsViewModelFactory = new LoanDocumentsViewModelFactory(documentsIdentityVerifierFactory);
    }

    /**
     * Builds a new presenter on every call; nothing is cached in the component.
     */
    public final CheckoutHelpPresenter checkoutHelpPresenter() {
        return new CheckoutHelpPresenter(accountFactory, checkoutFlowStateProvider, appComponent.appStateProvider);
    }

    /**
     * Reads checkoutEnvelopePresenterFactoryProvider, rootActivityProvider and sheetStoreProvider
     * when called. The envelope provider field must already be set, or the member access throws
     * NullPointerException. The cast throws ClassCastException if the held value is not a
     * CheckoutEnvelopePresenter.Factory.
     */
    public final com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePageFactory checkoutEnvelopePageFactory() {
        AppComponent app;
        return new com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePageFactory(
                (com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePresenter.Factory) checkoutEnvelopePresenterFactoryProvider.get(),
                rootActivityProvider, (app = appComponent).appStateProvider, checkoutFlowStateProvider, app.userProvider,
                activityProvider, sheetStoreProvider);
    }

    /**
     * Requires initializeBrowserAndLoans to have run, since it reads loanDocumentsViewModelFactory
     * and loanStatusFormatter. It also reads cardDisplayInteractorFactory, cardStateFactory,
     * cardModuleFactory, cardArtLoaderFactory, dialogStoreProvider and
     * paymentPrefsPresenterFactoryProvider, which neither method assigns. Each call replaces every
     * field it writes.
     */
    public final void initializeManagePageAndPayments(PermissionsModule permissionsModule) {
        LoanDocumentsViewModelFactory documentsViewModelFactory = loanDocumentsViewModelFactory;
        // Null here if initializeBrowserAndLoans has not run yet. The null would be wrapped
        // without error and only fail when the screen factory is used.
        loanDocumentsScreenFactoryProvider = dagger.internal.InstanceFactory.create(new LoanDocumentsScreenFactory(documentsViewModelFactory));
        AppComponent app = appComponent;
        // Raw provider shared by the guarantee and credit line handlers, so both act on the same
        // loans cache source.
        dagger.internal.Provider loansCacheSource = app.loansCacheSourceProvider;
        dagger.internal.Provider<GuaranteeGateway> guaranteeGateway = app.guaranteeGatewayProvider;
        guaranteeActionHandler = new GuaranteeActionHandler(loansCacheSource, guaranteeGateway);
        KycGatewayFactory kycGatewayFactory = app.kycGatewayFactory;
        ActivityComponent activityComponent = this.activityComponent;
        creditLineActionHandler = new CreditLineActionHandler(kycGatewayFactory, loansCacheSource, activityComponent);
        verificationActionHandler = new VerificationActionHandler(kycGatewayFactory, activityComponent, 0);
        int emptySetMarker = dagger.internal.SetFactory.c;
        // Capacity 3 matches the three handlers added below. The set receives them in insertion
        // order, guarantee then credit line then verification, with an empty second collection.
        // Adding a handler means adding it here, or it never reaches the registry.
        List handlers = new ArrayList<>(3);
        List collectionHandlers = Collections.emptyList();
        handlers.add(guaranteeActionHandler);
        handlers.add(creditLineActionHandler);
        handlers.add(verificationActionHandler);
        dagger.internal.SetFactory handlerSet = new dagger.internal.SetFactory<>(handlers, collectionHandlers);
        ManagePageHandlerRegistry handlerRegistry = new ManagePageHandlerRegistry(handlerSet);
        ManagePageActionDispatcher actionDispatcher = new ManagePageActionDispatcher(handlerRegistry);
        // Chain: handler set to registry to dispatcher to factory. The result is stored in the
        // field and also kept locally for the manage presenter, so both refer to one dispatcher.
        ManagePageActionHandlerFactory actionHandlerFactory = managePageActionHandlerFactory =
                new ManagePageActionHandlerFactory(actionDispatcher);
        dagger.internal.Provider<UserPreferences> userPreferences = app.userPreferencesProvider;
        dagger.internal.Provider<AppLogger> logger = app.loggerProvider;
        // Built fresh on each call and handed only to the manage presenter provider. It is not
        // stored in a field.
        PreferenceStoreProvider preferenceStoreProvider = new PreferenceStoreProvider(userPreferences, logger);
        dagger.internal.Provider<ManagePageService> managePageService = app.managePageServiceProvider;
        dagger.internal.Provider user = app.userProvider;
        dagger.internal.Provider<PerformanceTracker> performanceTracker = app.performanceTrackerProvider;
        // Set by initializeBrowserAndLoans. The manage page and loan detail presenters share this
        // one formatter instance.
        LoanStatusFormatter statusFormatter = loanStatusFormatter;
        dagger.internal.Provider<LinkStore> linkStore = app.linkStoreProvider;
        ManagePageDependencies managePageDependencies = app.managePageDependencies;
        ManagePagePresenterProvider managePagePresenterProvider = new ManagePagePresenterProvider(managePageService,
                actionHandlerFactory, user, performanceTracker, statusFormatter, preferenceStoreProvider, linkStore,
                userPreferences, managePageDependencies);
        ViewModelFactory viewModelFactory = app.viewModelFactory;
        ExperimentsRepositoryFactory experimentsRepositoryFactory = this.experimentsRepositoryFactory;
        ExperimentsClientFactory experimentsClientFactory = app.experimentsClientFactory;
        EventTrackerFactory eventTrackerFactory = this.eventTrackerFactory;
        ActivityComponent homeActivityComponent = this.activityComponent;
        // Receives the same user, link store, logger and user preferences locals as the manage
        // presenter provider. It also receives that provider itself, so the home tab wraps the
        // manage page graph built just above.
        HomeTabPresenterDelegate homeTabPresenterDelegate = new HomeTabPresenterDelegate(viewModelFactory, user, linkStore,
                logger, experimentsRepositoryFactory, experimentsClientFactory, eventTrackerFactory, homeActivityComponent,
                managePagePresenterProvider, userPreferences);
        managePresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.loans.implementation.hometab.ManagePresenterFactory(homeTabPresenterDelegate));
        dagger.internal.Provider<Activity> activity = activityProvider;
        dagger.internal.Provider<RelayBus<NavigationEvent>> navigationEvents = app.navigationEventBusProvider;
        dagger.internal.Provider<LocationClient> locationClient = app.locationClientProvider;
        dagger.internal.Provider<Scheduler> mainScheduler = app.mainSchedulerProvider;
        dagger.internal.Provider permissionsUser = app.userProvider;
        // Must be assigned before the card display delegate, which takes the local
        // permissionRequester. Field and local are the same wrapped object, so later readers of
        // permissionRequesterProvider share the requester the card screen uses.
        dagger.internal.Provider permissionRequester = permissionRequesterProvider = dagger.internal.DoubleCheck.provider(new PermissionRequesterProvider(permissionsModule,
                activity, navigationEvents, locationClient, mainScheduler, permissionsUser));
        // These component fields are read as they stand. If one is still null, the card display
        // delegate captures that null.
        CardDisplayInteractorFactory cardDisplayInteractorFactory = this.cardDisplayInteractorFactory;
        dagger.internal.Provider<RelayBus<NavigationEvent>> vcnNavigationEvents = app.navigationEventBusProvider;
        dagger.internal.Provider<RelayBus<String>> stringEvents = app.stringEventBusProvider;
        dagger.internal.Provider<FeatureToggles> featureToggles = app.featureTogglesProvider;
        CardGateway_Factory cardGatewayFactory = app.cardGatewayFactory;
        dagger.internal.Provider<GuaranteeGateway> vcnGuaranteeGateway = app.guaranteeGatewayProvider;
        dagger.internal.Provider vcnUser = app.userProvider;
        dagger.internal.Provider<CardControlsRepository> cardControlsRepository = app.cardControlsRepositoryProvider;
        CardStateFactory cardStateFactory = this.cardStateFactory;
        dagger.internal.Provider<InstrumentsCache> instrumentsCache = app.instrumentsCacheProvider;
        CardNetworkFactory cardNetworkFactory = app.cardNetworkFactory;
        ContextualFaqPageProvider faqPageProvider = this.faqPageProvider;
        CardModuleFactory cardModuleFactory = this.cardModuleFactory;
        dagger.internal.Provider<Scheduler> ioScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> vcnMainScheduler = app.mainSchedulerProvider;
        dagger.internal.Provider<Scheduler> computationScheduler = app.computationSchedulerProvider;
        dagger.internal.Provider<WalletRepository> walletRepository = app.walletRepositoryProvider;
        dagger.internal.Provider<Locale> locale = this.localeProvider;
        EventTrackerFactory vcnEventTrackerFactory = this.eventTrackerFactory;
        dagger.internal.Provider<ErrorReporter> errorReporter = app.errorReporterProvider;
        dagger.internal.Provider<GooglePayClient> googlePayClient = app.googlePayClientProvider;
        dagger.internal.Provider<Object> lifecycle = lifecycleProvider;
        dagger.internal.Factory cardActionsPresenterFactory = app.cardActionsPresenterFactoryProvider;
        dagger.internal.Provider<AppLogger> vcnLogger = app.loggerProvider;
        dagger.internal.Provider account = app.accountProvider;
        dagger.internal.Provider<UserPreferences> vcnUserPreferences = app.userPreferencesProvider;
        dagger.internal.Provider<ScreenFaqRegistry> screenFaqRegistry = app.screenFaqRegistryProvider;
        NavigatorFactory navigatorFactory = this.navigatorFactory;
        CardArtLoaderFactory cardArtLoaderFactory = this.cardArtLoaderFactory;
        AccountLinkerFactory accountLinkerFactory = app.accountLinkerFactory;
        ActivityComponent vcnActivityComponent = this.activityComponent;
        // Thirty-two positional arguments. ioScheduler, vcnMainScheduler and computationScheduler
        // share one generic type and sit side by side, so swapping them compiles.
        // permissionRequester is a raw type and bypasses generic checks.
        vcnDisplayPresenterDelegate = new VcnDisplayPresenterDelegate(cardDisplayInteractorFactory, vcnNavigationEvents,
                stringEvents, featureToggles, cardGatewayFactory, vcnGuaranteeGateway, vcnUser, cardControlsRepository,
                cardStateFactory, instrumentsCache, cardNetworkFactory, faqPageProvider, cardModuleFactory, ioScheduler,
                vcnMainScheduler, computationScheduler, walletRepository, locale, permissionRequester, vcnEventTrackerFactory,
                errorReporter, googlePayClient, lifecycle, cardActionsPresenterFactory, vcnLogger, account,
                vcnUserPreferences, screenFaqRegistry, navigatorFactory, cardArtLoaderFactory, accountLinkerFactory,
                vcnActivityComponent);
        VcnDisplayPresenterDelegate vcnPresenterDelegate = vcnDisplayPresenterDelegate;
        vcnDisplayPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.virtualcard.implementation.VcnDisplayPresenterFactory(vcnPresenterDelegate));
        EventTrackerFactory methodsEventTrackerFactory = this.eventTrackerFactory;
        ContextualFaqPageProvider methodsFaqPageProvider = this.faqPageProvider;
        dagger.internal.Provider<ScreenFaqRegistry> methodsScreenFaqRegistry = app.screenFaqRegistryProvider;
        dagger.internal.Provider<InstrumentsCache> methodsInstrumentsCache = app.instrumentsCacheProvider;
        dagger.internal.Provider methodsUser = app.userProvider;
        // The payment methods delegate, the select page dependencies and the instruments
        // interactor all get the same dialogStoreProvider value read at this point.
        dagger.internal.Provider<DialogStore> dialogStore = dialogStoreProvider;
        dagger.internal.Provider<ClipboardHelper> clipboardHelper = this.clipboardHelperProvider;
        dagger.internal.Provider<ComposePathFactory> composePathFactory = app.composePathFactoryProvider;
        dagger.internal.Provider<WalletRepository> methodsWalletRepository = app.walletRepositoryProvider;
        dagger.internal.Provider<Scheduler> methodsIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> methodsMainScheduler = app.mainSchedulerProvider;
        this.paymentMethodsPresenterDelegate = new PaymentMethodsPresenterDelegate(methodsEventTrackerFactory,
                methodsFaqPageProvider, methodsScreenFaqRegistry, methodsInstrumentsCache, methodsUser, dialogStore,
                clipboardHelper, composePathFactory, methodsWalletRepository, methodsIoScheduler, methodsMainScheduler);
        PaymentMethodsPresenterDelegate paymentMethodsPresenterDelegate = this.paymentMethodsPresenterDelegate;
        paymentMethodsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new PaymentMethodsPresenterFactory(paymentMethodsPresenterDelegate));
        dagger.internal.Provider<InstrumentsCache> pageInstrumentsCache = app.instrumentsCacheProvider;
        dagger.internal.Provider pageUser = app.userProvider;
        dagger.internal.Provider<DialogStore> pageDialogStore = dialogStoreProvider;
        dagger.internal.Provider<WalletRepository> pageWalletRepository = app.walletRepositoryProvider;
        dagger.internal.Provider<Scheduler> pageIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> pageMainScheduler = app.mainSchedulerProvider;
        // Uses the same instruments cache, user, wallet and scheduler fields as the payment
        // methods delegate above, so the list and the select page read one instruments cache.
        this.selectPaymentMethodPageDependencies =
                new com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageDependencies(
                        pageInstrumentsCache, pageUser, pageDialogStore, pageWalletRepository, pageIoScheduler,
                        pageMainScheduler);
        com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageDependencies selectPaymentMethodPageDependencies =
                this.selectPaymentMethodPageDependencies;
        selectPaymentMethodPageProviderFactory = dagger.internal.InstanceFactory.create(
                new com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageProvider(
                        selectPaymentMethodPageDependencies));
        dagger.internal.Provider instrumentsUser = app.userProvider;
        BankAccountsFactory bankAccountsFactory = app.bankAccountsFactory;
        dagger.internal.Provider<LinkedAccountsRepository> linkedAccountsRepository = app.linkedAccountsRepositoryProvider;
        dagger.internal.Provider<DialogStore> instrumentsDialogStore = dialogStoreProvider;
        this.instrumentsInteractorFactory = new InstrumentsInteractorFactory(instrumentsUser, bankAccountsFactory,
                linkedAccountsRepository, instrumentsDialogStore);
        dagger.internal.Provider presenterUser = app.userProvider;
        CurrencyFormatter currencyFormatter = app.currencyFormatter;
        dagger.internal.Provider<StringProvider> strings = app.stringsProvider;
        dagger.internal.Provider presenterAccount = app.accountProvider;
        dagger.internal.Provider<ErrorReporter> presenterErrorReporter = app.errorReporterProvider;
        dagger.internal.Provider<SheetStore> sheetStore = this.sheetStoreProvider;
        InstrumentsInteractorFactory instrumentsInteractorFactory = this.instrumentsInteractorFactory;
        // Read from the field and never assigned in this class's methods. It must be set before
        // this call, or the instruments presenter receives null.
        dagger.internal.Factory paymentPrefsPresenterFactory = this.paymentPrefsPresenterFactoryProvider;
        dagger.internal.Provider<Scheduler> presenterIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> presenterMainScheduler = app.mainSchedulerProvider;
        EventTrackerFactory presenterEventTrackerFactory = this.eventTrackerFactory;
        instrumentsPresenterDelegate = new InstrumentsPresenterDelegate(presenterUser, currencyFormatter, strings,
                presenterAccount, presenterErrorReporter, sheetStore, instrumentsInteractorFactory,
                paymentPrefsPresenterFactory, presenterIoScheduler, presenterMainScheduler, presenterEventTrackerFactory);
        dagger.internal.Provider identityUser = app.userProvider;
        EventTrackerFactory identityEventTrackerFactory = this.eventTrackerFactory;
        dagger.internal.Provider<Scheduler> identityIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> identityMainScheduler = app.mainSchedulerProvider;
        dagger.internal.Provider<DocumentScanner> documentScanner = app.documentScannerProvider;
        dagger.internal.Provider<Context> context = this.contextProvider;
        ActivityComponent identityActivityComponent = this.activityComponent;
        // The document scanner and context come from this screen component and the activity
        // component. The dependencies object is therefore bound to the current activity, not
        // app-wide.
        blockscoreDependencies = new com.eldarix.auth.implementation.identity.BlockscoreDependencies(identityUser,
                identityEventTrackerFactory, identityIoScheduler, identityMainScheduler, documentScanner, context,
                identityActivityComponent);
        com.eldarix.auth.implementation.identity.BlockscoreDependencies blockscore = blockscoreDependencies;
        blockscorePresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.auth.implementation.identity.BlockscorePresenterFactory(blockscore));
        EventTrackerFactory scheduledEventTrackerFactory = this.eventTrackerFactory;
        dagger.internal.Provider<Scheduler> scheduledIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> scheduledMainScheduler = app.mainSchedulerProvider;
        // Holds only the tracker factory and the two schedulers. The locals are named for the
        // scheduled presenter factory that consumes the object below.
        this.identityPresenterDependencies = new com.eldarix.auth.implementation.identity.PresenterDependencies(
                scheduledEventTrackerFactory, scheduledIoScheduler, scheduledMainScheduler);
        com.eldarix.auth.implementation.identity.PresenterDependencies identityPresenterDependencies =
                this.identityPresenterDependencies;
        scheduledPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.auth.implementation.identity.ScheduledPresenterFactory(identityPresenterDependencies));
    }
}

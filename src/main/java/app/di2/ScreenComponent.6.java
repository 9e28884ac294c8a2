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
    public Ou.e_2 browserMdpPresenterFactoryProvider;
    public Ou.e_2 savingsPresenterFactoryProvider;
    public Ou.e_2 canadaPresenterFactoryProvider;
    public Ou.e_2 gardaRoPresenterFactoryProvider;
    public Ou.e_2 editorialPresenterFactoryProvider;
    public Ou.e_2 gardaRoOffersPresenterFactoryProvider;
    public LoansViewModelFactory loansViewModelFactory;
    public LoanDetailsViewModelFactory loanDetailsViewModelFactory;
    public LoanStatusFormatter loanStatusFormatter;
    public LoanDetailPresenterFactory loanDetailPresenterFactory;
    public LoanDetailsPresenterProvider loanDetailsPresenterProvider;
    public LoanPageProvider loanPageProvider;
    public LoanDetailsProvider loanDetailsProvider;
    public ActivityStoreFactory activityStoreFactory;
    public Ou.h_2<DialogStore> dialogStoreProvider;
    public SecondaryStoreFactory secondaryStoreFactory;
    public Ou.h_2<ScreenStore> screenStoreProvider;
    public ExperimentsRepositoryFactory experimentsRepositoryFactory;
    public RepaymentPresenterDelegate repaymentPresenterDelegate;
    public EventTrackerFactory eventTrackerFactory;
    public RepaymentSuccessPresenterDelegate repaymentSuccessPresenterDelegate;
    public CardModuleFactory cardModuleFactory;
    public PaymentOptionsPresenterDelegate paymentOptionsPresenterDelegate;
    public CardStateFactory cardStateFactory;
    public Ou.e_2 autopayPresenterFactoryProvider;
    public RepaymentFlowPresenterDelegate repaymentFlowPresenterDelegate;
    public LoanDocumentsViewModelFactory loanDocumentsViewModelFactory;
    public Ou.e_2 loanDocumentsScreenFactoryProvider;
    public GuaranteeActionHandler guaranteeActionHandler;
    public CreditLineActionHandler creditLineActionHandler;
    public Ou.e_2 paymentPrefsPresenterFactoryProvider;
    public VerificationActionHandler verificationActionHandler;
    public BankingPresenterDelegate bankingPresenterDelegate;
    public Ou.e_2 referralsPresenterFactoryProvider;
    public ManagePageActionHandlerFactory managePageActionHandlerFactory;
    public Ou.h_2<SheetStore> sheetStoreProvider;
    public Ou.e_2 managePresenterFactoryProvider;
    public Ou.e_2 checkoutEnvelopePresenterFactoryProvider;
    public Ou.h_2<PermissionRequester> permissionRequesterProvider;
    public Ou.e_2 settingsPresenterFactoryProvider;
    public VcnDisplayPresenterDelegate vcnDisplayPresenterDelegate;
    public Ou.e_2 profilePresenterFactoryProvider;
    public Ou.e_2 onboardingPresenterFactoryProvider;
    public Ou.e_2 feedPresenterFactoryProvider;
    public Ou.e_2 vcnDisplayPresenterFactoryProvider;
    public Ou.e_2 disputesPresenterFactoryProvider;
    public InboxPresenterDelegate inboxPresenterDelegate;
    public PaymentMethodsPresenterDelegate paymentMethodsPresenterDelegate;
    public Ou.e_2 paymentMethodsPresenterFactoryProvider;
    public SignInPresenterDelegate signInPresenterDelegate;
    public com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageDependencies selectPaymentMethodPageDependencies;
    public Ou.e_2 selectPaymentMethodPageProviderFactory;
    public InstrumentsInteractorFactory instrumentsInteractorFactory;
    public InstrumentsPresenterDelegate instrumentsPresenterDelegate;
    public com.eldarix.auth.implementation.identity.BlockscoreDependencies blockscoreDependencies;
    public CardDisplayInteractorFactory cardDisplayInteractorFactory;
    public Ou.e_2 blockscorePresenterFactoryProvider;
    public com.eldarix.auth.implementation.identity.PresenterDependencies identityPresenterDependencies;
    public VcnDetailsPresenterDelegate vcnDetailsPresenterDelegate;
    public Ou.e_2 scheduledPresenterFactoryProvider;
    public ShopPresenterDelegate shopPresenterDelegate;
    public Ou.e_2 rewardsPresenterFactoryProvider;
    public Ou.e_2 spendingPresenterFactoryProvider;
    public final AppComponent appComponent;
    public final Ou.h_2<Activity> activityProvider;
    public final Ou.h_2<RootActivity> rootActivityProvider;
    public final Ou.h_2<CheckoutFlowState> checkoutFlowStateProvider;
    public final ActivityComponent activityComponent;
    public final NavigatorFactory navigatorFactory;
    public final ScreenHost screenHost;
    public final Ou.h_2<Locale> localeProvider;
    public final ContextualFaqPageProvider faqPageProvider;
    public final LoansHomeModule loansHomeModule;
    public final WebViewFactory webViewFactory;
    public final BannerFactory bannerFactory;
    public final AddressFormFactory addressFormFactory;
    public final WebChromeFactory webChromeFactory;
    public final Ou.h_2<UploadManager> uploadManagerProvider;
    public final AccountFactory accountFactory;
    public final CardSetupFactory cardSetupFactory;
    public final Ou.h_2<Context> contextProvider;
    public final Ou.h_2<ClipboardHelper> clipboardHelperProvider;
    public final Ou.e_2 shoppingPresenterFactoryProvider;
    public final AccountSettingsFactory accountSettingsFactory;
    public final Ou.h_2<Object> lifecycleProvider;
    public final SpendingFactory spendingFactory;
    public final Ou.h_2<BillingService> billingServiceProvider;
    public final Ou.e_2 addMoneyPresenterFactoryProvider;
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
        Ou.h_2<Scheduler> ioScheduler = app.ioSchedulerProvider;
        Ou.h_2<Scheduler> mainScheduler = app.mainSchedulerProvider;
        Ou.h_2<MerchantGateway> merchantGateway = app.merchantGatewayProvider;
        ExperimentsRepositoryFactory experimentsRepositoryFactory = this.experimentsRepositoryFactory;
        NavigatorFactory navigatorFactory = this.navigatorFactory;
        Ou.h_2<SessionManager> sessionManager = app.sessionManagerProvider;
        Ou.h_2<AuthPublicGateway> authPublicGateway = app.authPublicGatewayProvider;
        MerchantDetailsRepositoryFactory merchantDetailsRepositoryFactory = this.merchantDetailsRepositoryFactory;
        IdentityVerifierFactory identityVerifierFactory = app.identityVerifierFactory;
        EventTrackerFactory eventTrackerFactory = this.eventTrackerFactory;
        Ou.b_2 user = app.userProvider;
        Ou.h_2<UserPreferences> userPreferences = app.userPreferencesProvider;
        BrowserMdpPresenterDelegate browserMdpPresenterDelegate = new BrowserMdpPresenterDelegate(ioScheduler, mainScheduler,
                merchantGateway, experimentsRepositoryFactory, navigatorFactory, sessionManager, authPublicGateway,
                merchantDetailsRepositoryFactory, identityVerifierFactory, eventTrackerFactory, user, userPreferences);
        browserMdpPresenterFactoryProvider = Ou.e_2.a(
                new com.eldarix.browser.implementation.bottomsheet.mdp.DefaultBrowserMdpPresenterFactory(browserMdpPresenterDelegate));
        Ou.h_2<LinkStore> linkStore = app.linkStoreProvider;
        Ou.h_2<SessionManager> canadaSessionManager = app.sessionManagerProvider;
        Ou.h_2<AuthPublicGateway> canadaAuthPublicGateway = app.authPublicGatewayProvider;
        Ou.b_2 canadaUser = app.userProvider;
        Ou.h_2<SheetStore> sheetStore = this.sheetStoreProvider;
        Ou.h_2<ErrorReporter> errorReporter = app.errorReporterProvider;
        Ou.h_2<CaVcnApiService> caVcnApiService = app.caVcnApiServiceProvider;
        Ou.h_2<PerformanceTracker> performanceTracker = app.performanceTrackerProvider;
        // Arguments follow the constructor's order, not the order of the locals above: the user
        // comes first here. canadaUser and the other re-read locals hold the same app fields as
        // the MDP block, so both delegates share one session manager, gateway and user provider.
        CanadaBrowserPresenterDelegate canadaBrowserPresenterDelegate = new CanadaBrowserPresenterDelegate(canadaUser, linkStore,
                canadaSessionManager, canadaAuthPublicGateway, sheetStore, errorReporter, caVcnApiService, performanceTracker);
        canadaPresenterFactoryProvider = Ou.e_2.a(
                new com.eldarix.browser.implementation.ca.DefaultCanadaPresenterFactory(canadaBrowserPresenterDelegate));
        IncentivesInternalGatewayImpl_Factory incentivesInternalGatewayFactory = app.incentivesInternalGatewayFactory;
        Ou.h_2<Scheduler> xOffIoScheduler = app.ioSchedulerProvider;
        Ou.h_2<Scheduler> xOffMainScheduler = app.mainSchedulerProvider;
        Ou.b_2 xOffUser = app.userProvider;
        Ou.h_2<RewardsRepository> rewardsRepository = app.rewardsRepositoryProvider;
        NavigatorFactory xOffNavigatorFactory = this.navigatorFactory;
        MoneyFormatterFactory moneyFormatterFactory = app.moneyFormatterFactory;
        XOffLoanPresenterDelegate gardaRoPresenterDelegate = new XOffLoanPresenterDelegate(incentivesInternalGatewayFactory,
                xOffIoScheduler, xOffMainScheduler, xOffUser, rewardsRepository, xOffNavigatorFactory, moneyFormatterFactory);
        gardaRoPresenterFactoryProvider = Ou.e_2.a(
                new com.eldarix.incentives.implementation.GardaRoPresenterFactory(gardaRoPresenterDelegate));
        IncentivesPublicGatewayImpl_Factory incentivesPublicGatewayFactory = app.incentivesPublicGatewayFactory;
        Ou.h_2<Scheduler> editorialIoScheduler = app.ioSchedulerProvider;
        Ou.h_2<Scheduler> editorialMainScheduler = app.mainSchedulerProvider;
        Ou.h_2<UserPreferences> editorialUserPreferences = app.userPreferencesProvider;
        Ou.b_2 editorialUser = app.userProvider;
        MoneyFormatterFactory editorialMoneyFormatterFactory = app.moneyFormatterFactory;
        EditorialPresenterDelegate editorialPresenterDelegate = new EditorialPresenterDelegate(incentivesPublicGatewayFactory,
                editorialIoScheduler, editorialMainScheduler, editorialUserPreferences, editorialUser,
                editorialMoneyFormatterFactory);
        editorialPresenterFactoryProvider = Ou.e_2.a(
                new com.eldarix.incentives.implementation.editorial.EditorialPresenterFactory(editorialPresenterDelegate));
        IncentivesPublicGatewayImpl_Factory offersPublicGatewayFactory = app.incentivesPublicGatewayFactory;
        Ou.h_2<Scheduler> offersMainScheduler = app.mainSchedulerProvider;
        Ou.h_2<RewardsRepository> offersRewardsRepository = app.rewardsRepositoryProvider;
        Ou.h_2<ErrorReporter> offersErrorReporter = app.errorReporterProvider;
        Ou.b_2 offersUser = app.userProvider;
        OffersPresenterDelegate offersPresenterDelegate = new OffersPresenterDelegate(offersPublicGatewayFactory,
                offersMainScheduler, offersRewardsRepository, offersErrorReporter, offersUser);
        gardaRoOffersPresenterFactoryProvider = Ou.e_2.a(
                new com.eldarix.incentives.implementation.offers.GardaRoOffersPresenterFactory(offersPresenterDelegate));
        Ou.h_2<LoansCacheSource> loansCacheSource = app.loansCacheSourceProvider;
        Ou.b_2 loansUser = app.userProvider;
        Ou.h_2<LinkStore> loansLinkStore = app.linkStoreProvider;
        LoansInternalGateway_Factory loansInternalGatewayFactory = app.loansInternalGatewayFactory;
        Ou.h_2<LoansPublicGateway> loansPublicGateway = app.loansPublicGatewayProvider;
        loansViewModelFactory = new LoansViewModelFactory(loansCacheSource, loansUser, loansLinkStore,
                loansInternalGatewayFactory, loansPublicGateway);
        Ou.h_2<LoansCacheInvalidator> loansCacheInvalidator = app.loansCacheInvalidatorProvider;
        Ou.h_2<PerformanceTracker> loansPerformanceTracker = app.performanceTrackerProvider;
        Ou.h_2<ErrorReporter> loansErrorReporter = app.errorReporterProvider;
        FeatureFlags featureFlags = app.featureFlags;
        Ou.h_2<FeatureConfig> featureConfig = app.featureConfigProvider;
        // The cache source, user, link store and internal gateway factory are the same references
        // passed to loansViewModelFactory just above. The list view model and the detail view
        // model therefore read one loans cache.
        loanDetailsViewModelFactory = new LoanDetailsViewModelFactory(loansCacheSource, loansCacheInvalidator, loansUser,
                loansLinkStore, loansPerformanceTracker, loansInternalGatewayFactory, loansErrorReporter, featureFlags,
                featureConfig);
        ClockFactory clockFactory = app.clockFactory;
        Ou.h_2<StringProvider> strings = app.stringsProvider;
        Ou.h_2<AppLogger> logger = app.loggerProvider;
        // Assigned before loanDetailPresenterFactory, which takes it as its first argument.
        // initializeManagePageAndPayments passes this same instance to the manage presenter.
        loanStatusFormatter = new LoanStatusFormatter(clockFactory, strings, logger);
        LoanStatusFormatter statusFormatter = loanStatusFormatter;
        Ou.h_2<UserPreferences> loanDetailUserPreferences = app.userPreferencesProvider;
        // Must exist before loanDetailsPresenterProvider, which receives it as its first argument.
        loanDetailPresenterFactory = new LoanDetailPresenterFactory(statusFormatter, loanDetailUserPreferences);
        LoanDetailPresenterFactory detailPresenterFactory = loanDetailPresenterFactory;
        Ou.h_2<LoanDetailsSource> loanDetailsSource = app.loanDetailsSourceProvider;
        Ou.h_2<PaymentPublicGateway> paymentPublicGateway = app.paymentPublicGatewayProvider;
        LoansInternalGateway_Factory detailsInternalGatewayFactory = app.loansInternalGatewayFactory;
        CardGateway_Factory cardGatewayFactory = app.cardGatewayFactory;
        Ou.b_2 detailsUser = app.userProvider;
        Ou.h_2<Locale> locale = this.localeProvider;
        Ou.h_2<ErrorReporter> detailsErrorReporter = app.errorReporterProvider;
        Ou.h_2<StringProvider> detailsStrings = app.stringsProvider;
        Ou.b_2 account = app.accountProvider;
        DeepLinkRouterFactory deepLinkRouterFactory = app.deepLinkRouterFactory;
        Ou.h_2<PaymentFlowLauncher> paymentFlowLauncher = app.paymentFlowLauncherProvider;
        Ou.h_2<ScheduleProvider> schedules = app.schedulesProvider;
        ContextualFaqPageProvider faqPageProvider = this.faqPageProvider;
        Ou.h_2<FeatureConfig> detailsFeatureConfig = app.featureConfigProvider;
        FeatureFlags detailsFeatureFlags = app.featureFlags;
        Ou.h_2<LinkStore> detailsLinkStore = app.linkStoreProvider;
        CurrencyFormatter currencyFormatter = app.currencyFormatter;
        Ou.h_2<UserPreferences> detailsUserPreferences = app.userPreferencesProvider;
        Ou.h_2<AppLogger> detailsLogger = app.loggerProvider;
        ViewModelFactory viewModelFactory = app.viewModelFactory;
        Ou.h_2<PerformanceTracker> detailsPerformanceTracker = app.performanceTrackerProvider;
        ActivityComponent activityComponent = this.activityComponent;
        // All arguments are positional. detailsUser and account are both Ou.b_2, so swapping them
        // still compiles and only shows up at runtime. activityComponent ties this provider to the
        // enclosing activity's component.
        loanDetailsPresenterProvider = new LoanDetailsPresenterProvider(detailPresenterFactory, loanDetailsSource,
                paymentPublicGateway, detailsInternalGatewayFactory, cardGatewayFactory, detailsUser, locale,
                detailsErrorReporter, detailsStrings, account, deepLinkRouterFactory, paymentFlowLauncher, schedules,
                faqPageProvider, detailsFeatureConfig, detailsFeatureFlags, detailsLinkStore, currencyFormatter,
                detailsUserPreferences, detailsLogger, viewModelFactory, detailsPerformanceTracker, activityComponent);
        LoansInternalGateway_Factory pageInternalGatewayFactory = app.loansInternalGatewayFactory;
        Ou.h_2<LinkStore> pageLinkStore = app.linkStoreProvider;
        Ou.h_2<ErrorReporter> pageErrorReporter = app.errorReporterProvider;
        loanPageProvider = new LoanPageProvider(pageInternalGatewayFactory, pageLinkStore, pageErrorReporter);
        LoansInternalGateway_Factory providerInternalGatewayFactory = app.loansInternalGatewayFactory;
        ContextualFaqPageProvider providerFaqPageProvider = this.faqPageProvider;
        Ou.h_2<LinkStore> providerLinkStore = app.linkStoreProvider;
        loanDetailsProvider = new LoanDetailsProvider(providerInternalGatewayFactory, providerFaqPageProvider,
                providerLinkStore);
        // Fixed order: activityStoreFactory, then secondaryStoreFactory, which takes it, then the
        // screen store provider, which takes secondaryStores. Moving a line above its input passes
        // a null or stale field.
        Ou.h_2<Activity> activity = activityProvider;
        Ou.h_2<RelayBus<ActivityEvent>> activityEvents = app.activityEventBusProvider;
        activityStoreFactory = new ActivityStoreFactory(activity, activityEvents);
        Ou.h_2<RelayBus<NavigationEvent>> navigationEvents = app.navigationEventBusProvider;
        ActivityStoreFactory storeFactory = activityStoreFactory;
        FeatureFlags storeFeatureFlags = app.featureFlags;
        secondaryStoreFactory = new SecondaryStoreFactory(navigationEvents, storeFactory, storeFeatureFlags);
        SecondaryStoreFactory secondaryStores = secondaryStoreFactory;
        // One wrapped provider goes both to the field and to the local. The repayment delegate
        // below therefore holds the same object later readers of screenStoreProvider see.
        // screenStore is a raw Ou.h_2, so the compiler does not check which constructor slot it
        // lands in.
        Ou.h_2 screenStore = screenStoreProvider = Ou.c_2.b(new ScreenStoreProvider(merchantTileClickHandler, secondaryStores));
        Ou.b_2 repaymentUser = app.userProvider;
        CurrencyFormatter repaymentCurrencyFormatter = app.currencyFormatter;
        Ou.h_2<StringProvider> repaymentStrings = app.stringsProvider;
        Ou.b_2 repaymentAccount = app.accountProvider;
        Ou.h_2<ErrorReporter> repaymentErrorReporter = app.errorReporterProvider;
        Ou.h_2<ToastManager> toastManager = app.toastManagerProvider;
        // repaymentUser and repaymentAccount are both Ou.b_2 and sit in adjacent slots. Swapping
        // them compiles.
        repaymentPresenterDelegate = new RepaymentPresenterDelegate(repaymentUser, repaymentAccount,
                repaymentCurrencyFormatter, repaymentStrings, repaymentErrorReporter, screenStore, toastManager);
        Ou.b_2 successUser = app.userProvider;
        CurrencyFormatter successCurrencyFormatter = app.currencyFormatter;
        Ou.h_2<StringProvider> successStrings = app.stringsProvider;
        Ou.b_2 successAccount = app.accountProvider;
        Ou.h_2<ToastManager> successToastManager = app.toastManagerProvider;
        // Argument order differs from the repayment delegate above: currency formatter and strings
        // come between user and account here.
        repaymentSuccessPresenterDelegate = new RepaymentSuccessPresenterDelegate(successUser, successCurrencyFormatter,
                successStrings, successAccount, successToastManager);
        Ou.b_2 optionsUser = app.userProvider;
        Ou.h_2<RelayBus<NavigationEvent>> optionsNavigationEvents = app.navigationEventBusProvider;
        Ou.h_2<StringProvider> optionsStrings = app.stringsProvider;
        Ou.h_2<FeatureToggles> featureToggles = app.featureTogglesProvider;
        // Must be assigned before the flow delegate below, which takes this instance as an
        // argument.
        paymentOptionsPresenterDelegate = new PaymentOptionsPresenterDelegate(optionsUser, optionsNavigationEvents,
                optionsStrings, featureToggles);
        Ou.h_2<LinkStore> flowLinkStore = app.linkStoreProvider;
        Ou.b_2 flowUser = app.userProvider;
        CurrencyFormatter flowCurrencyFormatter = app.currencyFormatter;
        Ou.h_2<StringProvider> flowStrings = app.stringsProvider;
        Ou.b_2 flowAccount = app.accountProvider;
        Ou.h_2<ToastManager> flowToastManager = app.toastManagerProvider;
        Ou.h_2<ErrorReporter> flowErrorReporter = app.errorReporterProvider;
        DeepLinkRouterFactory flowDeepLinkRouterFactory = app.deepLinkRouterFactory;
        Ou.h_2<PaymentFlowLauncher> flowPaymentFlowLauncher = app.paymentFlowLauncherProvider;
        ContextualFaqPageProvider flowFaqPageProvider = this.faqPageProvider;
        PaymentOptionsPresenterDelegate optionsPresenterDelegate = paymentOptionsPresenterDelegate;
        ExperimentsRepositoryFactory flowExperimentsRepositoryFactory = this.experimentsRepositoryFactory;
        EventTrackerFactory flowEventTrackerFactory = this.eventTrackerFactory;
        ExperimentsClientFactory experimentsClientFactory = app.experimentsClientFactory;
        Ou.h_2<UserPreferences> flowUserPreferences = app.userPreferencesProvider;
        Ou.h_2<AppLogger> flowLogger = app.loggerProvider;
        Ou.h_2<PerformanceTracker> flowPerformanceTracker = app.performanceTrackerProvider;
        Ou.h_2<ToastManager> flowSecondToastManager = app.toastManagerProvider;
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
                (com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePresenter.Factory) checkoutEnvelopePresenterFactoryProvider.a,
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
        loanDocumentsScreenFactoryProvider = Ou.e_2.a(new LoanDocumentsScreenFactory(documentsViewModelFactory));
        AppComponent app = appComponent;
        // Raw provider shared by the guarantee and credit line handlers, so both act on the same
        // loans cache source.
        Ou.h_2 loansCacheSource = app.loansCacheSourceProvider;
        Ou.h_2<GuaranteeGateway> guaranteeGateway = app.guaranteeGatewayProvider;
        guaranteeActionHandler = new GuaranteeActionHandler(loansCacheSource, guaranteeGateway);
        KycGatewayFactory kycGatewayFactory = app.kycGatewayFactory;
        ActivityComponent activityComponent = this.activityComponent;
        creditLineActionHandler = new CreditLineActionHandler(kycGatewayFactory, loansCacheSource, activityComponent);
        verificationActionHandler = new VerificationActionHandler(kycGatewayFactory, activityComponent, 0);
        int emptySetMarker = Ou.k_2.c;
        // Capacity 3 matches the three handlers added below. The set receives them in insertion
        // order, guarantee then credit line then verification, with an empty second collection.
        // Adding a handler means adding it here, or it never reaches the registry.
        List handlers = new ArrayList<>(3);
        List collectionHandlers = Collections.emptyList();
        handlers.add(guaranteeActionHandler);
        handlers.add(creditLineActionHandler);
        handlers.add(verificationActionHandler);
        Ou.k_2 handlerSet = new Ou.k_2<>(handlers, collectionHandlers);
        ManagePageHandlerRegistry handlerRegistry = new ManagePageHandlerRegistry(handlerSet);
        ManagePageActionDispatcher actionDispatcher = new ManagePageActionDispatcher(handlerRegistry);
        // Chain: handler set to registry to dispatcher to factory. The result is stored in the
        // field and also kept locally for the manage presenter, so both refer to one dispatcher.
        ManagePageActionHandlerFactory actionHandlerFactory = managePageActionHandlerFactory =
                new ManagePageActionHandlerFactory(actionDispatcher);
        Ou.h_2<UserPreferences> userPreferences = app.userPreferencesProvider;
        Ou.h_2<AppLogger> logger = app.loggerProvider;
        // Built fresh on each call and handed only to the manage presenter provider. It is not
        // stored in a field.
        PreferenceStoreProvider preferenceStoreProvider = new PreferenceStoreProvider(userPreferences, logger);
        Ou.h_2<ManagePageService> managePageService = app.managePageServiceProvider;
        Ou.b_2 user = app.userProvider;
        Ou.h_2<PerformanceTracker> performanceTracker = app.performanceTrackerProvider;
        // Set by initializeBrowserAndLoans. The manage page and loan detail presenters share this
        // one formatter instance.
        LoanStatusFormatter statusFormatter = loanStatusFormatter;
        Ou.h_2<LinkStore> linkStore = app.linkStoreProvider;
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
        managePresenterFactoryProvider = Ou.e_2.a(
                new com.eldarix.loans.implementation.hometab.ManagePresenterFactory(homeTabPresenterDelegate));
        Ou.h_2<Activity> activity = activityProvider;
        Ou.h_2<RelayBus<NavigationEvent>> navigationEvents = app.navigationEventBusProvider;
        Ou.h_2<LocationClient> locationClient = app.locationClientProvider;
        Ou.h_2<Scheduler> mainScheduler = app.mainSchedulerProvider;
        Ou.b_2 permissionsUser = app.userProvider;
        // Must be assigned before the card display delegate, which takes the local
        // permissionRequester. Field and local are the same wrapped object, so later readers of
        // permissionRequesterProvider share the requester the card screen uses.
        Ou.h_2 permissionRequester = permissionRequesterProvider = Ou.c_2.b(new PermissionRequesterProvider(permissionsModule,
                activity, navigationEvents, locationClient, mainScheduler, permissionsUser));
        // These component fields are read as they stand. If one is still null, the card display
        // delegate captures that null.
        CardDisplayInteractorFactory cardDisplayInteractorFactory = this.cardDisplayInteractorFactory;
        Ou.h_2<RelayBus<NavigationEvent>> vcnNavigationEvents = app.navigationEventBusProvider;
        Ou.h_2<RelayBus<String>> stringEvents = app.stringEventBusProvider;
        Ou.h_2<FeatureToggles> featureToggles = app.featureTogglesProvider;
        CardGateway_Factory cardGatewayFactory = app.cardGatewayFactory;
        Ou.h_2<GuaranteeGateway> vcnGuaranteeGateway = app.guaranteeGatewayProvider;
        Ou.b_2 vcnUser = app.userProvider;
        Ou.h_2<CardControlsRepository> cardControlsRepository = app.cardControlsRepositoryProvider;
        CardStateFactory cardStateFactory = this.cardStateFactory;
        Ou.h_2<InstrumentsCache> instrumentsCache = app.instrumentsCacheProvider;
        CardNetworkFactory cardNetworkFactory = app.cardNetworkFactory;
        ContextualFaqPageProvider faqPageProvider = this.faqPageProvider;
        CardModuleFactory cardModuleFactory = this.cardModuleFactory;
        Ou.h_2<Scheduler> ioScheduler = app.ioSchedulerProvider;
        Ou.h_2<Scheduler> vcnMainScheduler = app.mainSchedulerProvider;
        Ou.h_2<Scheduler> computationScheduler = app.computationSchedulerProvider;
        Ou.h_2<WalletRepository> walletRepository = app.walletRepositoryProvider;
        Ou.h_2<Locale> locale = this.localeProvider;
        EventTrackerFactory vcnEventTrackerFactory = this.eventTrackerFactory;
        Ou.h_2<ErrorReporter> errorReporter = app.errorReporterProvider;
        Ou.h_2<GooglePayClient> googlePayClient = app.googlePayClientProvider;
        Ou.h_2<Object> lifecycle = lifecycleProvider;
        Ou.e_2 cardActionsPresenterFactory = app.cardActionsPresenterFactoryProvider;
        Ou.h_2<AppLogger> vcnLogger = app.loggerProvider;
        Ou.b_2 account = app.accountProvider;
        Ou.h_2<UserPreferences> vcnUserPreferences = app.userPreferencesProvider;
        Ou.h_2<ScreenFaqRegistry> screenFaqRegistry = app.screenFaqRegistryProvider;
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
        vcnDisplayPresenterFactoryProvider = Ou.e_2.a(
                new com.eldarix.virtualcard.implementation.VcnDisplayPresenterFactory(vcnPresenterDelegate));
        EventTrackerFactory methodsEventTrackerFactory = this.eventTrackerFactory;
        ContextualFaqPageProvider methodsFaqPageProvider = this.faqPageProvider;
        Ou.h_2<ScreenFaqRegistry> methodsScreenFaqRegistry = app.screenFaqRegistryProvider;
        Ou.h_2<InstrumentsCache> methodsInstrumentsCache = app.instrumentsCacheProvider;
        Ou.b_2 methodsUser = app.userProvider;
        // The payment methods delegate, the select page dependencies and the instruments
        // interactor all get the same dialogStoreProvider value read at this point.
        Ou.h_2<DialogStore> dialogStore = dialogStoreProvider;
        Ou.h_2<ClipboardHelper> clipboardHelper = this.clipboardHelperProvider;
        Ou.h_2<ComposePathFactory> composePathFactory = app.composePathFactoryProvider;
        Ou.h_2<WalletRepository> methodsWalletRepository = app.walletRepositoryProvider;
        Ou.h_2<Scheduler> methodsIoScheduler = app.ioSchedulerProvider;
        Ou.h_2<Scheduler> methodsMainScheduler = app.mainSchedulerProvider;
        this.paymentMethodsPresenterDelegate = new PaymentMethodsPresenterDelegate(methodsEventTrackerFactory,
                methodsFaqPageProvider, methodsScreenFaqRegistry, methodsInstrumentsCache, methodsUser, dialogStore,
                clipboardHelper, composePathFactory, methodsWalletRepository, methodsIoScheduler, methodsMainScheduler);
        PaymentMethodsPresenterDelegate paymentMethodsPresenterDelegate = this.paymentMethodsPresenterDelegate;
        paymentMethodsPresenterFactoryProvider = Ou.e_2.a(new PaymentMethodsPresenterFactory(paymentMethodsPresenterDelegate));
        Ou.h_2<InstrumentsCache> pageInstrumentsCache = app.instrumentsCacheProvider;
        Ou.b_2 pageUser = app.userProvider;
        Ou.h_2<DialogStore> pageDialogStore = dialogStoreProvider;
        Ou.h_2<WalletRepository> pageWalletRepository = app.walletRepositoryProvider;
        Ou.h_2<Scheduler> pageIoScheduler = app.ioSchedulerProvider;
        Ou.h_2<Scheduler> pageMainScheduler = app.mainSchedulerProvider;
        // Uses the same instruments cache, user, wallet and scheduler fields as the payment
        // methods delegate above, so the list and the select page read one instruments cache.
        this.selectPaymentMethodPageDependencies =
                new com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageDependencies(
                        pageInstrumentsCache, pageUser, pageDialogStore, pageWalletRepository, pageIoScheduler,
                        pageMainScheduler);
        com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageDependencies selectPaymentMethodPageDependencies =
                this.selectPaymentMethodPageDependencies;
        selectPaymentMethodPageProviderFactory = Ou.e_2.a(
                new com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageProvider(
                        selectPaymentMethodPageDependencies));
        Ou.b_2 instrumentsUser = app.userProvider;
        BankAccountsFactory bankAccountsFactory = app.bankAccountsFactory;
        Ou.h_2<LinkedAccountsRepository> linkedAccountsRepository = app.linkedAccountsRepositoryProvider;
        Ou.h_2<DialogStore> instrumentsDialogStore = dialogStoreProvider;
        this.instrumentsInteractorFactory = new InstrumentsInteractorFactory(instrumentsUser, bankAccountsFactory,
                linkedAccountsRepository, instrumentsDialogStore);
        Ou.b_2 presenterUser = app.userProvider;
        CurrencyFormatter currencyFormatter = app.currencyFormatter;
        Ou.h_2<StringProvider> strings = app.stringsProvider;
        Ou.b_2 presenterAccount = app.accountProvider;
        Ou.h_2<ErrorReporter> presenterErrorReporter = app.errorReporterProvider;
        Ou.h_2<SheetStore> sheetStore = this.sheetStoreProvider;
        InstrumentsInteractorFactory instrumentsInteractorFactory = this.instrumentsInteractorFactory;
        // Read from the field and never assigned in this class's methods. It must be set before
        // this call, or the instruments presenter receives null.
        Ou.e_2 paymentPrefsPresenterFactory = this.paymentPrefsPresenterFactoryProvider;
        Ou.h_2<Scheduler> presenterIoScheduler = app.ioSchedulerProvider;
        Ou.h_2<Scheduler> presenterMainScheduler = app.mainSchedulerProvider;
        EventTrackerFactory presenterEventTrackerFactory = this.eventTrackerFactory;
        instrumentsPresenterDelegate = new InstrumentsPresenterDelegate(presenterUser, currencyFormatter, strings,
                presenterAccount, presenterErrorReporter, sheetStore, instrumentsInteractorFactory,
                paymentPrefsPresenterFactory, presenterIoScheduler, presenterMainScheduler, presenterEventTrackerFactory);
        Ou.b_2 identityUser = app.userProvider;
        EventTrackerFactory identityEventTrackerFactory = this.eventTrackerFactory;
        Ou.h_2<Scheduler> identityIoScheduler = app.ioSchedulerProvider;
        Ou.h_2<Scheduler> identityMainScheduler = app.mainSchedulerProvider;
        Ou.h_2<DocumentScanner> documentScanner = app.documentScannerProvider;
        Ou.h_2<Context> context = this.contextProvider;
        ActivityComponent identityActivityComponent = this.activityComponent;
        // The document scanner and context come from this screen component and the activity
        // component. The dependencies object is therefore bound to the current activity, not
        // app-wide.
        blockscoreDependencies = new com.eldarix.auth.implementation.identity.BlockscoreDependencies(identityUser,
                identityEventTrackerFactory, identityIoScheduler, identityMainScheduler, documentScanner, context,
                identityActivityComponent);
        com.eldarix.auth.implementation.identity.BlockscoreDependencies blockscore = blockscoreDependencies;
        blockscorePresenterFactoryProvider = Ou.e_2.a(
                new com.eldarix.auth.implementation.identity.BlockscorePresenterFactory(blockscore));
        EventTrackerFactory scheduledEventTrackerFactory = this.eventTrackerFactory;
        Ou.h_2<Scheduler> scheduledIoScheduler = app.ioSchedulerProvider;
        Ou.h_2<Scheduler> scheduledMainScheduler = app.mainSchedulerProvider;
        // Holds only the tracker factory and the two schedulers. The locals are named for the
        // scheduled presenter factory that consumes the object below.
        this.identityPresenterDependencies = new com.eldarix.auth.implementation.identity.PresenterDependencies(
                scheduledEventTrackerFactory, scheduledIoScheduler, scheduledMainScheduler);
        com.eldarix.auth.implementation.identity.PresenterDependencies identityPresenterDependencies =
                this.identityPresenterDependencies;
        scheduledPresenterFactoryProvider = Ou.e_2.a(
                new com.eldarix.auth.implementation.identity.ScheduledPresenterFactory(identityPresenterDependencies));
    }
}

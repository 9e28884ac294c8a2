package app.di2;

import android.app.Activity;
import android.content.Context;
import com.eldarix.central.RootActivity;
import com.eldarix.pelvofen.api.network.GooglePayApiGateway;
import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.v2.network.atm.GetAtmLocationsResponseApiService;
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.Locale;

/**
 * Screen-scoped dependency holder. The final fields are fixed when the holder is built. The other
 * fields stay null until something assigns them, and wireDependencies assigns only part of them.
 * Any create method that reads a field not yet assigned hands null to the page, or throws a
 * NullPointerException when it reads the field's a member.
 */
public final class ScreenComponent {
    public interest.InterestPresenter_Factory interestPresenterProvider;
    public Ou.e_2 interestPresenterFactory;
    public Ou.h_2<app.input.watchers.BirthDateWatcher> addCardContextProvider;
    public Ou.e_2 loginPresenterFactory;
    public Ou.e_2 addCardPresenterFactory;
    public Ou.e_2 passwordLoginPresenterFactory;
    public Ou.e_2 transactionExperiencePresenterFactory;
    public cardinput.CardInputValidator cardInputValidator;
    public Ou.e_2 networkPresenterFactory;
    public Ou.e_2 limitsDetailsPresenterFactory;
    public Ou.e_2 spendingLimitsPresenterFactory;
    public loans.LoanDetailPresenterProvider loanDetailPresenterProvider;
    public events.EventPresenterProvider eventPresenterProvider;
    public rootflow.RootPresenterProvider rootPresenterProvider;
    public Ou.e_2 mileZaV2PresenterFactory;
    public Ou.h_2<shopping.CartStore> cartStoreProvider;
    public Ou.e_2 rewardsPresenterFactory;
    public refundmatching.RefundMatchingIntroPresenterProvider refundMatchingIntroPresenterProvider;
    public Ou.e_2 checkoutPresenterFactory;
    public refundmatching.RefundMatchingEnvelopePresenterProvider refundMatchingEnvelopePresenterProvider;
    public Ou.e_2 checkoutDetailsPresenterFactory;
    public refundmatching.RefundMatchingDetailsPresenterProvider refundMatchingDetailsPresenterProvider;
    public Ou.e_2 homePresenterFactory;
    public Ou.e_2 transactionPresenterFactory;
    public Ou.e_2 mileZaPresenterFactory;
    public banklink.BankLinkFactory bankLinkFactory2;
    public Ou.e_2 checkoutReviewPresenterFactory;
    public Ou.e_2 statementsPresenterFactory;
    public Ou.e_2 transactionListPresenterFactory;
    public Ou.e_2 paymentOptionsPresenterFactory;
    public Ou.e_2 cardsPresenterFactory;
    public helpcenter.HelpCenterPresenterProvider helpCenterPresenterProvider;
    public app.inappbrowser.VirtualCardPresenterProvider virtualCardPresenterProvider;
    public Ou.h_2<shopping.BrowsingHistory> browsingHistoryProvider;
    public Ou.e_2 accountPresenterFactory;
    public Ou.e_2 savingsActivityPresenterFactory;
    public Ou.e_2 atmLocationsPresenterFactory;
    public Ou.e_2 transferAmountPresenterFactory;
    public Ou.e_2 settingsPresenterFactory;
    public Ou.e_2 profilePresenterFactory;
    public Ou.e_2 paymentsPresenterFactory;
    public app.notifications2.PushActivityFactory balanceGateway;
    public Ou.e_2 transferResultPresenterFactory;
    public content.ContentPresenterProvider contentPresenterProvider;
    public Ou.e_2 depositWithdrawPresenterFactory;
    public envelopedeposit.EnvelopeDepositPresenterProvider envelopeDepositPresenterProvider;
    public Ou.e_2 directDepositPresenterFactory;
    public Ou.e_2 guaranteePresenterFactory;
    public Ou.e_2 directDepositFormPresenterFactory;
    public Ou.e_2 coreJaldelinPresenterFactory;
    public Ou.e_2 createCardPresenterFactory;
    public Ou.e_2 directDepositSwitchPresenterFactory;
    public com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountInfoPresenter_Factory directDepositAccountInfoPresenterProvider;
    public Ou.e_2 identityComposePresenterFactory;
    public Ou.e_2 onboardingPresenterFactory;
    public Ou.e_2 directDepositAccountInfoPresenterFactory;
    public walletsetup.WalletClientFactory activityHelper;
    public Ou.e_2 cashflowIntroPresenterFactory;
    public walletready.WalletReadinessFactory walletReadinessFactory;
    public app.card.onboarding.CardReaderFactory cardReaderFactory;
    public googlepayfunding.GooglePayFundingPresenterProvider googlePayFundingPresenterProvider;
    public Ou.h_2<app.copy.render.CopyRenderer> copyRendererProvider2;
    public savings.home.SavingsHomeDependencies savingsHomeDependencies;
    public Ou.e_2 savingsHomePresenterFactory;
    public Ou.e_2 itemLogoHeroViewAllPresenterFactory;
    public Ou.e_2 notificationsPresenterFactory;
    /**
     * Source of the app-wide handles. Every block in wireDependencies reads its schedulers,
     * trackers and repositories from this one component, so all presenters built here share those
     * instances.
     */
    public final AppComponentImpl appComponent;
    public final services.ServiceProvider serviceProvider;
    public final Ou.h_2<Activity> activityProvider;
    public final Ou.h_2<RootActivity> rootActivityProvider;
    public final services.ServiceRegistry serviceRegistry;
    public final Ou.h_2<navigation3.NavigationHost> navigationProvider2;
    public final NavigationModule navigationModule;
    public final analytics.AnalyticsEventFactory analyticsEventFactory;
    public final deeplinks.DeepLinkParser deepLinkParser;
    public final alerts.SubscriptionStateFactory keyStore;
    public final plans.PlanOverviewFactory planOverviewFactory;
    public final plans.PlanScheduleFactory planScheduleFactory;
    public final Ou.h_2<Locale> localeProvider;
    public final currency.MoneyFormatter moneyFormatter;
    public final plans.PlanDetailsFactory planDetailsFactory;
    public final app.seltarel.CardEduControllerProvider cardEduControllerProvider;
    public final links.LinkHandler linkHandler;
    public final providers.SavingsProvider screenFactory;
    public final platform.IntentFactory intentFactory2;
    public final Ou.h_2<app.card.onboarding.PelvoFenEligibilityUpdater> itemProvider2;
    public final platform.MileZaHolder mileZaHolder;
    public final Ou.h_2<prefetch.PrefetchScheduler> prefetchSchedulerProvider;
    public final AppStateHolder appStateHolder;
    public final SessionStore sessionStore2;
    public final platform.Clock clockProvider2;
    public final prefetch.PrefetchProvider prefetchProvider;
    public final Ou.h_2<startup.StartupStateMachine> startupStateMachine2;
    public final Ou.h_2<app.location.permission.GeoLocationPermissionParams> geoLocationPermissionParams2;
    public final Ou.h_2<app.copy.render.CopySpanFactory> copySpanFactory2;
    public final theme.ThemeProvider themeProvider;
    public final app.envelope.GeolocationProviderFactory geolocationProviderFactory;
    public final Ou.h_2<Context> contextProvider;
    public final Ou.h_2<app.input2.LocaleTranslator> localeTranslatorProvider;
    public final Ou.h_2<Object> lifecycleProvider;
    public final Ou.h_2<linkedaccounts.LinkedAccountsStore> linkedAccountsStoreProvider;
    public final Ou.e_2 sessionFactory;
    public final Ou.e_2 launchFactory;
    public final Ou.e_2 homeFactory;
    public final merchants.LimitsHolder limitsHolder;
    public final merchants.DispatcherHolder dispatcherHolder;
    public final savings.transactions.MerchantDependencies merchantDependencies;
    public final Ou.e_2 deepLinkFactory;
    public final merchants.MerchantRepositoryFactory merchantRepositoryFactory;
    public final Ou.h_2<appstate.AppState> appStateProvider3;
    public final Ou.e_2 dialogFactory;

    /**
     * Builds the savings, direct deposit and Google Pay presenter factories of this screen.
     */
    public final void wireDependencies() {
        // Each block below copies what it needs from the component into locals before calling a
        // constructor. The copies point at the same objects, so reordering the copies has no
        // effect. The constructor argument order is what matters.
        AppComponentImpl component = appComponent;
        Ou.h_2<Scheduler> activityIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<Scheduler> activityMainScheduler = component.mainSchedulerProvider;
        Ou.h_2<savingsactivitydata.SavingsActivityRepository> activityRepository = component.savingsActivityRepositoryProvider;
        savingsconfig.SavingsAccountRepositoryFactory activityAccountRepository = component.savingsAccountRepositoryFactory;
        Ou.h_2<ConsumerSavingsApiService> activityApiService = component.consumerSavingsApiServiceProvider;
        Ou.b_2 activityTracker = component.trackerFactory;
        // The io and main schedulers have the same declared type, so swapping them in this
        // argument list still compiles. The presenter would then run work on the wrong thread.
        // Keep the positional order of each generated factory.
        savingsactivity.SavingsActivityPresenter_Factory activityPresenter = new savingsactivity.SavingsActivityPresenter_Factory(activityIoScheduler,
                activityMainScheduler, activityRepository, activityAccountRepository, activityApiService, activityTracker);
        // Only the wrapped form is stored. The raw SavingsActivityPresenter_Factory stays local
        // and is not kept on this screen.
        savingsActivityPresenterFactory = Ou.e_2.a(new com.eldarix.savings.v2.implementation.activities.ui.SavingsActivityPresenterFactory_Impl(activityPresenter));
        Ou.h_2<Scheduler> atmIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<Scheduler> atmMainScheduler = component.mainSchedulerProvider;
        Ou.h_2<GetAtmLocationsResponseApiService> atmApiService = component.atmLocationsApiServiceProvider;
        Ou.b_2 atmTracker = component.trackerFactory;
        // This factory takes the tracker first and the schedulers after it, unlike the savings
        // activity factory above. Each constructor's order has to be followed on its own terms.
        com.eldarix.savings.v2.implementation.atm.ui.AtmLocationsPresenter_Factory atmPresenter = new com.eldarix.savings.v2.implementation.atm.ui.AtmLocationsPresenter_Factory(atmTracker,
                atmIoScheduler, atmMainScheduler, atmApiService);
        atmLocationsPresenterFactory = Ou.e_2.a(new com.eldarix.savings.v2.implementation.atm.ui.AtmLocationsPresenterFactory_Impl(atmPresenter));
        Ou.h_2<Scheduler> amountIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<Scheduler> amountMainScheduler = component.mainSchedulerProvider;
        Ou.b_2 amountTracker = component.trackerFactory;
        savingstransfer.SavingsTransferRepositoryFactory amountTransferRepository = component.savingsTransferRepositoryFactory;
        // Context and Locale come from this screen's own handles, not from the app component.
        // Transfer amounts are therefore formatted and resourced for the screen that shows them.
        Ou.h_2<Context> amountContext = this.contextProvider;
        Ou.h_2<Locale> amountLocale = this.localeProvider;
        com.eldarix.savings.v2.implementation.depositwithdraw.TransferAmountPresenter_Factory amountPresenter = new com.eldarix.savings.v2.implementation.depositwithdraw.TransferAmountPresenter_Factory(amountIoScheduler,
                amountMainScheduler, amountTracker, amountTransferRepository, amountContext, amountLocale);
        this.transferAmountPresenterFactory = Ou.e_2.a(new com.eldarix.savings.v2.implementation.depositwithdraw.TransferAmountPresenterFactory_Impl(amountPresenter));
        Ou.h_2<Scheduler> resultIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<Scheduler> resultMainScheduler = component.mainSchedulerProvider;
        // The transfer result presenter needs nothing but the two schedulers. Its order is io
        // first, then main.
        transferresult.TransferResultPresenter_Factory resultPresenter = new transferresult.TransferResultPresenter_Factory(resultIoScheduler, resultMainScheduler);
        transferResultPresenterFactory = Ou.e_2.a(new com.eldarix.savings.v2.implementation.depositwithdraw.TransferResultPresenterFactory_Impl(resultPresenter));
        Ou.h_2<Scheduler> depositIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<Scheduler> depositMainScheduler = component.mainSchedulerProvider;
        savingstransfer.SavingsTransferRepositoryFactory depositTransferRepository = component.savingsTransferRepositoryFactory;
        Ou.h_2<Context> depositContext = this.contextProvider;
        Ou.h_2<Locale> depositLocale = this.localeProvider;
        Ou.b_2 depositTracker = component.trackerFactory;
        Ou.h_2<app.performance.PerformanceTracker> depositPerformanceTracker = component.performanceTrackerProvider;
        // The linked accounts store comes from this screen, while the linked accounts repository
        // right below comes from the app component. The two are separate handles.
        Ou.h_2<linkedaccounts.LinkedAccountsStore> depositLinkedAccountsStore = linkedAccountsStoreProvider;
        Ou.h_2<SavingsGateway> depositSavingsGateway = component.savingsGatewayProvider;
        Ou.h_2<linkedaccounts.LinkedAccountsRepository> depositLinkedAccountsRepository = component.linkedAccountsRepositoryProvider;
        Ou.h_2<eventbus.EventChannel<accountevents.AccountEvent>> depositAccountEvents = component.accountEventChannelProvider;
        Ou.h_2<user.UserStore> depositUserStore = component.userStoreProvider;
        // Twelve positional arguments, several of them sharing a declared type (the two
        // schedulers, for instance). Check each slot against the factory's constructor whenever
        // one is added or moved.
        com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawPresenter_Factory depositPresenter = new com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawPresenter_Factory(depositIoScheduler,
                depositMainScheduler, depositTransferRepository, depositContext, depositLocale, depositTracker, depositPerformanceTracker,
                depositLinkedAccountsStore, depositSavingsGateway, depositLinkedAccountsRepository, depositAccountEvents, depositUserStore);
        depositWithdrawPresenterFactory = Ou.e_2.a(new com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawPresenterFactory_Impl(depositPresenter));
        Ou.h_2<SavingDirectDepositApiService> directDepositApiService = component.directDepositApiServiceProvider;
        Ou.h_2<Scheduler> directDepositIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<Scheduler> directDepositMainScheduler = component.mainSchedulerProvider;
        directdepositdata.DirectDepositRepositoryFactory directDepositRepository = component.directDepositRepositoryFactory;
        Ou.h_2<user.UserStore> directDepositUserStore = component.userStoreProvider;
        Ou.h_2<web.WebPageLauncher> directDepositWebPageLauncher = component.webPageLauncherProvider;
        // The same DirectDepositDependencies object is handed to the direct deposit presenter here
        // and to the form presenter below.
        DirectDepositDependencies directDepositDependencies = component.directDepositDependencies;
        Ou.b_2 directDepositTracker = component.trackerFactory;
        com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter_Factory directDepositPresenter = new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter_Factory(directDepositApiService,
                directDepositIoScheduler, directDepositMainScheduler, directDepositRepository, directDepositUserStore,
                directDepositWebPageLauncher, directDepositDependencies, directDepositTracker);
        directDepositPresenterFactory = Ou.e_2.a(new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenterFactory_Impl(directDepositPresenter));
        Ou.h_2<SavingDirectDepositApiService> formApiService = component.directDepositApiServiceProvider;
        Ou.h_2<Context> formContext = this.contextProvider;
        // The share helper factory is the same component instance for the form, switch and account
        // info presenters.
        sharing.ShareHelperFactory formShareHelper = component.shareHelperFactory;
        Ou.h_2<Scheduler> formIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<Scheduler> formMainScheduler = component.mainSchedulerProvider;
        directdepositdata.DirectDepositRepositoryFactory formRepository = component.directDepositRepositoryFactory;
        Ou.h_2<user.UserStore> formUserStore = component.userStoreProvider;
        Ou.h_2<web.WebPageLauncher> formWebPageLauncher = component.webPageLauncherProvider;
        DirectDepositDependencies formDependencies = component.directDepositDependencies;
        Ou.b_2 formTracker = component.trackerFactory;
        com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositFormPresenter_Factory formPresenter = new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositFormPresenter_Factory(formApiService,
                formApiService, formContext, formShareHelper, formIoScheduler, formMainScheduler, formRepository, formUserStore,
                formWebPageLauncher, formDependencies, formTracker);
        directDepositFormPresenterFactory = Ou.e_2.a(new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositFormPresenterFactory_Impl(formPresenter));
        Ou.h_2<SavingDirectDepositApiService> switchApiService = component.directDepositApiServiceProvider;
        Ou.h_2<Scheduler> switchIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<Scheduler> switchMainScheduler = component.mainSchedulerProvider;
        sharing.ShareHelperFactory switchShareHelper = component.shareHelperFactory;
        Ou.h_2<Context> switchContext = this.contextProvider;
        Ou.b_2 switchTracker = component.trackerFactory;
        com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSwitchPresenter_Factory switchPresenter = new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSwitchPresenter_Factory(switchApiService,
                switchIoScheduler, switchMainScheduler, switchShareHelper, switchContext, switchApiService, switchTracker);
        directDepositSwitchPresenterFactory = Ou.e_2.a(new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSwitchPresenterFactory_Impl(switchPresenter));
        Ou.h_2<SavingDirectDepositApiService> accountInfoApiService = component.directDepositApiServiceProvider;
        Ou.h_2<Scheduler> accountInfoIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<Scheduler> accountInfoMainScheduler = component.mainSchedulerProvider;
        sharing.ShareHelperFactory accountInfoShareHelper = component.shareHelperFactory;
        Ou.h_2<Context> accountInfoContext = this.contextProvider;
        Ou.h_2<user.UserStore> accountInfoUserStore = component.userStoreProvider;
        Ou.b_2 accountInfoTracker = component.trackerFactory;
        // Stored in a field first, then read back for wrapping. The field and the wrapped factory
        // therefore refer to the same DirectDepositAccountInfoPresenter_Factory instance.
        this.directDepositAccountInfoPresenterProvider = new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountInfoPresenter_Factory(accountInfoApiService,
                accountInfoIoScheduler, accountInfoMainScheduler, accountInfoShareHelper, accountInfoContext, accountInfoUserStore, accountInfoTracker);
        com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountInfoPresenter_Factory accountInfoPresenter = this.directDepositAccountInfoPresenterProvider;
        directDepositAccountInfoPresenterFactory = Ou.e_2.a(new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountInfoPresenterFactory_Impl(accountInfoPresenter));
        Ou.h_2<Activity> walletActivity = activityProvider;
        // Built from this screen's Activity handle, so the wallet client belongs to this screen.
        // It has to be assigned before the two lines below, because both read this field.
        this.activityHelper = new walletsetup.WalletClientFactory(walletActivity, 0);
        walletsetup.WalletClientFactory walletClient = this.activityHelper;
        Ou.h_2<Scheduler> walletIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<googlepayclient.GooglePayClient> walletGooglePayClient = component.googlePayClientProvider;
        // Must come after activityHelper is set and before googlePayFundingPresenterProvider is
        // built. Otherwise the funding provider receives a null readiness factory.
        this.walletReadinessFactory = new walletready.WalletReadinessFactory(walletClient, walletIoScheduler, walletGooglePayClient);
        Ou.b_2 fundingTracker = component.trackerFactory;
        // The readiness factory above and the funding provider below receive the same
        // WalletClientFactory instance.
        walletsetup.WalletClientFactory fundingWalletClient = this.activityHelper;
        walletready.WalletReadinessFactory fundingWalletReadiness = this.walletReadinessFactory;
        Ou.h_2<Scheduler> fundingIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<Scheduler> fundingMainScheduler = component.mainSchedulerProvider;
        Ou.h_2<GooglePayApiGateway> fundingApiGateway = component.googlePayApiGatewayProvider;
        // The Google Pay client handle goes both to the readiness factory and straight to the
        // funding provider. Both see the same component handle.
        Ou.h_2<googlepayclient.GooglePayClient> fundingGooglePayClient = component.googlePayClientProvider;
        Ou.h_2<web.UrlBuilder> fundingUrlBuilder = component.urlBuilderProvider;
        Ou.h_2<eventbus.EventChannel<accountevents.AccountEvent>> fundingAccountEvents = component.accountEventChannelProvider;
        walletdata.WalletTokenRepositoryFactory fundingWalletTokens = component.walletTokenRepositoryFactory;
        // Has to be assigned before savingsHomeDependencies is built, since the savings home reads
        // this field at that point.
        this.googlePayFundingPresenterProvider = new googlepayfunding.GooglePayFundingPresenterProvider(fundingTracker, fundingWalletClient,
                fundingWalletReadiness, fundingIoScheduler, fundingMainScheduler, fundingApiGateway, fundingGooglePayClient, fundingUrlBuilder,
                fundingAccountEvents, fundingWalletTokens);
        Ou.h_2<savingshomedata.SavingsHomeRepository> homeRepository = component.savingsHomeRepositoryProvider;
        Ou.h_2<savingshomedata.SavingsHomeCache> homeCache = component.savingsHomeCacheProvider;
        Ou.h_2<Scheduler> homeIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<Scheduler> homeMainScheduler = component.mainSchedulerProvider;
        savingsconfig.SavingsAccountRepositoryFactory homeAccountRepository = component.savingsAccountRepositoryFactory;
        // The money formatter and the lifecycle handle come from this screen. Everything else in
        // the savings home list comes from the app component.
        currency.MoneyFormatter homeMoneyFormatter = this.moneyFormatter;
        Ou.h_2<savingshomedata.SavingsHomeStore> homeStore = component.savingsHomeStoreProvider;
        Ou.b_2 homeTracker = component.trackerFactory;
        Ou.h_2<app.featureflags2.ExperimentRegistry> homeExperiments = component.experimentRegistryProvider;
        savingsconfig.SavingsRatesRepositoryFactory homeRatesRepository = component.savingsRatesRepositoryFactory;
        Ou.h_2<savingsgoals.SavingsGoalsRepository> homeGoalsRepository = component.savingsGoalsRepositoryProvider;
        Ou.h_2<savingsbanner.SavingsBannerRepository> homeBannerRepository = component.savingsBannerRepositoryProvider;
        Ou.h_2<Object> homeLifecycle = lifecycleProvider;
        Ou.h_2<user.UserStore> homeUserStore = component.userStoreProvider;
        savingsconfig.SavingsStatusRepositoryFactory homeStatusRepository = component.savingsStatusRepositoryFactory;
        Ou.h_2<SavingsGateway> homeSavingsGateway = component.savingsGatewayProvider;
        Ou.h_2<appstate.AppStateRepository> homeAppStateRepository = component.appStateRepositoryProvider;
        Ou.h_2<savingsstatements.SavingsStatementsRepository> homeStatementsRepository = component.savingsStatementsRepositoryProvider;
        Ou.h_2<ConsumerSavingsApiService> homeApiService = component.consumerSavingsApiServiceProvider;
        // Read back from the field assigned above. If the two blocks are swapped, the savings home
        // receives null here.
        googlepayfunding.GooglePayFundingPresenterProvider homeGooglePayFunding = this.googlePayFundingPresenterProvider;
        push.PushPermissionFactory homePushPermission = component.pushPermissionFactory;
        Ou.h_2<subscription.SubscriptionState> homeSubscriptionState = component.subscriptionStateProvider;
        Ou.h_2<app.performance.PerformanceTracker> homePerformanceTracker = component.performanceTrackerProvider;
        featureflags.FeatureFlagsFactory homeFeatureFlags = component.featureFlagsFactory;
        // Twenty-four positional arguments, with schedulers and repositories of matching shapes
        // next to each other. The order must match the constructor exactly.
        this.savingsHomeDependencies = new savings.home.SavingsHomeDependencies(homeRepository, homeCache, homeIoScheduler, homeMainScheduler,
                homeAccountRepository, homeMoneyFormatter, homeStore, homeTracker, homeExperiments, homeRatesRepository, homeGoalsRepository,
                homeBannerRepository, homeLifecycle, homeUserStore, homeStatusRepository, homeSavingsGateway, homeAppStateRepository,
                homeStatementsRepository, homeApiService, homeGooglePayFunding, homePushPermission, homeSubscriptionState,
                homePerformanceTracker, homeFeatureFlags);
        savings.home.SavingsHomeDependencies homeDependencies = this.savingsHomeDependencies;
        // The savings home presenter factory is built from the dependency bundle alone, so the
        // bundle has to be complete before this line.
        savingsHomePresenterFactory = Ou.e_2.a(new savingshome.SavingsHomePresenterFactory_Impl(homeDependencies));
        Ou.h_2<Scheduler> interestIoScheduler = component.ioSchedulerProvider;
        Ou.h_2<Scheduler> interestMainScheduler = component.mainSchedulerProvider;
        Ou.h_2<interestdata.InterestRepository> interestRepository = component.interestRepositoryProvider;
        Ou.b_2 interestTracker = component.trackerFactory;
        // Kept in a field as well as wrapped below. Both refer to the same
        // InterestPresenter_Factory instance. The tracker comes first in this factory's argument
        // list.
        interestPresenterProvider = new interest.InterestPresenter_Factory(interestTracker, interestIoScheduler, interestMainScheduler, interestRepository);
        interest.InterestPresenter_Factory interestPresenter = interestPresenterProvider;
        interestPresenterFactory = Ou.e_2.a(new interest.InterestPresenterFactory_Impl(interestPresenter));
    }

    /**
     * Each call builds a new page. The presenter factory is taken from the a member of
     * guaranteePresenterFactory and cast to GuaranteePresenter.Factory. If that field is unset,
     * this throws NullPointerException. If it holds another type, this throws ClassCastException.
     * The other create methods that cast follow the same rule.
     */
    public final com.eldarix.guarantee.implementation.compose.pages.GuaranteePage createGuaranteePage() {
        return new com.eldarix.guarantee.implementation.compose.pages.GuaranteePage(
                themeProvider,
                (com.eldarix.guarantee.implementation.compose.pages.GuaranteePresenter.Factory) guaranteePresenterFactory.a,
                appComponent.pageResourcesProvider,
                navigationProvider2,
                appComponent.trackerFactory,
                appComponent.experimentRegistryProvider);
    }

    /**
     * Reads coreJaldelinPresenterFactory at call time, so it must already be assigned.
     */
    public final com.eldarix.coreprequal.implementation.compose.CoreJaldelinPage createCoreJaldelinPage() {
        return new com.eldarix.coreprequal.implementation.compose.CoreJaldelinPage(
                (com.eldarix.coreprequal.implementation.compose.CoreJaldelinPresenter.Factory) coreJaldelinPresenterFactory.a,
                themeProvider,
                appComponent.pageResourcesProvider,
                rootActivityProvider,
                appComponent.trackerFactory);
    }

    /**
     * Needs cashflowIntroPresenterFactory assigned, and passes this screen's linked accounts store
     * rather than the component's repository.
     */
    public final com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPage createCashflowIntroPage() {
        return new com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPage(
                navigationProvider2,
                appComponent.pageResourcesProvider,
                rootActivityProvider,
                linkedAccountsStoreProvider,
                (com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter.Factory) cashflowIntroPresenterFactory.a,
                themeProvider,
                appComponent.trackerFactory);
    }

    /**
     * Needs passwordLoginPresenterFactory assigned. The page receives the Activity handle as well
     * as the navigation module.
     */
    public final com.eldarix.auth.implementation.login.PasswordLoginPage createLoginPage() {
        return new com.eldarix.auth.implementation.login.PasswordLoginPage(
                appComponent.urlBuilderProvider,
                navigationProvider2,
                (com.eldarix.auth.implementation.login.PasswordLoginPresenter.Factory) passwordLoginPresenterFactory.a,
                appComponent.loginRepositoryProvider,
                appComponent.sessionManagerProvider,
                appComponent.pageResourcesProvider,
                appComponent.deviceInfoProvider,
                appComponent.appConfigProvider,
                activityProvider,
                navigationModule,
                appComponent.biometricsProvider);
    }

    /**
     * A new presenter on every call, with no presenter factory involved. The clock comes from the
     * app component, not from this screen's clockProvider2.
     */
    public final feedpresenter.FeedPresenter createFeedPresenter() {
        return new feedpresenter.FeedPresenter(
                appComponent.ioSchedulerProvider,
                appComponent.mainSchedulerProvider,
                appComponent.clockProvider,
                localeProvider);
    }

    /**
     * Passes virtualCardPresenterProvider directly, with no cast. It also needs
     * itemLogoHeroViewAllPresenterFactory assigned.
     */
    public final com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPage createItemLogoHeroViewAllPage() {
        return new com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPage(
                virtualCardPresenterProvider,
                appComponent.feedRepositoryProvider,
                (com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPresenter.Factory) itemLogoHeroViewAllPresenterFactory.a,
                appComponent.pageResourcesProvider,
                appComponent.trackerFactory,
                navigationProvider2,
                rootActivityProvider,
                appComponent.experimentRegistryProvider);
    }

    /**
     * Needs mileZaPresenterFactory assigned.
     */
    public final com.eldarix.superapp.implementation.ui.mileza.MileZaPage createMileZaPage() {
        return new com.eldarix.superapp.implementation.ui.mileza.MileZaPage(
                (com.eldarix.superapp.implementation.ui.mileza.MileZaPresenter.Factory) mileZaPresenterFactory.a,
                navigationProvider2,
                appComponent.pageResourcesProvider,
                themeProvider);
    }

    /**
     * Passes bankLinkFactory2 directly. If it is unassigned, the page receives null instead of
     * throwing here.
     */
    public final com.eldarix.card.implementation.createcard.CreateCardPage createCardPage() {
        return new com.eldarix.card.implementation.createcard.CreateCardPage(
                appComponent.pageResourcesProvider,
                navigationProvider2,
                (com.eldarix.card.implementation.createcard.CreateCardPresenter.Factory) createCardPresenterFactory.a,
                themeProvider,
                bankLinkFactory2,
                appComponent.experimentRegistryProvider,
                rootActivityProvider);
    }

    /**
     * Needs identityComposePresenterFactory assigned.
     */
    public final com.eldarix.identity.shared.pages.compose.IdentityComposePage createIdentityComposePage() {
        return new com.eldarix.identity.shared.pages.compose.IdentityComposePage(
                themeProvider,
                (com.eldarix.identity.shared.pages.compose.IdentityComposePresenter.Factory) identityComposePresenterFactory.a,
                appComponent.pageResourcesProvider,
                navigationProvider2,
                rootActivityProvider,
                appComponent.trackerFactory,
                appComponent.urlBuilderProvider);
    }

    /**
     * Needs mileZaV2PresenterFactory assigned. This is separate from the factory the
     * non-V2 purchasing power page uses.
     */
    public final com.eldarix.superapp.implementation.milezaV2.ui.MileZaV2Page createMileZaV2Page() {
        return new com.eldarix.superapp.implementation.milezaV2.ui.MileZaV2Page(
                (com.eldarix.superapp.implementation.milezaV2.ui.MileZaV2Presenter.Factory) mileZaV2PresenterFactory.a,
                themeProvider,
                navigationProvider2,
                rootActivityProvider,
                appComponent.trackerFactory);
    }

    /**
     * Takes rootPresenterProvider as it stands, with no cast. If that field is unassigned, the
     * page receives null.
     */
    public final rootflow.RootPage createRootPage() {
        return new rootflow.RootPage(
                navigationProvider2,
                rootActivityProvider,
                rootPresenterProvider,
                appComponent.pageResourcesProvider,
                appComponent.rootRepositoryProvider,
                appComponent.trackerFactory,
                rootActivityProvider,
                navigationModule);
    }

    /**
     * Depends only on navigation and page resources, so it can be built before any presenter
     * factory is wired.
     */
    public final help.HelpPage createHelpPage() {
        return new help.HelpPage(
                navigationProvider2,
                appComponent.pageResourcesProvider);
    }

    /**
     * Needs spendingLimitsPresenterFactory assigned.
     */
    public final com.eldarix.pelvofen.implementation.limits.ui.SpendingLimitsPage createLimitsPage() {
        return new com.eldarix.pelvofen.implementation.limits.ui.SpendingLimitsPage(
                navigationProvider2,
                (com.eldarix.pelvofen.implementation.limits.ui.SpendingLimitsPresenter.Factory) spendingLimitsPresenterFactory.a,
                appComponent.pageResourcesProvider,
                themeProvider);
    }

    /**
     * Passes contentPresenterProvider and cartStoreProvider without casting. Either can reach the
     * page as null if not yet assigned.
     */
    public final content.ContentPage createContentPage() {
        return new content.ContentPage(
                contentPresenterProvider,
                navigationProvider2,
                appComponent.pageResourcesProvider,
                appComponent.trackerFactory,
                cartStoreProvider);
    }

    /**
     * Needs loginPresenterFactory assigned. This one is distinct from the factory createLoginPage
     * reads.
     */
    public final com.eldarix.auth.implementation.login.LoginPage createLoginPresenter() {
        return new com.eldarix.auth.implementation.login.LoginPage(
                navigationProvider2,
                appComponent.urlBuilderProvider,
                localeProvider,
                rootActivityProvider,
                appComponent.accountRecoveryProvider,
                (com.eldarix.auth.implementation.login.LoginPresenter.Factory) loginPresenterFactory.a,
                appComponent.sessionManagerProvider,
                appComponent.loginRepositoryProvider,
                appComponent.smsRetrieverProvider,
                appComponent.emailVerifierProvider,
                navigationModule,
                navigationModule,
                appComponent.pageResourcesProvider,
                appComponent.deviceInfoProvider,
                moneyFormatter,
                appComponent.appConfigProvider);
    }

    /**
     * Needs limitsDetailsPresenterFactory assigned.
     */
    public final com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPage createLimitsDetailPage() {
        return new com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPage(
                navigationProvider2,
                (com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPresenter.Factory) limitsDetailsPresenterFactory.a,
                appComponent.pageResourcesProvider,
                themeProvider,
                rootActivityProvider,
                appComponent.trackerFactory);
    }

    /**
     * Needs transactionPresenterFactory assigned. Its a member must be a
     * transactionpresenters.TransactionPresenter.Factory.
     */
    public final transactions.TransactionPage createTransactionPage() {
        return new transactions.TransactionPage(
                navigationProvider2,
                (transactionpresenters.TransactionPresenter.Factory) transactionPresenterFactory.a,
                appComponent.pageResourcesProvider,
                appComponent.urlBuilderProvider,
                themeProvider,
                appComponent.trackerFactory,
                appComponent.transactionRepositoryProvider,
                appComponent.appConfigProvider,
                appComponent.attachmentUploaderProvider);
    }

    /**
     * Needs checkoutPresenterFactory assigned. It also passes cartStoreProvider and
     * copyRendererProvider2, which are non-final and may still be null.
     */
    public final com.eldarix.checkout.implementation.compose.pages.CheckoutPage createCheckoutPage() {
        return new com.eldarix.checkout.implementation.compose.pages.CheckoutPage(
                appComponent.pageResourcesProvider,
                themeProvider,
                (com.eldarix.checkout.implementation.compose.pages.CheckoutPresenter.Factory) checkoutPresenterFactory.a,
                navigationProvider2,
                rootActivityProvider,
                appComponent.trackerFactory,
                copyRendererProvider2,
                copySpanFactory2,
                cartStoreProvider,
                localeTranslatorProvider,
                appComponent.urlBuilderProvider,
                navigationModule);
    }

    /**
     * Needs transactionExperiencePresenterFactory assigned. browsingHistoryProvider is non-final
     * and reaches the page as-is.
     */
    public final com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperiencePage createTransactionExperiencePage() {
        return new com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperiencePage(
                (com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperiencePresenter.Factory) transactionExperiencePresenterFactory.a,
                rootActivityProvider,
                appComponent.pageResourcesProvider,
                navigationProvider2,
                appComponent.trackerFactory,
                activityProvider,
                browsingHistoryProvider);
    }

    /**
     * Uses only final fields and component handles, so it does not depend on wiring order.
     */
    public final navigationhub.NavigationPage createNavigationPage() {
        return new navigationhub.NavigationPage(
                themeProvider,
                navigationProvider2,
                appComponent.pageResourcesProvider,
                appComponent.navigationRepositoryProvider);
    }

    /**
     * Takes the raw refundMatchingEnvelopePresenterProvider, not a wrapped factory, so no cast is
     * involved.
     */
    public final app.callbacks2.RefundMatchingEnvelopePageInflater createTransferPage() {
        return new app.callbacks2.RefundMatchingEnvelopePageInflater(
                appComponent.trackerFactory,
                refundMatchingEnvelopePresenterProvider,
                activityProvider,
                navigationProvider2,
                appComponent.pageResourcesProvider);
    }

    /**
     * Needs checkoutDetailsPresenterFactory assigned.
     */
    public final com.eldarix.checkout.implementation.compose.pages.CheckoutDetailsPage createCheckoutDetailPage() {
        return new com.eldarix.checkout.implementation.compose.pages.CheckoutDetailsPage(
                (com.eldarix.checkout.implementation.compose.pages.CheckoutDetailsPresenter.Factory) checkoutDetailsPresenterFactory.a,
                appComponent.pageResourcesProvider,
                themeProvider,
                navigationProvider2,
                rootActivityProvider,
                appComponent.trackerFactory);
    }

    /**
     * Depends on copyRendererProvider2 alone. If that field is unassigned, the dialog factory
     * receives null.
     */
    public final app.bottomsheet.DialogViewFactory createDialogViewFactory() {
        return new app.bottomsheet.DialogViewFactory(copyRendererProvider2);
    }

    /**
     * Two casts happen here. Both checkoutReviewPresenterFactory and
     * paymentOptionsPresenterFactory must be assigned, or this throws NullPointerException.
     */
    public final com.eldarix.checkout.implementation.compose.pages.CheckoutReviewPage createCheckoutReviewPage() {
        return new com.eldarix.checkout.implementation.compose.pages.CheckoutReviewPage(
                appComponent.pageResourcesProvider,
                themeProvider,
                (com.eldarix.checkout.implementation.compose.pages.CheckoutReviewPresenter.Factory) checkoutReviewPresenterFactory.a,
                (paymentoptions.PaymentOptionsPresenter.Factory) paymentOptionsPresenterFactory.a,
                appComponent.urlBuilderProvider,
                navigationProvider2,
                rootActivityProvider,
                appComponent.experimentRegistryProvider);
    }

    /**
     * Needs transactionListPresenterFactory assigned. Locale comes from this screen.
     */
    public final transactions.TransactionListPage createTransactionListPage() {
        return new transactions.TransactionListPage(
                navigationProvider2,
                (transactionpresenters.TransactionListPresenter.Factory) transactionListPresenterFactory.a,
                appComponent.pageResourcesProvider,
                appComponent.urlBuilderProvider,
                themeProvider,
                localeProvider);
    }

    /**
     * Needs addCardPresenterFactory assigned. cardInputValidator is non-final and reaches the page
     * as-is.
     */
    public final com.eldarix.payment.implementation.addcard.v2.AddCardPage createAddCardPage() {
        return new com.eldarix.payment.implementation.addcard.v2.AddCardPage(
                navigationProvider2,
                (com.eldarix.payment.implementation.addcard.v2.AddCardPresenter.Factory) addCardPresenterFactory.a,
                appComponent.urlBuilderProvider,
                appComponent.userStoreProvider,
                localeProvider,
                cardInputValidator,
                rootActivityProvider,
                appComponent.trackerFactory,
                appComponent.pageResourcesProvider);
    }

    /**
     * Takes eventPresenterProvider directly, with no cast. It may be null if not yet assigned.
     */
    public final events.EventPage createEventPage() {
        return new events.EventPage(
                navigationProvider2,
                eventPresenterProvider,
                copySpanFactory2,
                themeProvider,
                rootActivityProvider,
                appComponent.trackerFactory,
                appComponent.experimentRegistryProvider,
                appComponent.userStoreProvider);
    }

    /**
     * Needs rewardsPresenterFactory assigned.
     */
    public final rewards.RewardsPage createRewardsPage() {
        return new rewards.RewardsPage(
                navigationProvider2,
                (rewardspresenter.RewardsPresenter.Factory) rewardsPresenterFactory.a,
                appComponent.pageResourcesProvider,
                rootActivityProvider,
                appComponent.trackerFactory);
    }

    /**
     * Takes the raw refundMatchingDetailsPresenterProvider, with no cast. The clock comes from the
     * app component.
     */
    public final refundmatching.RefundMatchingDetailsPageInflater createTransferHandlerPage() {
        return new refundmatching.RefundMatchingDetailsPageInflater(
                refundMatchingDetailsPresenterProvider,
                appComponent.trackerFactory,
                navigationProvider2,
                rootActivityProvider,
                appComponent.pageResourcesProvider,
                activityProvider,
                appComponent.clockProvider);
    }

    /**
     * Needs networkPresenterFactory assigned.
     */
    public final network.NetworkPage createNetworkPage() {
        return new network.NetworkPage(
                navigationProvider2,
                (networkpresenter.NetworkPresenter.Factory) networkPresenterFactory.a,
                appComponent.pageResourcesProvider,
                appComponent.appConfigProvider,
                themeProvider,
                rootActivityProvider,
                appComponent.trackerFactory);
    }

    /**
     * Takes the raw refundMatchingIntroPresenterProvider, with no cast.
     */
    public final refundmatching.RefundMatchingIntroPageInflater createTransferDetailPage() {
        return new refundmatching.RefundMatchingIntroPageInflater(
                appComponent.trackerFactory,
                refundMatchingIntroPresenterProvider,
                activityProvider,
                navigationProvider2,
                appComponent.pageResourcesProvider);
    }

    /**
     * Takes loanDetailPresenterProvider directly, with no cast. The lifecycle and Activity handles
     * come from this screen, and the clock comes from the app component.
     */
    public final app.loans.ui.LoanDetailPageFactory createLoanDetailPage() {
        return new app.loans.ui.LoanDetailPageFactory(
                navigationProvider2,
                loanDetailPresenterProvider,
                appComponent.pageResourcesProvider,
                appComponent.loanRepositoryProvider,
                themeProvider,
                rootActivityProvider,
                appComponent.trackerFactory,
                copySpanFactory2,
                appComponent.appConfigProvider,
                lifecycleProvider,
                activityProvider,
                appComponent.clockProvider);
    }
}

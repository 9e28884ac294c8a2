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
    public dagger.internal.Factory interestPresenterFactory;
    public dagger.internal.Provider<app.input.watchers.BirthDateWatcher> addCardContextProvider;
    public dagger.internal.Factory loginPresenterFactory;
    public dagger.internal.Factory addCardPresenterFactory;
    public dagger.internal.Factory passwordLoginPresenterFactory;
    public dagger.internal.Factory transactionExperiencePresenterFactory;
    public cardinput.CardInputValidator cardInputValidator;
    public dagger.internal.Factory networkPresenterFactory;
    public dagger.internal.Factory limitsDetailsPresenterFactory;
    public dagger.internal.Factory spendingLimitsPresenterFactory;
    public loans.LoanDetailPresenterProvider loanDetailPresenterProvider;
    public events.EventPresenterProvider eventPresenterProvider;
    public rootflow.RootPresenterProvider rootPresenterProvider;
    public dagger.internal.Factory mileZaV2PresenterFactory;
    public dagger.internal.Provider<shopping.CartStore> cartStoreProvider;
    public dagger.internal.Factory rewardsPresenterFactory;
    public refundmatching.RefundMatchingIntroPresenterProvider refundMatchingIntroPresenterProvider;
    public dagger.internal.Factory checkoutPresenterFactory;
    public refundmatching.RefundMatchingEnvelopePresenterProvider refundMatchingEnvelopePresenterProvider;
    public dagger.internal.Factory checkoutDetailsPresenterFactory;
    public refundmatching.RefundMatchingDetailsPresenterProvider refundMatchingDetailsPresenterProvider;
    public dagger.internal.Factory homePresenterFactory;
    public dagger.internal.Factory transactionPresenterFactory;
    public dagger.internal.Factory mileZaPresenterFactory;
    public banklink.BankLinkFactory bankLinkFactory2;
    public dagger.internal.Factory checkoutReviewPresenterFactory;
    public dagger.internal.Factory statementsPresenterFactory;
    public dagger.internal.Factory transactionListPresenterFactory;
    public dagger.internal.Factory paymentOptionsPresenterFactory;
    public dagger.internal.Factory cardsPresenterFactory;
    public helpcenter.HelpCenterPresenterProvider helpCenterPresenterProvider;
    public app.inappbrowser.VirtualCardPresenterProvider virtualCardPresenterProvider;
    public dagger.internal.Provider<shopping.BrowsingHistory> browsingHistoryProvider;
    public dagger.internal.Factory accountPresenterFactory;
    public dagger.internal.Factory savingsActivityPresenterFactory;
    public dagger.internal.Factory atmLocationsPresenterFactory;
    public dagger.internal.Factory transferAmountPresenterFactory;
    public dagger.internal.Factory settingsPresenterFactory;
    public dagger.internal.Factory profilePresenterFactory;
    public dagger.internal.Factory paymentsPresenterFactory;
    public app.notifications2.PushActivityFactory balanceGateway;
    public dagger.internal.Factory transferResultPresenterFactory;
    public content.ContentPresenterProvider contentPresenterProvider;
    public dagger.internal.Factory depositWithdrawPresenterFactory;
    public envelopedeposit.EnvelopeDepositPresenterProvider envelopeDepositPresenterProvider;
    public dagger.internal.Factory directDepositPresenterFactory;
    public dagger.internal.Factory guaranteePresenterFactory;
    public dagger.internal.Factory directDepositFormPresenterFactory;
    public dagger.internal.Factory coreJaldelinPresenterFactory;
    public dagger.internal.Factory createCardPresenterFactory;
    public dagger.internal.Factory directDepositSwitchPresenterFactory;
    public com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountInfoPresenter_Factory directDepositAccountInfoPresenterProvider;
    public dagger.internal.Factory identityComposePresenterFactory;
    public dagger.internal.Factory onboardingPresenterFactory;
    public dagger.internal.Factory directDepositAccountInfoPresenterFactory;
    public walletsetup.WalletClientFactory activityHelper;
    public dagger.internal.Factory cashflowIntroPresenterFactory;
    public walletready.WalletReadinessFactory walletReadinessFactory;
    public app.card.onboarding.CardReaderFactory cardReaderFactory;
    public googlepayfunding.GooglePayFundingPresenterProvider googlePayFundingPresenterProvider;
    public dagger.internal.Provider<app.copy.render.CopyRenderer> copyRendererProvider2;
    public savings.home.SavingsHomeDependencies savingsHomeDependencies;
    public dagger.internal.Factory savingsHomePresenterFactory;
    public dagger.internal.Factory itemLogoHeroViewAllPresenterFactory;
    public dagger.internal.Factory notificationsPresenterFactory;
    /**
     * Source of the app-wide handles. Every block in wireDependencies reads its schedulers,
     * trackers and repositories from this one component, so all presenters built here share those
     * instances.
     */
    public final AppComponentImpl appComponent;
    public final services.ServiceProvider serviceProvider;
    public final dagger.internal.Provider<Activity> activityProvider;
    public final dagger.internal.Provider<RootActivity> rootActivityProvider;
    public final services.ServiceRegistry serviceRegistry;
    public final dagger.internal.Provider<navigation3.NavigationHost> navigationProvider2;
    public final NavigationModule navigationModule;
    public final analytics.AnalyticsEventFactory analyticsEventFactory;
    public final deeplinks.DeepLinkParser deepLinkParser;
    public final alerts.SubscriptionStateFactory keyStore;
    public final plans.PlanOverviewFactory planOverviewFactory;
    public final plans.PlanScheduleFactory planScheduleFactory;
    public final dagger.internal.Provider<Locale> localeProvider;
    public final currency.MoneyFormatter moneyFormatter;
    public final plans.PlanDetailsFactory planDetailsFactory;
    public final app.seltarel.CardEduControllerProvider cardEduControllerProvider;
    public final links.LinkHandler linkHandler;
    public final providers.SavingsProvider screenFactory;
    public final platform.IntentFactory intentFactory2;
    public final dagger.internal.Provider<app.card.onboarding.PelvoFenEligibilityUpdater> itemProvider2;
    public final platform.MileZaHolder mileZaHolder;
    public final dagger.internal.Provider<prefetch.PrefetchScheduler> prefetchSchedulerProvider;
    public final AppStateHolder appStateHolder;
    public final SessionStore sessionStore2;
    public final platform.Clock clockProvider2;
    public final prefetch.PrefetchProvider prefetchProvider;
    public final dagger.internal.Provider<startup.StartupStateMachine> startupStateMachine2;
    public final dagger.internal.Provider<app.location.permission.GeoLocationPermissionParams> geoLocationPermissionParams2;
    public final dagger.internal.Provider<app.copy.render.CopySpanFactory> copySpanFactory2;
    public final theme.ThemeProvider themeProvider;
    public final app.envelope.GeolocationProviderFactory geolocationProviderFactory;
    public final dagger.internal.Provider<Context> contextProvider;
    public final dagger.internal.Provider<app.input2.LocaleTranslator> localeTranslatorProvider;
    public final dagger.internal.Provider<Object> lifecycleProvider;
    public final dagger.internal.Provider<linkedaccounts.LinkedAccountsStore> linkedAccountsStoreProvider;
    public final dagger.internal.Factory sessionFactory;
    public final dagger.internal.Factory launchFactory;
    public final dagger.internal.Factory homeFactory;
    public final merchants.LimitsHolder limitsHolder;
    public final merchants.DispatcherHolder dispatcherHolder;
    public final savings.transactions.MerchantDependencies merchantDependencies;
    public final dagger.internal.Factory deepLinkFactory;
    public final merchants.MerchantRepositoryFactory merchantRepositoryFactory;
    public final dagger.internal.Provider<appstate.AppState> appStateProvider3;
    public final dagger.internal.Factory dialogFactory;

    /**
     * Builds the savings, direct deposit and Google Pay presenter factories of this screen.
     */
    public final void wireDependencies() {
        // Each block below copies what it needs from the component into locals before calling a
        // constructor. The copies point at the same objects, so reordering the copies has no
        // effect. The constructor argument order is what matters.
        AppComponentImpl component = appComponent;
        dagger.internal.Provider<Scheduler> activityIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> activityMainScheduler = component.mainSchedulerProvider;
        dagger.internal.Provider<savingsactivitydata.SavingsActivityRepository> activityRepository = component.savingsActivityRepositoryProvider;
        savingsconfig.SavingsAccountRepositoryFactory activityAccountRepository = component.savingsAccountRepositoryFactory;
        dagger.internal.Provider<ConsumerSavingsApiService> activityApiService = component.consumerSavingsApiServiceProvider;
        dagger.internal.Provider activityTracker = component.trackerFactory;
        // The io and main schedulers have the same declared type, so swapping them in this
        // argument list still compiles. The presenter would then run work on the wrong thread.
        // Keep the positional order of each generated factory.
        savingsactivity.SavingsActivityPresenter_Factory activityPresenter = new savingsactivity.SavingsActivityPresenter_Factory(activityIoScheduler,
                activityMainScheduler, activityRepository, activityAccountRepository, activityApiService, activityTracker);
        // Only the wrapped form is stored. The raw SavingsActivityPresenter_Factory stays local
        // and is not kept on this screen.
        savingsActivityPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.activities.ui.SavingsActivityPresenterFactory_Impl(activityPresenter));
        dagger.internal.Provider<Scheduler> atmIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> atmMainScheduler = component.mainSchedulerProvider;
        dagger.internal.Provider<GetAtmLocationsResponseApiService> atmApiService = component.atmLocationsApiServiceProvider;
        dagger.internal.Provider atmTracker = component.trackerFactory;
        // This factory takes the tracker first and the schedulers after it, unlike the savings
        // activity factory above. Each constructor's order has to be followed on its own terms.
        com.eldarix.savings.v2.implementation.atm.ui.AtmLocationsPresenter_Factory atmPresenter = new com.eldarix.savings.v2.implementation.atm.ui.AtmLocationsPresenter_Factory(atmTracker,
                atmIoScheduler, atmMainScheduler, atmApiService);
        atmLocationsPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.atm.ui.AtmLocationsPresenterFactory_Impl(atmPresenter));
        dagger.internal.Provider<Scheduler> amountIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> amountMainScheduler = component.mainSchedulerProvider;
        dagger.internal.Provider amountTracker = component.trackerFactory;
        savingstransfer.SavingsTransferRepositoryFactory amountTransferRepository = component.savingsTransferRepositoryFactory;
        // Context and Locale come from this screen's own handles, not from the app component.
        // Transfer amounts are therefore formatted and resourced for the screen that shows them.
        dagger.internal.Provider<Context> amountContext = this.contextProvider;
        dagger.internal.Provider<Locale> amountLocale = this.localeProvider;
        com.eldarix.savings.v2.implementation.depositwithdraw.TransferAmountPresenter_Factory amountPresenter = new com.eldarix.savings.v2.implementation.depositwithdraw.TransferAmountPresenter_Factory(amountIoScheduler,
                amountMainScheduler, amountTracker, amountTransferRepository, amountContext, amountLocale);
        this.transferAmountPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.depositwithdraw.TransferAmountPresenterFactory_Impl(amountPresenter));
        dagger.internal.Provider<Scheduler> resultIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> resultMainScheduler = component.mainSchedulerProvider;
        // The transfer result presenter needs nothing but the two schedulers. Its order is io
        // first, then main.
        transferresult.TransferResultPresenter_Factory resultPresenter = new transferresult.TransferResultPresenter_Factory(resultIoScheduler, resultMainScheduler);
        transferResultPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.depositwithdraw.TransferResultPresenterFactory_Impl(resultPresenter));
        dagger.internal.Provider<Scheduler> depositIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> depositMainScheduler = component.mainSchedulerProvider;
        savingstransfer.SavingsTransferRepositoryFactory depositTransferRepository = component.savingsTransferRepositoryFactory;
        dagger.internal.Provider<Context> depositContext = this.contextProvider;
        dagger.internal.Provider<Locale> depositLocale = this.localeProvider;
        dagger.internal.Provider depositTracker = component.trackerFactory;
        dagger.internal.Provider<app.performance.PerformanceTracker> depositPerformanceTracker = component.performanceTrackerProvider;
        // The linked accounts store comes from this screen, while the linked accounts repository
        // right below comes from the app component. The two are separate handles.
        dagger.internal.Provider<linkedaccounts.LinkedAccountsStore> depositLinkedAccountsStore = linkedAccountsStoreProvider;
        dagger.internal.Provider<SavingsGateway> depositSavingsGateway = component.savingsGatewayProvider;
        dagger.internal.Provider<linkedaccounts.LinkedAccountsRepository> depositLinkedAccountsRepository = component.linkedAccountsRepositoryProvider;
        dagger.internal.Provider<eventbus.EventChannel<accountevents.AccountEvent>> depositAccountEvents = component.accountEventChannelProvider;
        dagger.internal.Provider<user.UserStore> depositUserStore = component.userStoreProvider;
        // Twelve positional arguments, several of them sharing a declared type (the two
        // schedulers, for instance). Check each slot against the factory's constructor whenever
        // one is added or moved.
        com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawPresenter_Factory depositPresenter = new com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawPresenter_Factory(depositIoScheduler,
                depositMainScheduler, depositTransferRepository, depositContext, depositLocale, depositTracker, depositPerformanceTracker,
                depositLinkedAccountsStore, depositSavingsGateway, depositLinkedAccountsRepository, depositAccountEvents, depositUserStore);
        depositWithdrawPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawPresenterFactory_Impl(depositPresenter));
        dagger.internal.Provider<SavingDirectDepositApiService> directDepositApiService = component.directDepositApiServiceProvider;
        dagger.internal.Provider<Scheduler> directDepositIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> directDepositMainScheduler = component.mainSchedulerProvider;
        directdepositdata.DirectDepositRepositoryFactory directDepositRepository = component.directDepositRepositoryFactory;
        dagger.internal.Provider<user.UserStore> directDepositUserStore = component.userStoreProvider;
        dagger.internal.Provider<web.WebPageLauncher> directDepositWebPageLauncher = component.webPageLauncherProvider;
        // The same DirectDepositDependencies object is handed to the direct deposit presenter here
        // and to the form presenter below.
        DirectDepositDependencies directDepositDependencies = component.directDepositDependencies;
        dagger.internal.Provider directDepositTracker = component.trackerFactory;
        com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter_Factory directDepositPresenter = new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter_Factory(directDepositApiService,
                directDepositIoScheduler, directDepositMainScheduler, directDepositRepository, directDepositUserStore,
                directDepositWebPageLauncher, directDepositDependencies, directDepositTracker);
        directDepositPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenterFactory_Impl(directDepositPresenter));
        dagger.internal.Provider<SavingDirectDepositApiService> formApiService = component.directDepositApiServiceProvider;
        dagger.internal.Provider<Context> formContext = this.contextProvider;
        // The share helper factory is the same component instance for the form, switch and account
        // info presenters.
        sharing.ShareHelperFactory formShareHelper = component.shareHelperFactory;
        dagger.internal.Provider<Scheduler> formIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> formMainScheduler = component.mainSchedulerProvider;
        directdepositdata.DirectDepositRepositoryFactory formRepository = component.directDepositRepositoryFactory;
        dagger.internal.Provider<user.UserStore> formUserStore = component.userStoreProvider;
        dagger.internal.Provider<web.WebPageLauncher> formWebPageLauncher = component.webPageLauncherProvider;
        DirectDepositDependencies formDependencies = component.directDepositDependencies;
        dagger.internal.Provider formTracker = component.trackerFactory;
        com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositFormPresenter_Factory formPresenter = new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositFormPresenter_Factory(formApiService,
                formApiService, formContext, formShareHelper, formIoScheduler, formMainScheduler, formRepository, formUserStore,
                formWebPageLauncher, formDependencies, formTracker);
        directDepositFormPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositFormPresenterFactory_Impl(formPresenter));
        dagger.internal.Provider<SavingDirectDepositApiService> switchApiService = component.directDepositApiServiceProvider;
        dagger.internal.Provider<Scheduler> switchIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> switchMainScheduler = component.mainSchedulerProvider;
        sharing.ShareHelperFactory switchShareHelper = component.shareHelperFactory;
        dagger.internal.Provider<Context> switchContext = this.contextProvider;
        dagger.internal.Provider switchTracker = component.trackerFactory;
        com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSwitchPresenter_Factory switchPresenter = new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSwitchPresenter_Factory(switchApiService,
                switchIoScheduler, switchMainScheduler, switchShareHelper, switchContext, switchApiService, switchTracker);
        directDepositSwitchPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSwitchPresenterFactory_Impl(switchPresenter));
        dagger.internal.Provider<SavingDirectDepositApiService> accountInfoApiService = component.directDepositApiServiceProvider;
        dagger.internal.Provider<Scheduler> accountInfoIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> accountInfoMainScheduler = component.mainSchedulerProvider;
        sharing.ShareHelperFactory accountInfoShareHelper = component.shareHelperFactory;
        dagger.internal.Provider<Context> accountInfoContext = this.contextProvider;
        dagger.internal.Provider<user.UserStore> accountInfoUserStore = component.userStoreProvider;
        dagger.internal.Provider accountInfoTracker = component.trackerFactory;
        // Stored in a field first, then read back for wrapping. The field and the wrapped factory
        // therefore refer to the same DirectDepositAccountInfoPresenter_Factory instance.
        this.directDepositAccountInfoPresenterProvider = new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountInfoPresenter_Factory(accountInfoApiService,
                accountInfoIoScheduler, accountInfoMainScheduler, accountInfoShareHelper, accountInfoContext, accountInfoUserStore, accountInfoTracker);
        com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountInfoPresenter_Factory accountInfoPresenter = this.directDepositAccountInfoPresenterProvider;
        directDepositAccountInfoPresenterFactory = dagger.internal.InstanceFactory.create(new com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountInfoPresenterFactory_Impl(accountInfoPresenter));
        dagger.internal.Provider<Activity> walletActivity = activityProvider;
        // Built from this screen's Activity handle, so the wallet client belongs to this screen.
        // It has to be assigned before the two lines below, because both read this field.
        this.activityHelper = new walletsetup.WalletClientFactory(walletActivity, 0);
        walletsetup.WalletClientFactory walletClient = this.activityHelper;
        dagger.internal.Provider<Scheduler> walletIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<googlepayclient.GooglePayClient> walletGooglePayClient = component.googlePayClientProvider;
        // Must come after activityHelper is set and before googlePayFundingPresenterProvider is
        // built. Otherwise the funding provider receives a null readiness factory.
        this.walletReadinessFactory = new walletready.WalletReadinessFactory(walletClient, walletIoScheduler, walletGooglePayClient);
        dagger.internal.Provider fundingTracker = component.trackerFactory;
        // The readiness factory above and the funding provider below receive the same
        // WalletClientFactory instance.
        walletsetup.WalletClientFactory fundingWalletClient = this.activityHelper;
        walletready.WalletReadinessFactory fundingWalletReadiness = this.walletReadinessFactory;
        dagger.internal.Provider<Scheduler> fundingIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> fundingMainScheduler = component.mainSchedulerProvider;
        dagger.internal.Provider<GooglePayApiGateway> fundingApiGateway = component.googlePayApiGatewayProvider;
        // The Google Pay client handle goes both to the readiness factory and straight to the
        // funding provider. Both see the same component handle.
        dagger.internal.Provider<googlepayclient.GooglePayClient> fundingGooglePayClient = component.googlePayClientProvider;
        dagger.internal.Provider<web.UrlBuilder> fundingUrlBuilder = component.urlBuilderProvider;
        dagger.internal.Provider<eventbus.EventChannel<accountevents.AccountEvent>> fundingAccountEvents = component.accountEventChannelProvider;
        walletdata.WalletTokenRepositoryFactory fundingWalletTokens = component.walletTokenRepositoryFactory;
        // Has to be assigned before savingsHomeDependencies is built, since the savings home reads
        // this field at that point.
        this.googlePayFundingPresenterProvider = new googlepayfunding.GooglePayFundingPresenterProvider(fundingTracker, fundingWalletClient,
                fundingWalletReadiness, fundingIoScheduler, fundingMainScheduler, fundingApiGateway, fundingGooglePayClient, fundingUrlBuilder,
                fundingAccountEvents, fundingWalletTokens);
        dagger.internal.Provider<savingshomedata.SavingsHomeRepository> homeRepository = component.savingsHomeRepositoryProvider;
        dagger.internal.Provider<savingshomedata.SavingsHomeCache> homeCache = component.savingsHomeCacheProvider;
        dagger.internal.Provider<Scheduler> homeIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> homeMainScheduler = component.mainSchedulerProvider;
        savingsconfig.SavingsAccountRepositoryFactory homeAccountRepository = component.savingsAccountRepositoryFactory;
        // The money formatter and the lifecycle handle come from this screen. Everything else in
        // the savings home list comes from the app component.
        currency.MoneyFormatter homeMoneyFormatter = this.moneyFormatter;
        dagger.internal.Provider<savingshomedata.SavingsHomeStore> homeStore = component.savingsHomeStoreProvider;
        dagger.internal.Provider homeTracker = component.trackerFactory;
        dagger.internal.Provider<app.featureflags2.ExperimentRegistry> homeExperiments = component.experimentRegistryProvider;
        savingsconfig.SavingsRatesRepositoryFactory homeRatesRepository = component.savingsRatesRepositoryFactory;
        dagger.internal.Provider<savingsgoals.SavingsGoalsRepository> homeGoalsRepository = component.savingsGoalsRepositoryProvider;
        dagger.internal.Provider<savingsbanner.SavingsBannerRepository> homeBannerRepository = component.savingsBannerRepositoryProvider;
        dagger.internal.Provider<Object> homeLifecycle = lifecycleProvider;
        dagger.internal.Provider<user.UserStore> homeUserStore = component.userStoreProvider;
        savingsconfig.SavingsStatusRepositoryFactory homeStatusRepository = component.savingsStatusRepositoryFactory;
        dagger.internal.Provider<SavingsGateway> homeSavingsGateway = component.savingsGatewayProvider;
        dagger.internal.Provider<appstate.AppStateRepository> homeAppStateRepository = component.appStateRepositoryProvider;
        dagger.internal.Provider<savingsstatements.SavingsStatementsRepository> homeStatementsRepository = component.savingsStatementsRepositoryProvider;
        dagger.internal.Provider<ConsumerSavingsApiService> homeApiService = component.consumerSavingsApiServiceProvider;
        // Read back from the field assigned above. If the two blocks are swapped, the savings home
        // receives null here.
        googlepayfunding.GooglePayFundingPresenterProvider homeGooglePayFunding = this.googlePayFundingPresenterProvider;
        push.PushPermissionFactory homePushPermission = component.pushPermissionFactory;
        dagger.internal.Provider<subscription.SubscriptionState> homeSubscriptionState = component.subscriptionStateProvider;
        dagger.internal.Provider<app.performance.PerformanceTracker> homePerformanceTracker = component.performanceTrackerProvider;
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
        savingsHomePresenterFactory = dagger.internal.InstanceFactory.create(new savingshome.SavingsHomePresenterFactory_Impl(homeDependencies));
        dagger.internal.Provider<Scheduler> interestIoScheduler = component.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> interestMainScheduler = component.mainSchedulerProvider;
        dagger.internal.Provider<interestdata.InterestRepository> interestRepository = component.interestRepositoryProvider;
        dagger.internal.Provider interestTracker = component.trackerFactory;
        // Kept in a field as well as wrapped below. Both refer to the same
        // InterestPresenter_Factory instance. The tracker comes first in this factory's argument
        // list.
        interestPresenterProvider = new interest.InterestPresenter_Factory(interestTracker, interestIoScheduler, interestMainScheduler, interestRepository);
        interest.InterestPresenter_Factory interestPresenter = interestPresenterProvider;
        interestPresenterFactory = dagger.internal.InstanceFactory.create(new interest.InterestPresenterFactory_Impl(interestPresenter));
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
                (com.eldarix.guarantee.implementation.compose.pages.GuaranteePresenter.Factory) guaranteePresenterFactory.get(),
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
                (com.eldarix.coreprequal.implementation.compose.CoreJaldelinPresenter.Factory) coreJaldelinPresenterFactory.get(),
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
                (com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter.Factory) cashflowIntroPresenterFactory.get(),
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
                (com.eldarix.auth.implementation.login.PasswordLoginPresenter.Factory) passwordLoginPresenterFactory.get(),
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
                (com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPresenter.Factory) itemLogoHeroViewAllPresenterFactory.get(),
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
                (com.eldarix.superapp.implementation.ui.mileza.MileZaPresenter.Factory) mileZaPresenterFactory.get(),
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
                (com.eldarix.card.implementation.createcard.CreateCardPresenter.Factory) createCardPresenterFactory.get(),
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
                (com.eldarix.identity.shared.pages.compose.IdentityComposePresenter.Factory) identityComposePresenterFactory.get(),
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
                (com.eldarix.superapp.implementation.milezaV2.ui.MileZaV2Presenter.Factory) mileZaV2PresenterFactory.get(),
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
                (com.eldarix.pelvofen.implementation.limits.ui.SpendingLimitsPresenter.Factory) spendingLimitsPresenterFactory.get(),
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
                (com.eldarix.auth.implementation.login.LoginPresenter.Factory) loginPresenterFactory.get(),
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
                (com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPresenter.Factory) limitsDetailsPresenterFactory.get(),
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
                (transactionpresenters.TransactionPresenter.Factory) transactionPresenterFactory.get(),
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
                (com.eldarix.checkout.implementation.compose.pages.CheckoutPresenter.Factory) checkoutPresenterFactory.get(),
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
                (com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperiencePresenter.Factory) transactionExperiencePresenterFactory.get(),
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
                (com.eldarix.checkout.implementation.compose.pages.CheckoutDetailsPresenter.Factory) checkoutDetailsPresenterFactory.get(),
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
                (com.eldarix.checkout.implementation.compose.pages.CheckoutReviewPresenter.Factory) checkoutReviewPresenterFactory.get(),
                (paymentoptions.PaymentOptionsPresenter.Factory) paymentOptionsPresenterFactory.get(),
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
                (transactionpresenters.TransactionListPresenter.Factory) transactionListPresenterFactory.get(),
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
                (com.eldarix.payment.implementation.addcard.v2.AddCardPresenter.Factory) addCardPresenterFactory.get(),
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
                (rewardspresenter.RewardsPresenter.Factory) rewardsPresenterFactory.get(),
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
                (networkpresenter.NetworkPresenter.Factory) networkPresenterFactory.get(),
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

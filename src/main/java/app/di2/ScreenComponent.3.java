package app.di2;

import transfers.TransferHistoryModule;
import virtualcard.VirtualCardPage;
import virtualcard.VirtualCardPresenter_Factory;

import android.app.Activity;
import com.eldarix.central.RootActivity;
import com.eldarix.payment.base.network.PaymentBaseGateway_Factory;
import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;
import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.Locale;

// Screen-scoped dependency graph: holds the presenter factories and builds the pages.
public final class ScreenComponent {
    /**
     * Non-final fields below can be reassigned after construction, and
     * initializeSavingsAndPaymentFactories assigns several of them. A create method that reads one
     * of these fields must not run before that field holds a value.
     */
    public savingshome.SavingsHomePresenter_Factory savingsHomePresenterProvider;
    public dagger.internal.Factory savingsGoalsPresenterFactoryProvider;
    public dagger.internal.Factory identityVerificationPresenterFactoryProvider;
    public dagger.internal.Factory cardManagementPresenterFactoryProvider;
    public dagger.internal.Factory directDepositPresenterFactoryProvider;
    public dagger.internal.Factory identityDocumentPresenterFactoryProvider;
    public cardlock.CardLockPresenter_Factory cardLockPresenterProvider;
    public dagger.internal.Factory savingsOnboardingStartPresenterFactoryProvider;
    public dagger.internal.Factory cardActivationPresenterFactoryProvider;
    public dagger.internal.Factory savingsOnboardingReviewPresenterFactoryProvider;
    public profiledata.ProfilePresenter_Factory profilePresenterProvider;
    public dagger.internal.Factory pelvoFenEduPresenterFactoryProvider;
    public dagger.internal.Factory savingsOnboardingConfirmPresenterFactoryProvider;
    public dagger.internal.Factory identityConfirmationPresenterFactoryProvider;
    public dagger.internal.Factory melmeRenDetailsPresenterFactoryProvider;
    public dagger.internal.Factory telmeTecPresenterFactoryProvider;
    public cardcontrols.CardControlsPresenter_Factory cardControlsPresenterProvider;
    public dagger.internal.Factory savingsStatementsPresenterFactoryProvider;
    public paymentmethods.PaymentMethodsPresenter_Factory paymentMethodsPresenterProvider;
    public dagger.internal.Factory addCardPresenterFactoryProvider;
    public dagger.internal.Factory loginPresenterFactoryProvider;
    public PaymentBaseGateway_Factory paymentBaseGatewayProvider;
    public bankaccounts.BankAccountsPresenter_Factory bankAccountsPresenterProvider;
    public com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter_Factory addPaymentMethodPresenterProvider;
    public dagger.internal.Factory loginVerificationPresenterFactoryProvider;
    public dagger.internal.Factory addPaymentMethodPresenterFactoryProvider;
    public dagger.internal.Provider<clipboard.ClipboardHelper> clipboardHelperProvider;
    public paymentoptions.PaymentOptionsPresenter_Factory paymentOptionsPresenterProvider;
    public VirtualCardPresenter_Factory virtualCardPresenterProvider;
    public instrumentdetails.InstrumentDetailsPresenter_Factory instrumentDetailsPresenterProvider;
    public dagger.internal.Factory instrumentDetailsPresenterFactoryProvider;
    public dagger.internal.Factory incomePresenterFactoryProvider;
    public instrumentdetails.InstrumentRemovalPresenter_Factory instrumentRemovalPresenterProvider;
    public dagger.internal.Factory incomeDetailsPresenterFactoryProvider;
    public linkbank.LinkBankPresenter_Factory linkBankPresenterProvider;
    public dagger.internal.Factory rewardsHubPresenterFactoryProvider;
    public dagger.internal.Factory superAppHomePresenterFactoryProvider;
    public dagger.internal.Factory merchantDetailsPresenterFactoryProvider;
    public upsell.UpsellProvider upsellProvider;
    public dagger.internal.Factory tabsPresenterFactoryProvider;
    public dagger.internal.Factory disputesPresenterFactoryProvider;
    public cashback.CashbackPresenter_Factory cashbackPresenterProvider;
    public autopay.AutopayPresenter_Factory autopayPresenterProvider;
    public promos.PromoBannerProvider promoBannerProvider;
    public dagger.internal.Provider<documents.DocumentScanner> documentScannerProvider;
    public dagger.internal.Factory calvafenPresenterFactoryProvider;
    public dagger.internal.Factory shopPresenterFactoryProvider;
    public dagger.internal.Factory loanDetailsPresenterFactoryProvider;
    public dagger.internal.Factory paymentHistoryPresenterFactoryProvider;
    public dagger.internal.Factory cardDetailsPresenterFactoryProvider;
    public notifications.NotificationsPresenter_Factory notificationsPresenterProvider;
    public dagger.internal.Factory identityFormPresenterFactoryProvider;
    public pin.PinPresenter_Factory pinPresenterProvider;
    public statementsexport.StatementExportPresenter_Factory statementExportPresenterProvider;
    public banners.BannerPresenter_Factory bannerPresenterProvider;
    public dagger.internal.Provider<browser.BrowserLauncher> browserLauncherProvider;
    public dagger.internal.Factory cardHubPresenterFactoryProvider;
    /**
     * The final fields from here on are fixed once the component is constructed. Every page built
     * here shares the same references.
     */
    public final AppComponentImpl appComponent;
    public final dagger.internal.Provider<Activity> activityProvider;
    public final dagger.internal.Provider<RootActivity> rootActivityProvider;
    public final dagger.internal.Provider<navigation.Navigator> navigatorProvider;
    public final ActivityDependencies activityDependencies;
    public final rewards.RewardsModule rewardsModule;
    public final shop.ShopModule shopModule;
    public final checkout.CheckoutModule checkoutModule;
    public final loans.LoansModule loansModule;
    public final cardpayments.CardPaymentsModule cardPaymentsModule;
    public final cardactivation.CardActivationModule cardActivationModule;
    public final cardsettings.CardSettingsModule cardSettingsModule;
    public final cardrewards.CardRewardsModule cardRewardsModule;
    public final dagger.internal.Provider<Locale> localeProvider;
    public final disputes.DisputesModule disputesModule;
    public final dagger.internal.Provider<jaldelin.JaldelinState> jaldelinStateProvider;
    public final account.AccountModule accountModule;
    public final search.SearchModule searchModule;
    public final autopay.AutopayModule autopayModule;
    public final merchants.MerchantsModule merchantsModule;
    public final merchants.FenviRixModule fenviRixModule;
    public final deeplinks.DeepLinksModule deepLinksModule;
    public final account.AccountRepository accountRepository;
    public final help.HelpModule helpModule;
    public final dagger.internal.Provider<biometrics.BiometricsManager> biometricsManagerProvider;
    public final dagger.internal.Provider<browser.CustomTabsLauncher> customTabsLauncherProvider;
    public final support.SupportChatLauncher supportChatLauncher;
    public final offers.OffersModule offersModule;
    public final dagger.internal.Provider<inputs.KeyboardHelper> keyboardHelperProvider;
    public final transfers.TransferAmountModule transferAmountModule;
    public final transfers.TransferReviewModule transferReviewModule;
    public final transfers.TransferStatusModule transferStatusModule;
    public final transfers.TransferScheduleModule transferScheduleModule;
    public final dagger.internal.Factory helpCenterPresenterFactoryProvider;
    public final TransferHistoryModule transferHistoryModule;
    public final dagger.internal.Factory settingsPresenterFactoryProvider;
    public final messaging.InboxProvider inboxProvider;
    public final dagger.internal.Provider<Object> sharedDataProvider;
    public final dagger.internal.Provider<savingsaccounts.SavingsAccountRepository> savingsAccountRepositoryProvider;

    /**
     * The presenter factory is passed unwrapped, so cardLockPresenterProvider must already be
     * assigned when this runs.
     */
    public final cardlock.CardLockPage createCardLockPage() {
        return new cardlock.CardLockPage(cardLockPresenterProvider, activityProvider, navigatorProvider,
                appComponent.trackerProvider);
    }

    public final com.eldarix.superapp.implementation.ui.SuperAppHomePage createSuperAppHomePage() {
        // app is assigned inline at its first use in the argument list. Java evaluates arguments
        // left to right, so the later app.* arguments see the assigned value. Moving one of them
        // ahead of the assignment fails definite-assignment checking at compile time. The same
        // pattern runs through every create method below.
        AppComponentImpl app;
        // The cast on .a is checked at run time. If superAppHomePresenterFactoryProvider is null,
        // this throws NullPointerException. If .a holds another type, it throws
        // ClassCastException. The same applies to every create method that casts a .a field.
        return new com.eldarix.superapp.implementation.ui.SuperAppHomePage(
                (com.eldarix.superapp.implementation.ui.SuperAppHomePresenter.Factory) superAppHomePresenterFactoryProvider.get(),
                promoBannerProvider, (app = appComponent).trackerProvider, navigatorProvider, app.experimentsProvider,
                app.sessionManagerProvider, rootActivityProvider, app.connectivityProvider, app.featureFlagsProvider,
                app.deepLinkRouterProvider, app.moneyFormatterProvider, supportChatLauncher, app.userRepositoryProvider,
                upsellProvider, app.walletProvider, inboxProvider, app.inAppMessagingProvider, activityProvider,
                activityDependencies);
    }

    /**
     * External and internal link pages are built from the same browser launcher provider and
     * nothing else.
     */
    public final links.ExternalLinkPage createExternalLinkPage() {
        return new links.ExternalLinkPage(browserLauncherProvider);
    }

    public final linkbank.LinkBankPage createLinkBankPage() {
        AppComponentImpl app;
        return new linkbank.LinkBankPage(navigatorProvider, sharedDataProvider, (app = appComponent).connectivityProvider,
                app.gsonProvider, app.contextProvider, localeProvider, app.resourcesProvider, rootActivityProvider,
                linkBankPresenterProvider, app.trackerProvider, app.plaidProvider, app.experimentsProvider,
                app.oblaViaProvider, app.authGatewayProvider);
    }

    public final com.eldarix.pelvofen.implementation.edu.ui.PelvoFenEduPage createPelvoFenEduPage() {
        AppComponentImpl app;
        return new com.eldarix.pelvofen.implementation.edu.ui.PelvoFenEduPage((app = appComponent).trackerProvider,
                navigatorProvider, supportChatLauncher,
                (com.eldarix.pelvofen.implementation.edu.ui.PelvoFenEduPresenter.Factory) pelvoFenEduPresenterFactoryProvider.get(),
                rootActivityProvider, app.connectivityProvider);
    }

    public final com.eldarix.tabs.implementation.TabsPage createTabsPage() {
        AppComponentImpl app;
        return new com.eldarix.tabs.implementation.TabsPage(navigatorProvider,
                (com.eldarix.tabs.implementation.TabsPresenter.Factory) tabsPresenterFactoryProvider.get(), rootActivityProvider,
                (app = appComponent).connectivityProvider, app.trackerProvider, app.uiSchedulerProvider,
                app.sharedPreferencesProvider, app.currentUserProvider, app.sessionManagerProvider, activityProvider,
                app.contextProvider, inboxProvider, app.inAppMessagingProvider, activityDependencies);
    }

    public final com.eldarix.auth.implementation.login.LoginPage createLoginPage() {
        return new com.eldarix.auth.implementation.login.LoginPage(navigatorProvider,
                (com.eldarix.auth.implementation.login.LoginPresenter.Factory) loginPresenterFactoryProvider.get(),
                appComponent.trackerProvider);
    }

    public final com.eldarix.auth.implementation.login.LoginVerificationPage createLoginVerificationPage() {
        AppComponentImpl app;
        return new com.eldarix.auth.implementation.login.LoginVerificationPage(navigatorProvider,
                (app = appComponent).sessionManagerProvider, app.paymentInstrumentsRepositoryProvider,
                keyboardHelperProvider,
                (com.eldarix.auth.implementation.login.LoginVerificationPresenter.Factory) loginVerificationPresenterFactoryProvider.get(),
                app.trackerProvider);
    }

    public final cardcontrols.CardControlsPage createCardControlsPage() {
        AppComponentImpl app;
        return new cardcontrols.CardControlsPage((app = appComponent).connectivityProvider, cardControlsPresenterProvider,
                activityProvider, navigatorProvider, app.trackerProvider);
    }

    public final com.eldarix.auth.implementation.identity.IdentityVerificationPage createIdentityVerificationPage() {
        AppComponentImpl app;
        return new com.eldarix.auth.implementation.identity.IdentityVerificationPage(
                (com.eldarix.auth.implementation.identity.IdentityVerificationPresenter.Factory) identityVerificationPresenterFactoryProvider.get(),
                rootActivityProvider, (app = appComponent).sessionManagerProvider, app.paymentInstrumentsRepositoryProvider,
                app.authGatewayProvider, app.trackerProvider, navigatorProvider, app.connectivityProvider, activityProvider,
                documentScannerProvider);
    }

    public final formatting.AmountInputPage createAmountInputPage() {
        // sharedDataProvider is declared with type Object. The cast to javax.inject.Provider succeeds only if the
        // object really is one; otherwise creating this page throws ClassCastException.
        return new formatting.AmountInputPage((javax.inject.Provider) sharedDataProvider, localeProvider);
    }

    public final com.eldarix.identity.shared.pages.IdentityFormPage createIdentityFormPage() {
        AppComponentImpl app;
        return new com.eldarix.identity.shared.pages.IdentityFormPage(navigatorProvider,
                (app = appComponent).paymentInstrumentsRepositoryProvider, rootActivityProvider,
                (com.eldarix.identity.shared.pages.IdentityFormPresenter.Factory) identityFormPresenterFactoryProvider.get(),
                keyboardHelperProvider, app.connectivityProvider, app.trackerProvider);
    }

    public final com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPage createCardManagementPage() {
        AppComponentImpl app;
        return new com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPage(navigatorProvider,
                (com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter.Factory) cardManagementPresenterFactoryProvider.get(),
                (app = appComponent).trackerProvider, customTabsLauncherProvider, supportChatLauncher,
                app.moneyFormatterProvider, rootActivityProvider, app.connectivityProvider, app.sessionManagerProvider);
    }

    public final com.eldarix.superapp.implementation.income.IncomePage createIncomePage() {
        AppComponentImpl app;
        return new com.eldarix.superapp.implementation.income.IncomePage(
                (com.eldarix.superapp.implementation.income.IncomePresenter.Factory) incomePresenterFactoryProvider.get(),
                (app = appComponent).trackerProvider, navigatorProvider, supportChatLauncher, app.userProfileProvider,
                rootActivityProvider, app.connectivityProvider);
    }

    public final formatting.DateInputPage createDateInputPage() {
        return new formatting.DateInputPage(localeProvider);
    }

    public final com.eldarix.auth.implementation.identity.IdentityConfirmationPage createIdentityConfirmationPage() {
        dagger.internal.Provider<RootActivity> rootActivity;
        AppComponentImpl app;
        // The same rootActivityProvider reference fills two consecutive constructor parameters.
        // The local only avoids naming the field twice.
        return new com.eldarix.auth.implementation.identity.IdentityConfirmationPage(
                (com.eldarix.auth.implementation.identity.IdentityConfirmationPresenter.Factory) identityConfirmationPresenterFactoryProvider.get(),
                rootActivity = rootActivityProvider, rootActivity, (app = appComponent).sessionManagerProvider,
                app.paymentInstrumentsRepositoryProvider, app.authGatewayProvider, app.trackerProvider);
    }

    /**
     * This page takes both the raw bannerPresenterProvider and the wrapped cardHub factory, so
     * both must be assigned before it is created.
     */
    public final cardhub.CardHubPage createCardHubPage() {
        AppComponentImpl app;
        return new cardhub.CardHubPage(navigatorProvider, (app = appComponent).sessionManagerProvider,
                app.experimentsProvider, app.trackerProvider,
                (cardhubui.CardHubPresenter.Factory) cardHubPresenterFactoryProvider.get(), app.cardGatewayProvider,
                supportChatLauncher, app.connectivityProvider, app.gsonProvider, app.userProfileProvider,
                app.moneyFormatterProvider, rootActivityProvider, app.cardStatusProvider, app.walletProvider,
                promoBannerProvider, upsellProvider, bannerPresenterProvider, inboxProvider, app.inAppMessagingProvider);
    }

    public final com.eldarix.superapp.implementation.income.IncomeDetailsPage createIncomeDetailsPage() {
        AppComponentImpl app;
        return new com.eldarix.superapp.implementation.income.IncomeDetailsPage(
                (com.eldarix.superapp.implementation.income.IncomeDetailsPresenter.Factory) incomeDetailsPresenterFactoryProvider.get(),
                (app = appComponent).trackerProvider, navigatorProvider, supportChatLauncher, app.userProfileProvider,
                sharedDataProvider);
    }

    public final rewardshub.RewardsHubPage createRewardsHubPage() {
        AppComponentImpl app;
        return new rewardshub.RewardsHubPage(navigatorProvider,
                (rewardshubui.RewardsHubPresenter.Factory) rewardsHubPresenterFactoryProvider.get(),
                (app = appComponent).trackerProvider, supportChatLauncher, app.moneyFormatterProvider);
    }

    public final VirtualCardPage createVirtualCardPage() {
        AppComponentImpl app;
        return new VirtualCardPage(navigatorProvider, (app = appComponent).connectivityProvider, clipboardHelperProvider,
                app.uiSchedulerProvider, rootActivityProvider, activityProvider, virtualCardPresenterProvider,
                app.trackerProvider);
    }

    public final com.eldarix.card.implementation.compose.pages.CardDetailsPage createCardDetailsPage() {
        AppComponentImpl app;
        return new com.eldarix.card.implementation.compose.pages.CardDetailsPage(rootActivityProvider,
                (app = appComponent).connectivityProvider,
                (com.eldarix.card.implementation.compose.pages.CardDetailsPresenter.Factory) cardDetailsPresenterFactoryProvider.get(),
                app.trackerProvider, app.paymentInstrumentsRepositoryProvider, supportChatLauncher, localeProvider,
                navigatorProvider);
    }

    public final links.InternalLinkPage createInternalLinkPage() {
        return new links.InternalLinkPage(browserLauncherProvider);
    }

    public final legal.LegalDocumentPage createLegalDocumentPage() {
        return new legal.LegalDocumentPage(browserLauncherProvider, navigatorProvider);
    }

    public final profile.ProfilePage createProfilePage() {
        AppComponentImpl app;
        return new profile.ProfilePage((app = appComponent).profileGatewayProvider, app.resourcesProvider,
                app.trackerProvider, profilePresenterProvider, navigatorProvider, activityDependencies,
                app.connectivityProvider, app.sessionManagerProvider);
    }

    public final pin.PinPage createPinPage() {
        AppComponentImpl app;
        return new pin.PinPage(pinPresenterProvider, (app = appComponent).trackerProvider, rootActivityProvider,
                app.connectivityProvider, navigatorProvider, supportChatLauncher, customTabsLauncherProvider);
    }

    // Creates the savings and payment presenter factories held by this component.
    public final void initializeSavingsAndPaymentFactories() {
        // Each block below builds one presenter factory from providers read off appComponent. The
        // blocks are independent except for three fields. paymentBaseGatewayProvider,
        // addPaymentMethodPresenterProvider and instrumentDetailsPresenterProvider are each
        // written before a later block reads them back, so their relative order must hold.
        AppComponentImpl app = appComponent;
        // The io and ui schedulers have the same declared type, so swapping them in a constructor
        // call still compiles. Each call must be matched to its factory's parameter order by hand,
        // and that order differs between factories. This one takes the schedulers first, while the
        // onboarding start factory takes connectivity first.
        dagger.internal.Provider<Scheduler> ioScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiScheduler = app.uiSchedulerProvider;
        dagger.internal.Provider<savingsaccounts.SavingsAccountRepository> savingsAccountRepository = savingsAccountRepositoryProvider;
        dagger.internal.Provider<user.CurrentUser> currentUser = app.currentUserProvider;
        dagger.internal.Provider<SavingsGateway> savingsGateway = app.savingsGatewayProvider;
        dagger.internal.Provider<savingsstate.SavingsCache> savingsCache = app.savingsCacheProvider;
        dagger.internal.Provider<savingsaccounts.SavingsAccountStore> savingsAccountStore = app.savingsAccountStoreProvider;
        dagger.internal.Provider connectivity = app.connectivityProvider;
        dagger.internal.Provider<session.SessionManager> sessionManager = app.sessionManagerProvider;
        dagger.internal.Provider<SavingDirectDepositApiService> directDepositApi = app.savingDirectDepositApiServiceProvider;
        directdeposit.DirectDepositPresenter_Factory directDepositFactory = new directdeposit.DirectDepositPresenter_Factory(
                ioScheduler, uiScheduler, savingsAccountRepository, currentUser, savingsGateway, savingsCache,
                savingsAccountStore, connectivity, sessionManager, directDepositApi);
        // The wrapped field is what create methods read through .a and cast to the presenter's
        // Factory type. The raw DirectDepositPresenter_Factory is not kept in a field.
        directDepositPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new directdeposit.DirectDepositPresenter_Factory_Impl(directDepositFactory));
        dagger.internal.Provider<Scheduler> startIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> startUiScheduler = app.uiSchedulerProvider;
        dagger.internal.Provider<savingsprofile.SavingsOnboardingRepository> onboardingRepository = app.savingsOnboardingRepositoryProvider;
        dagger.internal.Provider<ConsumerSavingsApiService> startSavingsApi = app.consumerSavingsApiServiceProvider;
        dagger.internal.Provider startConnectivity = app.connectivityProvider;
        com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingStartPresenter_Factory startFactory = new com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingStartPresenter_Factory(
                startConnectivity, startIoScheduler, startUiScheduler, onboardingRepository, startSavingsApi);
        savingsOnboardingStartPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingStartPresenter_Factory_Impl(startFactory));
        dagger.internal.Provider<Scheduler> reviewIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> reviewUiScheduler = app.uiSchedulerProvider;
        dagger.internal.Provider<bankinfo.BankInfoRepository> reviewBankInfo = app.bankInfoRepositoryProvider;
        disclosures.DisclosuresRepository_Factory reviewDisclosures = app.disclosuresRepositoryFactory;
        account.AccountStatusRepository_Factory reviewAccountStatus = app.accountStatusRepositoryFactory;
        dagger.internal.Provider<ConsumerSavingsApiService> reviewSavingsApi = app.consumerSavingsApiServiceProvider;
        dagger.internal.Provider reviewConnectivity = app.connectivityProvider;
        dagger.internal.Provider<SavingsGateway> reviewSavingsGateway = app.savingsGatewayProvider;
        // Unlike the other inputs, accountRepository comes from this component rather than from
        // appComponent.
        account.AccountRepository reviewAccountRepository = this.accountRepository;
        dagger.internal.Provider<errors.ErrorResponseHandler> reviewErrorResponseHandler = app.errorResponseHandlerProvider;
        // The confirm block below passes the same ten dependencies in the same order. A change to
        // one list leaves the two out of step unless it is made to both.
        com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingReviewPresenter_Factory reviewFactory = new com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingReviewPresenter_Factory(
                reviewIoScheduler, reviewUiScheduler, reviewBankInfo, reviewDisclosures, reviewAccountStatus,
                reviewSavingsApi, reviewConnectivity, reviewSavingsGateway, reviewAccountRepository,
                reviewErrorResponseHandler);
        savingsOnboardingReviewPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingReviewPresenter_Factory_Impl(reviewFactory));
        dagger.internal.Provider<Scheduler> confirmIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> confirmUiScheduler = app.uiSchedulerProvider;
        dagger.internal.Provider<bankinfo.BankInfoRepository> confirmBankInfo = app.bankInfoRepositoryProvider;
        disclosures.DisclosuresRepository_Factory confirmDisclosures = app.disclosuresRepositoryFactory;
        account.AccountStatusRepository_Factory confirmAccountStatus = app.accountStatusRepositoryFactory;
        dagger.internal.Provider<ConsumerSavingsApiService> confirmSavingsApi = app.consumerSavingsApiServiceProvider;
        dagger.internal.Provider confirmConnectivity = app.connectivityProvider;
        dagger.internal.Provider<SavingsGateway> confirmSavingsGateway = app.savingsGatewayProvider;
        account.AccountRepository confirmAccountRepository = this.accountRepository;
        dagger.internal.Provider<errors.ErrorResponseHandler> confirmErrorResponseHandler = app.errorResponseHandlerProvider;
        com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingConfirmPresenter_Factory confirmFactory = new com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingConfirmPresenter_Factory(
                confirmIoScheduler, confirmUiScheduler, confirmBankInfo, confirmDisclosures, confirmAccountStatus,
                confirmSavingsApi, confirmConnectivity, confirmSavingsGateway, confirmAccountRepository,
                confirmErrorResponseHandler);
        savingsOnboardingConfirmPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.savings.v2.implementation.onboarding.ui.SavingsOnboardingConfirmPresenter_Factory_Impl(confirmFactory));
        dagger.internal.Provider<Scheduler> scheduledIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> scheduledUiScheduler = app.uiSchedulerProvider;
        dagger.internal.Provider<GetTelmeTecMobileApiService> scheduledTelmeTecApi = app.getTelmeTecMobileApiServiceProvider;
        dagger.internal.Provider scheduledConnectivity = app.connectivityProvider;
        // Connectivity leads this argument list, ahead of the schedulers.
        com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsPresenter_Factory scheduledFactory = new com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsPresenter_Factory(
                scheduledConnectivity, scheduledIoScheduler, scheduledUiScheduler, scheduledTelmeTecApi);
        melmeRenDetailsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsPresenter_Factory_Impl(scheduledFactory));
        dagger.internal.Provider<Scheduler> depositIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> depositUiScheduler = app.uiSchedulerProvider;
        dagger.internal.Provider<deposits.DepositRepository> depositRepository = app.depositRepositoryProvider;
        dagger.internal.Provider<GetTelmeTecMobileApiService> telmeTecApi = app.getTelmeTecMobileApiServiceProvider;
        dagger.internal.Provider<user.CurrentUser> depositCurrentUser = app.currentUserProvider;
        dagger.internal.Provider depositConnectivity = app.connectivityProvider;
        dagger.internal.Provider<bankinfo.BankInfoRepository> depositBankInfo = app.bankInfoRepositoryProvider;
        // Connectivity again comes first here, followed by the schedulers, then the repository,
        // API service, current user and bank info.
        telmetec.TelmeTecPresenter_Factory telmeTecFactory = new telmetec.TelmeTecPresenter_Factory(
                depositConnectivity, depositIoScheduler, depositUiScheduler, depositRepository, telmeTecApi,
                depositCurrentUser, depositBankInfo);
        telmeTecPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new telmetec.TelmeTecPresenter_Factory_Impl(telmeTecFactory));
        dagger.internal.Provider<Scheduler> statementsIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> statementsUiScheduler = app.uiSchedulerProvider;
        dagger.internal.Provider statementsConnectivity = app.connectivityProvider;
        dagger.internal.Provider<statementsdata.StatementsRepository> statementsRepository = app.statementsRepositoryProvider;
        dagger.internal.Provider<payments.PaymentStatementsRepository> paymentStatementsRepository = app.paymentStatementsRepositoryProvider;
        // statementsDependency is a plain value from appComponent, not a provider, and goes to the
        // factory as is.
        StatementsDependency statementsDependency = app.statementsDependency;
        com.eldarix.savings.v2.implementation.statements.ui.SavingsStatementsPresenter_Factory statementsFactory = new com.eldarix.savings.v2.implementation.statements.ui.SavingsStatementsPresenter_Factory(
                statementsIoScheduler, statementsUiScheduler, statementsConnectivity, statementsRepository,
                paymentStatementsRepository, statementsDependency);
        savingsStatementsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.savings.v2.implementation.statements.ui.SavingsStatementsPresenter_Factory_Impl(statementsFactory));
        // The payment methods presenter uses appComponent's paymentGatewayFactory, not the
        // paymentBaseGatewayProvider built further down.
        paymentgateway.PaymentGateway_Factory methodsPaymentGateway = app.paymentGatewayFactory;
        dagger.internal.Provider methodsConnectivity = app.connectivityProvider;
        dagger.internal.Provider<errors.ErrorResponseHandler> methodsErrorResponseHandler = app.errorResponseHandlerProvider;
        dagger.internal.Provider<Scheduler> methodsIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> methodsUiScheduler = app.uiSchedulerProvider;
        // This factory is stored unwrapped, and no wrapped Factory field is derived from it here.
        paymentMethodsPresenterProvider = new paymentmethods.PaymentMethodsPresenter_Factory(methodsPaymentGateway,
                methodsConnectivity, methodsErrorResponseHandler, methodsIoScheduler, methodsUiScheduler);
        // This factory takes no dependencies from this component. INSTANCE is a static field, so
        // every component shares this one factory object.
        addcard.AddCardPresenter_Factory addCardFactory = addcard.AddCardPresenter_Factory.InstanceHolder.INSTANCE;
        addCardPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.payment.implementation.addcard.v2.AddCardPresenter_Factory_Impl(addCardFactory));
        // This line sets the field and the local in one step. The bank-accounts and
        // add-payment-method factories below read it, so it must stay ahead of them. The cast of
        // responseParserProvider to javax.inject.Provider throws ClassCastException if appComponent holds another
        // type.
        PaymentBaseGateway_Factory factory = paymentBaseGatewayProvider = PaymentBaseGateway_Factory.create(
                app.paymentBaseApiServiceProvider, (javax.inject.Provider) app.responseParserProvider);
        dagger.internal.Provider bankConnectivity = app.connectivityProvider;
        dagger.internal.Provider<errors.ErrorResponseHandler> bankErrorResponseHandler = app.errorResponseHandlerProvider;
        dagger.internal.Provider<Scheduler> bankIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> bankUiScheduler = app.uiSchedulerProvider;
        // The bank accounts presenter gets the base gateway factory built just above. The payment
        // methods and payment options presenters get appComponent's paymentGatewayFactory instead.
        bankAccountsPresenterProvider = new bankaccounts.BankAccountsPresenter_Factory(factory, bankConnectivity,
                bankErrorResponseHandler, bankIoScheduler, bankUiScheduler);
        dagger.internal.Provider<user.CurrentUser> addMethodCurrentUser = app.currentUserProvider;
        // This reads back the field assigned on the gateway line, so it is the same object as
        // factory.
        PaymentBaseGateway_Factory gatewayFactory = paymentBaseGatewayProvider;
        paymentgateway.PaymentGateway_Factory addMethodPaymentGateway = app.paymentGatewayFactory;
        dagger.internal.Provider addMethodConnectivity = app.connectivityProvider;
        // The locale comes from this component, not from appComponent.
        dagger.internal.Provider<Locale> locale = this.localeProvider;
        dagger.internal.Provider<Scheduler> addMethodIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> addMethodUiScheduler = app.uiSchedulerProvider;
        // The add-payment-method factory takes both gateways: the base gateway assigned above and
        // appComponent's paymentGatewayFactory.
        addPaymentMethodPresenterProvider = new com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter_Factory(
                addMethodCurrentUser, gatewayFactory, addMethodPaymentGateway, addMethodConnectivity, locale,
                addMethodIoScheduler, addMethodUiScheduler);
        // This reads back the field just assigned. The raw and wrapped fields therefore refer to
        // the same underlying factory. Swapping these steps would hand the wrapper null.
        com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter_Factory addPaymentMethodPresenter = addPaymentMethodPresenterProvider;
        addPaymentMethodPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter_Factory_Impl(addPaymentMethodPresenter));
        dagger.internal.Provider<payments.PaymentInstrumentsRepository> optionsInstruments = app.paymentInstrumentsRepositoryProvider;
        paymentgateway.PaymentGateway_Factory optionsPaymentGateway = app.paymentGatewayFactory;
        dagger.internal.Provider optionsConnectivity = app.connectivityProvider;
        dagger.internal.Provider<user.CurrentUser> optionsCurrentUser = app.currentUserProvider;
        dagger.internal.Provider<Scheduler> optionsIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> optionsUiScheduler = app.uiSchedulerProvider;
        // The instruments repository leads this argument list; connectivity comes third.
        paymentOptionsPresenterProvider = new paymentoptions.PaymentOptionsPresenter_Factory(optionsInstruments,
                optionsPaymentGateway, optionsConnectivity, optionsCurrentUser, optionsIoScheduler, optionsUiScheduler);
        dagger.internal.Provider<instruments.InstrumentsRepository> detailsInstruments = app.instrumentsRepositoryProvider;
        dagger.internal.Provider detailsConnectivity = app.connectivityProvider;
        dagger.internal.Provider<Scheduler> detailsIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> detailsUiScheduler = app.uiSchedulerProvider;
        // Connectivity comes before the instruments repository here, the reverse of the payment
        // options order just above.
        instrumentDetailsPresenterProvider = new instrumentdetails.InstrumentDetailsPresenter_Factory(detailsConnectivity,
                detailsInstruments, detailsIoScheduler, detailsUiScheduler);
        // As with add-payment-method, the field must be assigned before it is read back and
        // wrapped. Both fields then share one factory object.
        instrumentdetails.InstrumentDetailsPresenter_Factory instrumentDetailsPresenter = instrumentDetailsPresenterProvider;
        instrumentDetailsPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
                new com.eldarix.payment.implementation.instrument.InstrumentDetailsPresenter_Factory_Impl(instrumentDetailsPresenter));
        dagger.internal.Provider removalConnectivity = app.connectivityProvider;
        dagger.internal.Provider<instruments.InstrumentsRepository> removalInstruments = app.instrumentsRepositoryProvider;
        dagger.internal.Provider<Scheduler> removalIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> removalUiScheduler = app.uiSchedulerProvider;
        // This factory is built from the same four dependencies in the same order as the details
        // factory. It is kept unwrapped only.
        instrumentRemovalPresenterProvider = new instrumentdetails.InstrumentRemovalPresenter_Factory(removalConnectivity,
                removalInstruments, removalIoScheduler, removalUiScheduler);
    }

    public final com.eldarix.auth.implementation.identity.IdentityDocumentPage createIdentityDocumentPage() {
        AppComponentImpl app;
        return new com.eldarix.auth.implementation.identity.IdentityDocumentPage(navigatorProvider,
                (app = appComponent).sessionManagerProvider, app.paymentInstrumentsRepositoryProvider,
                (com.eldarix.auth.implementation.identity.IdentityDocumentPresenter.Factory) identityDocumentPresenterFactoryProvider.get(),
                rootActivityProvider, app.authGatewayProvider, app.deviceInfoProvider, app.identityGatewayProvider,
                app.trackerProvider, app.plaidProvider, app.userProfileProvider, supportChatLauncher);
    }

    public final com.eldarix.pelvofen.implementation.calvafen.ui.CalvafenPage createCalvafenPage() {
        AppComponentImpl app;
        return new com.eldarix.pelvofen.implementation.calvafen.ui.CalvafenPage(
                (com.eldarix.pelvofen.implementation.calvafen.ui.CalvafenPresenter.Factory) calvafenPresenterFactoryProvider.get(),
                upsellProvider, supportChatLauncher, (app = appComponent).trackerProvider, navigatorProvider,
                rootActivityProvider, app.connectivityProvider, app.sessionManagerProvider);
    }

    public final autopay.AutopayPage createAutopayPage() {
        AppComponentImpl app;
        return new autopay.AutopayPage(autopayPresenterProvider, (app = appComponent).trackerProvider,
                rootActivityProvider, app.connectivityProvider, navigatorProvider);
    }
}

package app.di2;
import com.eldarix.central.RootActivity;
import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState;
import com.eldarix.superapp.network.copy.CopyApiService;
import com.eldarix.user.education.network.EducationModuleGateway;
import com.eldarix.virtualcard.network.CardGateway_Factory;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.Locale;

/**
 * Screen-scoped holder of providers and factories. The final fields are fixed when the component
 * is built. The non-final fields are filled in by initialization methods such as
 * initializeHomeAndCardProviders and stay null until that happens.
 */
public final class ScreenComponent {
    /**
     * These are held as raw CachedProvider with no type argument, so callers cast whatever they
     * take out, as personalizationQuestionPresenter does with questionScreenFactoryProvider.
     */
    public providers.CachedProvider cachedPageProvider;
    public providers.CachedProvider cachedViewProvider;
    public providers.CachedProvider cachedStateProvider;
    public providers.CachedProvider cachedSourceProvider;
    public providers.CachedProvider cachedRouterProvider;
    public providers.CachedProvider cachedCallbacksProvider;
    public providers.CachedProvider questionScreenFactoryProvider;
    public providers.CachedProvider cachedRepositoryProvider;
    public providers.CachedProvider cachedGatewayProvider;
    public refunds.RefundCallbacks refundCallbacks;
    public paymentmethods.PaymentMethodRepository paymentMethodRepository;
    public dagger.internal.Provider<settings.SettingsRepository> settingsRepositoryProvider;
    public cardcreation.CardCreationTracker cardCreationTracker;
    public banking.BankAccountRepository bankAccountRepository;
    public documents.DocumentRepository documentRepository;
    public cardcompose.CardControlsSource cardControlsSource;
    public providers.CachedProvider notificationCenterRepositoryProvider;
    public cardcompose.CardDetailsSource cardDetailsSource;
    public providers.CachedProvider notificationCenterPresenterProvider;
    public providers.CachedProvider mileZaPresenterProvider;
    public featureflags.FeatureFlagSource featureFlagSource;
    public providers.CachedProvider tabsPresenterProvider;
    public identity.IdentityVerifier identityVerifier;
    public providers.CachedProvider educationModulePresenterProvider;
    public providers.CachedProvider melroRaPresenterProvider;
    public providers.CachedProvider autopayDependencyProvider;
    public autopay.AutopayPresenterFactory autopayPresenterFactory;
    public cardlist.CardListPresenterFactory cardListPresenterFactory;
    public cardhome.CardHomePresenterFactory cardHomePresenterFactory;
    public providers.CachedProvider cachedMapperProvider;
    public dagger.internal.Provider<cardsettings.CardSettingsRepository> cardSettingsRepositoryProvider;
    public cardactions.CardActionsHandler cardActionsHandler;
    public cardpages.CardPagesPresenterFactory cardPagesPresenterFactory;
    public providers.CachedProvider cachedTrackerProvider;
    public providers.CachedProvider cachedHandlerProvider;
    public providers.CachedProvider cachedFormatterProvider;
    public providers.CachedProvider cardPagesPresenterProvider;
    public savings.BalanceGateway balanceGateway;
    public providers.CachedProvider cardSettingsPresenterProvider;
    public copyservice.CopyRepository copyRepository;
    public schedulers.ComputationScheduler computationScheduler;
    public com.eldarix.card.implementation.createcard.CreateCardPresenterFactory createCardPresenterFactory;
    public providers.CachedProvider createCardPresenterProvider;
    public com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenterFactory directDepositPresenterFactory;
    public wallet.WalletRepository walletRepository;
    public dagger.internal.Provider<copy.CopyApi> copyApiProvider;
    /**
     * Set once, and every method here reads its shared dependencies through this parent component.
     */
    public final AppComponentImpl appComponent;
    public final dagger.internal.Provider<RootActivity> rootActivityProvider;
    public final dagger.internal.Provider<nav.Navigator> navigatorProvider;
    public final ScreenModule screenModule;
    public final usersession.Session session;
    public final analytics.AnalyticsTracker analyticsTracker;
    public final account.AccountRepository accountRepository;
    public final dagger.internal.Provider<Locale> localeProvider;
    public final routing.PageRouter pageRouter;
    public final tabs.TabsRepository tabsRepository;
    public final disclosures.DisclosureRepository disclosureRepository;
    public final dagger.internal.Provider<homefeed.HomeFeedRepository> homeFeedRepositoryProvider;
    public final loyalty.RewardsRepository rewardsRepository;
    public final dagger.internal.Provider<cardlock.CardLockRepository> cardLockRepositoryProvider;
    public final payoffs.PayoffCalculator payoffCalculator;
    public final dagger.internal.Provider<Object> cardContextProvider;
    public final support.SupportRepository supportRepository;
    public final dagger.internal.Provider<toggles.ToggleRepository> toggleRepositoryProvider;
    public final providers.CachedProvider cachedValidatorProvider;

    // Builds the notification center, tabs, education, autopay and card providers of this screen.
    public final void initializeHomeAndCardProviders() {
        // This reads the non-final fields autopayDependencyProvider, bankAccountRepository,
        // walletRepository, cardSettingsRepositoryProvider, cardDetailsSource, cardControlsSource,
        // settingsRepositoryProvider, copyApiProvider and cardCreationTracker. Their current
        // values are copied into the factories, so they must be assigned before this runs. A null
        // field is passed on as null, and reassigning a field later does not reach factories
        // already built.
        AppComponentImpl app = appComponent;
        retrofit.ServiceCreator notificationServiceCreator = app.notificationServiceCreator;
        notificationsapi.NotificationCenterServiceFactory notificationServiceFactory = new notificationsapi.NotificationCenterServiceFactory(notificationServiceCreator);
        // Every factory here is created anew on each call of this method, so calling it again
        // replaces each provider field with a fresh one.
        notificationCenterRepositoryProvider = providers.CachedProvider.of(new com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterRepositoryFactory(notificationServiceFactory));
        dagger.internal.Provider<Scheduler> notificationIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> notificationMainScheduler = app.mainSchedulerProvider;
        account.AccountRepository notificationAccountRepository = accountRepository;
        dagger.internal.Provider<com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterUi.Store> notificationStore = app.notificationCenterStoreProvider;
        providers.InstanceProvider notificationContext = app.contextProvider;
        dagger.internal.Provider<app.notifications.api.NotificationReadStatusApi> readStatusApi = app.notificationReadStatusApiProvider;
        actions.NotificationActionHandler actionHandler = app.notificationActionHandler;
        dagger.internal.Provider<datetime.Clock> notificationClock = app.clockProvider;
        dagger.internal.Provider<Locale> notificationLocale = this.localeProvider;
        // Schedulers, store, read-status API, clock and locale are passed as Provider objects, not
        // resolved values, so none of them is obtained at this point.
        com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenterFactory notificationPresenterFactory = new com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenterFactory(notificationIoScheduler,
                notificationMainScheduler, notificationAccountRepository, notificationStore, notificationContext, readStatusApi, actionHandler, notificationClock, notificationLocale);
        notificationCenterPresenterProvider = providers.CachedProvider.of(new com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenterFactoryImpl(notificationPresenterFactory));
        dagger.internal.Provider<Scheduler> mileZaIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> mileZaMainScheduler = app.mainSchedulerProvider;
        providers.InstanceProvider mileZaContext = app.contextProvider;
        spending.MileZaRepositoryFactory mileZaRepositoryFactory = new spending.MileZaRepositoryFactory(mileZaContext, mileZaIoScheduler, mileZaMainScheduler);
        mileZaPresenterProvider = providers.CachedProvider.of(new com.eldarix.superapp.implementation.ui.mileza.MileZaPresenterFactory(mileZaRepositoryFactory));
        providers.InstanceProvider tabsContext = app.contextProvider;
        dagger.internal.Provider<userinfo.UserInfoRepository> userInfoRepository = app.userInfoRepositoryProvider;
        dagger.internal.Provider<tracking.EventTracker> tabsEventTracker = app.eventTrackerProvider;
        dagger.internal.Provider<Scheduler> tabsIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> tabsMainScheduler = app.mainSchedulerProvider;
        loans.LoanRepository loanRepository = app.loanRepository;
        dagger.internal.Provider<offers.OfferRepository> offerRepository = app.offerRepositoryProvider;
        tabs.TabsRepository tabsRepo = tabsRepository;
        routing.PageRouter tabsPageRouter = this.pageRouter;
        dagger.internal.Provider<relays.Relay<plans.PlanState>> planStateRelay = app.planStateRelayProvider;
        dagger.internal.Provider<relays.Relay<Boolean>> flagRelay = app.flagRelayProvider;
        dagger.internal.Provider<relays.Relay<TelreTixAvailabilityState>> telreTixAvailabilityRelay = app.telreTixAvailabilityRelayProvider;
        zipcode.ZipCodeProvider zipCodeProvider = app.zipCodeProvider;
        usersession.Session tabsSession = session;
        dagger.internal.Provider<account.AccountStatusRepository> accountStatusRepository = app.accountStatusRepositoryProvider;
        ScreenModule tabsScreenModule = screenModule;
        dagger.internal.Provider<app.featureflags2.ExperimentRegistry> tabsExperimentRegistry = app.experimentRegistryProvider;
        dagger.internal.Provider<datetime.Clock> tabsClock = app.clockProvider;
        tabs.TabsPresenterFactory tabsPresenterFactory = new tabs.TabsPresenterFactory(tabsContext, userInfoRepository, tabsEventTracker, tabsIoScheduler, tabsMainScheduler, loanRepository, offerRepository, tabsRepo, tabsPageRouter, planStateRelay, flagRelay, telreTixAvailabilityRelay, zipCodeProvider, tabsSession, accountStatusRepository, tabsScreenModule, tabsExperimentRegistry, tabsClock);
        tabsPresenterProvider = providers.CachedProvider.of(new com.eldarix.tabs.implementation.TabsPresenterFactoryImpl(tabsPresenterFactory));
        providers.InstanceProvider educationContext = app.contextProvider;
        storage.DismissedNoticesStorage noticesStorage = app.dismissedNoticesStorage;
        dagger.internal.Provider<EducationModuleGateway> educationGateway = app.educationModuleGatewayProvider;
        dagger.internal.Provider<app.featureflags2.ExperimentRegistry> educationExperimentRegistry = app.experimentRegistryProvider;
        dagger.internal.Provider<Scheduler> educationIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> educationMainScheduler = app.mainSchedulerProvider;
        education.EducationModulePresenterFactory educationPresenterFactory = new education.EducationModulePresenterFactory(educationContext, noticesStorage, educationGateway, educationExperimentRegistry, educationIoScheduler, educationMainScheduler);
        educationModulePresenterProvider = providers.CachedProvider.of(new com.eldarix.user.education.EducationModulePresenterFactoryImpl(educationPresenterFactory));
        dagger.internal.Provider<app.featureflags2.ExperimentRegistry> storyExperimentRegistry = app.experimentRegistryProvider;
        providers.InstanceProvider storyContext = app.contextProvider;
        dagger.internal.Provider<Scheduler> storyIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> storyMainScheduler = app.mainSchedulerProvider;
        stories.MelroRaPresenterFactory storyPresenterFactory = new stories.MelroRaPresenterFactory(storyContext, storyExperimentRegistry, storyIoScheduler, storyMainScheduler);
        melroRaPresenterProvider = providers.CachedProvider.of(new com.eldarix.user.education.simplestorydisplay.MelroRaPresenterFactoryImpl(storyPresenterFactory));
        providers.InstanceProvider autopayContext = app.contextProvider;
        refunds.RefundGateway refundGateway = app.refundGateway;
        autopay.AutopayStateFactory autopayStateFactory = new autopay.AutopayStateFactory(autopayContext, refundGateway);
        dagger.internal.Provider<autopayapi.AutopayGateway> autopayGateway = app.autopayGatewayProvider;
        autopaydata.AutopayRepository autopayRepository = new autopaydata.AutopayRepository(autopayGateway, 0);
        dagger.internal.Provider<Scheduler> autopayIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> autopayMainScheduler = app.mainSchedulerProvider;
        // Read from the field, not created here; this method never assigns
        // autopayDependencyProvider, so it must already be set.
        providers.CachedProvider autopayDependency = this.autopayDependencyProvider;
        banking.BankAccountRepository autopayBankAccounts = this.bankAccountRepository;
        // Stored as a bare factory field, unlike the notification, tabs, education and story
        // factories, which are exposed only through CachedProvider wrappers.
        autopayPresenterFactory = new autopay.AutopayPresenterFactory(autopayContext, autopayGateway, autopayIoScheduler, autopayMainScheduler, autopayDependency, autopayStateFactory, autopayBankAccounts, autopayRepository);
        providers.InstanceProvider cardListContext = app.contextProvider;
        usersession.Session cardListSession = session;
        dagger.internal.Provider<relays.Cache<cards.CardSummary>> cardSummaryCache = app.cardSummaryCacheProvider;
        dagger.internal.Provider<Scheduler> cardListIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> cardListMainScheduler = app.mainSchedulerProvider;
        cardListPresenterFactory = new cardlist.CardListPresenterFactory(cardListContext, cardSummaryCache, cardListIoScheduler, cardListMainScheduler, cardListSession);
        wallet.WalletRepository cardHomeWallet = this.walletRepository;
        dagger.internal.Provider<relays.Cache<credit.CreditStatus>> creditStatusCache = app.creditStatusCacheProvider;
        dagger.internal.Provider<relays.Cache<String>> stringCache = app.stringCacheProvider;
        dagger.internal.Provider<cardsettings.CardSettingsRepository> cardSettings = this.cardSettingsRepositoryProvider;
        dagger.internal.Provider<disputes.DisputeRepository> disputeRepository = app.disputeRepositoryProvider;
        dagger.internal.Provider<GuaranteeGateway> guaranteeGateway = app.guaranteeGatewayProvider;
        // The gateway factory object itself is passed, not a provider obtained from it.
        CardGateway_Factory cardGatewayFactory = app.cardGatewayFactory;
        providers.InstanceProvider cardHomeContext = app.contextProvider;
        routing.PageRouter cardHomeRouter = this.pageRouter;
        dagger.internal.Provider<relays.Cache<cards.CardSummary>> cardHomeSummaryCache = app.cardSummaryCacheProvider;
        dagger.internal.Provider<MerchantGateway> merchantGateway = app.merchantGatewayProvider;
        guarantor.GuarantorRepository guarantorRepository = app.guarantorRepository;
        dagger.internal.Provider<Scheduler> cardHomeIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> cardHomeMainScheduler = app.mainSchedulerProvider;
        dagger.internal.Provider<Scheduler> cardHomeComputationScheduler = app.computationSchedulerProvider;
        dagger.internal.Provider<Locale> cardHomeLocale = this.localeProvider;
        dagger.internal.Provider<links.LinkHandler> linkHandler = app.linkHandlerProvider;
        dagger.internal.Provider<cardmapping.VirtualCardMapper> virtualCardMapper = app.virtualCardMapperProvider;
        dagger.internal.Provider<app.featureflags2.ExperimentRegistry> cardHomeExperimentRegistry = app.experimentRegistryProvider;
        dagger.internal.Provider<logging.ErrorLogger> errorLogger = app.errorLoggerProvider;
        dagger.internal.Provider<Object> cardHomeCardContext = cardContextProvider;
        dagger.internal.Provider<tracking.EventTracker> cardHomeEventTracker = app.eventTrackerProvider;
        dagger.internal.Provider<datetime.Clock> cardHomeClock = app.clockProvider;
        providers.CachedProvider cachedUser = app.cachedUserProvider;
        providers.InstanceProvider cardHomeResources = app.resourcesProvider;
        // The same pageRouter, localeProvider and cardContextProvider instances reach card home,
        // card pages and card creation, because each local copy comes from the same field during
        // one call.
        cardHomePresenterFactory = new cardhome.CardHomePresenterFactory(cardHomeWallet, creditStatusCache, stringCache, cardSettings, disputeRepository, guaranteeGateway, cardGatewayFactory, cardHomeContext, cardHomeRouter, cardHomeSummaryCache, merchantGateway, guarantorRepository, cardHomeIoScheduler, cardHomeMainScheduler, cardHomeComputationScheduler, cardHomeLocale, linkHandler, virtualCardMapper, cardHomeExperimentRegistry,
                errorLogger, cardHomeCardContext, cardHomeEventTracker, cardHomeClock, cachedUser, cardHomeResources);
        providers.InstanceProvider cardActionsContext = app.contextProvider;
        // This must be assigned before cardActions below reads the field. If the assignment were
        // moved later, CardPagesPresenterFactory would receive a null handler.
        cardActionsHandler = new cardactions.CardActionsHandler(cardActionsContext);
        cardcompose.CardDetailsSource cardDetails = this.cardDetailsSource;
        cardcompose.CardControlsSource cardControls = this.cardControlsSource;
        banking.BankAccountRepository cardPagesBankAccounts = this.bankAccountRepository;
        dagger.internal.Provider<MerchantGateway> cardPagesMerchantGateway = app.merchantGatewayProvider;
        cardactions.CardActionsHandler cardActions = cardActionsHandler;
        dagger.internal.Provider<logging.ErrorLogger> cardPagesErrorLogger = app.errorLoggerProvider;
        routing.PageRouter cardPagesRouter = this.pageRouter;
        dagger.internal.Provider<Object> cardPagesCardContext = cardContextProvider;
        dagger.internal.Provider<app.featureflags2.ExperimentRegistry> cardPagesExperimentRegistry = app.experimentRegistryProvider;
        providers.InstanceProvider cardPagesResources = app.resourcesProvider;
        dagger.internal.Provider<settings.SettingsRepository> settingsRepository = settingsRepositoryProvider;
        providers.InstanceProvider cardPagesContext = app.contextProvider;
        dagger.internal.Provider<copy.CopyApi> copyApi = this.copyApiProvider;
        dagger.internal.Provider<Scheduler> cardPagesMainScheduler = app.mainSchedulerProvider;
        dagger.internal.Provider<Scheduler> cardPagesIoScheduler = app.ioSchedulerProvider;
        account.AccountRepository cardPagesAccountRepository = accountRepository;
        dagger.internal.Provider<merchants.MerchantSource> merchantSource = app.merchantSourceProvider;
        dagger.internal.Provider<GuaranteeGateway> cardPagesGuaranteeGateway = app.guaranteeGatewayProvider;
        // Assigned to the field first and read back on the next line, so the field and the wrapped
        // provider share one factory instance.
        this.cardPagesPresenterFactory = new cardpages.CardPagesPresenterFactory(cardDetails, cardControls, cardPagesBankAccounts, cardPagesMerchantGateway, cardActions, cardPagesErrorLogger, cardPagesRouter, cardPagesCardContext, cardPagesExperimentRegistry, cardPagesResources, settingsRepository, cardPagesContext, copyApi, cardPagesMainScheduler, cardPagesIoScheduler, cardPagesAccountRepository, merchantSource, cardPagesGuaranteeGateway);
        cardpages.CardPagesPresenterFactory cardPagesFactory = this.cardPagesPresenterFactory;
        this.cardPagesPresenterProvider = providers.CachedProvider.of(new com.eldarix.card.implementation.compose.pages.CardPagesPresenterFactoryImpl(cardPagesFactory));
        guarantor.GuarantorRepository cardSettingsGuarantorRepository = app.guarantorRepository;
        providers.InstanceProvider cardSettingsContext = app.contextProvider;
        dagger.internal.Provider<Scheduler> cardSettingsMainScheduler = app.mainSchedulerProvider;
        dagger.internal.Provider<Scheduler> cardSettingsComputationScheduler = app.computationSchedulerProvider;
        // Only the main and computation schedulers are passed here, with no IO scheduler, unlike
        // the other presenters in this method.
        cardpages.CardSettingsPagePresenterFactory cardSettingsFactory = new cardpages.CardSettingsPagePresenterFactory(cardSettingsGuarantorRepository, cardSettingsContext, cardSettingsMainScheduler, cardSettingsComputationScheduler);
        cardSettingsPresenterProvider = providers.CachedProvider.of(new com.eldarix.card.implementation.compose.pages.CardSettingsPresenterFactoryImpl(cardSettingsFactory));
        dagger.internal.Provider<CopyApiService> copyApiService = app.copyApiServiceProvider;
        // This must be assigned before the create-card block reads this.copyRepository. Reordering
        // would hand CreateCardPresenterFactory a null repository.
        this.copyRepository = new copyservice.CopyRepository(copyApiService);
        dagger.internal.Provider<Object> createCardCardContext = cardContextProvider;
        dagger.internal.Provider<Locale> createCardLocale = this.localeProvider;
        dagger.internal.Provider<tracking.EventTracker> createCardEventTracker = app.eventTrackerProvider;
        dagger.internal.Provider<Scheduler> createCardIoScheduler = app.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> createCardMainScheduler = app.mainSchedulerProvider;
        copyservice.CopyRepository createCardCopyRepository = this.copyRepository;
        // The AppModule instance itself is passed, not a provider.
        AppModule appModule = app.appModule;
        routing.PageRouter createCardRouter = this.pageRouter;
        providers.InstanceProvider createCardContext = app.contextProvider;
        dagger.internal.Provider<virtualcardapi.VirtualCardService> virtualCardService = app.virtualCardServiceProvider;
        cardcreation.CardCreationTracker createCardTracker = this.cardCreationTracker;
        banking.BankAccountRepository createCardBankAccounts = this.bankAccountRepository;
        dagger.internal.Provider<app.featureflags2.ExperimentRegistry> createCardExperimentRegistry = app.experimentRegistryProvider;
        // bankAccountRepository is the same instance used by autopay and card pages, since all
        // three copies are read from one field during this call.
        this.createCardPresenterFactory = new com.eldarix.card.implementation.createcard.CreateCardPresenterFactory(createCardCardContext, createCardLocale, createCardEventTracker, createCardIoScheduler, createCardMainScheduler, createCardCopyRepository, appModule, createCardRouter, createCardContext, virtualCardService, createCardTracker, createCardBankAccounts, createCardExperimentRegistry);
        // Read back from the field just assigned, so the field and the wrapped provider share one
        // factory instance.
        com.eldarix.card.implementation.createcard.CreateCardPresenterFactory createCardFactory = this.createCardPresenterFactory;
        createCardPresenterProvider = providers.CachedProvider.of(new com.eldarix.card.implementation.createcard.CreateCardPresenterFactoryImpl(createCardFactory));
    }

    /**
     * Builds a new presenter on every call; nothing here keeps or reuses it.
     */
    public final com.eldarix.feed.personalizationquiz.question.PersonalizationQuestionPresenter personalizationQuestionPresenter() {
        // app is assigned inside the argument list. Java evaluates arguments left to right, so it
        // is set before app.contextProvider and app.messageDisplayProvider are read.
        AppComponentImpl app;
        // instance is read at call time and cast. A value of any other type throws
        // ClassCastException, while null passes the cast and reaches the presenter as null.
        return new com.eldarix.feed.personalizationquiz.question.PersonalizationQuestionPresenter((com.eldarix.feed.personalizationquiz.question.PersonalizationQuestionScreen.Factory) questionScreenFactoryProvider.instance,
                (app = appComponent).quizRepositoryProvider, navigatorProvider, app.contextProvider, rootActivityProvider, app.messageDisplayProvider);
    }

    /**
     * Builds a new RefundPresenter on every call. refundCallbacks is a non-final field, so it must
     * be set before this is called or the presenter receives null.
     */
    public final refunds.RefundPresenter refundPresenter() {
        AppComponentImpl app;
        dagger.internal.Provider<RootActivity> rootActivity;
        // rootActivity is assigned in one argument and reused in the next, so both positions
        // receive the same provider object; app is likewise set before its later fields are read.
        return new refunds.RefundPresenter(navigatorProvider, (app = appComponent).refundRepositoryProvider, app.eventTrackerProvider, rootActivity = rootActivityProvider, rootActivity, refundCallbacks, app.messageDisplayProvider, app.contextProvider);
    }
}

package app.di2;

import accounts.AccountStateHelper;
import activitylist.ActivitiesPresenterFactory;
import app.copy.compose.SessionFactory;
import app.core.StringResolver;
import app.credit.ConfigProvider;
import app.pelvofen.deeplink2.ParserFactory;
import app.deeplinks.LoanDetailsInteractorProvider;
import app.di.providers2.TokenSessionProvider;
import app.faq.ui.ContextualFaqPageProvider;
import app.home.navigation.ActionHandlerProvider;
import app.location.permission.GeoLocationPermissionParams;
import app.startup2.StartupProvider;
import cardcontrols.CardFreezeHelper;
import cardcontrols.CardLockHelper;
import cardedu.CardEduPageFactory;
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenterFactory;
import cardstatus.CardStatusHelperFactory;
import com.eldarix.auth.implementation.identity.ConfirmPiiPageFactory;
import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter;
import com.eldarix.central.RootActivity;
import com.eldarix.pelvofen.implementation.activities.ui.ActivitiesPresenterFactoryImpl;
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenterFactoryImpl;
import com.eldarix.pelvofen.implementation.edu.ui.EduFlowPresenterFactoryImpl;
import com.eldarix.pelvofen.implementation.edu.ui.EduSheetPresenterFactory;
import com.eldarix.pelvofen.implementation.edu.ui.EduSheetPresenterFactoryImpl;
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperienceNavigatorFactory;
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperienceNavigatorFactoryImpl;
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperiencePresenterFactory;
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.TransactionExperiencePresenterFactoryImpl;
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenterFactory;
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenterFactoryImpl;
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPresenterFactory;
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPageFactory;
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPresenter;
import com.eldarix.shopping.network.search.suggestions.SearchGateway_Factory;
import debitplushome.HomePresenterFactory;
import debitplushome.HomePresenterFactoryImpl;
import debitplushome.HomeSessionHelperFactory;
import eduflow.EduFlowPresenterFactory;
import envelopes.EnvelopePageFactory;
import experiments.ExperimentsHelper;
import featureflags.FeatureFlagChecker;
import formatting.MoneyFormatterFactory;
import funding.FundingPresenterFactory;
import hub.DebitPlusHubPresenterFactory;
import hub.DebitPlusHubPresenterFactoryImpl;
import java.util.Locale;
import location.LocationHelper;
import loyalty.LoyaltyHelper;
import merchantdetails.MerchantDetailsPresenterFactory;
import fenvirix.FenviRixPresenterFactory;
import module.ModuleInputs;
import navigation3.NavigationHost;
import notifications.NotificationPresenterFactory;
import payments.PaymentPresenterFactory;
import routing.DeepLinkRouter;
import routing.EnvelopeRouter;
import routing.PageRouter;

/**
 * Screen-level dependency holder. Final fields are fixed once construction finishes. The non-final
 * ones are either filled by wireGraph or must be assigned from outside before wireGraph or the
 * create methods read them.
 */
public final class ScreenComponent {

  public final CardCheckoutPresenter appComponent;
  public final dagger.internal.Provider<RootActivity> rootActivityProvider;
  public final dagger.internal.Provider<NavigationHost> navigationProvider2;
  public final ActionCallbacks appDependencies;
  public final ConfigProvider sessionProvider;
  public final ParserFactory eventBus;
  public final dagger.internal.Provider<Locale> localeProvider;
  public final ContextualFaqPageProvider checkoutRequestProvider;
  public final LoanDetailsInteractorProvider httpClientProvider2;
  public final TokenSessionProvider tokenSessionProvider;
  public final ActionHandlerProvider currencyFormatter;
  public final StartupProvider clipboard;
  public final dagger.internal.Provider<GeoLocationPermissionParams> ioSchedulerProvider;
  public final SessionFactory clockProvider2;
  public final dagger.internal.Provider<Object> lifecycleProvider;
  public final dagger.internal.Factory rootPresenterFactoryProvider;
  public final ModuleInputs analyticsLogger2;

  /**
   * Non-final so wireGraph can fill them after construction. Several of these are inputs rather
   * than outputs of wireGraph: featureFlagChecker, locationHelper, experimentsHelper,
   * accountStateHelper, the card lock and freeze helpers and the router providers. They must be
   * assigned first. Calling wireGraph again replaces every output field, while objects built
   * earlier keep the references they were given.
   */
  public CardManagementPresenterFactory cardManagementPresenterFactory;
  public dagger.internal.Factory cardManagementPresenterFactoryProvider;
  public CardEduPageFactory cardEduPageFactory;
  public EduFlowPresenterFactory eduFlowPresenterFactory;
  public dagger.internal.Factory eduFlowPresenterFactoryProvider;
  public EduSheetPresenterFactory eduSheetPresenterFactory;
  public dagger.internal.Factory eduSheetPresenterFactoryProvider;
  public EnvelopePageFactory envelopePageFactory;
  public TransactionExperienceNavigatorFactory transactionExperienceNavigatorFactory;
  public dagger.internal.Factory personalizationSearchProvider;
  public dagger.internal.Factory transactionExperienceNavigatorFactoryProvider;
  public dagger.internal.Factory rewardsPresenterFactoryProvider;
  public TransactionExperiencePresenterFactory transactionExperiencePresenterFactory;
  public dagger.internal.Factory transactionExperiencePresenterFactoryProvider;
  public FullScreenTakeoverPresenterFactory fullScreenTakeoverPresenterFactory;
  public dagger.internal.Factory fullScreenTakeoverPresenterFactoryProvider;
  public FundingPresenterFactory fundingPresenterFactory;
  public dagger.internal.Provider<DeepLinkRouter> deepLinkRouterProvider;
  public dagger.internal.Provider<PageRouter> pageRouterProvider;
  public ExperimentsHelper experimentsHelper;
  public FeatureFlagChecker featureFlagChecker;
  public MerchantDetailsPresenterFactory merchantDetailsPresenterFactory;
  public CardLockHelper cardLockHelper;
  public CardFreezeHelper cardFreezeHelper;
  public dagger.internal.Factory savingsPresenterFactoryProvider;
  public LoyaltyHelper loyaltyHelper;
  public LocationHelper locationHelper;
  public dagger.internal.Provider<EnvelopeRouter> envelopeRouterProvider;
  public dagger.internal.Factory shoppingPresenterFactoryProvider;
  public SearchGateway_Factory searchGatewayFactory;
  public dagger.internal.Factory merchantPresenterFactoryProvider;
  public dagger.internal.Factory guaranteePresenterFactoryProvider;
  public dagger.internal.Factory feedPresenterFactoryProvider;
  public NotificationPresenterFactory notificationPresenterFactory;
  public PaymentPresenterFactory paymentPresenterFactory;
  public FenviRixPresenterFactory fenviRixPresenterFactory;
  public GuestMerchantDetailsPresenterFactory guestMerchantDetailsPresenterFactory;
  public dagger.internal.Factory activitiesPresenterFactoryProvider;
  public dagger.internal.Factory settingsPresenterFactoryProvider;
  public MoneyFormatterFactory moneyFormatterFactory;
  public CardStatusHelperFactory cardStatusHelperFactory;
  public dagger.internal.Factory walletPresenterFactoryProvider;
  public HomeSessionHelperFactory homeSessionHelperFactory;
  public AccountStateHelper accountStateHelper;
  public dagger.internal.Provider<StringResolver> accountProvider;
  public dagger.internal.Factory homePresenterFactoryProvider;
  public DebitPlusHubPresenterFactory pelvoFenHubPresenterFactory;
  public dagger.internal.Factory confirmPiiPresenterProvider;
  public dagger.internal.Factory pelvoFenHubPresenterFactoryProvider;

  // Builds the debit+ presenter factories; assisted ones are wrapped in instance factories.
  public final void wireGraph() {
    // searchGatewayFactory, featureFlagChecker, locationHelper and deepLinkRouterProvider are read
    // but never assigned by this method, so they must be set before wireGraph runs. A field that
    // is still null is passed to the constructor as null. Assigning it afterwards does not reach a
    // factory that was already built.
    fenviRixPresenterFactory = new FenviRixPresenterFactory(
        appComponent.merchantGatewayProvider,
        appComponent.searchHistoryProvider,
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.computationSchedulerProvider,
        appComponent.dependencyProvider,
        appComponent.searchConfigFactory,
        searchGatewayFactory,
        featureFlagChecker,
        locationHelper,
        localeProvider,
        deepLinkRouterProvider,
        appComponent.cardStateStoreProvider
    );
    // Held only in a local. After wireGraph returns, the one remaining reference is the one inside
    // ActivitiesPresenterFactoryImpl.
    ActivitiesPresenterFactory activitiesPresenterFactory = new ActivitiesPresenterFactory(
        appComponent.userProvider,
        appComponent.dependencyProvider,
        appComponent.activitiesRepositoryProvider,
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        lifecycleProvider,
        appComponent.clockProvider
    );
    activitiesPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new ActivitiesPresenterFactoryImpl(activitiesPresenterFactory));
    moneyFormatterFactory = new MoneyFormatterFactory(
        lifecycleProvider,
        localeProvider
    );
    // One instance is shared by the hub, card management and full-screen takeover factories below.
    // It has to stay ahead of the first of them, and all three see the same object.
    cardStatusHelperFactory = new CardStatusHelperFactory(
        appComponent.cardRepositoryProvider,
        experimentsHelper,
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        lifecycleProvider,
        localeProvider,
        appComponent.clockProvider
    );
    homeSessionHelperFactory = new HomeSessionHelperFactory(tokenSessionProvider);
    // Like activitiesPresenterFactory, this is reachable afterwards only through
    // homePresenterFactoryProvider. The hub factory below needs that provider, so this must stay
    // ahead of it.
    HomePresenterFactory homePresenterFactory = new HomePresenterFactory(
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.startupStateMachine,
        sessionProvider,
        lifecycleProvider,
        localeProvider,
        appComponent.pelvoFenUserGatewayProvider,
        appComponent.merchantGatewayProvider,
        locationHelper,
        featureFlagChecker
    );
    homePresenterFactoryProvider = dagger.internal.InstanceFactory.create(new HomePresenterFactoryImpl(homePresenterFactory));
    // Must stay after moneyFormatterFactory, cardStatusHelperFactory, homeSessionHelperFactory and
    // homePresenterFactoryProvider are assigned above, because their current values are passed in.
    // Moving it earlier would hand null for all four. accountStateHelper, cardFreezeHelper,
    // cardLockHelper and experimentsHelper are read here but never set by wireGraph, so they must
    // already hold values.
    pelvoFenHubPresenterFactory = new DebitPlusHubPresenterFactory(
        appComponent.cardConfigStore,
        appComponent.hubRepositoryProvider,
        appComponent.activitiesRepositoryProvider,
        appComponent.spendingInsightsProvider,
        accountStateHelper,
        moneyFormatterFactory,
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.startupStateMachine,
        checkoutRequestProvider,
        appComponent.userProvider,
        appComponent.connectivityProvider,
        appComponent.envelopeStatusFactory,
        appComponent.dependencyProvider,
        sessionProvider,
        appComponent.accountStatusFactory,
        appComponent.clockProvider,
        appComponent.loanApiProvider,
        cardStatusHelperFactory,
        featureFlagChecker,
        appComponent.cardDetailsProvider,
        appComponent.localeProvider,
        appComponent.eduRepositoryProvider,
        experimentsHelper,
        appComponent.cardActionFactory,
        appComponent.cardPinRepositoryProvider,
        appComponent.directDepositFactory,
        appComponent.walletStateFactory,
        appComponent.activitiesMapper,
        appComponent.cardArtProvider,
        appComponent.eduStateProvider,
        homeSessionHelperFactory,
        appComponent.walletConfig,
        appComponent.bannerRepositoryProvider,
        appComponent.settingsStoreProvider,
        appComponent.cardLimitsProvider,
        appComponent.supportHelper,
        appComponent.cardMapper,
        appComponent.cardRepositoryProvider,
        appComponent.balanceRepositoryProvider,
        appComponent.cardFeatureFlags,
        appComponent.cardStateMapper,
        deepLinkRouterProvider,
        homePresenterFactoryProvider,
        appComponent.pelvoFenUserGatewayProvider,
        appComponent.rewardsRepositoryProvider,
        appComponent.envelopeSource,
        appComponent.cardStatusRepositoryProvider,
        cardFreezeHelper,
        cardLockHelper,
        appComponent.guaranteeGatewayProvider,
        appComponent.hubConfig,
        appComponent.loanStateHelper,
        appComponent.paymentsHelper,
        appComponent.cardExperiments,
        appComponent.profileRepositoryProvider,
        appComponent.eduConfig,
        appComponent.accountRepositoryProvider,
        appComponent.transferHelper,
        appComponent.locationConfig
    );
    pelvoFenHubPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new DebitPlusHubPresenterFactoryImpl(pelvoFenHubPresenterFactory));
    cardManagementPresenterFactory = new CardManagementPresenterFactory(
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.cardConfigStore,
        accountStateHelper,
        appComponent.cardControlsRepositoryProvider,
        appComponent.cardSecurityRepositoryProvider,
        appComponent.cardDetailsProvider,
        appComponent.cardReplacementRepositoryProvider,
        appComponent.cardStateMapper,
        appComponent.cardMapper,
        appComponent.cardLockMapper,
        appComponent.cardEduMapper,
        appComponent.cardTransferMapper,
        appComponent.cardSettingsMapper,
        appComponent.cardActionFactory,
        appComponent.cardNotificationsProvider,
        appComponent.cardDeliveryProvider,
        appComponent.cardOrderProvider,
        checkoutRequestProvider,
        appComponent.dependencyProvider,
        cardStatusHelperFactory,
        featureFlagChecker,
        appComponent.eduStateProvider,
        appComponent.cardExperiments,
        appComponent.walletConfig,
        appComponent.directDepositFactory,
        appComponent.cardFeatureFlags,
        appComponent.accountRepositoryProvider,
        appComponent.cardPinProvider,
        appComponent.searchConfigFactory
    );
    cardManagementPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new CardManagementPresenterFactoryImpl(cardManagementPresenterFactory));
    // pageRouterProvider is read but not set by wireGraph. cardEduPageFactory and
    // envelopePageFactory both capture its value as it is at this point.
    cardEduPageFactory = new CardEduPageFactory(
        appComponent.dependencyProvider,
        appComponent.pageConfig,
        appComponent.navigatorProvider,
        appComponent.userProvider,
        pageRouterProvider
    );
    eduFlowPresenterFactory = new EduFlowPresenterFactory(
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        checkoutRequestProvider,
        appComponent.cardEduMapper,
        appComponent.eduConfig,
        appComponent.eduContentFactory,
        appComponent.eduProgressProvider,
        appComponent.dependencyProvider
    );
    eduFlowPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new EduFlowPresenterFactoryImpl(eduFlowPresenterFactory));
    eduSheetPresenterFactory = new EduSheetPresenterFactory(
        appComponent.dependencyProvider,
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.eduRepositoryProvider
    );
    eduSheetPresenterFactoryProvider = dagger.internal.InstanceFactory.create(new EduSheetPresenterFactoryImpl(eduSheetPresenterFactory));
    envelopePageFactory = new EnvelopePageFactory(
        appComponent.dependencyProvider,
        appComponent.pageConfig,
        appComponent.navigatorProvider,
        appComponent.userProvider,
        pageRouterProvider
    );
    transactionExperienceNavigatorFactory = new TransactionExperienceNavigatorFactory(
        appComponent.userProvider,
        appComponent.navigatorProvider
    );
    // Assigned before transactionExperiencePresenterFactory is built, which takes this provider as
    // an argument. Reordering the two would pass null.
    transactionExperienceNavigatorFactoryProvider = dagger.internal.InstanceFactory.create(
        new TransactionExperienceNavigatorFactoryImpl(transactionExperienceNavigatorFactory));
    // envelopeRouterProvider is read but not set by wireGraph, so it must be assigned beforehand.
    transactionExperiencePresenterFactory = new TransactionExperiencePresenterFactory(
        appComponent.dependencyProvider,
        appComponent.pageConfig,
        transactionExperienceNavigatorFactoryProvider,
        envelopeRouterProvider
    );
    transactionExperiencePresenterFactoryProvider = dagger.internal.InstanceFactory.create(
        new TransactionExperiencePresenterFactoryImpl(transactionExperiencePresenterFactory));
    fullScreenTakeoverPresenterFactory = new FullScreenTakeoverPresenterFactory(
        appComponent.takeoverConfig,
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.cardStateStoreProvider,
        appComponent.takeoverRepositoryProvider,
        appComponent.directDepositHelper,
        appComponent.takeoverContentFactory,
        appComponent.envelopeSource,
        appComponent.cardConfigStore,
        appComponent.hubTracker,
        appComponent.dependencyProvider,
        appComponent.userStateRepositoryProvider,
        appComponent.clockProvider,
        appComponent.cardExperiments,
        cardStatusHelperFactory,
        featureFlagChecker,
        accountStateHelper,
        appComponent.accountRepositoryProvider,
        appComponent.takeoverMapper,
        lifecycleProvider
    );
    fullScreenTakeoverPresenterFactoryProvider = dagger.internal.InstanceFactory.create(
        new FullScreenTakeoverPresenterFactoryImpl(fullScreenTakeoverPresenterFactory));
    fundingPresenterFactory = new FundingPresenterFactory(
        appComponent.ioSchedulerProvider,
        appComponent.mainSchedulerProvider,
        appComponent.envelopeStatusFactory,
        appComponent.fundingConfig
    );
  }

  /**
   * personalizationSearchProvider is not assigned by wireGraph, so it must be set before this call
   * or the field access throws NullPointerException. The cast throws ClassCastException when the
   * value read through it is not a PersonalizationQuizSearchPresenterFactory. Each call builds a
   * new page factory.
   */
  public final PersonalizationQuizSearchPageFactory createPersonalizationSearch() {
    return new PersonalizationQuizSearchPageFactory(
        navigationProvider2,
        (PersonalizationQuizSearchPresenter.PersonalizationQuizSearchPresenterFactory) personalizationSearchProvider.get(),
        appComponent.searchPublisherProvider,
        appComponent.dependencyProvider,
        rootActivityProvider,
        appComponent.threadingProvider
    );
  }

  /**
   * confirmPiiPresenterProvider and accountProvider are not assigned by wireGraph and must be set
   * before this call. The cast fails with ClassCastException unless the value is a
   * ConfirmPiiPresenterFactory. Two locale sources go in: appComponent.localeProvider third and
   * this component's localeProvider fifth. Arguments bind by position, so swapping them changes
   * which source each parameter receives.
   */
  public final ConfirmPiiPageFactory createMelbeVan2() {
    return new ConfirmPiiPageFactory(
        (ConfirmPiiPresenter.ConfirmPiiPresenterFactory) confirmPiiPresenterProvider.get(),
        navigationProvider2,
        appComponent.localeProvider,
        appComponent.envelopeStatusFactory,
        localeProvider,
        appComponent.addressGateway,
        appComponent.threadingProvider,
        appComponent.envelopeSource,
        accountProvider,
        appDependencies
    );
  }
}

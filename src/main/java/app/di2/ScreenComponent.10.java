package app.di2;

import android.app.Activity;
import accountstate.AccountFlagsSource;
import accountstate.AccountStatusSource;
import autopay.AutopayDependencies;
import banking.LinkedAccountsRepository;
import cardart.CardArtLoader;
import cardart.CardArtRepository;
import cardcontrols.CardControlsDependencies;
import cardsetup.CardSetupDependencies;
import cashback.CashbackActivationDependencies;
import cashback.CashbackActivationPresenterFactoryImpl;
import cashback.CashbackDependencies;
import cashback.CashbackPresenterFactoryImpl;
import checkout.CheckoutStateFactory;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionDependencies;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenterFactoryImpl;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouterDependencies;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouterFactoryImpl;
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CelebrationDependencies;
import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CelebrationPresenterFactory;
import com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroDependencies;
import com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroPresenterFactory;
import com.eldarix.pelvofen.implementation.limits.ui.HowThisWorksPresenterProviderImpl;
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPresenterProviderImpl;
import com.eldarix.pelvofen.implementation.limits.ui.RecentPendingPresenterProviderImpl;
import com.eldarix.pelvofen.implementation.limits.ui.SchedulerProviders;
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenPresenterFactory;
import com.eldarix.pelvofen.implementation.unload.ui.ConfirmationPresenterFactory;
import com.eldarix.pelvofen.implementation.unload.ui.UnloadPresenterDependencies;
import com.eldarix.pelvofen.implementation.unload.ui.UnloadPresenterFactory;
import com.eldarix.pelvofen.implementation.unload.ui.UnloadSchedulers;
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenDependencies;
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenPresenterFactory;
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsDependencies;
import com.eldarix.locationsearch.implementation.LocationSearchPresenterFactory;
import com.eldarix.mobile.faq.implementation.ContextualFAQPresenter;
import com.eldarix.mobile.faq.implementation.ContextualFAQViewFactory;
import com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsDependencies;
import copy.CopyProvider;
import debitcontent.ContentDependencies;
import debitcontent.ContentPresenterFactoryImpl;
import debitcontent.DisclosureDependencies;
import debitcontent.DisclosurePresenterFactoryImpl;
import debithome.DebitHomeDependencies;
import debithome.DebitHomePresenterFactoryImpl;
import debitlimits.DebitLimitsDependencies;
import debitlimits.DebitLimitsPresenterFactoryImpl;
import debitonboarding.OnboardingDependencies;
import debitonboarding.OnboardingPresenterFactoryImpl;
import pelvofen.PelvoFenSettingsFactory;
import debitstatements.StatementsDependencies;
import debittransactions.TransactionDetailsDependencies;
import debittransactions.TransactionsDependencies;
import deeplinks.DeepLinkHandler;
import directdeposit.DirectDepositDependencies;
import directdeposit.DirectDepositPresenterFactoryImpl;
import eligibilityui.EligibilityDependencies;
import eligibilityusecase.RefreshEligibilityUseCase;
import feed.FeedDependencies;
import feedback.FeedbackPrompt;
import homefeed.HomeFeedDependencies;
import homefeed.HomeFeedStateFactory;
import inbox.InboxStateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import invites.InviteDependencies;
import limitsdeps.LimitsDetailsDependencies;
import limitsdeps.RecentPendingDependencies;
import linking.LinkOpener;
import loans.LoanDetailsFactory;
import loans.LoanRepository;
import locationdata.LocationSearchDependencies;
import locationpermission.LocationProvider;
import messaging.MessageCenter;
import messagingui.MessageCenterDependencies;
import navigation.Navigator;
import payments.PaymentOptionsFactory;
import jaldelin.JaldelinRepository;
import prequalui.JaldelinDependencies;
import promos.PromoBannerFactory;
import protection.ProtectionStateFactory;
import referrals.ReferralDependencies;
import savingsgoals.SavingsGoalsDependencies;
import shopping.ShoppingDependencies;
import syroren.SyroRenDependencies;
import app.core.StringResolver;
import transactionapi.TransactionActionsDependencies;

import java.util.Locale;

/**
 * Builds the screen-scoped dependency graph; presenter factories are kept as
 * {@link Factory} instances wrapping their dependency bundles.
 */
public final class ScreenComponent {
    /**
     * Non-final fields are filled after construction, either by the init methods below or from
     * outside. The init methods read several of them (debitLimitsDependencies, locationProvider,
     * cardArtRepository, cardArtLoader, protectionStateFactory, copyProvider,
     * paymentOptionsFactory, feedbackPromptProvider, accountStatusSourceProvider), so those must
     * be assigned before the init method that uses them runs, or a null is captured into the
     * bundle.
     */
    public Factory homePresenterFactory;
    public Provider<MessageCenter> messageCenterProvider;
    public Factory faqPresenterFactory;
    public Factory debitCardPresenterFactory;
    public DebitLimitsDependencies debitLimitsDependencies;
    public Factory debitLimitsPresenterFactory;
    public Factory recentPendingPresenterProvider;
    public Factory limitsDetailsPresenterProvider;
    public PromoBannerFactory promoBannerFactory;
    public Factory howThisWorksPresenterProvider;
    public Factory debitHomePresenterFactory;
    public Factory onboardingPresenterFactory;
    public TransactionsDependencies transactionsDependencies;
    public TransactionActionsDependencies transactionActionsDependencies;
    public TransactionDetailsDependencies transactionDetailsDependencies;
    public Provider<AccountStatusSource> accountStatusSourceProvider;
    public ContentDependencies contentDependencies;
    public Factory contentPresenterFactory;
    public PaymentOptionsFactory paymentOptionsFactory;
    public DisclosureDependencies disclosureDependencies;
    public CopyProvider copyProvider;
    public Factory disclosurePresenterFactory;
    public CardArtLoader cardArtLoader;
    public CashbackDependencies cashbackDependencies;
    public CardArtRepository cardArtRepository;
    public Factory savingsPresenterFactory;
    public Factory cashbackPresenterFactory;
    public CashbackActivationDependencies cashbackActivationDependencies;
    public Factory cashbackActivationPresenterFactory;
    public InboxStateFactory inboxStateFactory;
    public StatementsDependencies statementsDependencies;
    public SyroRenDependencies syroRenDependencies;
    public Factory syroRenPresenterFactory;
    public Factory directDepositPresenterFactory;
    public Provider<AccountFlagsSource> accountFlagsSourceProvider;
    public Factory unloadConfirmationPresenterFactory;
    public Factory unloadPresenterFactory;
    public Factory calvaFenPresenterFactory;
    public Factory inboxPresenterFactory;
    public Factory profilePresenterFactory;
    public Factory loansPresenterFactory;
    public Factory paymentsPresenterFactory;
    public LinkOpener linkOpener;
    public EligibilityDependencies eligibilityDependencies;
    public CardSetupDependencies cardSetupDependencies;
    public Factory locationSearchPresenterFactory;
    public Factory accountSelectionRouterFactory;
    public Factory accountSelectionPresenterFactory;
    public GuestMerchantDetailsDependencies guestMerchantDetailsDependencies;
    public HomeFeedStateFactory homeFeedStateFactory;
    public Factory shopPresenterFactory;
    public Factory celebrationPresenterFactory;
    public IntroDependencies introDependencies;
    public ProtectionStateFactory protectionStateFactory;
    public Factory introPresenterFactory;
    public LocationProvider locationProvider;
    public CheckoutStateFactory checkoutStateFactory;
    /**
     * Final fields are assigned once at construction and can be read from any method here without
     * an ordering concern.
     */
    public final AppComponentImpl appComponent;
    public final Provider<Activity> activityProvider;
    public final Provider<Navigator> navigatorProvider;
    public final ScreenRouter screenRouter;
    public final StringResolver stringResolver;
    public final ReferralDependencies referralDependencies;
    public final InviteDependencies inviteDependencies;
    public final Provider<Locale> localeProvider;
    public final FeedDependencies feedDependencies;
    public final Provider<LoanRepository> loanRepositoryProvider;
    public final ShoppingDependencies shoppingDependencies;
    public final PelvoFenSettingsFactory pelvoFenSettingsFactory;
    public final LoanDetailsFactory loanDetailsFactory;
    public final Provider<JaldelinRepository> jaldelinRepositoryProvider;
    public final JaldelinDependencies jaldelinDependencies;
    public final AutopayDependencies autopayDependencies;
    public final CardControlsDependencies cardControlsDependencies;
    /**
     * The same page context provider instance is handed to most dependency bundles, so they all
     * resolve the page context from one source.
     */
    public final Provider<Object> pageContextProvider;
    public final Factory settingsPresenterFactory;
    public final Provider<LinkedAccountsRepository> linkedAccountsRepositoryProvider;
    public final Provider<FeedbackPrompt> feedbackPromptProvider;
    public final SavingsGoalsDependencies savingsGoalsDependencies;
    public final LinkedBankAccountsDependencies linkedBankAccountsDependencies;

    /**
     * Every call builds new bundles and overwrites the stored factories. Calling it again swaps in
     * fresh factories built from the fields' current values, while holders handed out earlier keep
     * the old ones.
     */
    public final void initPelvoFenFactories() {
        // debitLimitsDependencies is only read here, never created, so it must already be assigned
        // or the limits factory wraps null.
        DebitLimitsDependencies limitsDependencies = debitLimitsDependencies;
        debitLimitsPresenterFactory = InstanceFactory.create(new DebitLimitsPresenterFactoryImpl(limitsDependencies));
        AppComponentImpl component = appComponent;
        // This bundle is built fresh and not stored, so it can only be reached through
        // recentPendingPresenterProvider.
        RecentPendingDependencies recentPendingDependencies = new RecentPendingDependencies(component.analyticsTracker,
                component.mainScheduler, component.ioScheduler, component.debitAccountGateway);
        recentPendingPresenterProvider = InstanceFactory.create(new RecentPendingPresenterProviderImpl(recentPendingDependencies));
        LimitsDetailsDependencies limitsDetailsDependencies = new LimitsDetailsDependencies(component.spendingPowerGateway,
                component.mainScheduler, component.ioScheduler, component.limitsGatewayFactory, pageContextProvider,
                component.errorReporter, component.cardGateway, component.analyticsTracker, component.featureFlags,
                component.pelvoFenConfigFactory);
        limitsDetailsPresenterProvider = InstanceFactory.create(new LimitsDetailsPresenterProviderImpl(limitsDetailsDependencies));
        // The how-this-works provider gets only the two schedulers and no gateways.
        SchedulerProviders schedulerProviders = new SchedulerProviders(component.mainScheduler, component.ioScheduler);
        howThisWorksPresenterProvider = InstanceFactory.create(new HowThisWorksPresenterProviderImpl(schedulerProviders));
        // This bundle mixes app-level singletons from the component with screen fields
        // (locationProvider, cardArtRepository, cardArtLoader, protectionStateFactory,
        // copyProvider). Those fields are read at this moment, so setting them later does not
        // reach the debit home factory.
        DebitHomeDependencies debitHomeDependencies = new DebitHomeDependencies(component.applicationHolder,
                component.pelvoFenAccountFactory, component.debitGatewayFactory, component.debitAccountGateway,
                component.protectionGateway, pageContextProvider, component.mainScheduler, component.ioScheduler,
                component.analyticsTracker, this.locationProvider, component.offersRepository, component.deviceInfo,
                component.errorReporter, this.cardArtRepository, this.cardArtLoader, component.guaranteeGateway,
                component.loanApiGateway, protectionStateFactory, component.pelvoFenEnabledRelay,
                component.pelvoFenCardIdRelay, this.copyProvider, component.offerBannerRepository,
                component.featureFlags, component.cardStateRepository);
        debitHomePresenterFactory = InstanceFactory.create(new DebitHomePresenterFactoryImpl(debitHomeDependencies));
        OnboardingDependencies onboardingDependencies = new OnboardingDependencies(component.mainScheduler,
                component.ioScheduler, component.pelvoFenCardFactory, component.pelvoFenCardStateFactory,
                component.onboardingGatewayFactory, pageContextProvider, component.errorReporter,
                component.addressFormatterFactory, component.analyticsTracker, component.pelvoFenConfigFactory);
        onboardingPresenterFactory = InstanceFactory.create(new OnboardingPresenterFactoryImpl(onboardingDependencies));
        // This bundle is stored on the field and no presenter factory is created for it here.
        // Callers read transactionsDependencies directly.
        transactionsDependencies = new TransactionsDependencies(component.mainScheduler, component.ioScheduler,
                component.transactionGateway, component.pelvoFenAccountFactory, this.locationProvider,
                component.transactionEventRelay, component.cardEventBus, component.analyticsTracker,
                protectionStateFactory, this.copyProvider, component.receiptsGatewayFactory,
                component.cardStateRepository, component.experimentsRepository);
        // This must be assigned before transactionDetailsDependencies is built, because the
        // details bundle embeds this instance. Reordering would pass null, or the instance left by
        // an earlier call.
        transactionActionsDependencies = new TransactionActionsDependencies(stringResolver, component.mainScheduler,
                component.ioScheduler, this.paymentOptionsFactory, pageContextProvider, component.errorReporter);
        // feedbackPromptProvider is passed as a provider, not resolved here, so the prompt is only
        // obtained when the details screen asks for it.
        transactionDetailsDependencies = new TransactionDetailsDependencies(component.disputeGatewayFactory,
                component.mainScheduler, component.ioScheduler, component.transactionEventRelay,
                component.cardEventBus, component.transactionDetailsGatewayFactory, component.analyticsTracker,
                transactionActionsDependencies, component.merchantInfoGatewayFactory, pageContextProvider,
                this.copyProvider, component.authStateRelay, component.bankAccountsRepository,
                component.supportChatLauncher, component.featureFlags, component.pelvoFenStatusFactory,
                this.feedbackPromptProvider, component.experimentsRepository, component.notificationPreferences);
        contentDependencies = new ContentDependencies(component.mainScheduler, component.ioScheduler, stringResolver);
        // The factory is given the instance just stored on the field, so anything reading
        // contentDependencies later shares the object the presenter factory holds.
        ContentDependencies currentContentDependencies = contentDependencies;
        contentPresenterFactory = InstanceFactory.create(new ContentPresenterFactoryImpl(currentContentDependencies));
        this.disclosureDependencies = new DisclosureDependencies(component.analyticsTracker, component.mainScheduler,
                component.ioScheduler, pageContextProvider, component.featureFlags);
        // The local shadows the field on purpose, so the factory and the field refer to the same
        // bundle.
        DisclosureDependencies disclosureDependencies = this.disclosureDependencies;
        disclosurePresenterFactory = InstanceFactory.create(new DisclosurePresenterFactoryImpl(disclosureDependencies));
        this.cashbackDependencies = new CashbackDependencies(component.analyticsTracker, component.mainScheduler,
                component.ioScheduler, component.cashbackGateway);
        CashbackDependencies cashbackDependencies = this.cashbackDependencies;
        cashbackPresenterFactory = InstanceFactory.create(new CashbackPresenterFactoryImpl(cashbackDependencies));
        this.cashbackActivationDependencies = new CashbackActivationDependencies(component.analyticsTracker,
                component.mainScheduler, component.ioScheduler, component.cashbackActivationGateway,
                pageContextProvider);
        CashbackActivationDependencies cashbackActivationDependencies = this.cashbackActivationDependencies;
        cashbackActivationPresenterFactory = InstanceFactory.create(
                new CashbackActivationPresenterFactoryImpl(cashbackActivationDependencies));
        // The scheduler arguments come io first here, unlike the neighbouring bundles, so they
        // follow this constructor's order.
        statementsDependencies = new StatementsDependencies(component.ioScheduler, component.mainScheduler,
                component.statementsGateway, component.pelvoFenStatusFactory, component.supportChatLauncher,
                component.toggleFactory, component.analyticsTracker, component.experimentsRepository);
        this.syroRenDependencies = new SyroRenDependencies(component.errorReporter, component.analyticsTracker,
                component.spendingPowerGateway, component.mainScheduler, component.ioScheduler, pageContextProvider,
                component.debitAccountGateway);
        SyroRenDependencies syroRenDependencies = this.syroRenDependencies;
        syroRenPresenterFactory = InstanceFactory.create(new SyroRenPresenterFactory(syroRenDependencies));
    }

    /**
     * A new bundle is built on each call. homeFeedStateFactory and accountFlagsSourceProvider are
     * read at call time and must already be set.
     */
    public final HomeFeedDependencies homeFeedDependencies() {
        AppComponentImpl component;
        // The assignment inside the expression only caches the final appComponent for the second
        // read; it is the same object both times.
        return new HomeFeedDependencies((component = appComponent).analyticsTracker, homeFeedStateFactory,
                accountFlagsSourceProvider, activityProvider, navigatorProvider, component.pageTracker);
    }

    /**
     * A new handler is built per call. It holds the navigator provider, not a navigator, so the
     * navigator is resolved when a link is handled.
     */
    public final DeepLinkHandler deepLinkHandler() {
        return new DeepLinkHandler(navigatorProvider, appComponent.pageTracker);
    }

    /**
     * Like initPelvoFenFactories, each call rebuilds and overwrites the stored factories. Of the
     * non-final fields, only accountStatusSourceProvider is read here and must be set first.
     */
    public final void initCashflowFactories() {
        AppComponentImpl component = appComponent;
        DirectDepositDependencies directDepositDependencies = new DirectDepositDependencies(
                component.directDepositGateway, component.toggleFactory, component.pelvoFenStatusFactory,
                component.mainScheduler, component.ioScheduler, component.analyticsTracker,
                component.experimentsRepository);
        directDepositPresenterFactory = InstanceFactory.create(new DirectDepositPresenterFactoryImpl(directDepositDependencies));
        // The unload confirmation factory gets only the schedulers, while the unload presenter
        // factory below gets the gateway and reporters.
        UnloadSchedulers unloadSchedulers = new UnloadSchedulers(component.mainScheduler, component.ioScheduler);
        unloadConfirmationPresenterFactory = InstanceFactory.create(new ConfirmationPresenterFactory(unloadSchedulers));
        UnloadPresenterDependencies unloadPresenterDependencies = new UnloadPresenterDependencies(
                component.mainScheduler, component.ioScheduler, component.unloadGateway, component.analyticsTracker,
                component.errorReporter, pageContextProvider);
        unloadPresenterFactory = InstanceFactory.create(new UnloadPresenterFactory(unloadPresenterDependencies));
        CalvaFenDependencies calvaFenDependencies = new CalvaFenDependencies(component.mainScheduler,
                component.ioScheduler, component.calvaFenCampaignStateSource, component.calvaFenGateway,
                stringResolver, component.analyticsTracker, component.campaignEvaluatorFactory);
        calvaFenPresenterFactory = InstanceFactory.create(new CalvaFenPresenterFactory(calvaFenDependencies));
        // linkOpener is assigned here rather than at construction, so it stays null until this
        // method has run.
        this.linkOpener = new LinkOpener(component.analyticsTracker, activityProvider, component.appStateRelay,
                component.webNavigator);
        // The use case is built per call and reaches screens only through eligibilityDependencies.
        // It is not stored on its own.
        RefreshEligibilityUseCase refreshEligibilityUseCase = new RefreshEligibilityUseCase(component.eligibilityApi,
                component.analyticsTracker, component.mainScheduler, component.ioScheduler);
        eligibilityDependencies = new EligibilityDependencies(component.featureFlags, component.analyticsTracker,
                refreshEligibilityUseCase, accountStatusSourceProvider);
        cardSetupDependencies = new CardSetupDependencies(component.analyticsTracker, component.moneyFormatter,
                component.clockSource, component.errorReporter, component.userStateRelay);
        // screenRouter and localeProvider come from this component; the map, places and geocoder
        // services come from the app component.
        LocationSearchDependencies locationSearchDependencies = new LocationSearchDependencies(component.mainScheduler,
                component.ioScheduler, stringResolver, component.googleMapApiService,
                component.googlePlacesApiService, component.geocoderProvider, component.locationPermissionChecker,
                this.localeProvider, component.merchantGateway, pageContextProvider, component.locationApiService,
                component.featureFlags, component.locationCache, component.analyticsTracker,
                component.searchV2GatewayFactory, screenRouter);
        locationSearchPresenterFactory = InstanceFactory.create(new LocationSearchPresenterFactory(locationSearchDependencies));
        // The router and the presenter below both use the component's cashflowApiService, so they
        // talk to the same service instance.
        AccountSelectionRouterDependencies accountSelectionRouterDependencies = new AccountSelectionRouterDependencies(
                component.mainScheduler, component.ioScheduler, component.cashflowApiService);
        accountSelectionRouterFactory = InstanceFactory.create(
                new AccountSelectionRouterFactoryImpl(accountSelectionRouterDependencies));
        AccountSelectionDependencies accountSelectionDependencies = new AccountSelectionDependencies(
                component.analyticsTracker, component.mainScheduler, component.ioScheduler,
                component.cashflowApiService, component.cashflowPlaidApiService, linkedAccountsRepositoryProvider,
                component.savingsGateway, component.userStateRelay);
        accountSelectionPresenterFactory = InstanceFactory.create(
                new AccountSelectionPresenterFactoryImpl(accountSelectionDependencies));
        CelebrationDependencies celebrationDependencies = new CelebrationDependencies(component.analyticsTracker,
                component.mainScheduler, component.ioScheduler);
        celebrationPresenterFactory = InstanceFactory.create(new CelebrationPresenterFactory(celebrationDependencies));
        // This takes the same argument list, in the same order, as accountSelectionDependencies,
        // but it is a separate bundle object stored on the field.
        this.introDependencies = new IntroDependencies(component.analyticsTracker, component.mainScheduler,
                component.ioScheduler, component.cashflowApiService, component.cashflowPlaidApiService,
                linkedAccountsRepositoryProvider, component.savingsGateway, component.userStateRelay);
        IntroDependencies introDependencies = this.introDependencies;
        introPresenterFactory = InstanceFactory.create(new IntroPresenterFactory(introDependencies));
    }

    /**
     * A new bundle is built per call around the current messageCenterProvider. If that field has
     * not been assigned, the bundle receives null.
     */
    public final MessageCenterDependencies messageCenterDependencies() {
        return new MessageCenterDependencies(messageCenterProvider);
    }

    /**
     * faqPresenterFactory must be set before this call, and its held instance must be a
     * ContextualFAQPresenter.Factory. Otherwise the dereference throws NullPointerException or the
     * cast throws ClassCastException.
     */
    public final ContextualFAQViewFactory contextualFaqViewFactory() {
        AppComponentImpl component;
        return new ContextualFAQViewFactory(navigatorProvider, (component = appComponent).faqRepository,
                (ContextualFAQPresenter.Factory) faqPresenterFactory.get(), component.pageTracker);
    }
}

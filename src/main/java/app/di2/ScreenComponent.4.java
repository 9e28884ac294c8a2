/*
 * Assembles and holds the dependency graph for one screen: presenter factories, page delegates and
 * providers built from the providers exposed by an AppComponent plus this component's own final
 * fields. initFeatureProviders must run before initCheckoutProviders, because the second reads
 * feedGatewayProvider and valviRoHolder from fields the first writes. The new* methods then build
 * a fresh presenter, view factory or handler on each call from fields those init methods filled or
 * that were fixed at construction. Three of them call get() on a raw dagger Factory field and cast
 * the result to the expected view-model factory type.
 */
package app.di2;

import settings.ui.MoreInformationViewModelFactory;
import settings.ui.SettingsViewModelProvider;

import android.app.Activity;
import android.content.Context;

import com.eldarix.android.onboarding.network.OnboardingInternalGateway;
import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.auth.network.api.service.AuthPublicApiService;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountListPresenter;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountListViewModel;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenter;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionViewModel;
import com.eldarix.central.RootActivity;
import com.eldarix.checkout.implementation.CheckoutStartPresenterFactoryImpl;
import com.eldarix.checkout.implementation.compose.pages.GuaranteePagePresenterFactoryImpl;
import com.eldarix.checkout.implementation.compose.pages.SummaryPageDelegate;
import com.eldarix.checkout.implementation.compose.pages.SummaryPagePresenterFactoryImpl;
import com.eldarix.checkout.implementation.compose.pages.TermsPageDelegate;
import com.eldarix.checkout.implementation.compose.pages.TermsPagePresenterFactoryImpl;
import com.eldarix.checkout.implementation.envelope.EnvelopeFactory;
import com.eldarix.feed.api.network.collection.IAShopFeedCollection;
import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.feed.itemLogoHeroViewAll.ViewAllPresenterFactoryImpl;
import com.eldarix.feed.valviRo.ValviRoPresenterFactoryImpl;
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenterFactoryImpl;
import com.eldarix.feed.merchantDetails.ca.CaMerchantDetailsPresenterFactoryImpl;
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaProviders;
import com.eldarix.feed.merchantDetails.offers.OffersPresenterFactoryImpl;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;
import com.eldarix.feed.personalizationquiz.question.QuestionPresenterFactoryImpl;
import com.eldarix.feed.personalizationquiz.search.SearchPresenterFactoryImpl;
import com.eldarix.feed.shop.ShopPresenterFactoryImpl;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import com.eldarix.incentives.implementation.offers.OffersPagePresenter;
import com.eldarix.incentives.implementation.offers.OffersViewModel;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse;
import com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl_Factory;
import com.eldarix.onboarding.implementation.OnboardingPresenterFactoryImpl;
import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;

import account.AccountStore;
import actions.ActionHandler;
import analytics.AnalyticsTracker;
import banners.BannerRepository;
import cache.ExpiringCache;
import categories.CategoryRepository;
import categorybrowser.CategoryBrowserDelegate;
import checkoutdata.CheckoutRepository;
import checkoutflow.CheckoutCompleteDelegate;
import checkoutflow.CheckoutCompletePresenterFactoryImpl;
import checkoutflow.CheckoutStartDelegate;
import checkoutrequest.CheckoutRequestProvider;
import checkoutsession.CheckoutSessionStore;
import clipboard.ClipboardHelper;
import clock.AppClock;
import app.di.providers.CopiesServiceFactory;
import deeplinks.DeepLinkHandler;
import device.DeviceInfo;
import dialogs.DialogManager;
import experimentation.Experimentation;
import experimentation.ExperimentsProvider;
import app.faq.ui.ContextualFaqPageProvider;
import feed.browser.FeedPresenterFactory;
import feed.browser.FeedRepositoryFactory;
import feed.browser.FeedViewModelFactory;
import feedcache.FeedCache;
import app.feed.dealsmall.FeedGatewayAltProvider;
import app.feed.dealsmall.FeedGatewayProvider;
import feedhome.FeedHomeDelegate;
import feedhome.FeedHomePresenterFactoryImpl;
import flows.FlowCoordinator;
import gatewayproviders.GatewayProvider;
import app.envelope.GeolocationProviderFactory;
import app.geolocation.permission.ChildStateProvider;
import guaranteedata.GuaranteeStore;
import guaranteepage.GuaranteePageDelegate;
import instruments.InstrumentsRepository;
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllModule;
import liststate.ListStateReader;
import liststate.ListStateWriter;
import liststatemapping.ListStateMapper;
import loandetails.LoanDetailsRepository;
import app.deeplinks.LoanDetailsInteractorProvider;
import loans.LoanRepository;
import location.LocationPermissionChecker;
import locationsearch.LocationProvider;
import logging.ErrorLogger;
import auth.logout.LogoutPresenter;
import app.valviro.di.ValviRoDependencies;
import valviro.ValviRoProviderHolder;
import valviro.ValviRoRouter;
import app.merchant.MerchantDetailsDependencies;
import app.fulfillment.ListStateProvider;
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPresenterFactory;
import merchantui.MerchantImageLoader;
import navigation3.NavigationHost;
import navigator.Navigator;
import network.ResponseConverter;
import app.notifications2.PushActivityFactory;
import app.notifications2.PushTrackerFactory;
import app.onboarding.flow.OnboardingEducationPresenterProvider;
import app.onboarding.flow.OnboardingModuleDependencies;
import app.onboarding.flow.OnboardingPageViewFactory;
import onboardingflow.OnboardingStateFactory;
import app.onboarding.flow.OnboardingViewModelFactory;
import actions.ConfirmEditPasscodeProvider;
import actions.ConfirmPasscodePresenterProvider;
import actions.CreatePasscodePresenterProvider;
import passcode.PasscodeFlow;
import actions.PasscodePathFactoryProvider;
import paths.PageOptions;
import paymentflow.PaymentFlowCoordinator;
import paymentflow.PaymentPagePresenter;
import app.location.permission.GeoLocationPermissionParams;
import app.savings.instruments.FenreRelHandler;
import promotions.PromotionsRepository;
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPresenterFactory;
import app.feed.quizsearch.SchedulerProviders;
import app.rx.subjects.ValueRelay;
import rewards.RewardsRepository;
import routing.CheckoutPageRouter;
import app.zalnovia.ZalnoViaFactory;
import security.PasscodeStore;
import app.copy.compose.SessionFactory;
import app.feed.shop.ShopPageDependencies;
import shopdata.ShopRepository;
import shoptracking.ShoppingTracker;
import snackbar.SnackbarPresenter;
import storage.KeyValueStore;
import stores.CardStore;
import stores.CheckoutStore;
import stores.ShoppingStore;
import stores.VcnStore;
import savings.gateway.ObservableToggleSource;
import app.di.providers2.TokenSessionProvider;
import user.UserRepository;
import wallet.WalletRepository;
import webpaths.WebPathFactory;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.List;
import java.util.Locale;

public final class ScreenComponent {
    /**
     * initFeatureProviders writes this and initCheckoutProviders reads it back, so reassigning it
     * between the two calls would leave ValviRoDependencies and FeedHomeDelegate with different
     * holders.
     */
    public ValviRoProviderHolder valviRoHolder;
    /**
     * Each raw dagger Factory field that the init methods fill holds an InstanceFactory around one
     * prebuilt object, so every get() returns that same object. Callers cast the untyped result
     * themselves.
     */
    public dagger.internal.Factory valviRoPresenterFactory;
    public ZalnoViaFactory zalnoViaFactory;
    /**
     * The same instance initFeatureProviders passes as the last argument to
     * MerchantDetailsDependencies, so merchant details and any later reader of this field share
     * one list-state provider.
     */
    public ListStateProvider listStateProvider;
    public dagger.internal.Factory merchantDetailsPresenterFactory;
    public dagger.internal.Factory caMerchantDetailsPresenterFactory;
    public dagger.internal.Factory merchantOffersPresenterFactory;
    public dagger.internal.Factory quizQuestionPresenterFactory;
    public SchedulerProviders quizSearchDependencies;
    public FlowCoordinator flowCoordinator;
    public dagger.internal.Factory quizSearchPresenterFactory;
    public dagger.internal.Factory flowPresenterFactory;
    public ShopPageDependencies shopPageDependencies;
    public dagger.internal.Factory shopPresenterFactory;
    public dagger.internal.Factory loanPresenterFactory;
    public CategoryBrowserDelegate categoryBrowserDelegate;
    public ChildStateProvider childStateProvider;
    /**
     * Null until initFeatureProviders finishes, since its last step assigns it. FeedHomeDelegate
     * in initCheckoutProviders receives whatever this holds at that call.
     */
    public FeedGatewayProvider feedGatewayProvider;
    public BannerRepository bannerRepository;
    public dagger.internal.Factory feedHomePresenterFactory;
    public dagger.internal.Factory offersViewModelFactory;
    public dagger.internal.Factory onboardingPresenterFactory;
    public OnboardingViewModelFactory onboardingViewModelFactory;
    public OnboardingEducationPresenterProvider onboardingEducationPresenterProvider;
    public dagger.internal.Factory statementPresenterFactory;
    public ConfirmEditPasscodeProvider confirmEditPasscodeProvider;
    /**
     * initCheckoutProviders writes this and, a few steps later, reads it back for
     * CreatePasscodePresenterProvider. The confirm and create passcode providers therefore share
     * one PushActivityFactory.
     */
    public PushActivityFactory pushActivityFactory;
    public ConfirmPasscodePresenterProvider confirmPasscodePresenterProvider;
    public CreatePasscodePresenterProvider createPasscodePresenterProvider;
    public LoanDetailsRepository loanDetailsRepository;
    public PasscodePathFactoryProvider passcodePathFactoryProvider;
    public PaymentFlowCoordinator paymentFlowCoordinator;
    /**
     * Passed to OnboardingStateFactory, SummaryPageDelegate and GuaranteePageDelegate, so all
     * three reach the checkout store through this one provider.
     */
    public dagger.internal.Provider<CheckoutStore> checkoutStoreProvider;
    public CheckoutStartDelegate checkoutStartDelegate;
    public dagger.internal.Factory checkoutStartPresenterFactory;
    public dagger.internal.Provider<ShoppingStore> shoppingStoreProvider;
    /**
     * Neither init method assigns this field. initFeatureProviders copies its current value into
     * the merchant details, merchant offers and quiz question dependencies, so a later change here
     * does not reach them.
     */
    public CheckoutPageRouter checkoutPageRouter;
    public SummaryPageDelegate summaryPageDelegate;
    /**
     * Read by both init methods (merchant, offers, quiz, onboarding and checkout wiring) and never
     * assigned by them. Each consumer captures the value present at the time of its init call.
     */
    public AnalyticsTracker analyticsTracker;
    public dagger.internal.Factory summaryPagePresenterFactory;
    public TermsPageDelegate termsPageDelegate;
    public dagger.internal.Factory termsPagePresenterFactory;
    public GuaranteePageDelegate guaranteePageDelegate;
    public dagger.internal.Factory guaranteePagePresenterFactory;
    public CheckoutCompleteDelegate checkoutCompleteDelegate;
    public dagger.internal.Factory checkoutCompletePresenterFactory;
    /**
     * Handed unchanged to OnboardingViewModelFactory as its second argument, so
     * initCheckoutProviders captures its value as it stands when that method runs.
     */
    public dagger.internal.Factory onboardingPageFactory;
    public EnvelopeFactory envelopeFactory;
    public dagger.internal.Provider<CardStore> cardStoreProvider;
    public dagger.internal.Factory accountPresenterFactory;
    public dagger.internal.Factory accountViewModelFactory;
    public dagger.internal.Factory cardPageFactory;
    public dagger.internal.Factory envelopePresenterFactory;
    public dagger.internal.Factory loanViewModelFactory;
    public PushTrackerFactory pushTrackerFactory;
    public dagger.internal.Factory accountSelectionViewModelFactory;
    public dagger.internal.Factory settingsPresenterFactory;
    public dagger.internal.Factory accountListViewModelFactory;
    /**
     * Read only by GuaranteePageDelegate in initCheckoutProviders, as its sixth argument.
     */
    public dagger.internal.Provider<GuaranteeStore> guaranteeStoreProvider;
    /**
     * initFeatureProviders reads this first, and ViewAllPresenterFactoryImpl keeps the value it
     * sees then.
     */
    public ItemLogoHeroViewAllModule itemLogoSource;
    public dagger.internal.Factory shoppingPresenterFactory;
    public dagger.internal.Factory settingsViewModelFactory;
    public dagger.internal.Factory viewAllPresenterFactory;
    /**
     * Most bindings built here draw their providers and shared singletons from this component's
     * fields rather than from fields of this class.
     */
    public final AppComponent appComponent;
    /**
     * The final fields from here on are fixed once the component is constructed. The init and new*
     * methods can read them in any order, unlike the mutable fields above.
     */
    public final dagger.internal.Provider<Activity> activityProvider;
    public final dagger.internal.Provider<RootActivity> rootActivityProvider;
    public final dagger.internal.Provider<NavigationHost> navigationHostProvider;
    /**
     * A raw Provider. It is passed both to ConfirmPasscodePresenterProvider and to
     * CreatePasscodePresenterProvider as their last argument.
     */
    public final dagger.internal.Provider screenTrackerProvider;
    public final ActionCallbacks appDependencies;
    public final LocationPermissionChecker locationPermissionChecker;
    public final SnackbarPresenter snackbarPresenter;
    public final DialogManager dialogManager;
    public final dagger.internal.Provider<Locale> localeProvider;
    public final CheckoutRequestProvider checkoutRequestProvider;
    public final ContextualFaqPageProvider contextualFaqPageProvider;
    public final LoanDetailsInteractorProvider loanDetailsInteractorProvider;
    public final dagger.internal.Provider<ExpiringCache.Entry<List<PageOptions>>> feedPagerProvider;
    public final CopiesServiceFactory copiesServiceFactory;
    public final TokenSessionProvider tokenSessionProvider;
    public final ClipboardHelper clipboardHelper;
    public final dagger.internal.Provider<LogoutPresenter> logoutPresenterProvider;
    public final dagger.internal.Provider<GeoLocationPermissionParams> permissionParamsProvider;
    public final SessionFactory sessionFactory;
    public final GeolocationProviderFactory geolocationProviderFactory;
    public final dagger.internal.Provider<Context> contextProvider;
    public final dagger.internal.Factory boundInstanceFactory;
    public final MoreInformationViewModelFactory moreInformationViewModelFactory;
    public final SettingsViewModelProvider settingsViewModelProvider;
    /**
     * Typed only as Object. Its sole consumer here is GuaranteePageDelegate, which takes it as the
     * first argument.
     */
    public final dagger.internal.Provider<Object> lifecycleProvider;
    public final dagger.internal.Provider<FenreRelHandler> fenreRelHandlerProvider;
    public final dagger.internal.Provider<ObservableToggleSource> toggleSourceProvider;

    // Wires the feed, merchant browser, merchant details, quiz and shop bindings.
    public final void initFeatureProviders() {
        // The view-all factory is created from the current field value. If the field is still
        // null, ViewAllPresenterFactoryImpl receives null.
        ItemLogoHeroViewAllModule itemLogoSource = this.itemLogoSource;
        viewAllPresenterFactory = dagger.internal.InstanceFactory.create(new ViewAllPresenterFactoryImpl(itemLogoSource));
        AppComponent appComponent = this.appComponent;
        // Numbered locals further down, such as trackerProvider2 or ioSchedulerProvider3, re-read
        // these same appComponent fields. Nothing in this method reassigns them, so every numbered
        // copy is the same reference as the first read.
        dagger.internal.Provider<okhttp3.Cache> httpClientProvider = appComponent.httpClientProvider;
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory = appComponent.feedInternalGatewayFactory;
        dagger.internal.Provider<ResponseConverter> responseConverterProvider = appComponent.responseConverterProvider;
        dagger.internal.Provider<Experimentation> experimentationProvider = appComponent.experimentationProvider;
        // FeedRepositoryFactory, FeedPresenterFactory and FeedViewModelFactory take the same four
        // inputs in one order: feed gateway factory, okhttp3.Cache provider, response converter,
        // experimentation provider. FeedGatewayProvider, built last in this method, uses that
        // order too.
        FeedRepositoryFactory feedRepositoryFactory = new FeedRepositoryFactory(feedInternalGatewayFactory,
                httpClientProvider, responseConverterProvider, experimentationProvider);
        FeedPresenterFactory feedPresenterFactory = new FeedPresenterFactory(feedInternalGatewayFactory,
                httpClientProvider, responseConverterProvider, experimentationProvider);
        FeedViewModelFactory feedViewModelFactory = new FeedViewModelFactory(feedInternalGatewayFactory,
                httpClientProvider, responseConverterProvider, experimentationProvider);
        dagger.internal.Provider trackerProvider = appComponent.trackerProvider;
        // Stored in the field and kept in a local in one expression, so
        // ValviRoDependencies here and FeedHomeDelegate in initCheckoutProviders receive
        // the same holder.
        ValviRoProviderHolder valviRoHolder = this.valviRoHolder =
                new ValviRoProviderHolder(trackerProvider, 0);
        dagger.internal.Provider<FeedCache> feedCacheProvider = appComponent.feedCacheProvider;
        dagger.internal.Provider<AppClock> clockProvider = appComponent.clockProvider;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider = appComponent.uiSchedulerProvider;
        LocationPermissionChecker locationPermissionChecker = this.locationPermissionChecker;
        // Argument order follows the ValviRoDependencies constructor. The io and ui
        // scheduler slots share the type dagger.internal.Provider<Scheduler>, so swapping them still compiles but
        // hands each consumer the other scheduler. The same holds for every scheduler pair in this
        // class.
        ValviRoDependencies valviRoDependencies = new ValviRoDependencies(feedCacheProvider,
                feedRepositoryFactory, feedPresenterFactory, feedViewModelFactory, clockProvider, ioSchedulerProvider,
                uiSchedulerProvider, valviRoHolder, locationPermissionChecker);
        // ValviRoPresenterFactoryImpl sees the feed factories, caches and schedulers only through
        // valviRoDependencies. Changing what it gets means changing that dependencies object.
        valviRoPresenterFactory = dagger.internal.InstanceFactory.create(new ValviRoPresenterFactoryImpl(valviRoDependencies));
        zalnoViaFactory = new ZalnoViaFactory();
        dagger.internal.Provider<Experimentation> experimentationProvider2 = appComponent.experimentationProvider;
        // experimentationProvider2 is read once here and reused further down as the seventh
        // argument of MerchantDetailsDependencies, so no third read is made.
        ExperimentsProvider experimentsProvider = new ExperimentsProvider(experimentationProvider2);
        ListStateReader listStateReader = appComponent.listStateReader;
        ListStateWriter listStateWriter = appComponent.listStateWriter;
        ListStateMapper listStateMapper = appComponent.listStateMapper;
        // Assigned to the field and the local in one expression. The local feeds
        // MerchantDetailsDependencies below, so that object and the field hold the same
        // ListStateProvider.
        ListStateProvider listStateProvider = this.listStateProvider = new ListStateProvider(listStateReader,
                listStateWriter, listStateMapper, experimentsProvider);
        dagger.internal.Provider<MerchantGateway> merchantGatewayProvider = appComponent.merchantGatewayProvider;
        dagger.internal.Provider trackerProvider2 = appComponent.trackerProvider;
        MerchantImageLoader merchantImageLoader = appComponent.merchantImageLoader;
        ShoppingTracker shoppingTracker = appComponent.shoppingTracker;
        // checkoutPageRouter, analyticsTracker and the location checker come from this class, not
        // appComponent. Their values here are the ones merchant details will keep.
        CheckoutPageRouter checkoutPageRouter = this.checkoutPageRouter;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        LocationPermissionChecker locationPermissionChecker2 = this.locationPermissionChecker;
        dagger.internal.Provider<AuthPublicGateway> authPublicGatewayProvider = appComponent.authPublicGatewayProvider;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider2 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider2 = appComponent.uiSchedulerProvider;
        dagger.internal.Provider<Context> contextProvider = this.contextProvider;
        Navigator navigator = appComponent.navigator;
        dagger.internal.Provider<AccountStore> accountStoreProvider = appComponent.accountStoreProvider;
        IncentivesPublicGatewayImpl_Factory incentivesPublicGatewayFactory = appComponent.incentivesPublicGatewayFactory;
        dagger.internal.Provider<DeviceInfo> deviceInfoProvider = appComponent.deviceInfoProvider;
        dagger.internal.Provider<Locale> localeProvider = this.localeProvider;
        dagger.internal.Provider<LoanRepository> loanRepositoryProvider = appComponent.loanRepositoryProvider;
        dagger.internal.Provider<UserRepository> userRepositoryProvider = appComponent.userRepositoryProvider;
        ErrorLogger errorLogger = appComponent.errorLogger;
        // Twenty-one positional arguments, several sharing a type: two Provider<Scheduler>, and
        // providers for accounts, users and loans. Order must match the constructor exactly, with
        // io before ui and listStateProvider last.
        MerchantDetailsDependencies merchantDetailsDependencies = new MerchantDetailsDependencies(
                merchantGatewayProvider, trackerProvider2, merchantImageLoader, shoppingTracker, checkoutPageRouter,
                analyticsTracker, experimentationProvider2, locationPermissionChecker2, authPublicGatewayProvider,
                ioSchedulerProvider2, uiSchedulerProvider2, contextProvider, navigator, accountStoreProvider,
                incentivesPublicGatewayFactory, deviceInfoProvider, localeProvider, loanRepositoryProvider,
                userRepositoryProvider, errorLogger, listStateProvider);
        merchantDetailsPresenterFactory = dagger.internal.InstanceFactory.create(new MerchantDetailsPresenterFactoryImpl(merchantDetailsDependencies));
        dagger.internal.Provider<VcnStore> vcnStoreProvider = appComponent.vcnStoreProvider;
        dagger.internal.Provider trackerProvider3 = appComponent.trackerProvider;
        dagger.internal.Provider<CaVcnApiService> caVcnApiServiceProvider = appComponent.caVcnApiServiceProvider;
        dagger.internal.Provider<UserRepository> userRepositoryProvider2 = appComponent.userRepositoryProvider;
        // The tracker provider comes first and the VCN store provider second, although the locals
        // are read in the opposite order. The argument list, not the read order, decides the slot.
        MerchantDetailsCanadaProviders canadaProviders = new MerchantDetailsCanadaProviders(trackerProvider3,
                vcnStoreProvider, caVcnApiServiceProvider, userRepositoryProvider2);
        caMerchantDetailsPresenterFactory = dagger.internal.InstanceFactory.create(new CaMerchantDetailsPresenterFactoryImpl(canadaProviders));
        dagger.internal.Provider trackerProvider4 = appComponent.trackerProvider;
        MerchantImageLoader merchantImageLoader2 = appComponent.merchantImageLoader;
        CheckoutPageRouter checkoutPageRouter2 = this.checkoutPageRouter;
        AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider3 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider3 = appComponent.uiSchedulerProvider;
        // Six arguments with the io scheduler before the ui scheduler. This offers wiring reuses
        // the router and analytics tracker that merchant details also got.
        MerchantDetailsOffersPresenterFactory offersDependencies = new MerchantDetailsOffersPresenterFactory(
                trackerProvider4, merchantImageLoader2, checkoutPageRouter2, analyticsTracker2, ioSchedulerProvider3,
                uiSchedulerProvider3);
        merchantOffersPresenterFactory = dagger.internal.InstanceFactory.create(new OffersPresenterFactoryImpl(offersDependencies));
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory2 = appComponent.feedInternalGatewayFactory;
        dagger.internal.Provider trackerProvider5 = appComponent.trackerProvider;
        AnalyticsTracker analyticsTracker3 = this.analyticsTracker;
        CheckoutPageRouter checkoutPageRouter3 = this.checkoutPageRouter;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider4 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider4 = appComponent.uiSchedulerProvider;
        dagger.internal.Provider<Scheduler> computationSchedulerProvider = appComponent.computationSchedulerProvider;
        dagger.internal.Provider<DeviceInfo> deviceInfoProvider2 = appComponent.deviceInfoProvider;
        // Scheduler order here is io, ui, computation, with the device info provider last. Three
        // Provider<Scheduler> arguments sit side by side, so only the position tells them apart.
        PersonalizationQuizQuestionPresenterFactory quizQuestionDependencies =
                new PersonalizationQuizQuestionPresenterFactory(feedInternalGatewayFactory2, trackerProvider5,
                        analyticsTracker3, checkoutPageRouter3, ioSchedulerProvider4, uiSchedulerProvider4,
                        computationSchedulerProvider, deviceInfoProvider2);
        quizQuestionPresenterFactory = dagger.internal.InstanceFactory.create(new QuestionPresenterFactoryImpl(quizQuestionDependencies));
        dagger.internal.Provider<Scheduler> uiSchedulerProvider5 = appComponent.uiSchedulerProvider;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider5 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> computationSchedulerProvider2 = appComponent.computationSchedulerProvider;
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory3 = appComponent.feedInternalGatewayFactory;
        // SchedulerProviders takes ui, io, computation, a different order from the quiz question
        // dependencies just above. Copying one call's argument list into the other would compile
        // and still swap schedulers.
        quizSearchDependencies = new SchedulerProviders(feedInternalGatewayFactory3, uiSchedulerProvider5,
                ioSchedulerProvider5, computationSchedulerProvider2);
        // Re-reads the field just written, so the search presenter factory and the
        // quizSearchDependencies field hold the same object.
        SchedulerProviders searchDependencies = quizSearchDependencies;
        quizSearchPresenterFactory = dagger.internal.InstanceFactory.create(new SearchPresenterFactoryImpl(searchDependencies));
        dagger.internal.Provider trackerProvider6 = appComponent.trackerProvider;
        ShoppingTracker shoppingTracker2 = appComponent.shoppingTracker;
        TokenSessionProvider tokenSessionProvider = this.tokenSessionProvider;
        LocationProvider locationProvider = appComponent.locationProvider;
        dagger.internal.Provider<WalletRepository> walletRepositoryProvider = appComponent.walletRepositoryProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider6 = appComponent.uiSchedulerProvider;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider6 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<WebPathFactory> webPathFactoryProvider = appComponent.webPathFactoryProvider;
        Navigator navigator2 = appComponent.navigator;
        ValviRoRouter valviRoRouter = appComponent.valviRoRouter;
        dagger.internal.Provider<UserRepository> userRepositoryProvider3 = appComponent.userRepositoryProvider;
        DeepLinkHandler deepLinkHandler = appComponent.deepLinkHandler;
        dagger.internal.Provider<Locale> localeProvider2 = this.localeProvider;
        LocationPermissionChecker locationPermissionChecker3 = this.locationPermissionChecker;
        dagger.internal.Provider<IAShopFeedCollection> iaShopFeedCollectionProvider = appComponent.iaShopFeedCollectionProvider;
        dagger.internal.Provider<ShopRepository> shopRepositoryProvider = appComponent.shopRepositoryProvider;
        dagger.internal.Provider<LoanRepository> loanRepositoryProvider2 = appComponent.loanRepositoryProvider;
        dagger.internal.Provider<ValueRelay<GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource>> incentivesSourceRelayProvider =
                appComponent.incentivesSourceRelayProvider;
        dagger.internal.Provider<PromotionsRepository> promotionsRepositoryProvider = appComponent.promotionsRepositoryProvider;
        dagger.internal.Provider<RewardsRepository> rewardsRepositoryProvider = appComponent.rewardsRepositoryProvider;
        ActionCallbacks appDependencies = this.appDependencies;
        // Here the ui scheduler precedes io, and the final ActionCallbacks field goes in last.
        // valviRoRouter and deepLinkHandler come from appComponent and are unrelated to the
        // valviRoHolder built above.
        shopPageDependencies = new ShopPageDependencies(trackerProvider6, shoppingTracker2, tokenSessionProvider,
                locationProvider, walletRepositoryProvider, uiSchedulerProvider6, ioSchedulerProvider6,
                webPathFactoryProvider, navigator2, valviRoRouter, userRepositoryProvider3, deepLinkHandler,
                localeProvider2, locationPermissionChecker3, iaShopFeedCollectionProvider, shopRepositoryProvider,
                loanRepositoryProvider2, incentivesSourceRelayProvider, promotionsRepositoryProvider,
                rewardsRepositoryProvider, appDependencies);
        ShopPageDependencies shopDependencies = shopPageDependencies;
        // The shop presenter factory is built from the shopPageDependencies value that was just
        // stored.
        shopPresenterFactory = dagger.internal.InstanceFactory.create(new ShopPresenterFactoryImpl(shopDependencies));
        dagger.internal.Provider<CategoryRepository> categoryRepositoryProvider = appComponent.categoryRepositoryProvider;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider7 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider7 = appComponent.uiSchedulerProvider;
        // Three arguments with io before ui, the reverse of the shop dependencies just above.
        categoryBrowserDelegate = new CategoryBrowserDelegate(categoryRepositoryProvider, ioSchedulerProvider7,
                uiSchedulerProvider7);
        dagger.internal.Provider<GeoLocationPermissionParams> permissionParamsProvider = this.permissionParamsProvider;
        dagger.internal.Provider trackerProvider7 = appComponent.trackerProvider;
        // Tracker provider first, permission-params provider second, although the permission
        // params were read first.
        childStateProvider = new ChildStateProvider(trackerProvider7, permissionParamsProvider);
        dagger.internal.Provider<okhttp3.Cache> httpClientProvider2 = appComponent.httpClientProvider;
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory4 = appComponent.feedInternalGatewayFactory;
        dagger.internal.Provider<ResponseConverter> responseConverterProvider2 = appComponent.responseConverterProvider;
        dagger.internal.Provider<Experimentation> experimentationProvider3 = appComponent.experimentationProvider;
        // Same four inputs, in the same order, as the feed factories at the top of this method. It
        // is stored in a field because initCheckoutProviders builds FeedHomeDelegate from it.
        feedGatewayProvider = new FeedGatewayProvider(feedInternalGatewayFactory4, httpClientProvider2,
                responseConverterProvider2, experimentationProvider3);
    }

    /**
     * Builds a new presenter on each call. Java evaluates arguments left to right, so the local
     * appComponent is assigned inside the third argument before the fifth and later ones read it.
     * The definite-assignment rule would reject a read placed before that point.
     */
    public final PaymentPagePresenter newPaymentPagePresenter() {
        AppComponent appComponent;
        return new PaymentPagePresenter(navigationHostProvider, paymentFlowCoordinator,
                (appComponent = this.appComponent).pageNavigator, sessionFactory, appComponent.webLauncher,
                rootActivityProvider, appComponent.trackerProvider, appComponent.experimentationProvider);
    }

    /**
     * offersViewModelFactory is dereferenced here, so a null field throws NullPointerException. A
     * get() result that is not an OffersViewModel.Factory throws ClassCastException.
     */
    public final OffersPagePresenter newOffersPagePresenter() {
        AppComponent appComponent;
        return new OffersPagePresenter(navigationHostProvider, rootActivityProvider,
                (appComponent = this.appComponent).trackerProvider,
                (OffersViewModel.Factory) offersViewModelFactory.get(), sessionFactory, appComponent.pageNavigator);
    }

    /**
     * Same pattern as newOffersPagePresenter: accountSelectionViewModelFactory must be non-null,
     * and its get() result must be an AccountSelectionViewModel.Factory or the cast fails.
     */
    public final AccountSelectionPresenter newAccountSelectionPresenter() {
        return new AccountSelectionPresenter(navigationHostProvider, appComponent.pageNavigator,
                (AccountSelectionViewModel.Factory) accountSelectionViewModelFactory.get(), sessionFactory);
    }

    // Wires the feed home, onboarding, passcode and checkout page bindings.
    public final void initCheckoutProviders() {
        // Must run after initFeatureProviders, because feedGatewayProvider and
        // valviRoHolder are read from fields that method sets. checkoutStoreProvider,
        // onboardingPageFactory and guaranteeStoreProvider are read here but set by neither
        // method, so they have to be assigned before this call.
        AppComponent appComponent = this.appComponent;
        // As in initFeatureProviders, later numbered locals re-read these appComponent fields
        // unchanged, so each is the same reference as its first read.
        dagger.internal.Provider<okhttp3.Cache> httpClientProvider = appComponent.httpClientProvider;
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory = appComponent.feedInternalGatewayFactory;
        dagger.internal.Provider<ResponseConverter> responseConverterProvider = appComponent.responseConverterProvider;
        dagger.internal.Provider<Experimentation> experimentationProvider = appComponent.experimentationProvider;
        // GatewayProvider puts the okhttp3.Cache provider before the feed gateway factory and ends
        // with the literal 1. FeedGatewayAltProvider, next, takes the gateway factory first. Both
        // are built from the same four values.
        GatewayProvider gatewayProvider = new GatewayProvider(httpClientProvider, feedInternalGatewayFactory,
                responseConverterProvider, experimentationProvider, 1);
        FeedGatewayAltProvider feedGatewayAltProvider = new FeedGatewayAltProvider(feedInternalGatewayFactory,
                httpClientProvider, responseConverterProvider, experimentationProvider);
        dagger.internal.Provider<Scheduler> uiSchedulerProvider = appComponent.uiSchedulerProvider;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<FeedCache> feedCacheProvider = appComponent.feedCacheProvider;
        FeedGatewayProvider feedGatewayProvider = this.feedGatewayProvider;
        DeepLinkHandler deepLinkHandler = appComponent.deepLinkHandler;
        LocationPermissionChecker locationPermissionChecker = this.locationPermissionChecker;
        ValviRoProviderHolder valviRoHolder = this.valviRoHolder;
        ErrorLogger errorLogger = appComponent.errorLogger;
        // Both feedGatewayProvider (from the field) and the gatewayProvider and
        // feedGatewayAltProvider built above go in. ui scheduler before io. valviRoHolder
        // is the instance shared with the merchant browser.
        FeedHomeDelegate feedHomeDelegate = new FeedHomeDelegate(uiSchedulerProvider, ioSchedulerProvider,
                feedCacheProvider, feedGatewayProvider, gatewayProvider, deepLinkHandler, locationPermissionChecker,
                experimentationProvider, feedGatewayAltProvider, valviRoHolder, errorLogger);
        // The feed home presenter factory reaches schedulers, caches and the three gateway
        // providers only through feedHomeDelegate.
        feedHomePresenterFactory = dagger.internal.InstanceFactory.create(new FeedHomePresenterFactoryImpl(feedHomeDelegate));
        dagger.internal.Provider<MerchantGateway> merchantGatewayProvider = appComponent.merchantGatewayProvider;
        dagger.internal.Provider trackerProvider = appComponent.trackerProvider;
        ShoppingTracker shoppingTracker = appComponent.shoppingTracker;
        dagger.internal.Provider<OnboardingInternalGateway> onboardingInternalGatewayProvider =
                appComponent.onboardingInternalGatewayProvider;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider2 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider2 = appComponent.uiSchedulerProvider;
        // Onboarding reuses the merchant gateway and shopping tracker that merchant details also
        // use. The io scheduler precedes ui here.
        OnboardingModuleDependencies onboardingModuleDependencies = new OnboardingModuleDependencies(
                merchantGatewayProvider, trackerProvider, shoppingTracker, onboardingInternalGatewayProvider,
                ioSchedulerProvider2, uiSchedulerProvider2);
        onboardingPresenterFactory = dagger.internal.InstanceFactory.create(new OnboardingPresenterFactoryImpl(onboardingModuleDependencies));
        dagger.internal.Provider trackerProvider2 = appComponent.trackerProvider;
        PasscodeFlow passcodeFlow = appComponent.passcodeFlow;
        dagger.internal.Provider<CheckoutStore> checkoutStoreProvider = this.checkoutStoreProvider;
        // Built from trackerProvider2, the passcode flow and the checkoutStoreProvider field. It
        // reaches onboarding only as the seventh argument of OnboardingViewModelFactory.
        OnboardingStateFactory onboardingStateFactory = new OnboardingStateFactory(trackerProvider2, passcodeFlow,
                checkoutStoreProvider);
        dagger.internal.Factory onboardingPageFactory = this.onboardingPageFactory;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        dagger.internal.Provider<UserRepository> userRepositoryProvider = appComponent.userRepositoryProvider;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider3 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider3 = appComponent.uiSchedulerProvider;
        dagger.internal.Provider<LogoutPresenter> logoutPresenterProvider = this.logoutPresenterProvider;
        dagger.internal.Provider<Experimentation> experimentationProvider2 = appComponent.experimentationProvider;
        Navigator rootNavigator = appComponent.rootNavigator;
        dagger.internal.Provider<AuthPublicApiService> authPublicApiServiceProvider = appComponent.authPublicApiServiceProvider;
        dagger.internal.Provider eventLoggerProvider = appComponent.eventLoggerProvider;
        ActionCallbacks appDependencies = this.appDependencies;
        dagger.internal.Provider<ValueRelay<String>> stringRelayProvider = appComponent.stringRelayProvider;
        dagger.internal.Provider<AccountStore> accountStoreProvider = appComponent.accountStoreProvider;
        // Declared without a value. It is assigned inside the OnboardingViewModelFactory argument
        // list and used afterwards. Left-to-right argument evaluation makes it definitely assigned
        // by the time OnboardingEducationPresenterProvider reads it.
        ActionCallbacks callbacks;
        // Fifteen positional arguments, io scheduler before ui. trackerProvider2 is the same local
        // already given to OnboardingStateFactory, and it is also given to
        // ConfirmEditPasscodeProvider below.
        onboardingViewModelFactory = new OnboardingViewModelFactory(trackerProvider2, onboardingPageFactory,
                analyticsTracker, userRepositoryProvider, ioSchedulerProvider3, uiSchedulerProvider3,
                onboardingStateFactory, logoutPresenterProvider, experimentationProvider2, rootNavigator,
                authPublicApiServiceProvider, eventLoggerProvider, callbacks = appDependencies, stringRelayProvider,
                accountStoreProvider);
        // Receives the same ActionCallbacks instance that went into the view-model factory's
        // thirteenth argument.
        onboardingEducationPresenterProvider = new OnboardingEducationPresenterProvider(callbacks);
        dagger.internal.Provider<PasscodeStore> passcodeStoreProvider = appComponent.passcodeStoreProvider;
        // passcodeStoreProvider is read once and shared with ConfirmPasscodePresenterProvider
        // below. The create and path providers read the field again but get the same reference.
        confirmEditPasscodeProvider = new ConfirmEditPasscodeProvider(trackerProvider2, passcodeStoreProvider);
        dagger.internal.Factory applicationInstance = appComponent.applicationInstance;
        dagger.internal.Provider<KeyValueStore> keyValueStoreProvider = appComponent.keyValueStoreProvider;
        dagger.internal.Provider<DeviceInfo> deviceInfoProvider = appComponent.deviceInfoProvider;
        // Stored in the field and kept in the local. The confirm presenter uses the local, and the
        // create presenter reads the field later, so both get this one instance.
        PushActivityFactory pushActivityFactory = this.pushActivityFactory = new PushActivityFactory(
                applicationInstance, keyValueStoreProvider, deviceInfoProvider);
        dagger.internal.Provider trackerProvider3 = appComponent.trackerProvider;
        CopiesServiceFactory copiesServiceFactory = this.copiesServiceFactory;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider4 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider4 = appComponent.uiSchedulerProvider;
        dagger.internal.Provider screenTrackerProvider = this.screenTrackerProvider;
        // Seven arguments: passcode store, tracker, copies service factory, push activity factory,
        // io scheduler, ui scheduler, screen tracker. CreatePasscodePresenterProvider below takes
        // the same shape.
        confirmPasscodePresenterProvider = new ConfirmPasscodePresenterProvider(passcodeStoreProvider,
                trackerProvider3, copiesServiceFactory, pushActivityFactory, ioSchedulerProvider4, uiSchedulerProvider4,
                screenTrackerProvider);
        dagger.internal.Provider<PasscodeStore> passcodeStoreProvider2 = appComponent.passcodeStoreProvider;
        dagger.internal.Provider trackerProvider4 = appComponent.trackerProvider;
        CopiesServiceFactory copiesServiceFactory2 = this.copiesServiceFactory;
        // Reads the field assigned a few steps earlier. Building createPasscodePresenterProvider
        // before that assignment would hand it the previous value of the field, null on a first
        // run.
        PushActivityFactory pushActivityFactory2 = this.pushActivityFactory;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider5 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider5 = appComponent.uiSchedulerProvider;
        dagger.internal.Provider screenTrackerProvider2 = this.screenTrackerProvider;
        createPasscodePresenterProvider = new CreatePasscodePresenterProvider(passcodeStoreProvider2,
                trackerProvider4, copiesServiceFactory2, pushActivityFactory2, ioSchedulerProvider5,
                uiSchedulerProvider5, screenTrackerProvider2);
        dagger.internal.Provider<PasscodeStore> passcodeStoreProvider3 = appComponent.passcodeStoreProvider;
        dagger.internal.Provider trackerProvider5 = appComponent.trackerProvider;
        // Only the passcode store and tracker providers, plus the literal 0, go in here.
        passcodePathFactoryProvider = new PasscodePathFactoryProvider(passcodeStoreProvider3, trackerProvider5, 0);
        dagger.internal.Provider<WebPathFactory> webPathFactoryProvider = appComponent.webPathFactoryProvider;
        dagger.internal.Provider trackerProvider6 = appComponent.trackerProvider;
        CheckoutRequestProvider checkoutRequestProvider = this.checkoutRequestProvider;
        AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider6 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider6 = appComponent.uiSchedulerProvider;
        // The checkout request provider is the first argument, and the web path factory provider
        // sits fourth, after the analytics tracker, although it was read first.
        checkoutStartDelegate = new CheckoutStartDelegate(checkoutRequestProvider, trackerProvider6,
                analyticsTracker2, webPathFactoryProvider, ioSchedulerProvider6, uiSchedulerProvider6);
        CheckoutStartDelegate startDelegate = checkoutStartDelegate;
        checkoutStartPresenterFactory = dagger.internal.InstanceFactory.create(new CheckoutStartPresenterFactoryImpl(startDelegate));
        dagger.internal.Provider<DeviceInfo> deviceInfoProvider2 = appComponent.deviceInfoProvider;
        AnalyticsTracker analyticsTracker3 = this.analyticsTracker;
        dagger.internal.Provider trackerProvider7 = appComponent.trackerProvider;
        dagger.internal.Provider<CheckoutRepository> checkoutRepositoryProvider = appComponent.checkoutRepositoryProvider;
        dagger.internal.Provider<WalletRepository> walletRepositoryProvider = appComponent.walletRepositoryProvider;
        dagger.internal.Provider<CheckoutStore> checkoutStoreProvider2 = this.checkoutStoreProvider;
        dagger.internal.Provider<CheckoutSessionStore> checkoutSessionStoreProvider = appComponent.checkoutSessionStoreProvider;
        dagger.internal.Provider<InstrumentsRepository> instrumentsRepositoryProvider = appComponent.instrumentsRepositoryProvider;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider7 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider7 = appComponent.uiSchedulerProvider;
        CheckoutRequestProvider checkoutRequestProvider2 = this.checkoutRequestProvider;
        dagger.internal.Provider<Experimentation> experimentationProvider3 = appComponent.experimentationProvider;
        // Twelve arguments; checkoutStoreProvider2 and checkoutRequestProvider2 are the same
        // references that other checkout delegates receive. The field is written, then re-read
        // into a local, so the presenter factory and the field hold one delegate.
        this.summaryPageDelegate = new SummaryPageDelegate(deviceInfoProvider2, analyticsTracker3, trackerProvider7,
                checkoutRepositoryProvider, walletRepositoryProvider, checkoutStoreProvider2,
                checkoutSessionStoreProvider, instrumentsRepositoryProvider, ioSchedulerProvider7,
                uiSchedulerProvider7, checkoutRequestProvider2, experimentationProvider3);
        SummaryPageDelegate summaryPageDelegate = this.summaryPageDelegate;
        summaryPagePresenterFactory = dagger.internal.InstanceFactory.create(new SummaryPagePresenterFactoryImpl(summaryPageDelegate));
        dagger.internal.Provider trackerProvider8 = appComponent.trackerProvider;
        AnalyticsTracker analyticsTracker4 = this.analyticsTracker;
        dagger.internal.Provider<CheckoutRepository> checkoutRepositoryProvider2 = appComponent.checkoutRepositoryProvider;
        CheckoutRequestProvider checkoutRequestProvider3 = this.checkoutRequestProvider;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider8 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider8 = appComponent.uiSchedulerProvider;
        // Six arguments, io before ui. It shares the checkout repository and request providers
        // with the summary and guarantee delegates.
        this.termsPageDelegate = new TermsPageDelegate(checkoutRequestProvider3, trackerProvider8, analyticsTracker4,
                checkoutRepositoryProvider2, ioSchedulerProvider8, uiSchedulerProvider8);
        TermsPageDelegate termsPageDelegate = this.termsPageDelegate;
        termsPagePresenterFactory = dagger.internal.InstanceFactory.create(new TermsPagePresenterFactoryImpl(termsPageDelegate));
        dagger.internal.Provider<Object> lifecycleProvider = this.lifecycleProvider;
        dagger.internal.Provider eventLoggerProvider2 = appComponent.eventLoggerProvider;
        dagger.internal.Provider<CheckoutRepository> checkoutRepositoryProvider3 = appComponent.checkoutRepositoryProvider;
        CheckoutRequestProvider checkoutRequestProvider4 = this.checkoutRequestProvider;
        dagger.internal.Provider<CheckoutStore> checkoutStoreProvider3 = this.checkoutStoreProvider;
        dagger.internal.Provider<GuaranteeStore> guaranteeStoreProvider = this.guaranteeStoreProvider;
        dagger.internal.Provider trackerProvider9 = appComponent.trackerProvider;
        dagger.internal.Provider<Experimentation> experimentationProvider4 = appComponent.experimentationProvider;
        dagger.internal.Provider<GuaranteeGateway> guaranteeGatewayProvider = appComponent.guaranteeGatewayProvider;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider9 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider9 = appComponent.uiSchedulerProvider;
        // Eleven arguments. This is the only consumer of lifecycleProvider and
        // guaranteeStoreProvider here, and it draws on the checkout store provider shared with the
        // summary delegate.
        this.guaranteePageDelegate = new GuaranteePageDelegate(lifecycleProvider, eventLoggerProvider2,
                checkoutRepositoryProvider3, checkoutRequestProvider4, checkoutStoreProvider3, guaranteeStoreProvider,
                trackerProvider9, experimentationProvider4, guaranteeGatewayProvider, ioSchedulerProvider9,
                uiSchedulerProvider9);
        GuaranteePageDelegate guaranteePageDelegate = this.guaranteePageDelegate;
        guaranteePagePresenterFactory = dagger.internal.InstanceFactory.create(new GuaranteePagePresenterFactoryImpl(guaranteePageDelegate));
        dagger.internal.Provider trackerProvider10 = appComponent.trackerProvider;
        AnalyticsTracker analyticsTracker5 = this.analyticsTracker;
        dagger.internal.Provider<Scheduler> uiSchedulerProvider10 = appComponent.uiSchedulerProvider;
        dagger.internal.Provider<Scheduler> ioSchedulerProvider10 = appComponent.ioSchedulerProvider;
        dagger.internal.Provider<Experimentation> experimentationProvider5 = appComponent.experimentationProvider;
        // Here the ui scheduler precedes io, the reverse of the terms and summary delegates. Both
        // are Provider<Scheduler>, so the order must follow this constructor.
        checkoutCompleteDelegate = new CheckoutCompleteDelegate(trackerProvider10, analyticsTracker5,
                uiSchedulerProvider10, ioSchedulerProvider10, experimentationProvider5);
        CheckoutCompleteDelegate completeDelegate = checkoutCompleteDelegate;
        checkoutCompletePresenterFactory = dagger.internal.InstanceFactory.create(new CheckoutCompletePresenterFactoryImpl(completeDelegate));
        dagger.internal.Provider<AppClock> clockProvider = appComponent.clockProvider;
        dagger.internal.Provider eventLoggerProvider3 = appComponent.eventLoggerProvider;
        // Event logger provider first and clock provider second, although the clock was read
        // first. Envelope creation is the last step and feeds no other binding in this method.
        envelopeFactory = new EnvelopeFactory(eventLoggerProvider3, clockProvider);
    }

    /**
     * Reads onboardingViewModelFactory and onboardingEducationPresenterProvider, which
     * initCheckoutProviders assigns. Calling this earlier passes nulls into the view factory. The
     * appDependencies local is assigned in the sixth argument and passed again as the ninth, so
     * both slots get the same instance.
     */
    public final OnboardingPageViewFactory newOnboardingPageViewFactory() {
        AppComponent appComponent;
        ActionCallbacks appDependencies;
        return new OnboardingPageViewFactory(navigationHostProvider, onboardingViewModelFactory, activityProvider,
                (appComponent = this.appComponent).pageNavigator, onboardingEducationPresenterProvider,
                appDependencies = this.appDependencies, appComponent.eventLoggerProvider, appComponent.alertPresenter,
                appDependencies);
    }

    /**
     * Creates a new ActionHandler on each call around the final ActionCallbacks field. No init
     * method needs to have run first.
     */
    public final ActionHandler newActionHandler() {
        return new ActionHandler(appDependencies);
    }

    /**
     * accountListViewModelFactory must be non-null, and its get() must return an
     * AccountListViewModel.Factory, or the cast throws. The local appComponent is assigned in the
     * second argument before the last argument reads its tracker provider.
     */
    public final AccountListPresenter newAccountListPresenter() {
        AppComponent appComponent;
        return new AccountListPresenter(navigationHostProvider, (appComponent = this.appComponent).pageNavigator,
                (AccountListViewModel.Factory) accountListViewModelFactory.get(), sessionFactory, rootActivityProvider,
                fenreRelHandlerProvider, appComponent.trackerProvider);
    }
}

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

/**
 * Per-screen binding graph built on top of AppComponent. Final fields are fixed when the component
 * is made. The non-final ones start null and are filled either by initFeatureProviders and
 * initCheckoutProviders or by other code. Each init method and each new* method reads fields that
 * something else must set first, so call order matters; the rule is noted on each method.
 */
public final class ScreenComponent {
    /**
     * Assigned by initFeatureProviders and read again by initCheckoutProviders, so the merchant
     * browser and feed home hold the same instance.
     */
    public ValviRoProviderHolder valviRoHolder;
    public Ou.e_2 valviRoPresenterFactory;
    public ZalnoViaFactory zalnoViaFactory;
    public ListStateProvider listStateProvider;
    public Ou.e_2 merchantDetailsPresenterFactory;
    public Ou.e_2 caMerchantDetailsPresenterFactory;
    public Ou.e_2 merchantOffersPresenterFactory;
    public Ou.e_2 quizQuestionPresenterFactory;
    public SchedulerProviders quizSearchDependencies;
    public FlowCoordinator flowCoordinator;
    public Ou.e_2 quizSearchPresenterFactory;
    public Ou.e_2 flowPresenterFactory;
    public ShopPageDependencies shopPageDependencies;
    public Ou.e_2 shopPresenterFactory;
    public Ou.e_2 loanPresenterFactory;
    public CategoryBrowserDelegate categoryBrowserDelegate;
    public ChildStateProvider childStateProvider;
    /**
     * Set as the last step of initFeatureProviders. initCheckoutProviders reads it for
     * FeedHomeDelegate, so that method has to run second or the delegate gets null.
     */
    public FeedGatewayProvider feedGatewayProvider;
    public BannerRepository bannerRepository;
    public Ou.e_2 feedHomePresenterFactory;
    public Ou.e_2 offersViewModelFactory;
    public Ou.e_2 onboardingPresenterFactory;
    public OnboardingViewModelFactory onboardingViewModelFactory;
    public OnboardingEducationPresenterProvider onboardingEducationPresenterProvider;
    public Ou.e_2 statementPresenterFactory;
    public ConfirmEditPasscodeProvider confirmEditPasscodeProvider;
    public PushActivityFactory pushActivityFactory;
    public ConfirmPasscodePresenterProvider confirmPasscodePresenterProvider;
    public CreatePasscodePresenterProvider createPasscodePresenterProvider;
    public LoanDetailsRepository loanDetailsRepository;
    public PasscodePathFactoryProvider passcodePathFactoryProvider;
    public PaymentFlowCoordinator paymentFlowCoordinator;
    public Ou.h_2<CheckoutStore> checkoutStoreProvider;
    public CheckoutStartDelegate checkoutStartDelegate;
    public Ou.e_2 checkoutStartPresenterFactory;
    public Ou.h_2<ShoppingStore> shoppingStoreProvider;
    public CheckoutPageRouter checkoutPageRouter;
    public SummaryPageDelegate summaryPageDelegate;
    public AnalyticsTracker analyticsTracker;
    public Ou.e_2 summaryPagePresenterFactory;
    public TermsPageDelegate termsPageDelegate;
    public Ou.e_2 termsPagePresenterFactory;
    public GuaranteePageDelegate guaranteePageDelegate;
    public Ou.e_2 guaranteePagePresenterFactory;
    public CheckoutCompleteDelegate checkoutCompleteDelegate;
    public Ou.e_2 checkoutCompletePresenterFactory;
    public Ou.e_2 onboardingPageFactory;
    public EnvelopeFactory envelopeFactory;
    public Ou.h_2<CardStore> cardStoreProvider;
    public Ou.e_2 accountPresenterFactory;
    public Ou.e_2 accountViewModelFactory;
    public Ou.e_2 cardPageFactory;
    public Ou.e_2 envelopePresenterFactory;
    public Ou.e_2 loanViewModelFactory;
    public PushTrackerFactory pushTrackerFactory;
    public Ou.e_2 accountSelectionViewModelFactory;
    public Ou.e_2 settingsPresenterFactory;
    public Ou.e_2 accountListViewModelFactory;
    public Ou.h_2<GuaranteeStore> guaranteeStoreProvider;
    public ItemLogoHeroViewAllModule itemLogoSource;
    public Ou.e_2 shoppingPresenterFactory;
    public Ou.e_2 settingsViewModelFactory;
    public Ou.e_2 viewAllPresenterFactory;
    /**
     * Source of the app-wide providers. Repeated reads of the same field (trackerProvider,
     * ioSchedulerProvider, uiSchedulerProvider and so on) into numbered locals give the same
     * reference each time, so every binding built here shares one instance of each.
     */
    public final AppComponent appComponent;
    public final Ou.h_2<Activity> activityProvider;
    public final Ou.h_2<RootActivity> rootActivityProvider;
    public final Ou.h_2<NavigationHost> navigationHostProvider;
    public final Ou.b_2 screenTrackerProvider;
    public final ActionCallbacks appDependencies;
    public final LocationPermissionChecker locationPermissionChecker;
    public final SnackbarPresenter snackbarPresenter;
    public final DialogManager dialogManager;
    public final Ou.h_2<Locale> localeProvider;
    public final CheckoutRequestProvider checkoutRequestProvider;
    public final ContextualFaqPageProvider contextualFaqPageProvider;
    public final LoanDetailsInteractorProvider loanDetailsInteractorProvider;
    public final Ou.h_2<ExpiringCache.Entry<List<PageOptions>>> feedPagerProvider;
    public final CopiesServiceFactory copiesServiceFactory;
    public final TokenSessionProvider tokenSessionProvider;
    public final ClipboardHelper clipboardHelper;
    public final Ou.h_2<LogoutPresenter> logoutPresenterProvider;
    public final Ou.h_2<GeoLocationPermissionParams> permissionParamsProvider;
    public final SessionFactory sessionFactory;
    public final GeolocationProviderFactory geolocationProviderFactory;
    public final Ou.h_2<Context> contextProvider;
    public final Ou.e_2 boundInstanceFactory;
    public final MoreInformationViewModelFactory moreInformationViewModelFactory;
    public final SettingsViewModelProvider settingsViewModelProvider;
    public final Ou.h_2<Object> lifecycleProvider;
    public final Ou.h_2<FenreRelHandler> fenreRelHandlerProvider;
    public final Ou.h_2<ObservableToggleSource> toggleSourceProvider;

    // Wires the feed, merchant browser, merchant details, quiz and shop bindings.
    public final void initFeatureProviders() {
        // itemLogoSource, checkoutPageRouter and analyticsTracker are read in this method but not
        // assigned by either init method. They must be set before this call, or the factories
        // below are built holding null.
        ItemLogoHeroViewAllModule itemLogoSource = this.itemLogoSource;
        viewAllPresenterFactory = Ou.e_2.a(new ViewAllPresenterFactoryImpl(itemLogoSource));
        AppComponent appComponent = this.appComponent;
        Ou.h_2<okhttp3.Cache> httpClientProvider = appComponent.httpClientProvider;
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory = appComponent.feedInternalGatewayFactory;
        Ou.h_2<ResponseConverter> responseConverterProvider = appComponent.responseConverterProvider;
        Ou.h_2<Experimentation> experimentationProvider = appComponent.experimentationProvider;
        // The three feed factories take the same four inputs in the same order: gateway factory,
        // HTTP client, response converter, experimentation.
        FeedRepositoryFactory feedRepositoryFactory = new FeedRepositoryFactory(feedInternalGatewayFactory,
                httpClientProvider, responseConverterProvider, experimentationProvider);
        FeedPresenterFactory feedPresenterFactory = new FeedPresenterFactory(feedInternalGatewayFactory,
                httpClientProvider, responseConverterProvider, experimentationProvider);
        FeedViewModelFactory feedViewModelFactory = new FeedViewModelFactory(feedInternalGatewayFactory,
                httpClientProvider, responseConverterProvider, experimentationProvider);
        Ou.b_2 trackerProvider = appComponent.trackerProvider;
        // Stored in the field and kept in a local in one expression, so
        // ValviRoDependencies here and FeedHomeDelegate in initCheckoutProviders receive
        // the same holder.
        ValviRoProviderHolder valviRoHolder = this.valviRoHolder =
                new ValviRoProviderHolder(trackerProvider, 0);
        Ou.h_2<FeedCache> feedCacheProvider = appComponent.feedCacheProvider;
        Ou.h_2<AppClock> clockProvider = appComponent.clockProvider;
        Ou.h_2<Scheduler> ioSchedulerProvider = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider = appComponent.uiSchedulerProvider;
        LocationPermissionChecker locationPermissionChecker = this.locationPermissionChecker;
        // Argument order follows the ValviRoDependencies constructor. The io and ui
        // scheduler slots share the type Ou.h_2<Scheduler>, so swapping them still compiles but
        // hands each consumer the other scheduler. The same holds for every scheduler pair in this
        // class.
        ValviRoDependencies valviRoDependencies = new ValviRoDependencies(feedCacheProvider,
                feedRepositoryFactory, feedPresenterFactory, feedViewModelFactory, clockProvider, ioSchedulerProvider,
                uiSchedulerProvider, valviRoHolder, locationPermissionChecker);
        valviRoPresenterFactory = Ou.e_2.a(new ValviRoPresenterFactoryImpl(valviRoDependencies));
        zalnoViaFactory = new ZalnoViaFactory();
        // Rereads experimentationProvider. This local also fills the experimentation slot of
        // MerchantDetailsDependencies below.
        Ou.h_2<Experimentation> experimentationProvider2 = appComponent.experimentationProvider;
        ExperimentsProvider experimentsProvider = new ExperimentsProvider(experimentationProvider2);
        ListStateReader listStateReader = appComponent.listStateReader;
        ListStateWriter listStateWriter = appComponent.listStateWriter;
        ListStateMapper listStateMapper = appComponent.listStateMapper;
        // Kept in the field and passed as the last argument of MerchantDetailsDependencies, so
        // merchant details read and write list state through this one provider.
        ListStateProvider listStateProvider = this.listStateProvider = new ListStateProvider(listStateReader,
                listStateWriter, listStateMapper, experimentsProvider);
        Ou.h_2<MerchantGateway> merchantGatewayProvider = appComponent.merchantGatewayProvider;
        Ou.b_2 trackerProvider2 = appComponent.trackerProvider;
        MerchantImageLoader merchantImageLoader = appComponent.merchantImageLoader;
        ShoppingTracker shoppingTracker = appComponent.shoppingTracker;
        CheckoutPageRouter checkoutPageRouter = this.checkoutPageRouter;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        LocationPermissionChecker locationPermissionChecker2 = this.locationPermissionChecker;
        Ou.h_2<AuthPublicGateway> authPublicGatewayProvider = appComponent.authPublicGatewayProvider;
        Ou.h_2<Scheduler> ioSchedulerProvider2 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider2 = appComponent.uiSchedulerProvider;
        Ou.h_2<Context> contextProvider = this.contextProvider;
        Navigator navigator = appComponent.navigator;
        Ou.h_2<AccountStore> accountStoreProvider = appComponent.accountStoreProvider;
        IncentivesPublicGatewayImpl_Factory incentivesPublicGatewayFactory = appComponent.incentivesPublicGatewayFactory;
        Ou.h_2<DeviceInfo> deviceInfoProvider = appComponent.deviceInfoProvider;
        Ou.h_2<Locale> localeProvider = this.localeProvider;
        Ou.h_2<LoanRepository> loanRepositoryProvider = appComponent.loanRepositoryProvider;
        Ou.h_2<UserRepository> userRepositoryProvider = appComponent.userRepositoryProvider;
        ErrorLogger errorLogger = appComponent.errorLogger;
        // Takes the io scheduler before the ui one. listStateProvider must stay last and is the
        // instance built just above.
        MerchantDetailsDependencies merchantDetailsDependencies = new MerchantDetailsDependencies(
                merchantGatewayProvider, trackerProvider2, merchantImageLoader, shoppingTracker, checkoutPageRouter,
                analyticsTracker, experimentationProvider2, locationPermissionChecker2, authPublicGatewayProvider,
                ioSchedulerProvider2, uiSchedulerProvider2, contextProvider, navigator, accountStoreProvider,
                incentivesPublicGatewayFactory, deviceInfoProvider, localeProvider, loanRepositoryProvider,
                userRepositoryProvider, errorLogger, listStateProvider);
        merchantDetailsPresenterFactory = Ou.e_2.a(new MerchantDetailsPresenterFactoryImpl(merchantDetailsDependencies));
        Ou.h_2<VcnStore> vcnStoreProvider = appComponent.vcnStoreProvider;
        Ou.b_2 trackerProvider3 = appComponent.trackerProvider;
        Ou.h_2<CaVcnApiService> caVcnApiServiceProvider = appComponent.caVcnApiServiceProvider;
        Ou.h_2<UserRepository> userRepositoryProvider2 = appComponent.userRepositoryProvider;
        // Tracker comes first here, ahead of the VCN store, unlike the order of the local reads
        // above.
        MerchantDetailsCanadaProviders canadaProviders = new MerchantDetailsCanadaProviders(trackerProvider3,
                vcnStoreProvider, caVcnApiServiceProvider, userRepositoryProvider2);
        caMerchantDetailsPresenterFactory = Ou.e_2.a(new CaMerchantDetailsPresenterFactoryImpl(canadaProviders));
        Ou.b_2 trackerProvider4 = appComponent.trackerProvider;
        MerchantImageLoader merchantImageLoader2 = appComponent.merchantImageLoader;
        CheckoutPageRouter checkoutPageRouter2 = this.checkoutPageRouter;
        AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
        Ou.h_2<Scheduler> ioSchedulerProvider3 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider3 = appComponent.uiSchedulerProvider;
        // io scheduler before ui, in the last two slots.
        MerchantDetailsOffersPresenterFactory offersDependencies = new MerchantDetailsOffersPresenterFactory(
                trackerProvider4, merchantImageLoader2, checkoutPageRouter2, analyticsTracker2, ioSchedulerProvider3,
                uiSchedulerProvider3);
        merchantOffersPresenterFactory = Ou.e_2.a(new OffersPresenterFactoryImpl(offersDependencies));
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory2 = appComponent.feedInternalGatewayFactory;
        Ou.b_2 trackerProvider5 = appComponent.trackerProvider;
        AnalyticsTracker analyticsTracker3 = this.analyticsTracker;
        CheckoutPageRouter checkoutPageRouter3 = this.checkoutPageRouter;
        Ou.h_2<Scheduler> ioSchedulerProvider4 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider4 = appComponent.uiSchedulerProvider;
        Ou.h_2<Scheduler> computationSchedulerProvider = appComponent.computationSchedulerProvider;
        Ou.h_2<DeviceInfo> deviceInfoProvider2 = appComponent.deviceInfoProvider;
        // Three scheduler slots in a row: io, ui, then computation. All share one type, so only
        // their position tells them apart.
        PersonalizationQuizQuestionPresenterFactory quizQuestionDependencies =
                new PersonalizationQuizQuestionPresenterFactory(feedInternalGatewayFactory2, trackerProvider5,
                        analyticsTracker3, checkoutPageRouter3, ioSchedulerProvider4, uiSchedulerProvider4,
                        computationSchedulerProvider, deviceInfoProvider2);
        quizQuestionPresenterFactory = Ou.e_2.a(new QuestionPresenterFactoryImpl(quizQuestionDependencies));
        Ou.h_2<Scheduler> uiSchedulerProvider5 = appComponent.uiSchedulerProvider;
        Ou.h_2<Scheduler> ioSchedulerProvider5 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> computationSchedulerProvider2 = appComponent.computationSchedulerProvider;
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory3 = appComponent.feedInternalGatewayFactory;
        // Takes the ui scheduler before the io one, the reverse of most constructors in this
        // class, then computation. A swap would not be caught by the compiler.
        quizSearchDependencies = new SchedulerProviders(feedInternalGatewayFactory3, uiSchedulerProvider5,
                ioSchedulerProvider5, computationSchedulerProvider2);
        // Read back from the field so the presenter factory gets the same instance stored in
        // quizSearchDependencies.
        SchedulerProviders searchDependencies = quizSearchDependencies;
        quizSearchPresenterFactory = Ou.e_2.a(new SearchPresenterFactoryImpl(searchDependencies));
        Ou.b_2 trackerProvider6 = appComponent.trackerProvider;
        ShoppingTracker shoppingTracker2 = appComponent.shoppingTracker;
        TokenSessionProvider tokenSessionProvider = this.tokenSessionProvider;
        LocationProvider locationProvider = appComponent.locationProvider;
        Ou.h_2<WalletRepository> walletRepositoryProvider = appComponent.walletRepositoryProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider6 = appComponent.uiSchedulerProvider;
        Ou.h_2<Scheduler> ioSchedulerProvider6 = appComponent.ioSchedulerProvider;
        Ou.h_2<WebPathFactory> webPathFactoryProvider = appComponent.webPathFactoryProvider;
        Navigator navigator2 = appComponent.navigator;
        ValviRoRouter valviRoRouter = appComponent.valviRoRouter;
        Ou.h_2<UserRepository> userRepositoryProvider3 = appComponent.userRepositoryProvider;
        DeepLinkHandler deepLinkHandler = appComponent.deepLinkHandler;
        Ou.h_2<Locale> localeProvider2 = this.localeProvider;
        LocationPermissionChecker locationPermissionChecker3 = this.locationPermissionChecker;
        Ou.h_2<IAShopFeedCollection> iaShopFeedCollectionProvider = appComponent.iaShopFeedCollectionProvider;
        Ou.h_2<ShopRepository> shopRepositoryProvider = appComponent.shopRepositoryProvider;
        Ou.h_2<LoanRepository> loanRepositoryProvider2 = appComponent.loanRepositoryProvider;
        Ou.h_2<ValueRelay<GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource>> incentivesSourceRelayProvider =
                appComponent.incentivesSourceRelayProvider;
        Ou.h_2<PromotionsRepository> promotionsRepositoryProvider = appComponent.promotionsRepositoryProvider;
        Ou.h_2<RewardsRepository> rewardsRepositoryProvider = appComponent.rewardsRepositoryProvider;
        ActionCallbacks appDependencies = this.appDependencies;
        // ui scheduler before io here. appDependencies fills the last slot and is the same
        // instance the onboarding bindings receive in initCheckoutProviders.
        shopPageDependencies = new ShopPageDependencies(trackerProvider6, shoppingTracker2, tokenSessionProvider,
                locationProvider, walletRepositoryProvider, uiSchedulerProvider6, ioSchedulerProvider6,
                webPathFactoryProvider, navigator2, valviRoRouter, userRepositoryProvider3, deepLinkHandler,
                localeProvider2, locationPermissionChecker3, iaShopFeedCollectionProvider, shopRepositoryProvider,
                loanRepositoryProvider2, incentivesSourceRelayProvider, promotionsRepositoryProvider,
                rewardsRepositoryProvider, appDependencies);
        ShopPageDependencies shopDependencies = shopPageDependencies;
        shopPresenterFactory = Ou.e_2.a(new ShopPresenterFactoryImpl(shopDependencies));
        Ou.h_2<CategoryRepository> categoryRepositoryProvider = appComponent.categoryRepositoryProvider;
        Ou.h_2<Scheduler> ioSchedulerProvider7 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider7 = appComponent.uiSchedulerProvider;
        // io scheduler before ui, the opposite of ShopPageDependencies just above.
        categoryBrowserDelegate = new CategoryBrowserDelegate(categoryRepositoryProvider, ioSchedulerProvider7,
                uiSchedulerProvider7);
        Ou.h_2<GeoLocationPermissionParams> permissionParamsProvider = this.permissionParamsProvider;
        Ou.b_2 trackerProvider7 = appComponent.trackerProvider;
        // Tracker goes first and permission params second, the reverse of the order the locals are
        // read.
        childStateProvider = new ChildStateProvider(trackerProvider7, permissionParamsProvider);
        Ou.h_2<okhttp3.Cache> httpClientProvider2 = appComponent.httpClientProvider;
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory4 = appComponent.feedInternalGatewayFactory;
        Ou.h_2<ResponseConverter> responseConverterProvider2 = appComponent.responseConverterProvider;
        Ou.h_2<Experimentation> experimentationProvider3 = appComponent.experimentationProvider;
        // Built last because nothing in this method uses it. Its only reader shown here is
        // initCheckoutProviders.
        feedGatewayProvider = new FeedGatewayProvider(feedInternalGatewayFactory4, httpClientProvider2,
                responseConverterProvider2, experimentationProvider3);
    }

    /**
     * Returns a new presenter on every call. paymentFlowCoordinator is assigned by neither init
     * method, so it has to be set before this runs.
     */
    public final PaymentPagePresenter newPaymentPagePresenter() {
        AppComponent appComponent;
        // The assignment inside the third argument takes effect before the later arguments,
        // because Java evaluates arguments left to right. That is why appComponent.webLauncher and
        // the rest can use it. Moving a use of appComponent ahead of the assignment would not
        // compile.
        return new PaymentPagePresenter(navigationHostProvider, paymentFlowCoordinator,
                (appComponent = this.appComponent).pageNavigator, sessionFactory, appComponent.webLauncher,
                rootActivityProvider, appComponent.trackerProvider, appComponent.experimentationProvider);
    }

    public final OffersPagePresenter newOffersPagePresenter() {
        AppComponent appComponent;
        // offersViewModelFactory is assigned by neither init method and must be set before this
        // call. Its a field is cast to OffersViewModel.Factory, so it must hold that type or the
        // cast throws ClassCastException.
        return new OffersPagePresenter(navigationHostProvider, rootActivityProvider,
                (appComponent = this.appComponent).trackerProvider,
                (OffersViewModel.Factory) offersViewModelFactory.a, sessionFactory, appComponent.pageNavigator);
    }

    public final AccountSelectionPresenter newAccountSelectionPresenter() {
        // Same rule as above: accountSelectionViewModelFactory must be set beforehand, and its a
        // must be an AccountSelectionViewModel.Factory.
        return new AccountSelectionPresenter(navigationHostProvider, appComponent.pageNavigator,
                (AccountSelectionViewModel.Factory) accountSelectionViewModelFactory.a, sessionFactory);
    }

    // Wires the feed home, onboarding, passcode and checkout page bindings.
    public final void initCheckoutProviders() {
        // Must run after initFeatureProviders, because feedGatewayProvider and
        // valviRoHolder are read from fields that method sets. checkoutStoreProvider,
        // onboardingPageFactory and guaranteeStoreProvider are read here but set by neither
        // method, so they have to be assigned before this call.
        AppComponent appComponent = this.appComponent;
        Ou.h_2<okhttp3.Cache> httpClientProvider = appComponent.httpClientProvider;
        FeedInternalGatewayImpl_Factory feedInternalGatewayFactory = appComponent.feedInternalGatewayFactory;
        Ou.h_2<ResponseConverter> responseConverterProvider = appComponent.responseConverterProvider;
        Ou.h_2<Experimentation> experimentationProvider = appComponent.experimentationProvider;
        // GatewayProvider takes the HTTP client first and the gateway factory second, unlike
        // FeedGatewayAltProvider just below. Both types differ, so a swap here would not compile,
        // but keep each constructor's own order.
        GatewayProvider gatewayProvider = new GatewayProvider(httpClientProvider, feedInternalGatewayFactory,
                responseConverterProvider, experimentationProvider, 1);
        FeedGatewayAltProvider feedGatewayAltProvider = new FeedGatewayAltProvider(feedInternalGatewayFactory,
                httpClientProvider, responseConverterProvider, experimentationProvider);
        Ou.h_2<Scheduler> uiSchedulerProvider = appComponent.uiSchedulerProvider;
        Ou.h_2<Scheduler> ioSchedulerProvider = appComponent.ioSchedulerProvider;
        Ou.h_2<FeedCache> feedCacheProvider = appComponent.feedCacheProvider;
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
        feedHomePresenterFactory = Ou.e_2.a(new FeedHomePresenterFactoryImpl(feedHomeDelegate));
        Ou.h_2<MerchantGateway> merchantGatewayProvider = appComponent.merchantGatewayProvider;
        Ou.b_2 trackerProvider = appComponent.trackerProvider;
        ShoppingTracker shoppingTracker = appComponent.shoppingTracker;
        Ou.h_2<OnboardingInternalGateway> onboardingInternalGatewayProvider =
                appComponent.onboardingInternalGatewayProvider;
        Ou.h_2<Scheduler> ioSchedulerProvider2 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider2 = appComponent.uiSchedulerProvider;
        // io scheduler before ui in the last two slots.
        OnboardingModuleDependencies onboardingModuleDependencies = new OnboardingModuleDependencies(
                merchantGatewayProvider, trackerProvider, shoppingTracker, onboardingInternalGatewayProvider,
                ioSchedulerProvider2, uiSchedulerProvider2);
        onboardingPresenterFactory = Ou.e_2.a(new OnboardingPresenterFactoryImpl(onboardingModuleDependencies));
        Ou.b_2 trackerProvider2 = appComponent.trackerProvider;
        PasscodeFlow passcodeFlow = appComponent.passcodeFlow;
        Ou.h_2<CheckoutStore> checkoutStoreProvider = this.checkoutStoreProvider;
        // This checkoutStoreProvider is the same field later passed to SummaryPageDelegate and
        // GuaranteePageDelegate, so onboarding state and the checkout pages share one store
        // provider.
        OnboardingStateFactory onboardingStateFactory = new OnboardingStateFactory(trackerProvider2, passcodeFlow,
                checkoutStoreProvider);
        Ou.e_2 onboardingPageFactory = this.onboardingPageFactory;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        Ou.h_2<UserRepository> userRepositoryProvider = appComponent.userRepositoryProvider;
        Ou.h_2<Scheduler> ioSchedulerProvider3 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider3 = appComponent.uiSchedulerProvider;
        Ou.h_2<LogoutPresenter> logoutPresenterProvider = this.logoutPresenterProvider;
        Ou.h_2<Experimentation> experimentationProvider2 = appComponent.experimentationProvider;
        Navigator rootNavigator = appComponent.rootNavigator;
        Ou.h_2<AuthPublicApiService> authPublicApiServiceProvider = appComponent.authPublicApiServiceProvider;
        Ou.b_2 eventLoggerProvider = appComponent.eventLoggerProvider;
        ActionCallbacks appDependencies = this.appDependencies;
        Ou.h_2<ValueRelay<String>> stringRelayProvider = appComponent.stringRelayProvider;
        Ou.h_2<AccountStore> accountStoreProvider = appComponent.accountStoreProvider;
        ActionCallbacks callbacks;
        // The assignment callbacks = appDependencies inside the argument list lets
        // OnboardingEducationPresenterProvider below receive the same instance as this factory.
        onboardingViewModelFactory = new OnboardingViewModelFactory(trackerProvider2, onboardingPageFactory,
                analyticsTracker, userRepositoryProvider, ioSchedulerProvider3, uiSchedulerProvider3,
                onboardingStateFactory, logoutPresenterProvider, experimentationProvider2, rootNavigator,
                authPublicApiServiceProvider, eventLoggerProvider, callbacks = appDependencies, stringRelayProvider,
                accountStoreProvider);
        onboardingEducationPresenterProvider = new OnboardingEducationPresenterProvider(callbacks);
        Ou.h_2<PasscodeStore> passcodeStoreProvider = appComponent.passcodeStoreProvider;
        // Shares passcodeStoreProvider with ConfirmPasscodePresenterProvider below.
        confirmEditPasscodeProvider = new ConfirmEditPasscodeProvider(trackerProvider2, passcodeStoreProvider);
        Ou.e_2 applicationInstance = appComponent.applicationInstance;
        Ou.h_2<KeyValueStore> keyValueStoreProvider = appComponent.keyValueStoreProvider;
        Ou.h_2<DeviceInfo> deviceInfoProvider = appComponent.deviceInfoProvider;
        // Stored in the field and read back as pushActivityFactory2, so the confirm and create
        // passcode presenters use one PushActivityFactory.
        PushActivityFactory pushActivityFactory = this.pushActivityFactory = new PushActivityFactory(
                applicationInstance, keyValueStoreProvider, deviceInfoProvider);
        Ou.b_2 trackerProvider3 = appComponent.trackerProvider;
        CopiesServiceFactory copiesServiceFactory = this.copiesServiceFactory;
        Ou.h_2<Scheduler> ioSchedulerProvider4 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider4 = appComponent.uiSchedulerProvider;
        Ou.b_2 screenTrackerProvider = this.screenTrackerProvider;
        // ConfirmPasscodePresenterProvider and CreatePasscodePresenterProvider below take the same
        // seven arguments in the same order. Keep them aligned when adding a dependency to either.
        confirmPasscodePresenterProvider = new ConfirmPasscodePresenterProvider(passcodeStoreProvider,
                trackerProvider3, copiesServiceFactory, pushActivityFactory, ioSchedulerProvider4, uiSchedulerProvider4,
                screenTrackerProvider);
        Ou.h_2<PasscodeStore> passcodeStoreProvider2 = appComponent.passcodeStoreProvider;
        Ou.b_2 trackerProvider4 = appComponent.trackerProvider;
        CopiesServiceFactory copiesServiceFactory2 = this.copiesServiceFactory;
        PushActivityFactory pushActivityFactory2 = this.pushActivityFactory;
        Ou.h_2<Scheduler> ioSchedulerProvider5 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider5 = appComponent.uiSchedulerProvider;
        Ou.b_2 screenTrackerProvider2 = this.screenTrackerProvider;
        createPasscodePresenterProvider = new CreatePasscodePresenterProvider(passcodeStoreProvider2,
                trackerProvider4, copiesServiceFactory2, pushActivityFactory2, ioSchedulerProvider5,
                uiSchedulerProvider5, screenTrackerProvider2);
        Ou.h_2<PasscodeStore> passcodeStoreProvider3 = appComponent.passcodeStoreProvider;
        Ou.b_2 trackerProvider5 = appComponent.trackerProvider;
        // Builds from the same passcode store field as the two passcode presenters above.
        passcodePathFactoryProvider = new PasscodePathFactoryProvider(passcodeStoreProvider3, trackerProvider5, 0);
        Ou.h_2<WebPathFactory> webPathFactoryProvider = appComponent.webPathFactoryProvider;
        Ou.b_2 trackerProvider6 = appComponent.trackerProvider;
        CheckoutRequestProvider checkoutRequestProvider = this.checkoutRequestProvider;
        AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
        Ou.h_2<Scheduler> ioSchedulerProvider6 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider6 = appComponent.uiSchedulerProvider;
        // CheckoutRequestProvider comes first and the web path factory fourth, not in the order
        // the locals are read.
        checkoutStartDelegate = new CheckoutStartDelegate(checkoutRequestProvider, trackerProvider6,
                analyticsTracker2, webPathFactoryProvider, ioSchedulerProvider6, uiSchedulerProvider6);
        CheckoutStartDelegate startDelegate = checkoutStartDelegate;
        // Reads the field just assigned, so the presenter factory wraps that same delegate.
        checkoutStartPresenterFactory = Ou.e_2.a(new CheckoutStartPresenterFactoryImpl(startDelegate));
        Ou.h_2<DeviceInfo> deviceInfoProvider2 = appComponent.deviceInfoProvider;
        AnalyticsTracker analyticsTracker3 = this.analyticsTracker;
        Ou.b_2 trackerProvider7 = appComponent.trackerProvider;
        Ou.h_2<CheckoutRepository> checkoutRepositoryProvider = appComponent.checkoutRepositoryProvider;
        Ou.h_2<WalletRepository> walletRepositoryProvider = appComponent.walletRepositoryProvider;
        Ou.h_2<CheckoutStore> checkoutStoreProvider2 = this.checkoutStoreProvider;
        Ou.h_2<CheckoutSessionStore> checkoutSessionStoreProvider = appComponent.checkoutSessionStoreProvider;
        Ou.h_2<InstrumentsRepository> instrumentsRepositoryProvider = appComponent.instrumentsRepositoryProvider;
        Ou.h_2<Scheduler> ioSchedulerProvider7 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider7 = appComponent.uiSchedulerProvider;
        CheckoutRequestProvider checkoutRequestProvider2 = this.checkoutRequestProvider;
        Ou.h_2<Experimentation> experimentationProvider3 = appComponent.experimentationProvider;
        // Twelve slots, with io before ui near the end. checkoutStoreProvider2 is the same field
        // given to OnboardingStateFactory.
        this.summaryPageDelegate = new SummaryPageDelegate(deviceInfoProvider2, analyticsTracker3, trackerProvider7,
                checkoutRepositoryProvider, walletRepositoryProvider, checkoutStoreProvider2,
                checkoutSessionStoreProvider, instrumentsRepositoryProvider, ioSchedulerProvider7,
                uiSchedulerProvider7, checkoutRequestProvider2, experimentationProvider3);
        SummaryPageDelegate summaryPageDelegate = this.summaryPageDelegate;
        summaryPagePresenterFactory = Ou.e_2.a(new SummaryPagePresenterFactoryImpl(summaryPageDelegate));
        Ou.b_2 trackerProvider8 = appComponent.trackerProvider;
        AnalyticsTracker analyticsTracker4 = this.analyticsTracker;
        Ou.h_2<CheckoutRepository> checkoutRepositoryProvider2 = appComponent.checkoutRepositoryProvider;
        CheckoutRequestProvider checkoutRequestProvider3 = this.checkoutRequestProvider;
        Ou.h_2<Scheduler> ioSchedulerProvider8 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider8 = appComponent.uiSchedulerProvider;
        // checkoutRequestProvider leads here, though the locals read it after the repository.
        this.termsPageDelegate = new TermsPageDelegate(checkoutRequestProvider3, trackerProvider8, analyticsTracker4,
                checkoutRepositoryProvider2, ioSchedulerProvider8, uiSchedulerProvider8);
        TermsPageDelegate termsPageDelegate = this.termsPageDelegate;
        termsPagePresenterFactory = Ou.e_2.a(new TermsPagePresenterFactoryImpl(termsPageDelegate));
        Ou.h_2<Object> lifecycleProvider = this.lifecycleProvider;
        Ou.b_2 eventLoggerProvider2 = appComponent.eventLoggerProvider;
        Ou.h_2<CheckoutRepository> checkoutRepositoryProvider3 = appComponent.checkoutRepositoryProvider;
        CheckoutRequestProvider checkoutRequestProvider4 = this.checkoutRequestProvider;
        Ou.h_2<CheckoutStore> checkoutStoreProvider3 = this.checkoutStoreProvider;
        Ou.h_2<GuaranteeStore> guaranteeStoreProvider = this.guaranteeStoreProvider;
        Ou.b_2 trackerProvider9 = appComponent.trackerProvider;
        Ou.h_2<Experimentation> experimentationProvider4 = appComponent.experimentationProvider;
        Ou.h_2<GuaranteeGateway> guaranteeGatewayProvider = appComponent.guaranteeGatewayProvider;
        Ou.h_2<Scheduler> ioSchedulerProvider9 = appComponent.ioSchedulerProvider;
        Ou.h_2<Scheduler> uiSchedulerProvider9 = appComponent.uiSchedulerProvider;
        // guaranteeStoreProvider is set by neither init method and must be assigned before this
        // call. lifecycleProvider fills the first slot.
        this.guaranteePageDelegate = new GuaranteePageDelegate(lifecycleProvider, eventLoggerProvider2,
                checkoutRepositoryProvider3, checkoutRequestProvider4, checkoutStoreProvider3, guaranteeStoreProvider,
                trackerProvider9, experimentationProvider4, guaranteeGatewayProvider, ioSchedulerProvider9,
                uiSchedulerProvider9);
        GuaranteePageDelegate guaranteePageDelegate = this.guaranteePageDelegate;
        guaranteePagePresenterFactory = Ou.e_2.a(new GuaranteePagePresenterFactoryImpl(guaranteePageDelegate));
        Ou.b_2 trackerProvider10 = appComponent.trackerProvider;
        AnalyticsTracker analyticsTracker5 = this.analyticsTracker;
        Ou.h_2<Scheduler> uiSchedulerProvider10 = appComponent.uiSchedulerProvider;
        Ou.h_2<Scheduler> ioSchedulerProvider10 = appComponent.ioSchedulerProvider;
        Ou.h_2<Experimentation> experimentationProvider5 = appComponent.experimentationProvider;
        // ui scheduler before io here, the reverse of the summary, terms and guarantee delegates.
        checkoutCompleteDelegate = new CheckoutCompleteDelegate(trackerProvider10, analyticsTracker5,
                uiSchedulerProvider10, ioSchedulerProvider10, experimentationProvider5);
        CheckoutCompleteDelegate completeDelegate = checkoutCompleteDelegate;
        checkoutCompletePresenterFactory = Ou.e_2.a(new CheckoutCompletePresenterFactoryImpl(completeDelegate));
        Ou.h_2<AppClock> clockProvider = appComponent.clockProvider;
        Ou.b_2 eventLoggerProvider3 = appComponent.eventLoggerProvider;
        // Event logger first and clock second, the reverse of the order the locals are read.
        envelopeFactory = new EnvelopeFactory(eventLoggerProvider3, clockProvider);
    }

    /**
     * Reads onboardingViewModelFactory and onboardingEducationPresenterProvider, which
     * initCheckoutProviders assigns. Call that first or both are passed as null. The same
     * appDependencies instance fills two constructor slots, the sixth and the last.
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
     * Builds a new handler on each call, all over the one shared appDependencies.
     */
    public final ActionHandler newActionHandler() {
        return new ActionHandler(appDependencies);
    }

    /**
     * Same rule as above: accountListViewModelFactory must be set before this call, and its a must
     * be an AccountListViewModel.Factory or the cast throws.
     */
    public final AccountListPresenter newAccountListPresenter() {
        AppComponent appComponent;
        return new AccountListPresenter(navigationHostProvider, (appComponent = this.appComponent).pageNavigator,
                (AccountListViewModel.Factory) accountListViewModelFactory.a, sessionFactory, rootActivityProvider,
                fenreRelHandlerProvider, appComponent.trackerProvider);
    }
}

package app.di2;

import actions.EditPasscodeViewFactory;
import actions.ProviderFactory;
import addcard.EditAddCardPaymentPageFactory;
import addcard.ui.PaymentBaseGatewayProvider;
import affirmcard.CardEducationGateway;
import affirmcard.CardEducationPresenter;
import analytics.SwitchingProvider;
import android.app.Activity;
import android.content.Context;
import app.analytics.eliza.SalesforceChatConfigFactory;
import app.autofill.FillrSdk;
import app.autopay.ui.AutopayConfigFactory;
import app.autopay.ui.AutopayPageViewFactory;
import app.backstack.FlowFrameLayoutFactory;
import app.checkout.views.CheckoutViewFactory;
import app.checkout.views.SchumerBoxViewFactory;
import app.checkout.views.TimelineEventViewFactory;
import app.compose.connect.ConnectPageFactory;
import app.compose.label.CheckboxViewFactory;
import app.config.SwitchingSupplier;
import app.copy.compose.SessionFactory;
import app.copy.render.ConfigSource;
import app.copy.render.CopyRenderer;
import app.copy.render.CopySpanFactory;
import app.core.ActivityStoreFactory;
import app.core.StringResolver;
import app.data.providers.OptionalSingleFetcher;
import app.pelvofen.deeplink2.DeepLinkActionFactory;
import app.deeplink.resolve.ShortlinkHandlerProvider;
import app.deeplink.wiring.DeepLinkProviderFactory;
import app.deeplink10.CheckoutViewModelFactory;
import app.deeplink3.CardWildcardProvider;
import app.deeplink4.SecondaryDeepLinkFactory;
import app.deeplinks.LoanDetailsInteractorProvider;
import app.deeplinks.LoansInteractorProvider;
import app.deeplinks3.CoreDeepLinkFactory;
import app.di.providers.OnboardingSetFactory;
import app.di.providers4.SearchServiceProvider;
import app.di.providers4.SwipeAndDecideServiceProvider;
import app.emailconflict.EmailConflictDialogViewFactory;
import app.envelope.GeolocationProviderFactory;
import app.envelope.views.EnvelopePageFactory;
import app.envelope.wiring.EnvelopeViewFactory;
import app.faq.ui.ContextualFaqPageProvider;
import app.flow2.FlowHandler;
import app.geolocation.permission.ChildStateProvider;
import app.geolocation.permission.SessionStoreProvider;
import app.guarantee.pf.PaymentScheduleProvider;
import app.inappbrowser.VirtualCardPresenterProvider;
import app.input.watchers.BirthDateWatcher;
import app.input.watchers.FourDigitWatcher;
import app.input2.InputValidator;
import app.input2.LocaleTranslator;
import app.loans.PreferenceStoreProvider;
import app.loans.events.LoanPresenter;
import app.loans.page.LoanPageFactory;
import app.loans.ui.LoanDetailsProvider;
import app.loans.ui.LoanGiftCardPageFactory;
import app.loans.ui.LoanPageProvider;
import app.loans.ui.MakeReturnPageFactory;
import app.loans.ui.MciLoanBarcodePageFactory;
import app.loans.ui.ProcessingPageFactory;
import app.loans.ui3.LoanItemViewFactory;
import app.loans.ui3.LoanUnloadVcnViewFactory;
import app.loans.ui3.LoansVerificationViewFactory;
import app.loans.ui3.LoansViewModelFactory;
import app.loans.ui3.ShopSectionsModel;
import app.loans.ui3.UnloadVcnPageViewFactory;
import app.loans.ui3.VerificationPresenterProvider;
import app.location.permission.GeoLocationPermissionParams;
import app.location.permission.GeoLocationPermissionResultHandler;
import app.merchant.MDPOfferViewFactory;
import app.merchant.category.MerchantCategoryDetailsViewFactory;
import app.valviro.di.ServiceSwitchingProvider;
import app.injection3.ValviRoViewModel;
import app.telretix.HomeTabsViewModelProvider;
import app.navbar.BlockingViewFactory;
import app.paymentui.EditLoanPaymentPageFactory;
import app.quavitia.IxsafenLauncher;
import app.promo.deeplink.IncentivesPublicGatewayFactory;
import app.promo.deeplink.IncentivesViewModelFactory;
import app.promo.deeplink.PromoFeedFactory;
import app.providers4.ProviderWrapper;
import app.referral.CgSchedulingFactory;
import app.resources.savings.SavingsTabPageComponentFactory;
import app.rows.CtaRowFactory;
import app.alvorio.PresenterFactory;
import app.zalnovia.ZalnoViaFactory;
import app.splash3.DialogCallback;
import app.startup2.StartupProvider;
import app.taa.upsell.TaaUpsellViewModel;
import app.textfield2.BirthDateFieldFactory;
import app.textfield2.FourDigitFieldFactory;
import app.ui.savings.AlvoRioViewFactory;
import app.virtualcard.deeplink.VirtualCardDeepLinkFactory;
import auth.logout.LogoutPresenter;
import com.eldarix.auth.implementation.identity.AdditionalInformationPageFactory;
import com.eldarix.auth.implementation.identity.BlockscorePageFactory;
import com.eldarix.auth.implementation.identity.BlockscorePresenter;
import com.eldarix.auth.implementation.identity.EditEmailPageFactory;
import com.eldarix.auth.implementation.identity.EditEmailPresenter;
import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter;
import com.eldarix.auth.implementation.identity.MelbeVanPresenter;
import com.eldarix.auth.implementation.identity.UnfreezeExperianPageFactory;
import com.eldarix.auth.implementation.login.AuthEditEmailPageFactory;
import com.eldarix.auth.implementation.login.AuthVerifyEmailPageFactory;
import com.eldarix.auth.implementation.login.EditEmailPagePresenter;
import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter;
import com.eldarix.browser.implementation.BrowserPageViewFactory;
import com.eldarix.browser.implementation.InAppBrowserPresenter;
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewFactory;
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpPresenter;
import com.eldarix.browser.implementation.ca.BrowserCanadaPage2;
import com.eldarix.browser.implementation.ca.CanadaPageViewFactory;
import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPresenter;
import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectViewFactory;
import com.eldarix.central.RootActivity;
import com.eldarix.checkout.implementation.ExposureLimitDeclinationPageFactory;
import com.eldarix.checkout.implementation.ExposureLimitDeclinationPresenter;
import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPageFactory;
import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPresenter;
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduPageViewFactory;
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecidePresenter;
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPageFactory;
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPageFactory;
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPresenter;
import com.eldarix.feed.editorialDetails.EditorialDetailsPageFactory;
import com.eldarix.feed.editorialDetails.EditorialDetailsPresenter;
import com.eldarix.feed.valviRo.ValviRoController;
import com.eldarix.feed.valviRo.ValviRoViewFactory;
import com.eldarix.feed.shop.ShopFeedPresenter;
import com.eldarix.feed.shop.ShopPageViewFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPageFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenter;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPageFactory;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter;
import com.eldarix.guarantee.implementation.compose.pages.JaldelinPageFactory;
import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter;
import com.eldarix.identity.shared.pages.compose.PageComposeHost;
import com.eldarix.identity.shared.pages.compose.SSN4PageComposeFactory;
import com.eldarix.identity.shared.pages.compose.UpdateEmailPageFactory;
import com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter;
import com.eldarix.incentives.implementation.editorial.EditorialDetailsPromoGridPageFactory;
import com.eldarix.loans.implementation.hometab.ManagePageViewFactory;
import com.eldarix.loans.implementation.hometab.ManageViewModel;
import com.eldarix.locationsearch.implementation.LocationSearchPageFactory;
import com.eldarix.locationsearch.implementation.LocationSearchPresenter;
import com.eldarix.ixsafen.implementation.IxsafenCoordinator;
import com.eldarix.ixsafen.implementation.ShowIxsafenViewFactory;
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPageFactory;
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter;
import com.eldarix.payment.implementation.instrument.AutopayInstrumentSelectPage;
import com.eldarix.payment.implementation.instrument.EditPaymentSelectInstrumentPageFactory;
import com.eldarix.payment.implementation.instrument.PaymentInstrumentSelectPage;
import com.eldarix.payment.implementation.instrument.SelectAutopayInstrumentPageFactory;
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPresenter;
import com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageFactory;
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountDependencies;
import com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsDependencies;
import com.eldarix.search.implementation.aisearch.AiSearchViewFactory;
import com.eldarix.search.implementation.aisearch.AiSearchViewModel;
import com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter;
import com.eldarix.search.implementation.universalsearch.UniversalSearchViewFactory;
import com.eldarix.search.implementation.universalsearch.ca.SearchPresenter;
import com.eldarix.search.implementation.universalsearch.ca.UniversalSearchCanadaPageFactory;
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPageFactory;
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPresenter;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterDependencies2;
import com.eldarix.user.education.EducationStoryPageFactory;
import com.eldarix.user.education.EducationStoryViewModel;
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPresenter;
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayViewFactory;
import com.eldarix.virtualcard.implementation.VcnDisplayPageFactory;
import com.eldarix.virtualcard.implementation.VirtualCardPresenter;
import effects.TaaUpsellDetailsViewFactory;
import melbevan.NewToProductStatusUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.List;
import java.util.Locale;
import module.ModuleInputs;
import navigation.providers.ActivityProvider;
import navigation.providers.RootActivityProvider;
import navigation.providers.SetBackedProvider;
import navigation3.BlockingPageFactory;
import navigation3.NavigationHost;
import settings.deeplinks.FeatureProviderSwitch;
import settings.deeplinks.PaymentStateFactory;
import settings.ui.SettingsPresenterFactory;
import wallet.googlepay.GooglePayFactory;

/**
 * Builds the screen-level page factories from the activity- and application-scoped bindings.
 */
public final class ScreenComponent {
    /**
     * The fields from here down to the final ones are not final and are assigned after the
     * component is built. Page methods read them only when called, so a holder still null at that
     * point throws a NullPointerException from that call, not at construction.
     */
    public Factory identityAuthProvider;

    public Factory valviRoProvider;

    /**
     * This is handed to BirthDateFieldFactory as the reference itself, not a resolved watcher.
     * tmCardPage therefore never resolves it.
     */
    public Provider<BirthDateWatcher> addCardContextProvider;

    public ZalnoViaFactory analyticsTracker;

    /**
     * This is passed unresolved to FourDigitFieldFactory by tmSessionPage.
     */
    public Provider<FourDigitWatcher> cardRecoveryProvider;

    public Factory pelvoFenRequestProvider;

    public Factory loginAuthProvider;

    public Factory debitEduProvider;

    public Factory loginScreenProvider;

    public CardEducationGateway educationGateway;

    public Factory shopProvider;

    public PaymentBaseGatewayProvider addCardData;

    public CgSchedulingFactory incentiveOffersSource;

    public ChildStateProvider catalogService;

    public Factory debitFullscreenProvider;

    public Factory addPaymentMethodScreenProvider;

    public Factory editorialIncentivesPresenter;

    public AutopayConfigFactory orderStore;

    public Factory bannerProvider;

    public LoansViewModelFactory calendarHelper;

    public Factory instrumentListProvider;

    public VerificationPresenterProvider calendarLocator;

    public PreferenceStoreProvider couponRouter;

    public Factory instrumentProvider;

    public Factory cardSummaryProvider;

    /**
     * giftCardFlow and productPage both pass this same provider, so the two loan page factories
     * share it.
     */
    public LoanPageProvider eventBus2;

    public LoanDetailsProvider eventBusClient;

    public PaymentScheduleProvider customerInfoRepository;

    public ProviderFactory paymentRetryRepository;

    public ActivityStoreFactory activityLauncher;

    public Provider<StringResolver> accountProvider;

    public Factory checkoutProvider;

    public Factory notificationCenterProvider;

    public Factory notificationCenterProvider2;

    public FlowHandler bankLinkFactory;

    public Factory hometabProvider;

    public Factory educationProvider;

    public PresenterFactory cacheStore;

    public Factory aiSearchProvider;

    public Factory melroRaDisplayProvider;

    public Factory syroRenProvider;

    public Factory lendingProvider;

    public VirtualCardPresenterProvider analyticsProvider2;

    public Factory hometabPresenter;

    public Factory notifyProvider;

    public Factory accountsPresenter;

    public Factory cachedScreen;

    public Factory checkoutProvider2;

    public Factory accountProvider2;

    public Factory instantScreen;

    public Factory addressProvider2;

    public Factory cardsProvider;

    public Factory caSearchProvider;

    public Factory directDepositProvider2;

    public Factory locationSearchProvider;

    public Factory directDepositSetupProvider;

    public Factory editorialProvider;

    public Factory paymentPrefsScreenPresenter;

    public Factory directDepositConfirmProvider;

    public ProviderWrapper analyticsTracker5;

    public Factory identityHostScreen;

    public Factory authIdentityProvider;

    public Factory identityComposeHostScreen;

    public GooglePayFactory alertFactory;

    public Provider<CopyRenderer> authApiProvider;

    public Factory identityLinkProvider;

    public Provider<IxsafenLauncher> ixsafenProvider;

    public Factory ixsafenScreen;

    /**
     * The final fields are fixed for the component's lifetime. appComponent supplies the
     * application-scoped bindings, and the page methods read them through it on every call rather
     * than copying them at construction.
     */
    public final AppComponentImpl appComponent;

    public final Provider<Activity> activityProvider;

    public final Provider<RootActivity> rootActivityProvider;

    public final RootActivityProvider uiHost;

    public final SetBackedProvider dialogHost;

    public final ActivityProvider sheetHost;

    public final Provider<NavigationHost> navigationProvider2;

    public final Provider deviceProvider;

    public final LocaleResolverRegionProvider appDependencies;

    public final Provider<NewToProductStatusUseCase> crashReporterProvider;

    public final SwitchingSupplier themeProvider;

    public final ShortlinkHandlerProvider dispatchers;

    public final Provider<List<OptionalSingleFetcher>> itemsProvider;

    public final FeatureProviderSwitch preferencesStore;

    public final SearchServiceProvider networkClient;

    public final ServiceSwitchingProvider cookieJar;

    public final PaymentStateFactory storage;

    public final SwipeAndDecideServiceProvider apiClient;

    public final Provider<Locale> localeProvider;

    public final ContextualFaqPageProvider checkoutRequestProvider;

    public final ImageSourceSignal mapperFactory;

    public final SecondaryDeepLinkFactory flagStore;

    public final CoreDeepLinkFactory buildConfig;

    public final DeepLinkProviderFactory featureFlags2;

    public final DeepLinkActionFactory appLinkRouter;

    public final CardWildcardProvider trackingClient;

    public final HomeTabsViewModelProvider bottomSheetHost;

    public final CheckoutViewModelFactory remoteConfig;

    public final SwitchingProvider localeFormatter;

    public final IncentivesViewModelFactory analyticsSink;

    public final IncentivesPublicGatewayFactory eventSink;

    public final PromoFeedFactory errorHandler;

    public final VirtualCardDeepLinkFactory permissionsHelper;

    public final LoansInteractorProvider imageCache;

    public final LoanDetailsInteractorProvider httpClientProvider2;

    public final StartupProvider clipboard;

    public final Provider<LogoutPresenter> incentiveSessionProvider;

    public final Provider<FillrSdk> browserProvider;

    public final Provider<GeoLocationPermissionResultHandler> cardProvider3;

    public final Provider<GeoLocationPermissionParams> ioSchedulerProvider;

    public final SessionStoreProvider catalogRepository;

    public final Provider<ConfigSource> merchantCacheProvider;

    public final Provider<CopySpanFactory> clockProvider;

    public final OnboardingSetFactory walletStore;

    public final SessionFactory clockProvider2;

    public final GeolocationProviderFactory apiConfigProvider;

    public final Provider<Context> contextProvider;

    public final Factory appStateProvider3;

    public final Provider<DialogCallback> snackbarProvider;

    public final Provider<InputValidator> pinProvider;

    public final SettingsPresenterFactory appPrefsProvider;

    public final Provider<LocaleTranslator> analyticsHelper;

    public final SalesforceChatConfigFactory hostProvider;

    /**
     * This is typed only as Provider<Object>. Methods that need a narrower type, such as
     * pickerPage, cast it at the call site.
     */
    public final Provider<Object> lifecycleProvider;

    public final SavingsTabPageComponentFactory reviewStore;

    public final ModuleInputs analyticsLogger2;

    public final Factory mapsProvider;

    public final LinkYourAccountDependencies savingsAccountsPresenter;

    public final Factory cardTypeProvider;

    public final LinkedBankAccountsDependencies accountsScreen;

    public final Factory savingsRouteProvider;

    /**
     * Each page method builds a new factory on every call and caches nothing, so two calls give
     * two factories over the same providers. The holder's instance is cast to the page's presenter
     * factory type; if identityHostScreen holds any other type, this call throws
     * ClassCastException.
     */
    public SSN4PageComposeFactory identityFormPage() {
        return new SSN4PageComposeFactory(appComponent.refWatcherProvider, clockProvider2, (PageComposeHost.PresenterFactory) identityHostScreen.get(), navigationProvider2, rootActivityProvider, appComponent.dependencyProvider, authApiProvider, clockProvider);
    }

    /**
     * addPaymentMethodScreenProvider.get() must be an AddPaymentMethodPresenterFactory, or the
     * cast throws here.
     */
    public AddPaymentMethodPageFactory addPaymentMethod() {
        return new AddPaymentMethodPageFactory((AddPaymentMethodPresenter.AddPaymentMethodPresenterFactory) addPaymentMethodScreenProvider.get(), appComponent.sessionProvider, clockProvider2, navigationProvider2, appComponent.refWatcherProvider, rootActivityProvider, appComponent.dependencyProvider);
    }

    /**
     * Two locale sources are passed side by side: the application's localeProvider first, then
     * this component's. They are separate arguments and must stay in the constructor's order.
     */
    public EditAddCardPaymentPageFactory receiptPage() {
        return new EditAddCardPaymentPageFactory(navigationProvider2, appComponent.sessionProvider, appComponent.localeProvider, localeProvider, addCardData, rootActivityProvider, appComponent.dependencyProvider, appComponent.refWatcherProvider);
    }

    /**
     * Several of these twelve arguments share a provider type. Swapping two of them can still
     * compile, so the order has to match the constructor exactly.
     */
    public LoanGiftCardPageFactory giftCardFlow() {
        return new LoanGiftCardPageFactory(appComponent.rootProvider, lifecycleProvider, navigationProvider2, checkoutRequestProvider, appComponent.featureProvider, localeProvider, appComponent.timeZoneProvider, rootActivityProvider, appComponent.formatterProvider, eventBus2, appComponent.refWatcherProvider, appComponent.featuresProvider);
    }

    public SchumerBoxViewFactory rewardsPage() {
        return new SchumerBoxViewFactory(appComponent.dependencyProvider, authApiProvider, appComponent.flowProvider);
    }

    public AdditionalInformationPageFactory identityAuthPage() {
        // authIdentityProvider.get() is cast to the identity flow presenter factory and must
        // hold that type.
        return new AdditionalInformationPageFactory(appComponent.sessionProvider, navigationProvider2, (MelbeVanPresenter.MelbeVanPresenterFactory) authIdentityProvider.get(), appComponent.sheetProvider, appComponent.refWatcherProvider, appComponent.formatterProvider, clockProvider2);
    }

    public EditEmailPageFactory identityStepPage() {
        // rootActivityProvider is cast to the raw Provider type. The generic argument is not
        // checked, so the cast fails only if the reference is not a Provider at all. Any later
        // mismatch in the element type surfaces inside the factory, not here.
        return new EditEmailPageFactory(navigationProvider2, (EditEmailPresenter.EditEmailPresenterFactory) identityAuthProvider.get(), (Provider) rootActivityProvider, appComponent.sessionProvider, appComponent.refWatcherProvider);
    }

    public LoanItemViewFactory dateRangePage() {
        return new LoanItemViewFactory(appComponent.dependencyProvider, clockProvider2, lifecycleProvider, localeProvider, appComponent.timeZoneProvider);
    }

    public SelectAutopayInstrumentPageFactory instrumentDetailPage() {
        // instrumentProvider.get() must be the autopay instrument select page factory. The cast
        // fails at this call otherwise.
        return new SelectAutopayInstrumentPageFactory(navigationProvider2, checkoutRequestProvider, appComponent.featureProvider, (AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory) instrumentProvider.get(), rootActivityProvider, appComponent.dependencyProvider, appComponent.refWatcherProvider, appComponent.navigatorProvider, analyticsHelper);
    }

    public CheckboxViewFactory nudgePage() {
        // Only clockProvider2 is needed here. The same applies to connectPage and ctaPage, which
        // take nothing else.
        return new CheckboxViewFactory(clockProvider2);
    }

    public EditLoanPaymentPageFactory paymentsBannerPage() {
        return new EditLoanPaymentPageFactory(appComponent.dependencyProvider, localeProvider, lifecycleProvider, navigationProvider2, appComponent.refWatcherProvider);
    }

    public LoanPageFactory bannerPage() {
        return new LoanPageFactory(navigationProvider2, (LoanPresenter.LoanPresenterFactory) cardSummaryProvider.get(), appComponent.refWatcherProvider, clockProvider2, rootActivityProvider, appComponent.dependencyProvider, alertFactory);
    }

    public SelectPaymentMethodPageFactory paymentPrefsPage() {
        return new SelectPaymentMethodPageFactory(appComponent.refWatcherProvider, clockProvider2, (PaymentMethodPresenter.PresenterFactory) paymentPrefsScreenPresenter.get(), accountProvider, analyticsHelper, navigationProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public ConnectPageFactory connectPage() {
        return new ConnectPageFactory(clockProvider2);
    }

    public EditPasscodeViewFactory routePage() {
        // rootActivityProvider is passed in two argument positions, and both receive the same
        // reference. paymentRetryRepository goes in between them, so the order must follow the
        // constructor exactly.
        return new EditPasscodeViewFactory(appComponent.localeProvider, rootActivityProvider, navigationProvider2, paymentRetryRepository, rootActivityProvider, appComponent.refWatcherProvider, appDependencies);
    }

    public CheckoutViewFactory headerPage() {
        return new CheckoutViewFactory(authApiProvider);
    }

    public ShopPageViewFactory feedShopPage() {
        // This has nineteen positional arguments, two of them from holder casts: shopProvider for
        // the shop feed presenter and bannerProvider for the merchant browser view model.
        // rootActivityProvider fills two positions with the same reference, and activityProvider
        // comes last.
        return new ShopPageViewFactory(appComponent.dependencyProvider, (ShopFeedPresenter.Factory) shopProvider.get(), analyticsProvider2, incentiveOffersSource, rootActivityProvider, appComponent.deepLinkProvider, rootActivityProvider, appComponent.sessionProvider, navigationProvider2, appComponent.refWatcherProvider, catalogService, clockProvider2, (ValviRoViewModel.ValviRoViewModelFactory) bannerProvider.get(), appComponent.flowProvider, appComponent.rootProvider, analyticsTracker5, hostProvider, appComponent.storeProvider, activityProvider);
    }

    public CtaRowFactory ctaPage() {
        return new CtaRowFactory(clockProvider2);
    }

    public EditPaymentSelectInstrumentPageFactory instrumentPage() {
        // instrumentListProvider.get() must be the payment instrument select page factory. This
        // differs from the autopay one read by instrumentDetailPage, so the two holders are not
        // interchangeable.
        return new EditPaymentSelectInstrumentPageFactory(navigationProvider2, checkoutRequestProvider, appComponent.featureProvider, (PaymentInstrumentSelectPage.PaymentInstrumentSelectPageFactory) instrumentListProvider.get(), rootActivityProvider, appComponent.dependencyProvider, analyticsHelper, appComponent.refWatcherProvider);
    }

    public LoanUnloadVcnViewFactory pickerPage() {
        // lifecycleProvider is declared as Provider<Object> and is cast to the raw Provider
        // here. The element type is not checked at this point, so whatever it yields must already
        // suit LoanUnloadVcnViewFactory.
        return new LoanUnloadVcnViewFactory((Provider) lifecycleProvider, localeProvider);
    }

    public ShowIxsafenViewFactory ixsafenPage() {
        // ixsafenScreen.get() supplies the coordinator factory, while ixsafenProvider is passed
        // as a Provider and resolved later by the view factory.
        return new ShowIxsafenViewFactory(navigationProvider2, appComponent.flowProvider, rootActivityProvider, (IxsafenCoordinator.IxsafenCoordinatorFactory) ixsafenScreen.get(), ixsafenProvider, appComponent.dependencyProvider, appComponent.refWatcherProvider, appComponent.httpProvider);
    }

    public AlvoRioViewFactory countdownPage() {
        return new AlvoRioViewFactory(clockProvider2, cacheStore, appComponent.refWatcherProvider, appComponent.dependencyProvider, rootActivityProvider, navigationProvider2);
    }

    public EditorialDetailsPageFactory editorialDetailsPage() {
        return new EditorialDetailsPageFactory(appComponent.dependencyProvider, rootActivityProvider, analyticsProvider2, (EditorialDetailsPresenter.PresenterFactory) editorialProvider.get(), appComponent.refWatcherProvider, navigationProvider2, appComponent.sessionProvider, appComponent.flowProvider, clockProvider2, analyticsTracker5);
    }

    public UnloadVcnPageViewFactory dateSelectorPage() {
        return new UnloadVcnPageViewFactory(navigationProvider2, calendarHelper, appComponent.refWatcherProvider, appComponent.sessionProvider, localeProvider, lifecycleProvider, rootActivityProvider, appComponent.flowProvider);
    }

    public MelroRaDisplayViewFactory melroRaPage() {
        return new MelroRaDisplayViewFactory(navigationProvider2, rootActivityProvider, appComponent.dependencyProvider, (MelroRaDisplayPresenter.Factory) melroRaDisplayProvider.get(), bankLinkFactory, appComponent.refWatcherProvider, clockProvider2, appComponent.flowProvider, appComponent.eventBusProvider);
    }

    public AiSearchViewFactory aiSearchPage() {
        return new AiSearchViewFactory(activityProvider, clockProvider2, rootActivityProvider, appComponent.flowProvider, navigationProvider2, bankLinkFactory, (AiSearchViewModel.Factory) aiSearchProvider.get(), appComponent.refWatcherProvider, analyticsProvider2, appComponent.dependencyProvider);
    }

    public EditorialDetailsPromoGridPageFactory incentivesPage() {
        // The incentives presenter factory is written with its full package name because the feed
        // package's EditorialDetailsPresenter is imported under the same simple name for
        // editorialDetailsPage. Importing this one too would clash, so keep the qualified form.
        return new EditorialDetailsPromoGridPageFactory(clockProvider2, appComponent.refWatcherProvider, (com.eldarix.incentives.implementation.editorial.EditorialDetailsPresenter.EditorialDetailsPresenterFactory) editorialIncentivesPresenter.get(), navigationProvider2, rootActivityProvider, appComponent.dependencyProvider, analyticsProvider2, appComponent.flowProvider, appComponent.rootProvider);
    }

    public LoansVerificationViewFactory datePickerPage() {
        return new LoansVerificationViewFactory(navigationProvider2, calendarLocator, appComponent.refWatcherProvider, appComponent.sessionProvider, rootActivityProvider);
    }

    public SyroRenDetailsPageFactory syroRenPage() {
        return new SyroRenDetailsPageFactory(navigationProvider2, (SyroRenDetailsPresenter.PresenterFactory) syroRenProvider.get(), appComponent.refWatcherProvider, clockProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public AuthEditEmailPageFactory loginPage() {
        // loginAuthProvider.get() must be the edit email page presenter factory from the login
        // package. This is a different type from the identity one cast in identityStepPage.
        return new AuthEditEmailPageFactory(clockProvider2, (EditEmailPagePresenter.EditEmailPresenterFactory) loginAuthProvider.get(), appComponent.refWatcherProvider, navigationProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public EducationStoryPageFactory educationPage() {
        return new EducationStoryPageFactory(navigationProvider2, rootActivityProvider, appComponent.dependencyProvider, (EducationStoryViewModel.Factory) educationProvider.get(), bankLinkFactory, appComponent.refWatcherProvider, clockProvider2, appComponent.flowProvider);
    }

    public LocationSearchPageFactory locationSearchPage() {
        return new LocationSearchPageFactory(clockProvider2, rootActivityProvider, appComponent.flowProvider, navigationProvider2, appComponent.httpProvider, bankLinkFactory, (LocationSearchPresenter.Factory) locationSearchProvider.get(), appComponent.refWatcherProvider, analyticsProvider2);
    }

    public FourDigitFieldFactory tmSessionPage() {
        // The Provider is passed straight through, so the watcher is resolved only when the
        // field factory asks for it.
        return new FourDigitFieldFactory(cardRecoveryProvider);
    }

    public AuthVerifyEmailPageFactory signInPage() {
        // signInPage and loginRouter both cast loginScreenProvider.get() to
        // EmailLinkVerifyPresenter.Factory. They therefore hand the same factory object to both
        // page factories, read at the moment each method is called.
        return new AuthVerifyEmailPageFactory(clockProvider2, (EmailLinkVerifyPresenter.Factory) loginScreenProvider.get(), appComponent.refWatcherProvider, navigationProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public EmailConflictDialogViewFactory loginRouter() {
        // This shares its presenter factory with signInPage through loginScreenProvider. Changing
        // the type held there breaks both methods with a ClassCastException.
        return new EmailConflictDialogViewFactory(rootActivityProvider, appComponent.dependencyProvider, (EmailLinkVerifyPresenter.Factory) loginScreenProvider.get(), navigationProvider2, appComponent.emailConflictProvider);
    }

    public MDPOfferViewFactory mfaPage() {
        return new MDPOfferViewFactory(appComponent.featuresProvider, appComponent.clientProvider, analyticsTracker);
    }

    public SwipeAndDecideEduPageViewFactory debitEduPage() {
        return new SwipeAndDecideEduPageViewFactory(navigationProvider2, clockProvider2, (SwipeAndDecidePresenter.SwipeAndDecidePresenterFactory) debitEduProvider.get(), appComponent.refWatcherProvider, rootActivityProvider, appComponent.dependencyProvider);
    }

    public AutopayPageViewFactory tutorialPage() {
        // checkoutRequestProvider and appComponent.deepLinkProvider come late in a twelve-argument
        // list. Keep them in the constructor's order.
        return new AutopayPageViewFactory(navigationProvider2, rootActivityProvider, orderStore, appComponent.storageProvider, localeProvider, analyticsHelper, appComponent.featureProvider, appComponent.dependencyProvider, appComponent.refWatcherProvider, checkoutRequestProvider, appComponent.deepLinkProvider, appComponent.formatterProvider);
    }

    public EndOfLoanCongratulationsPageFactory notificationCenterPage() {
        // Two separate holders feed this page, and each is cast to a different factory type.
        // notificationCenterProvider must hold the congratulations presenter factory and
        // notificationCenterProvider2 the NotificationCenterDependencies2 factory, or the call
        // throws.
        return new EndOfLoanCongratulationsPageFactory(navigationProvider2, rootActivityProvider, appComponent.flowProvider, appComponent.deepLinkProvider, appComponent.refWatcherProvider, (EndOfLoanCongratulationsPresenter.EndOfLoanCongratulationsPresenterFactory) notificationCenterProvider.get(), clockProvider2, analyticsProvider2, (NotificationCenterDependencies2.Factory) notificationCenterProvider2.get());
    }

    public ManagePageViewFactory hometabPage() {
        // Both hometabProvider and hometabPresenter are cast here, one to the shop sections model
        // factory and one to the manage view model factory. Both must be filled before this runs.
        return new ManagePageViewFactory(appComponent.dependencyProvider, navigationProvider2, rootActivityProvider, appComponent.flowProvider, appComponent.deepLinkProvider, hostProvider, appComponent.storeProvider, activityProvider, analyticsProvider2, (ShopSectionsModel.ShopSectionsModelFactory) hometabProvider.get(), (ManageViewModel.Factory) hometabPresenter.get(), appComponent.refWatcherProvider, clockProvider2, appDependencies);
    }

    public TaaUpsellDetailsViewFactory lendingPage() {
        return new TaaUpsellDetailsViewFactory(navigationProvider2, (TaaUpsellViewModel.Factory) lendingProvider.get(), appComponent.refWatcherProvider, clockProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public BirthDateFieldFactory tmCardPage() {
        // The Provider is passed straight through, so nothing is resolved when this method
        // runs.
        return new BirthDateFieldFactory(addCardContextProvider);
    }

    public EnvelopePageFactory accountBalancePage() {
        return new EnvelopePageFactory(appComponent.dependencyProvider, navigationProvider2, appComponent.refWatcherProvider, activityProvider);
    }

    public EnvelopeViewFactory cardBalancePage() {
        return new EnvelopeViewFactory(clockProvider2, navigationProvider2, appComponent.scopeProvider, appComponent.refWatcherProvider, appComponent.environmentProvider, appComponent.featureFlagsProvider);
    }

    public TimelineEventViewFactory paginatedListPage() {
        return new TimelineEventViewFactory(authApiProvider, localeProvider, appComponent.timeZoneProvider);
    }

    public BlockingPageFactory searchPage() {
        return new BlockingPageFactory(navigationProvider2, appComponent.refWatcherProvider, appComponent.formatterProvider);
    }

    public ExposureLimitDeclinationPageFactory checkoutPage() {
        // The holder here is checkoutProvider. universalSearchPage reads the separate
        // checkoutProvider2, and the two are cast to different factory types.
        return new ExposureLimitDeclinationPageFactory((ExposureLimitDeclinationPresenter.PresenterFactory) checkoutProvider.get(), appComponent.featureProvider, checkoutRequestProvider, navigationProvider2, appComponent.refWatcherProvider, authApiProvider);
    }

    public MciLoanBarcodePageFactory productPage() {
        return new MciLoanBarcodePageFactory(lifecycleProvider, navigationProvider2, appComponent.featureProvider, localeProvider, appComponent.timeZoneProvider, rootActivityProvider, eventBus2, appComponent.refWatcherProvider, checkoutRequestProvider, appComponent.formatterProvider, appComponent.featuresProvider);
    }

    public UnfreezeExperianPageFactory identityPhoneVerifyPage() {
        // pelvoFenRequestProvider.get() is cast to the unfreeze presenter factory. That is the
        // type this holder must carry.
        return new UnfreezeExperianPageFactory((ExperianUnfreezePresenter.ExperianUnfreezePresenterFactory) pelvoFenRequestProvider.get(), clockProvider2, appComponent.refWatcherProvider, rootActivityProvider, appComponent.dependencyProvider, navigationProvider2, appComponent.flowProvider);
    }

    public BlockingViewFactory zeroRatePage() {
        return new BlockingViewFactory(authApiProvider, clockProvider2);
    }

    public FlowFrameLayoutFactory stepPage() {
        return new FlowFrameLayoutFactory(navigationProvider2);
    }

    public MakeReturnPageFactory productDetailPage() {
        return new MakeReturnPageFactory(navigationProvider2, rootActivityProvider, eventBusClient, appComponent.refWatcherProvider, appComponent.formatterProvider, appComponent.featuresProvider);
    }

    public UniversalSearchCanadaPageFactory universalCaPage() {
        // caSearchProvider.get() must be the Canada search presenter factory, or the call
        // throws ClassCastException.
        return new UniversalSearchCanadaPageFactory(clockProvider2, (SearchPresenter.SearchPresenterFactory) caSearchProvider.get(), rootActivityProvider, appComponent.dependencyProvider, navigationProvider2);
    }

    public BlockscorePageFactory identityEntryPage() {
        // This takes only the presenter factory from identityLinkProvider and the ref watcher, and
        // no navigation provider.
        return new BlockscorePageFactory((BlockscorePresenter.BlockscorePresenterFactory) identityLinkProvider.get(), appComponent.refWatcherProvider);
    }

    public FullScreenTakeoverPageFactory fullscreenTakeoverPage() {
        return new FullScreenTakeoverPageFactory((FullScreenTakeoverPresenter.PresenterFactory) debitFullscreenProvider.get(), navigationProvider2, rootActivityProvider, appComponent.dependencyProvider, clockProvider2, appComponent.refWatcherProvider, alertFactory, appComponent.flowProvider);
    }

    public ProcessingPageFactory productListPage() {
        return new ProcessingPageFactory(navigationProvider2, appComponent.refWatcherProvider);
    }

    public UniversalSearchViewFactory universalSearchPage() {
        // This reads checkoutProvider2, not checkoutProvider. It must hold the universal search
        // presenter factory.
        return new UniversalSearchViewFactory(navigationProvider2, analyticsProvider2, bankLinkFactory, rootActivityProvider, (UniversalSearchPresenter.PresenterFactory) checkoutProvider2.get(), appComponent.dependencyProvider, appComponent.refWatcherProvider, appComponent.trackerProvider, clockProvider2, appComponent.flowProvider, activityProvider);
    }

    public CardEducationPresenter settingsPage() {
        // This returns a CardEducationPresenter directly rather than a page factory. A new one is
        // built on each call, so callers do not share presenter state.
        return new CardEducationPresenter(clockProvider2, educationGateway, navigationProvider2);
    }

    public GuaranteeDeclinedPageFactory guaranteePage() {
        // accountProvider2.get() is cast to the guarantee declined presenter factory.
        // accountProvider is a different field holding a StringResolver provider.
        return new GuaranteeDeclinedPageFactory(clockProvider2, navigationProvider2, (GuaranteeDeclinedPresenter.GuaranteeDeclinedPresenterFactory) accountProvider2.get(), appComponent.refWatcherProvider, bankLinkFactory, rootActivityProvider, appComponent.flowProvider);
    }

    public ValviRoViewFactory valviRoPage() {
        return new ValviRoViewFactory(clockProvider2, appComponent.trackerProvider, navigationProvider2, (ValviRoController.Factory) valviRoProvider.get(), analyticsProvider2, appComponent.dependencyProvider, rootActivityProvider, appComponent.flowProvider, appComponent.refWatcherProvider);
    }

    public UpdateEmailPageFactory identityOtpPage() {
        // identityComposeHostScreen.get() must hold the update email presenter factory.
        return new UpdateEmailPageFactory(appComponent.refWatcherProvider, clockProvider2, (UpdateEmailPresenter.UpdateEmailPresenterFactory) identityComposeHostScreen.get(), navigationProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public CanadaPageViewFactory webPage() {
        // rootActivityProvider fills two argument positions with the same reference.
        return new CanadaPageViewFactory((BrowserCanadaPage2.Factory) caBrowserPresenter.instance, rootActivityProvider, appComponent.dependencyProvider, navigationProvider2, rootActivityProvider, browserProvider);
    }

    public JaldelinPageFactory guaranteeCompletePage() {
        return new JaldelinPageFactory(clockProvider2, (JaldelinPresenter.JaldelinPresenterFactory) guaranteeAuthScreen.instance, appComponent.refWatcherProvider, navigationProvider2, rootActivityProvider, appComponent.dependencyProvider);
    }

    public MerchantCategoryDetailsViewFactory nudgeBannerPage() {
        return new MerchantCategoryDetailsViewFactory(appComponent.dependencyProvider, clockProvider2, appComponent.refWatcherProvider, navigationProvider2, rootActivityProvider);
    }

    public UserActivitiesListPageFactory activitiesPage() {
        return new UserActivitiesListPageFactory(navigationProvider2, (UserActivitiesListPresenter.PresenterFactory) directDepositService.instance, appComponent.refWatcherProvider, clockProvider2, appComponent.dependencyProvider, appComponent.sessionStoreProvider, appComponent.httpProvider, rootActivityProvider, appComponent.pageProvider);
    }

    public BrowserMdpBottomSheetViewFactory bottomSheetPage() {
        return new BrowserMdpBottomSheetViewFactory(clockProvider2, (BrowserMdpPresenter.BrowserMdpPresenterFactory) bottomSheetPresenter.instance, authApiProvider, analyticsProvider2, appComponent.flowProvider, rootActivityProvider, navigationProvider2, appComponent.dependencyProvider);
    }

    public GuaranteeSuccessPageFactory guaranteeStatusPage() {
        return new GuaranteeSuccessPageFactory(appComponent.refWatcherProvider, clockProvider2, (GuaranteeSuccessPresenter.GuaranteeSuccessPresenterFactory) cardsGateway.instance, rootActivityProvider, appComponent.dependencyProvider);
    }

    public MerchantDeeplinkRedirectViewFactory cardPage() {
        return new MerchantDeeplinkRedirectViewFactory((MerchantDeeplinkRedirectPresenter.MerchantDeeplinkRedirectPresenterFactory) cardComposeProvider.instance, appComponent.refWatcherProvider, clockProvider2, appComponent.flowProvider, navigationProvider2);
    }

    public VcnDisplayPageFactory virtualCardPage() {
        // instantScreen.get() is cast to the virtual card presenter factory.
        return new VcnDisplayPageFactory(clockProvider2, appComponent.sessionProvider, navigationProvider2, (VirtualCardPresenter.PresenterFactory) instantScreen.get(), appComponent.deepLinkProvider, rootActivityProvider, appComponent.dependencyProvider, appComponent.refWatcherProvider, appComponent.clientProvider);
    }

    public BrowserPageViewFactory browserScreen() {
        // rootActivityProvider fills two adjacent argument positions with the same reference.
        return new BrowserPageViewFactory((InAppBrowserPresenter.PresenterFactory) browserScreen.instance, lifecycleProvider, appComponent.sessionProvider, navigationProvider2, browserProvider, rootActivityProvider, rootActivityProvider, appComponent.dependencyProvider, appComponent.refWatcherProvider, authApiProvider, appComponent.flowProvider, analyticsProvider2, clockProvider2, merchantDetailsCache);
    }
}

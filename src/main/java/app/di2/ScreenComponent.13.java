package app.di2;

import account.AccountManager;
import analytics.AnalyticsProvider;
import banklink.BankLinkFactory;
import settings.deeplinks.BillingStateFactory;
import clipboard.ClipboardProvider;
import com.eldarix.auth.implementation.identity.VerifyEmailPageFactory;
import com.eldarix.auth.implementation.identity.VerifyEmailPresenter;
import com.eldarix.browser.implementation.bottomsheet.NavigationConfirmationBottomSheetFactory;
import com.eldarix.browser.implementation.bottomsheet.NavigationConfirmationPresenter;
import com.eldarix.browser.implementation.bottomsheet.PostPurchasePromotionsPresenter;
import com.eldarix.browser.implementation.bottomsheet.PromotionsBottomSheetFactory;
import com.eldarix.central.RootActivity;
import com.eldarix.pelvofen.implementation.limits.ui.HowThisWorksViewFactory;
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPresenter;
import com.eldarix.pelvofen.implementation.unload.ui.ConfirmationPresenter;
import com.eldarix.pelvofen.implementation.unload.ui.ReleasePresenter;
import com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadConfirmationPageFactory;
import com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadReleasePageFactory;
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPresenter;
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsRouter;
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsViewFactory;
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter;
import com.eldarix.feed.merchantDetails.MerchantDetailsViewFactory;
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPageFactory;
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenter;
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPageFactory;
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPresenter;
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPageFactory;
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter;
import com.eldarix.superapp.implementation.ca.DorleNexPageFactory;
import com.eldarix.superapp.implementation.ca.HomePresenter;
import app.core.StringResolver;
import app.deeplinks.DeepLinkResolversProvider;
import app.deeplinks.RefundMatchingInteractorProvider;
import app.di.factories.EventRecorderFactory;
import wallet.googlepay.GooglePayFactory;
import wallet.googlepay.VirtualCardModule;
import app.guestmode.flow.GuestModePageFactory;
import app.guestmode.flow.GuestModePresenterFactory;
import homedeeplink.HomeDeepLinkFactory;
import homedeeplink.HomeDeepLinkRouter;
import app.browser4.GardaRoSheetFactory;
import app.merchant.MerchantDetailsAprViewFactory;
import valviro.ValviRoModule;
import navigation3.NavigationHost;
import savings.home.SavingsHomeDependencies;
import app.savings.SavingsRetrofitProvider;
import app.zalnovia.ZalnoViaFactory;
import app.copy.compose.SessionFactory;
import settings.ui.CardConfirmationProvider;
import settings.SettingsFlagProvider;
import settings.ui.SettingsStateProvider;
import tracking.EventTracker;

/**
 * Hands out screen page factories built from this component's fields and from objects shared
 * through appComponent. Each accessor builds a new factory with `new` on every call and caches
 * nothing, so callers who need one shared instance must keep it themselves.
 */
public final class ScreenComponent {
  /**
   * The public non-final fields below may be reassigned after construction. Accessors read them
   * only when called, so a factory built before a reassignment was given the earlier object.
   */
  public ZalnoViaFactory analyticsTracker;

  public dagger.internal.Factory merchantDetailsFactory;

  public dagger.internal.Factory identityFactory;

  public dagger.internal.Factory featureGateway;

  public dagger.internal.Factory merchantOffersProvider;

  public dagger.internal.Factory bottomSheetFactory;

  public dagger.internal.Factory bottomSheetBuilderFactory;

  public dagger.internal.Factory caVcnProvider;

  public dagger.internal.Factory limitsFactory;

  public dagger.internal.Provider<AccountManager> accountProvider;

  public BankLinkFactory bankLinkFactory;

  public GuestModePresenterFactory accountSettingsCache;

  public AnalyticsProvider analyticsProvider2;

  public dagger.internal.Factory detailsPageProvider;

  public dagger.internal.Factory checkoutEventsProvider;

  public VirtualCardModule sheetState;

  public EventTracker analyticsTracker5;

  public dagger.internal.Factory guestMerchantDetailsFactory;

  public ClipboardProvider clipboard;

  public dagger.internal.Factory guestCardProvider;

  public GooglePayFactory alertFactory;

  public dagger.internal.Provider<StringResolver> authApiProvider;

  public dagger.internal.Factory composeIdentityFactory;

  public SavingsRetrofitProvider configStore;

  public dagger.internal.Factory cardViewFactory;

  /**
   * These final fields are fixed once the component is constructed, so every factory built from
   * this component gets the same objects for them.
   */
  public final AppComponent appComponent;

  public final dagger.internal.Provider<RootActivity> rootActivityProvider;

  public final dagger.internal.Provider<NavigationHost> navigationProvider2;

  public final EventRecorderFactory navigationController;

  public final SavingsHomeDependencies alertGateway;

  public final BillingStateFactory localeProvider2;

  public final DeepLinkResolversProvider guestMerchantDetailsScreen;

  public final RefundMatchingInteractorProvider resourceProvider;

  public final HomeDeepLinkFactory networkClient2;

  public final HomeDeepLinkRouter authClient;

  public final ValviRoModule clockSource;

  public final SessionFactory clockProvider2;

  public final SettingsStateProvider paymentsModule;

  public final CardConfirmationProvider merchantDetailsHost;

  public final SettingsFlagProvider flagProvider;

  public final dagger.internal.Factory accountsGateway;

  /**
   * Each `.a` read is cast to the presenter factory type the page constructor expects. The holder
   * fields are declared without a type parameter, so the compiler cannot check this: a held value
   * of another type throws ClassCastException here, and an unassigned holder throws
   * NullPointerException.
   */
  public final GuestMerchantDetailsViewFactory guestMerchantDetailsViewFactory() {
    return new GuestMerchantDetailsViewFactory((GuestMerchantDetailsPresenter.Factory) guestMerchantDetailsFactory.get(), (GuestMerchantDetailsRouter.GuestMerchantDetailsRouterFactory) guestCardProvider.get(), appComponent.dataProvider, navigationProvider2, rootActivityProvider, appComponent.mainScheduler, appComponent.ioScheduler, clockProvider2, authApiProvider);
  }

  public final MerchantDetailsAprViewFactory detailsAprViewFactory() {
    // This needs only appComponent.dataProvider, so it works whether or not the non-final fields
    // have been assigned.
    return new MerchantDetailsAprViewFactory(appComponent.dataProvider);
  }

  public final VcnUnloadConfirmationPageFactory unloadConfirmationFactory() {
    return new VcnUnloadConfirmationPageFactory(navigationProvider2, appComponent.mainScheduler, clockProvider2, (ConfirmationPresenter.ConfirmationPresenterFactory) detailsPageProvider.get(), appComponent.dataProvider, rootActivityProvider);
  }

  /**
   * This reads the bottomSheetFactory field, not the bottomSheetFactory() method below. Java lets
   * a field and a method share a name, and the two return unrelated types.
   */
  public final NavigationConfirmationBottomSheetFactory confirmationSheetFactory() {
    return new NavigationConfirmationBottomSheetFactory(rootActivityProvider, navigationProvider2, appComponent.navigatorProvider, clockProvider2, bankLinkFactory, (NavigationConfirmationPresenter.NavigationPresenterFactory) bottomSheetFactory.get(), appComponent.mainScheduler, accountProvider);
  }

  public final GuestModePageFactory guestModeFactory() {
    return new GuestModePageFactory(accountSettingsCache, rootActivityProvider, appComponent.mainScheduler, navigationProvider2, appComponent.dataProvider, clockProvider2, appComponent.contextProvider);
  }

  public final MerchantDetailsCanadaPageFactory caDetailsFactory() {
    return new MerchantDetailsCanadaPageFactory(clockProvider2, (MerchantDetailsCanadaPresenter.MerchantDetailsCanadaPresenterFactory) featureGateway.get(), rootActivityProvider, appComponent.mainScheduler, navigationProvider2);
  }

  public final VcnUnloadReleasePageFactory unloadReleaseFactory() {
    return new VcnUnloadReleasePageFactory(navigationProvider2, appComponent.mainScheduler, clockProvider2, (ReleasePresenter.ReleasePresenterFactory) checkoutEventsProvider.get(), appComponent.dataProvider, rootActivityProvider);
  }

  /**
   * The presenter factory comes from bottomSheetBuilderFactory. The bottomSheetFactory field of
   * the same name feeds confirmationSheetFactory() instead.
   */
  public final PromotionsBottomSheetFactory bottomSheetFactory() {
    return new PromotionsBottomSheetFactory(bankLinkFactory, (PostPurchasePromotionsPresenter.PromotionsPresenterFactory) bottomSheetBuilderFactory.get(), clockProvider2, rootActivityProvider, navigationProvider2, appComponent.navigatorProvider, appComponent.trackerProvider, appComponent.mainScheduler);
  }

  public final HowThisWorksViewFactory limitsViewFactory() {
    return new HowThisWorksViewFactory(navigationProvider2, (LimitsDetailsPresenter.Factory) limitsFactory.get(), clockProvider2, rootActivityProvider, appComponent.mainScheduler, appComponent.dataProvider);
  }

  public final MerchantDetailsOffersPageFactory offersViewFactory2() {
    return new MerchantDetailsOffersPageFactory(analyticsProvider2, (MerchantDetailsOffersPresenter.MerchantDetailsOffersPresenterFactory) merchantOffersProvider.get(), appComponent.mainScheduler, navigationProvider2, rootActivityProvider, appComponent.dataProvider, appComponent.navigatorProvider, appComponent.ioScheduler, appComponent.stringsProvider, analyticsTracker);
  }

  public final VerifyEmailLinkPageFactory verifyEmailLinkFactory() {
    return new VerifyEmailLinkPageFactory(appComponent.dataProvider, clockProvider2, (VerifyEmailLinkPresenter.VerifyEmailLinkPresenterFactory) composeIdentityFactory.get(), appComponent.flagsProvider, navigationProvider2, rootActivityProvider, appComponent.mainScheduler);
  }

  /**
   * The only field read is authApiProvider, so this works as soon as that one field is set.
   */
  public final GardaRoSheetFactory offersViewFactory() {
    return new GardaRoSheetFactory(authApiProvider);
  }

  public final DorleNexPageFactory caViewFactory() {
    return new DorleNexPageFactory(clockProvider2, (HomePresenter.HomePresenterFactory) caVcnProvider.get(), rootActivityProvider, appComponent.mainScheduler, navigationProvider2);
  }

  /**
   * Both analyticsTracker and analyticsTracker5 are passed here. They are separate fields with
   * different types, so neither can stand in for the other.
   */
  public final MerchantDetailsViewFactory detailsViewFactory() {
    return new MerchantDetailsViewFactory(analyticsProvider2, (MerchantDetailsPresenter.Factory) merchantDetailsFactory.get(), appComponent.mainScheduler, navigationProvider2, rootActivityProvider, appComponent.dataProvider, authApiProvider, appComponent.navigatorProvider, clockProvider2, appComponent.ioScheduler, appComponent.stringsProvider, analyticsTracker, analyticsTracker5);
  }

  /**
   * The name carries a 2 because the field identityFactory already exists. That field supplies the
   * presenter factory cast below.
   */
  public final VerifyEmailPageFactory identityFactory2() {
    return new VerifyEmailPageFactory(appComponent.authProvider, navigationProvider2, appComponent.navigatorProvider, appComponent.flagsProvider, rootActivityProvider, rootActivityProvider, (VerifyEmailPresenter.VerifyEmailPresenterFactory) identityFactory.get(), appComponent.mainScheduler, appComponent.dataProvider);
  }
}

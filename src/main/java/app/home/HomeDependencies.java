/*
 * Holds 35 injected dependencies as public final fields, one per constructor argument, assigned in
 * declaration order. The constructor does nothing else, so no argument is validated or resolved
 * when the object is built. Most fields are dagger Provider instances whose values are fetched
 * later through get, while the rest are concrete provider or factory classes stored directly.
 * Field names and parameter names differ, so match arguments by position and type.
 */
package app.home;

import appstate.AppState;
import banners.BannerStore;
import currency.CurrencyFormatter;
import deeplink.DeepLinkHandler;
import dagger.internal.Provider;
import eligibility.Eligibility;
import experiments.Experiments;
import app.di.factories.CardServiceFactory;
import app.guarantee.compose.GuaranteeEntryProvider;
import app.guarantee.compose.GuaranteeFlowProvider;
import loader.ResourceLoader;
import app.di2.LocaleResolverRegionProvider;
import network.NetworkConfig;
import app.notificationcenter.NotificationCenterPresenterProvider;
import app.onboarding.state.StateFactory;
import app.di.providers4.CopyServiceProvider;
import app.di.providers4.HomeFeedUseCaseProvider;
import app.rx.subjects.ValueRelay;
import repository.FeedRepository;
import repository.ShopModuleRepository;
import session.SessionState;
import app.time.RelativeTimeFormatterProvider;
import timer.SessionTimer;
import token.TokenStore;
import app.di3.TrackingServiceFactory;
import userprofile.UserProfile;
import settings.ui.ViewModelFactory;
import wallet.googlepay.ProviderSelector;
import app.web.nav.WebPathProvider;

import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class HomeDependencies {
    public final Provider<AppState> appStateProvider;
    public final Provider<SessionState> sessionStateProvider;
    /**
     * Declared as a raw Provider, so get on it returns Object and any reader has to cast the
     * result itself.
     */
    public final Provider analyticsTracker;
    public final Provider<NetworkConfig> networkConfigProvider;
    /**
     * Receives the fifth argument, a HomeFeedUseCaseProvider, and the next field receives the
     * sixth, a CardServiceFactory; both are stored as concrete classes, not wrapped in Provider.
     */
    public final HomeFeedUseCaseProvider featureFlags;
    public final CardServiceFactory localeSettings;
    public final Provider<Experiments> experimentProvider;
    public final Provider<WebPathProvider> accountProvider;
    /**
     * ioScheduler and mainScheduler share the type Provider<Scheduler> and are told apart only by
     * position: the ninth argument becomes ioScheduler and the tenth mainScheduler, so swapping
     * them at a call site still compiles.
     */
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    /**
     * Set from the eleventh argument; errorReporter has the same ViewModelFactory type and comes
     * from the 31st, so these two can also be swapped without a compile error.
     */
    public final ViewModelFactory navigationController;
    public final Provider<UserProfile> userProfileProvider;
    public final RelativeTimeFormatterProvider imageLoader;
    public final Provider<Locale> localeProvider;
    public final Provider<ResourceLoader> resourceProvider;
    public final ProviderSelector stringResolver;
    public final Provider<CurrencyFormatter> currencyFormatter;
    public final GuaranteeEntryProvider dateFormatter;
    public final StateFactory themeProvider;
    public final Provider<ShopModuleRepository> shopModuleRepository;
    public final Provider<FeedRepository> feedRepository;
    /**
     * incentivesRepository, eligibilityRepository and consentRepository come from the 22nd, 23rd
     * and 24th arguments, all raw Provider parameters, so the ValueRelay element types written
     * here are not checked when they are passed in.
     */
    public final Provider<ValueRelay<GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource>> incentivesRepository;
    public final Provider<ValueRelay<Eligibility>> eligibilityRepository;
    public final Provider<ValueRelay<Boolean>> consentRepository;
    public final Provider<BannerStore> bannerProvider;
    public final GuaranteeFlowProvider sharedPreferencesStore;
    public final NotificationCenterPresenterProvider authGatewayProvider;
    public final Provider<TokenStore> tokenProvider;
    /**
     * Filled from the 29th argument, the raw Provider parameter named
     * moneyCoverDepositConfirmationPresenterProvider.
     */
    public final Provider<SessionTimer> sessionTimer;
    public final CopyServiceProvider loggerProvider;
    public final ViewModelFactory errorReporter;
    public final TrackingServiceFactory eventBus;
    public final Provider<DeepLinkHandler> deepLinkProvider;
    public final Provider<AuthPublicGateway> authPublicGateway;
    public final LocaleResolverRegionProvider remoteConfigProvider;

    /**
     * Raw Provider parameters are assigned to typed fields through an unchecked conversion, so a
     * provider that yields the wrong type is not caught here; it fails with ClassCastException
     * where the value is first used as the declared type.
     */
    public HomeDependencies(Provider appStateProvider, Provider sessionStateProvider, Provider dependencyProvider, Provider networkConfigProvider, HomeFeedUseCaseProvider homeFeedUseCaseProvider, CardServiceFactory cardServiceFactory, Provider provider, Provider view, Provider scheduler, Provider scheduler2, ViewModelFactory viewModelFactory, Provider provider2, RelativeTimeFormatterProvider relativeTimeFormatterProvider, Provider provider3, Provider provider4, ProviderSelector providerSelector, Provider provider5, GuaranteeEntryProvider guaranteeEntryProvider, StateFactory stateFactory, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, GuaranteeFlowProvider guaranteeFlowProvider, NotificationCenterPresenterProvider notificationCenterPresenterProvider, Provider provider12, Provider moneyCoverDepositConfirmationPresenterProvider, CopyServiceProvider copyServiceProvider, ViewModelFactory viewModelFactory2, TrackingServiceFactory trackingServiceFactory, Provider provider13, Provider provider14, LocaleResolverRegionProvider localeResolverRegionProvider) {
        this.appStateProvider = appStateProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.analyticsTracker = dependencyProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.featureFlags = homeFeedUseCaseProvider;
        this.localeSettings = cardServiceFactory;
        this.experimentProvider = provider;
        this.accountProvider = view;
        this.ioScheduler = scheduler;
        this.mainScheduler = scheduler2;
        this.navigationController = viewModelFactory;
        this.userProfileProvider = provider2;
        this.imageLoader = relativeTimeFormatterProvider;
        this.localeProvider = provider3;
        this.resourceProvider = provider4;
        this.stringResolver = providerSelector;
        this.currencyFormatter = provider5;
        this.dateFormatter = guaranteeEntryProvider;
        this.themeProvider = stateFactory;
        this.shopModuleRepository = provider6;
        this.feedRepository = provider7;
        this.incentivesRepository = provider8;
        this.eligibilityRepository = provider9;
        this.consentRepository = provider10;
        this.bannerProvider = provider11;
        this.sharedPreferencesStore = guaranteeFlowProvider;
        this.authGatewayProvider = notificationCenterPresenterProvider;
        this.tokenProvider = provider12;
        this.sessionTimer = moneyCoverDepositConfirmationPresenterProvider;
        this.loggerProvider = copyServiceProvider;
        this.errorReporter = viewModelFactory2;
        this.eventBus = trackingServiceFactory;
        this.deepLinkProvider = provider13;
        this.authPublicGateway = provider14;
        this.remoteConfigProvider = localeResolverRegionProvider;
    }
}

package app.browser.ui;

import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl_Factory;
import com.eldarix.virtualcard.network.CardGateway_Factory;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import autofill.AutofillClient;
import app.di.factories.CardServiceFactory;
import checkout.flow.GatewayProvider;
import checkout.flow.SourceProvider;
import app.core.StringResolver;
import app.core.WebViewDelegate;
import app.credit.ConfigProvider;
import datetime.Clock;
import dagger.internal.Provider;
import device.blackbox.DevicePrintSource;
import app.featureflags2.ExperimentRegistry;
import app.guarantee.compose.GuaranteeEntryProvider;
import app.incentives.XOffPathFactory;
import app.json2.JsonConverter;
import app.browser.MerchantLookup;
import app.money.MoneyFormatter2;
import app.onboarding.state.StateFactory;
import app.purchase.PurchaseDetectionProviderFactory;
import app.di2.LocaleResolverRegionProvider;
import app.rx.subjects.EventRelay;
import app.compose.ui.ProviderFactory;
import app.user2.User2;
import wallet.googlepay.ProviderSelector;

/**
 * Holds every dependency handed to the browser screen. Each field is final and is set once by the
 * constructor, with no null checks.
 */
public final class BrowserDependencies {
    public final Provider dispatcherProvider;
    /**
     * This field holds an javax.inject.Provider of User2; read each field by its declared type, not its name.
     */
    public final javax.inject.Provider<User2> contextProvider;
    public final SourceProvider logger;
    public final GuaranteeEntryProvider eventTracker;

    /**
     * Holds a StateFactory, which is passed in as the scheduler argument.
     */
    public final StateFactory schedulerProvider;

    public final CardServiceFactory cardServiceFactory;
    public final ConfigProvider configProvider;

    public final javax.inject.Provider<AuthPublicGateway> authGatewayProvider;

    public final CardGateway_Factory cardGatewayFactory;

    public final javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider;


    public final javax.inject.Provider<MerchantGateway> merchantGatewayProvider;

    public final IncentivesPublicGatewayImpl_Factory incentivesGatewayFactory;
    public final javax.inject.Provider<Clock> clockProvider;

    public final javax.inject.Provider<AutofillClient> fillrSdkProvider;

    public final javax.inject.Provider<MoneyFormatter2> moneyFormatterProvider;
    /**
     * The Boolean and String relay providers are told apart only by argument position.
     */
    public final javax.inject.Provider<EventRelay<Boolean>> boolRelayProvider;

    public final javax.inject.Provider<EventRelay<String>> stringRelayProvider;

    /**
     * The IO and UI Scheduler providers have the same type, so their order in the constructor call
     * decides which is which.
     */
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    public final javax.inject.Provider<Scheduler> uiSchedulerProvider;


    public final GatewayProvider gatewayProvider;

    public final ProviderSelector providerSelector;

    public final javax.inject.Provider<StringResolver> stringResolverProvider;

    public final javax.inject.Provider<Locale> localeProvider;
    public final javax.inject.Provider<DevicePrintSource> devicePrintSourceProvider;

    public final javax.inject.Provider<MerchantLookup> merchantLookupProvider;
    public final javax.inject.Provider<JsonConverter> jsonConverterProvider;


    public final javax.inject.Provider<XOffPathFactory> xOffPathFactoryProvider;
    public final javax.inject.Provider<WebViewDelegate> webViewDelegateProvider;

    public final PurchaseDetectionProviderFactory purchaseDetectionProviderFactory;
    public final ProviderFactory providerFactory;

    public final LocaleResolverRegionProvider localeResolverRegionProvider;

    /**
     * All 31 arguments are positional, and 18 of them share the raw type javax.inject.Provider, so swapping two
     * still compiles. The raw type also bypasses the generic check, so a mismatch shows up only as
     * a ClassCastException where the value is read.
     */
    public BrowserDependencies(Provider provider, javax.inject.Provider context, SourceProvider logger,
                               GuaranteeEntryProvider eventTracker, StateFactory scheduler, CardServiceFactory cardServiceFactory,
                               ConfigProvider configProvider, javax.inject.Provider authProvider, CardGateway_Factory cardGatewayFactory,
                               javax.inject.Provider experimentRegistryProvider, javax.inject.Provider merchantGatewayProvider,
                               IncentivesPublicGatewayImpl_Factory incentivesGatewayRel, javax.inject.Provider clockProvider,
                               javax.inject.Provider fillrSdkProvider, javax.inject.Provider moneyFormatterProvider,
                               javax.inject.Provider boolRelayProvider, javax.inject.Provider stringRelayProvider,
                               javax.inject.Provider ioSchedulerProvider, javax.inject.Provider uiSchedulerProvider,
                               GatewayProvider gatewayProvider, ProviderSelector providerSelector,
                               javax.inject.Provider stringResolverProvider, javax.inject.Provider localeProvider,
                               javax.inject.Provider devicePrintSourceProvider, javax.inject.Provider merchantLookupProvider,
                               javax.inject.Provider jsonConverterProvider, javax.inject.Provider xOffPathFactoryProvider,
                               javax.inject.Provider webViewDelegateProvider, PurchaseDetectionProviderFactory purchaseDetectionFactory,
                               ProviderFactory checkoutFlowFactory, LocaleResolverRegionProvider localeResolverRegionProvider) {
        this.dispatcherProvider = provider;
        this.contextProvider = context;
        this.logger = logger;
        this.eventTracker = eventTracker;

        this.schedulerProvider = scheduler;

        this.cardServiceFactory = cardServiceFactory;
        this.configProvider = configProvider;
        this.authGatewayProvider = authProvider;

        this.cardGatewayFactory = cardGatewayFactory;

        this.experimentRegistryProvider = experimentRegistryProvider;

        this.merchantGatewayProvider = merchantGatewayProvider;
        this.incentivesGatewayFactory = incentivesGatewayRel;
        this.clockProvider = clockProvider;


        this.fillrSdkProvider = fillrSdkProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;

        this.boolRelayProvider = boolRelayProvider;
        this.stringRelayProvider = stringRelayProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;

        this.gatewayProvider = gatewayProvider;
        this.providerSelector = providerSelector;

        this.stringResolverProvider = stringResolverProvider;

        this.localeProvider = localeProvider;
        this.devicePrintSourceProvider = devicePrintSourceProvider;

        this.merchantLookupProvider = merchantLookupProvider;

        this.jsonConverterProvider = jsonConverterProvider;

        this.xOffPathFactoryProvider = xOffPathFactoryProvider;
        this.webViewDelegateProvider = webViewDelegateProvider;

        this.purchaseDetectionProviderFactory = purchaseDetectionFactory;
        // Stored from the checkoutFlowFactory argument.
        this.providerFactory = checkoutFlowFactory;

        this.localeResolverRegionProvider = localeResolverRegionProvider;
    }
}

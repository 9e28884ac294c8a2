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
import deps.DependencyProvider;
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
    public final DependencyProvider dispatcherProvider;
    /**
     * This field holds an xw.a_2 of User2; read each field by its declared type, not its name.
     */
    public final xw.a_2<User2> contextProvider;
    public final SourceProvider logger;
    public final GuaranteeEntryProvider eventTracker;

    /**
     * Holds a StateFactory, which is passed in as the scheduler argument.
     */
    public final StateFactory schedulerProvider;

    public final CardServiceFactory cardServiceFactory;
    public final ConfigProvider configProvider;

    public final xw.a_2<AuthPublicGateway> authGatewayProvider;

    public final CardGateway_Factory cardGatewayFactory;

    public final xw.a_2<ExperimentRegistry> experimentRegistryProvider;


    public final xw.a_2<MerchantGateway> merchantGatewayProvider;

    public final IncentivesPublicGatewayImpl_Factory incentivesGatewayFactory;
    public final xw.a_2<Clock> clockProvider;

    public final xw.a_2<AutofillClient> fillrSdkProvider;

    public final xw.a_2<MoneyFormatter2> moneyFormatterProvider;
    /**
     * The Boolean and String relay providers are told apart only by argument position.
     */
    public final xw.a_2<EventRelay<Boolean>> boolRelayProvider;

    public final xw.a_2<EventRelay<String>> stringRelayProvider;

    /**
     * The IO and UI Scheduler providers have the same type, so their order in the constructor call
     * decides which is which.
     */
    public final xw.a_2<Scheduler> ioSchedulerProvider;
    public final xw.a_2<Scheduler> uiSchedulerProvider;


    public final GatewayProvider gatewayProvider;

    public final ProviderSelector providerSelector;

    public final xw.a_2<StringResolver> stringResolverProvider;

    public final xw.a_2<Locale> localeProvider;
    public final xw.a_2<DevicePrintSource> devicePrintSourceProvider;

    public final xw.a_2<MerchantLookup> merchantLookupProvider;
    public final xw.a_2<JsonConverter> jsonConverterProvider;


    public final xw.a_2<XOffPathFactory> xOffPathFactoryProvider;
    public final xw.a_2<WebViewDelegate> webViewDelegateProvider;

    public final PurchaseDetectionProviderFactory purchaseDetectionProviderFactory;
    public final ProviderFactory providerFactory;

    public final LocaleResolverRegionProvider localeResolverRegionProvider;

    /**
     * All 31 arguments are positional, and 18 of them share the raw type xw.a_2, so swapping two
     * still compiles. The raw type also bypasses the generic check, so a mismatch shows up only as
     * a ClassCastException where the value is read.
     */
    public BrowserDependencies(DependencyProvider provider, xw.a_2 context, SourceProvider logger,
                               GuaranteeEntryProvider eventTracker, StateFactory scheduler, CardServiceFactory cardServiceFactory,
                               ConfigProvider configProvider, xw.a_2 authProvider, CardGateway_Factory cardGatewayFactory,
                               xw.a_2 experimentRegistryProvider, xw.a_2 merchantGatewayProvider,
                               IncentivesPublicGatewayImpl_Factory incentivesGatewayRel, xw.a_2 clockProvider,
                               xw.a_2 fillrSdkProvider, xw.a_2 moneyFormatterProvider,
                               xw.a_2 boolRelayProvider, xw.a_2 stringRelayProvider,
                               xw.a_2 ioSchedulerProvider, xw.a_2 uiSchedulerProvider,
                               GatewayProvider gatewayProvider, ProviderSelector providerSelector,
                               xw.a_2 stringResolverProvider, xw.a_2 localeProvider,
                               xw.a_2 devicePrintSourceProvider, xw.a_2 merchantLookupProvider,
                               xw.a_2 jsonConverterProvider, xw.a_2 xOffPathFactoryProvider,
                               xw.a_2 webViewDelegateProvider, PurchaseDetectionProviderFactory purchaseDetectionFactory,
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

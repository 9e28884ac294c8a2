/*
 * Holds, as public final fields, the 31 javax.inject.Provider values the browser screen draws its
 * collaborators from: gateways, schedulers, event relays, formatters, lookups and SDK services.
 * The constructor stores each argument in the field at the same position, in declaration order.
 * Nothing is resolved here, because a Provider yields its value only when get() is called. Since
 * the fields are final, a different binding needs a new instance.
 */
package app.browser.ui;

import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.incentives.network.gateway.IncentivesPublicGateway;
import com.eldarix.virtualcard.network.CardGateway;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import app.autofill.FillrSdk;
import app.core.StringResolver;
import app.core.WebViewDelegate;
import datetime.Clock;
import device.blackbox.DevicePrintSource;
import app.featureflags2.ExperimentRegistry;
import app.incentives.XOffPathFactory;
import app.json2.JsonConverter;
import app.browser.MerchantLookup;
import app.money.MoneyFormatter2;
import app.rx.subjects.EventRelay;
import app.user2.User2;

public final class BrowserDependencies {
    /**
     * Raw Provider, so get() returns Object and each reader must cast it. It receives the
     * constructor's first argument, named provider.
     */
    public final javax.inject.Provider dispatcherProvider;
    /**
     * This field holds an javax.inject.Provider of User2; read each field by its declared type, not its name.
     */
    public final javax.inject.Provider<User2> contextProvider;
    /**
     * This is a Provider, not a logger. Nothing is built until get() is called, and because the
     * type is raw, that call returns Object.
     */
    public final javax.inject.Provider logger;
    /**
     * Also a raw Provider despite the name, so the same casting applies when its value is read.
     */
    public final javax.inject.Provider eventTracker;

    /**
     * Yields the PfResultHandler, which is passed in as the scheduler argument.
     */
    public final javax.inject.Provider schedulerProvider;

    /**
     * This field and the next are raw Providers, filled from constructor arguments six and seven.
     */
    public final javax.inject.Provider virtualCardRepositoryProvider;
    public final javax.inject.Provider creditInfoRepositoryProvider;

    /**
     * Filled from the eighth argument, named authProvider. The field's type argument is only a
     * compile-time view of that raw value.
     */
    public final javax.inject.Provider<AuthPublicGateway> authGatewayProvider;

    public final javax.inject.Provider<CardGateway> cardGatewayProvider;

    public final javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider;


    public final javax.inject.Provider<MerchantGateway> merchantGatewayProvider;

    public final javax.inject.Provider<IncentivesPublicGateway> incentivesGatewayProvider;
    public final javax.inject.Provider<Clock> clockProvider;

    public final javax.inject.Provider<FillrSdk> fillrSdkProvider;

    public final javax.inject.Provider<MoneyFormatter2> moneyFormatterProvider;
    /**
     * Filled from boolRelayProvider, argument sixteen.
     */
    public final javax.inject.Provider<EventRelay<Boolean>> canAutofillEventBusProvider;

    /**
     * Filled from stringRelayProvider, argument seventeen. This field and the one above differ
     * only in the relay's element type, which erasure leaves unchecked at run time.
     */
    public final javax.inject.Provider<EventRelay<String>> copyCardClickedEventBusProvider;

    /**
     * The io and ui Scheduler providers are adjacent and share a type argument. Swapping arguments
     * eighteen and nineteen therefore compiles and casts without error, and only the order of the
     * constructor call keeps them apart.
     */
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    public final javax.inject.Provider<Scheduler> uiSchedulerProvider;


    /**
     * This field and the next are raw Providers, read back as Object.
     */
    public final javax.inject.Provider actionFactoryProvider;

    public final javax.inject.Provider vcnDisplayPathFactoryProvider;

    public final javax.inject.Provider<StringResolver> stringResolverProvider;

    public final javax.inject.Provider<Locale> localeProvider;
    public final javax.inject.Provider<DevicePrintSource> devicePrintSourceProvider;

    public final javax.inject.Provider<MerchantLookup> merchantLookupProvider;
    public final javax.inject.Provider<JsonConverter> jsonConverterProvider;


    public final javax.inject.Provider<XOffPathFactory> xOffPathFactoryProvider;
    public final javax.inject.Provider<WebViewDelegate> webViewDelegateProvider;

    /**
     * The last three fields are raw Providers as well.
     */
    public final javax.inject.Provider purchaseDetectionConfigRepositoryProvider;
    public final javax.inject.Provider landingPageServiceProvider;

    public final javax.inject.Provider virtualCardConfigurationProvider;

    /**
     * All 31 arguments are positional, and all of them share the raw type javax.inject.Provider, so swapping two
     * still compiles. The raw type also bypasses the generic check, so a mismatch shows up only as
     * a ClassCastException where the value is read.
     */
    public BrowserDependencies(javax.inject.Provider provider, javax.inject.Provider context, javax.inject.Provider logger,
                               javax.inject.Provider eventTracker, javax.inject.Provider scheduler, javax.inject.Provider virtualCardRepositoryProvider,
                               javax.inject.Provider creditInfoRepositoryProvider, javax.inject.Provider authProvider, javax.inject.Provider cardGatewayProvider,
                               javax.inject.Provider experimentRegistryProvider, javax.inject.Provider merchantGatewayProvider,
                               javax.inject.Provider incentivesGatewayProvider, javax.inject.Provider clockProvider,
                               javax.inject.Provider fillrSdkProvider, javax.inject.Provider moneyFormatterProvider,
                               javax.inject.Provider boolRelayProvider, javax.inject.Provider stringRelayProvider,
                               javax.inject.Provider ioSchedulerProvider, javax.inject.Provider uiSchedulerProvider,
                               javax.inject.Provider actionFactoryProvider, javax.inject.Provider vcnDisplayPathFactoryProvider,
                               javax.inject.Provider stringResolverProvider, javax.inject.Provider localeProvider,
                               javax.inject.Provider devicePrintSourceProvider, javax.inject.Provider merchantLookupProvider,
                               javax.inject.Provider jsonConverterProvider, javax.inject.Provider xOffPathFactoryProvider,
                               javax.inject.Provider webViewDelegateProvider, javax.inject.Provider purchaseDetectionConfigRepositoryProvider,
                               javax.inject.Provider landingPageServiceProvider, javax.inject.Provider virtualCardConfigurationProvider) {
        // Each step stores a reference only and calls no get(). Construction therefore neither
        // creates nor validates any dependency, and a null argument stays null.
        this.dispatcherProvider = provider;
        this.contextProvider = context;
        this.logger = logger;
        this.eventTracker = eventTracker;

        // The fifth argument, named scheduler, goes to this raw field, which is separate from the
        // io and ui Scheduler providers below.
        this.schedulerProvider = scheduler;

        this.virtualCardRepositoryProvider = virtualCardRepositoryProvider;
        this.creditInfoRepositoryProvider = creditInfoRepositoryProvider;
        this.authGatewayProvider = authProvider;

        this.cardGatewayProvider = cardGatewayProvider;

        this.experimentRegistryProvider = experimentRegistryProvider;

        this.merchantGatewayProvider = merchantGatewayProvider;
        this.incentivesGatewayProvider = incentivesGatewayProvider;
        this.clockProvider = clockProvider;


        this.fillrSdkProvider = fillrSdkProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;

        this.canAutofillEventBusProvider = boolRelayProvider;
        this.copyCardClickedEventBusProvider = stringRelayProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;

        this.actionFactoryProvider = actionFactoryProvider;
        this.vcnDisplayPathFactoryProvider = vcnDisplayPathFactoryProvider;

        this.stringResolverProvider = stringResolverProvider;

        this.localeProvider = localeProvider;
        this.devicePrintSourceProvider = devicePrintSourceProvider;

        this.merchantLookupProvider = merchantLookupProvider;

        this.jsonConverterProvider = jsonConverterProvider;

        this.xOffPathFactoryProvider = xOffPathFactoryProvider;
        this.webViewDelegateProvider = webViewDelegateProvider;

        this.purchaseDetectionConfigRepositoryProvider = purchaseDetectionConfigRepositoryProvider;
        this.landingPageServiceProvider = landingPageServiceProvider;

        this.virtualCardConfigurationProvider = virtualCardConfigurationProvider;
    }
}

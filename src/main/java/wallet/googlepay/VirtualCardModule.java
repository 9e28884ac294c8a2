/*
 * Holds thirty-two dependencies, mostly providers and factories, as public final fields that the
 * constructor sets once. The constructor calls get() on none of them, so building this object
 * resolves nothing; each value is produced only when code reading these fields calls get(). Fields
 * typed as raw dagger.internal.Provider or dagger.internal.Factory carry no element type, so their
 * readers must cast the result, and a wrong type surfaces there as ClassCastException.
 */
package wallet.googlepay;

import app.credit.ConfigProvider;
import app.di.factories.CardServiceFactory;
import app.di2.LocaleResolverRegionProvider;
import app.faq.ui.ContextualFaqPageProvider;
import app.featureflags2.ExperimentRegistry;
import app.fulfillment.ListStateProvider;
import app.help.ScreenFaqRegistry;
import app.money.MoneyFormatter2;
import app.network.core.ErrorToastHandler;
import app.onboarding.state.StateFactory;
import app.rx.subjects.EventRelay;
import app.token.result.TapAndPayTokenStore;
import app.user2.User2;
import app.virtualcard.mapper.VirtualCardMapper;
import session.SessionModule;
import app.wallet.database.GooglePayTokensDao;
import checkout.flow.GatewayProvider;
import checkout.flow.SourceProvider;
import datetime.Clock;
import di.providers.MultiProvider;
import app.instruments.api.InstrumentsCache;
import payment.PaymentPathFactory;
import permissions.ActivityResult;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import com.eldarix.virtualcard.network.CardGateway_Factory;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class VirtualCardModule {
    /**
     * Like navigationModule and sharedModule, this field is raw, so its value has to be cast where
     * it is used.
     */
    public final dagger.internal.Provider sessionModule;
    /**
     * The constructor takes raw javax.inject.Provider parameters, so assigning them to these typed fields is
     * unchecked. A provider of the wrong type is accepted here and fails only when its value is
     * read.
     */
    public final javax.inject.Provider<EventRelay<ActivityResult>> accountProvider;
    public final javax.inject.Provider<EventRelay<String>> tokenProvider;
    public final javax.inject.Provider<ErrorToastHandler> featureProvider;
    /**
     * Typed as the concrete CardGateway_Factory class rather than a provider interface, so the
     * caller must pass an instance of that class.
     */
    public final CardGateway_Factory cardGatewayFactory;
    public final javax.inject.Provider<GuaranteeGateway> guaranteeGateway;
    public final dagger.internal.Provider navigationModule;
    public final javax.inject.Provider<GooglePayTokensDao> analyticsProvider;
    /**
     * dataModule, paymentModule, profileModule, storageModule and resourceModule have specific
     * declared classes, so the compiler checks each of those arguments against its class. It does
     * not do this for the raw javax.inject.Provider parameters.
     */
    public final SourceProvider dataModule;
    public final javax.inject.Provider<InstrumentsCache> loggerProvider;
    public final CardServiceFactory paymentModule;
    public final ContextualFaqPageProvider profileModule;
    public final GatewayProvider storageModule;
    /**
     * ioScheduler, computeScheduler and mainScheduler share the type Provider<Scheduler>. Which
     * Scheduler each one supplies depends only on the argument position the caller filled.
     */
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> computeScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<VirtualCardMapper> trackerProvider;
    public final javax.inject.Provider<Locale> localeSource;
    public final javax.inject.Provider<MoneyFormatter2> eventProvider;
    public final StateFactory resourceModule;
    public final javax.inject.Provider<TapAndPayTokenStore> configProvider;
    public final javax.inject.Provider<User2> sessionProvider;
    public final javax.inject.Provider<PaymentPathFactory> paymentPathFactory;
    /**
     * This is the only dagger.internal.Factory field, and it is raw, so its product type is
     * settled by whatever cast its reader applies.
     */
    public final dagger.internal.Factory routerModule;
    public final javax.inject.Provider<Clock> uiProvider;
    public final dagger.internal.Provider sharedModule;
    public final javax.inject.Provider<ExperimentRegistry> cardProvider;
    public final javax.inject.Provider<ScreenFaqRegistry> cardPageProvider;
    public final ConfigProvider cardConfig;
    public final ListStateProvider cardStore;
    public final MultiProvider cardTracker;
    public final LocaleResolverRegionProvider dispatcher;

    /**
     * Parameter order must match field meaning exactly. Most parameters are raw javax.inject.Provider, and
     * navigationModule and sharedModule are both dagger.internal.Provider, so a swapped argument compiles without
     * any warning.
     */
    public VirtualCardModule(
            dagger.internal.Provider sessionModule, javax.inject.Provider accountProvider, javax.inject.Provider tokenProvider, javax.inject.Provider featureProvider,
            CardGateway_Factory cardGatewayFactory, javax.inject.Provider guaranteeGateway, dagger.internal.Provider navigationModule,
            javax.inject.Provider analyticsProvider, SourceProvider dataModule, javax.inject.Provider loggerProvider,
            CardServiceFactory paymentModule, ContextualFaqPageProvider profileModule, GatewayProvider storageModule,
            javax.inject.Provider ioScheduler, javax.inject.Provider computeScheduler, javax.inject.Provider mainScheduler, javax.inject.Provider trackerProvider,
            javax.inject.Provider localeSource, javax.inject.Provider eventProvider, StateFactory resourceModule, javax.inject.Provider configProvider,
            javax.inject.Provider sessionProvider, javax.inject.Provider paymentPathFactory, dagger.internal.Factory routerModule, javax.inject.Provider uiProvider,
            dagger.internal.Provider sharedModule, javax.inject.Provider cardProvider, javax.inject.Provider cardPageProvider, ConfigProvider cardConfig,
            ListStateProvider cardStore, MultiProvider cardTracker, LocaleResolverRegionProvider dispatcher) {
        // Each parameter is stored as given, so a null is only noticed when something later calls
        // get() on that field.
        this.sessionModule = sessionModule;
        this.accountProvider = accountProvider;
        this.tokenProvider = tokenProvider;
        this.featureProvider = featureProvider;
        this.cardGatewayFactory = cardGatewayFactory;
        this.guaranteeGateway = guaranteeGateway;
        this.navigationModule = navigationModule;
        this.analyticsProvider = analyticsProvider;
        this.dataModule = dataModule;
        this.loggerProvider = loggerProvider;
        this.paymentModule = paymentModule;
        this.profileModule = profileModule;
        this.storageModule = storageModule;
        this.ioScheduler = ioScheduler;
        this.computeScheduler = computeScheduler;
        this.mainScheduler = mainScheduler;
        this.trackerProvider = trackerProvider;
        this.localeSource = localeSource;
        this.eventProvider = eventProvider;
        this.resourceModule = resourceModule;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.paymentPathFactory = paymentPathFactory;
        this.routerModule = routerModule;
        this.uiProvider = uiProvider;
        this.sharedModule = sharedModule;
        this.cardProvider = cardProvider;
        this.cardPageProvider = cardPageProvider;
        this.cardConfig = cardConfig;
        this.cardStore = cardStore;
        this.cardTracker = cardTracker;
        this.dispatcher = dispatcher;
    }
}

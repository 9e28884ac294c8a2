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
import app.wallet.SessionModule;
import app.wallet.database.GooglePayTokensDao;
import checkout.flow.GatewayProvider;
import checkout.flow.SourceProvider;
import datetime.Clock;
import di.providers.MultiProvider;
import app.instruments.api.InstrumentsCache;
import payment.PaymentPathFactory;
import permissions.ActivityResult2;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import com.eldarix.virtualcard.network.CardGateway_Factory;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

/**
 * Holds every dependency handed to its constructor, unchanged. The constructor only assigns
 * fields, so no provider is queried and nothing is created here. Field names do not always match
 * the held type; go by the generic type, for example featureProvider yields ErrorToastHandler.
 */
public final class VirtualCardModule {
    public final SessionModule sessionModule;
    /**
     * The constructor takes raw xw.a_2 parameters, so assigning them to these typed fields is
     * unchecked. A provider of the wrong type is accepted here and fails only when its value is
     * read.
     */
    public final xw.a_2<EventRelay<ActivityResult2>> accountProvider;
    public final xw.a_2<EventRelay<String>> tokenProvider;
    public final xw.a_2<ErrorToastHandler> featureProvider;
    public final CardGateway_Factory cardGatewayFactory;
    public final xw.a_2<GuaranteeGateway> guaranteeGateway;
    public final Ou.b_2 navigationModule;
    public final xw.a_2<GooglePayTokensDao> analyticsProvider;
    public final SourceProvider dataModule;
    public final xw.a_2<InstrumentsCache> loggerProvider;
    public final CardServiceFactory paymentModule;
    public final ContextualFaqPageProvider profileModule;
    public final GatewayProvider storageModule;
    /**
     * These three fields share one type. Swapping their constructor arguments still compiles, and
     * each receives whatever scheduler is passed in its position.
     */
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> computeScheduler;
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<VirtualCardMapper> trackerProvider;
    public final xw.a_2<Locale> localeSource;
    public final xw.a_2<MoneyFormatter2> eventProvider;
    public final StateFactory resourceModule;
    public final xw.a_2<TapAndPayTokenStore> configProvider;
    public final xw.a_2<User2> sessionProvider;
    public final xw.a_2<PaymentPathFactory> paymentPathFactory;
    public final Ou.e_2 routerModule;
    public final xw.a_2<Clock> uiProvider;
    public final Ou.b_2 sharedModule;
    public final xw.a_2<ExperimentRegistry> cardProvider;
    public final xw.a_2<ScreenFaqRegistry> cardPageProvider;
    public final ConfigProvider cardConfig;
    public final ListStateProvider cardStore;
    public final MultiProvider cardTracker;
    public final LocaleResolverRegionProvider dispatcher;

    /**
     * Parameter order must match field meaning exactly. Most parameters are raw xw.a_2, and
     * navigationModule and sharedModule are both Ou.b_2, so a swapped argument compiles without
     * any warning.
     */
    public VirtualCardModule(
            SessionModule sessionModule, xw.a_2 accountProvider, xw.a_2 tokenProvider, xw.a_2 featureProvider,
            CardGateway_Factory cardGatewayFactory, xw.a_2 guaranteeGateway, Ou.b_2 navigationModule,
            xw.a_2 analyticsProvider, SourceProvider dataModule, xw.a_2 loggerProvider,
            CardServiceFactory paymentModule, ContextualFaqPageProvider profileModule, GatewayProvider storageModule,
            xw.a_2 ioScheduler, xw.a_2 computeScheduler, xw.a_2 mainScheduler, xw.a_2 trackerProvider,
            xw.a_2 localeSource, xw.a_2 eventProvider, StateFactory resourceModule, xw.a_2 configProvider,
            xw.a_2 sessionProvider, xw.a_2 paymentPathFactory, Ou.e_2 routerModule, xw.a_2 uiProvider,
            Ou.b_2 sharedModule, xw.a_2 cardProvider, xw.a_2 cardPageProvider, ConfigProvider cardConfig,
            ListStateProvider cardStore, MultiProvider cardTracker, LocaleResolverRegionProvider dispatcher) {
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

/*
 * Gathers the sources a search presenter needs: a merchant gateway, a merchant feed source, three
 * schedulers, a locale, a string resolver, a state relay, a search gateway factory, and four
 * sources whose results become a tracker, a URL predicate, a result handler and a flow factory.
 * The constructor's parameter order differs from the presenter's argument order, so get alone
 * decides where each source lands, by field name rather than position.
 */
package app.fenvirix;

import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.shopping.network.search.suggestions.SearchGateway_Factory;
import com.eldarix.card.implementation.search.CardTabFenviRixPresenter;

import app.feed.merchant.MerchantFeedSource;
import app.onboarding.state.PfResultHandler;
import app.onboarding.state.StateFactory;
import app.telretix.TabsPathFactory;
import app.instore.FlowFactory;
import app.core.StringResolver;
import app.browser.UrlPredicate;
import app.renvelor.ComponentFactory;
import app.rx.subjects.ValueRelay;
import pelvofen.PelvoFenState;
import datetime.TimeMultiplier;
import di.providers.MultiProvider;
import analytics.CombinedAnalyticsTracker;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * Builds a new CardTabFenviRixPresenter on every get call, from thirteen injected sources
 * plus helpers created here.
 */
public final class SearchPresenterProvider implements Factory {
    public final Provider<MerchantFeedSource> ciProvider;
    public final Provider<Scheduler> computeSchedulerProvider;
    public final Provider<StringResolver> configProvider;
    /**
     * Supplies the ValueRelay that goes last in the presenter's arguments.
     */
    public final Provider<ValueRelay<PelvoFenState>> eventProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<MerchantGateway> merchantGatewayProvider;
    /**
     * Despite its name, its result becomes the presenter's UrlPredicate argument.
     */
    public final MultiProvider analyticsProvider;
    /**
     * Its result becomes the CombinedAnalyticsTracker argument, placed right after the three
     * schedulers and the fixed string.
     */
    public final Provider resourceProvider;
    /**
     * Called directly with get, and not through a Provider; its result follows the tracker and
     * predicate arguments.
     */
    public final SearchGateway_Factory searchGatewayFactory;
    /**
     * Its result is passed as the PfResultHandler argument.
     */
    public final StateFactory pageProvider;
    /**
     * Its result is passed as the FlowFactory argument, between the two path helpers and the
     * locale.
     */
    public final ComponentFactory trackerProvider;

    @Override
    public final Object get() {
        // TimeMultiplier(0), TabsPathFactory, CardTabFenviRixPathProvider and
        // MerchantDeeplinkRedirectFactory are created per call rather than injected. The three
        // schedulers go in the order io, compute, main. The results of resourceProvider,
        // analyticsProvider, pageProvider and trackerProvider are cast, so binding any other type
        // throws ClassCastException.
        return new CardTabFenviRixPresenter(this.merchantGatewayProvider.get(), this.ciProvider.get(), new TimeMultiplier(0), this.ioSchedulerProvider.get(), this.computeSchedulerProvider.get(), this.mainSchedulerProvider.get(), "YOUR_PUBLIC_API_KEY", (CombinedAnalyticsTracker) this.resourceProvider.get(), (UrlPredicate) this.analyticsProvider.get(), this.searchGatewayFactory.get(), (PfResultHandler) this.pageProvider.get(), new TabsPathFactory(), new CardTabFenviRixPathProvider(), (FlowFactory) this.trackerProvider.get(), this.localeProvider.get(), this.configProvider.get(), new MerchantDeeplinkRedirectFactory(), this.eventProvider.get());
    }

    /**
     * Parameters arrive as gateway, feed source, the io, compute and main schedulers, the four
     * cast sources with the search gateway factory among them, then locale, string resolver and
     * state relay. Each goes into the field of the same name.
     */
    public SearchPresenterProvider(Provider merchantGatewayProvider, Provider ciProvider, Provider ioSchedulerProvider, Provider computeSchedulerProvider, Provider mainSchedulerProvider, Provider resourceProvider, MultiProvider analyticsProvider, SearchGateway_Factory searchGatewayFactory, StateFactory pageProvider, ComponentFactory trackerProvider, Provider localeProvider, Provider configProvider, Provider eventProvider) {
        this.merchantGatewayProvider = merchantGatewayProvider;
        this.ciProvider = ciProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.computeSchedulerProvider = computeSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.searchGatewayFactory = searchGatewayFactory;
        this.pageProvider = pageProvider;
        this.trackerProvider = trackerProvider;
        this.localeProvider = localeProvider;
        this.configProvider = configProvider;
        this.eventProvider = eventProvider;
    }
}

/*
 * One factory class serves two bindings, selected by the kind fixed at construction. Kind 0 builds
 * a RelinkBankPathProvider from a converter, a tracker, a locale provider and an Envelope. Every
 * other kind builds a DealsMallMerchantsSource. The four untyped fields are reinterpreted
 * differently in each branch, so the objects passed in must match the kind. A mismatch only shows
 * up as ClassCastException when get() runs.
 */
package app.cardpin.envelope;

import analytics.CombinedAnalyticsTracker;

import app.feed.dealsmall.DealsMallMerchantsSource;
import app.featureflags2.ExperimentRegistry;
import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.lazy.ViewBinder;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;
import com.eldarix.feed.network.gateway.FeedInternalGateway;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

public final class SwitchingEnvelopeFactory implements dagger.internal.Factory {
    /**
     * Selects the branch in get(): 0 means RelinkBankPathProvider, and any other value, such as 1
     * or -3, means the merchants source.
     */
    public final int kind;
    public final javax.inject.Provider provider;
    public final dagger.internal.Factory tracker;
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider envelopeProvider;

    public SwitchingEnvelopeFactory(
            javax.inject.Provider provider,
            dagger.internal.Factory tracker,
            javax.inject.Provider configProvider,
            javax.inject.Provider envelopeProvider,
            int kind
    ) {
        this.kind = kind;
        this.provider = provider;
        this.tracker = tracker;
        this.configProvider = configProvider;
        this.envelopeProvider = envelopeProvider;

    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                JsonConverter session = (JsonConverter) this.provider.get();
                CombinedAnalyticsTracker tracking = (CombinedAnalyticsTracker) ((dagger.internal.Provider) this.tracker).get();
                LocaleProvider localeProvider = (LocaleProvider) ((dagger.internal.Provider) this.configProvider).get();
                Envelope envelope = (Envelope) ((EnvelopeProvider) this.envelopeProvider).get();
                return new RelinkBankPathProvider(tracking, envelope, localeProvider, session);
            default:
                // Here provider goes to dagger.internal.DoubleCheck.a instead of being read with get(), and tracker is
                // used as a gateway factory.
                dagger.internal.Provider<okhttp3.Cache> feedGateway = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider((javax.inject.Provider<okhttp3.Cache>) this.provider));
                FeedInternalGateway creditCardGateway = ((FeedInternalGatewayImpl_Factory) this.tracker).get();
                ViewBinder viewBinder = (ViewBinder) this.configProvider.get();
                ExperimentRegistry feedGatewayImpl = (ExperimentRegistry) this.envelopeProvider.get();
                return new DealsMallMerchantsSource(feedGateway, creditCardGateway, viewBinder, feedGatewayImpl);
        }
    }
}

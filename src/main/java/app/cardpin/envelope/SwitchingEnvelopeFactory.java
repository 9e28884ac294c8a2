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

/**
 * The kind value decides how the four untyped dependencies are read. Zero builds the relink path
 * provider, and any other value builds the merchants source.
 */
public final class SwitchingEnvelopeFactory implements Ou.d_2 {
    public final int kind;
    public final xw.a_2 provider;
    public final Ou.d_2 tracker;
    public final xw.a_2 configProvider;
    public final xw.a_2 envelopeProvider;

    /**
     * The dependencies must match the given kind, or the casts in get() throw ClassCastException.
     */
    public SwitchingEnvelopeFactory(
            xw.a_2 provider,
            Ou.d_2 tracker,
            xw.a_2 configProvider,
            xw.a_2 envelopeProvider,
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
                CombinedAnalyticsTracker tracking = (CombinedAnalyticsTracker) ((Ou.b_2) this.tracker).get();
                LocaleProvider localeProvider = (LocaleProvider) ((Ou.b_2) this.configProvider).get();
                Envelope envelope = (Envelope) ((EnvelopeProvider) this.envelopeProvider).get();
                return new RelinkBankPathProvider(tracking, envelope, localeProvider, session);
            default:
                // Here provider goes to Ou.c_2.a instead of being read with get(), and tracker is
                // used as a gateway factory.
                Nu.a_2 feedGateway = Ou.c_2.a(this.provider);
                FeedInternalGateway creditCardGateway = ((FeedInternalGatewayImpl_Factory) this.tracker).get();
                ViewBinder viewBinder = (ViewBinder) this.configProvider.get();
                ExperimentRegistry feedGatewayImpl = (ExperimentRegistry) this.envelopeProvider.get();
                return new DealsMallMerchantsSource(feedGateway, creditCardGateway, viewBinder, feedGatewayImpl);
        }
    }
}

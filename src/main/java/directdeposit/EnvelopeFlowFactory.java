/*
 * Dagger factory that assembles an EnvelopeRouting from four injected providers. Every get()
 * queries each provider again and constructs a new routing. It passes the tracker, envelope,
 * locale provider and JSON converter in that order.
 */
package directdeposit;

import analytics.CombinedAnalyticsTracker;

import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

public final class EnvelopeFlowFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider flowProvider;
    public final EnvelopeProvider provideEnvelope;
    public final dagger.internal.Provider provideResources;
    public final javax.inject.Provider<JsonConverter> sessionProvider;

    /**
     * Parameter order differs from field order; the two dagger.internal.Provider slots are interchangeable to the
     * compiler, so a swap still compiles.
     */
    public EnvelopeFlowFactory(dagger.internal.Provider flowProvider, dagger.internal.Provider provideResources, EnvelopeProvider provideEnvelope, javax.inject.Provider sessionProvider) {
        this.sessionProvider = sessionProvider;
        this.flowProvider = flowProvider;
        this.provideResources = provideResources;
        this.provideEnvelope = provideEnvelope;
    }

    @Override
    public final Object get() {
        // The providers are read in a different order from the constructor's arguments. Only this
        // one is typed, so it needs no cast.
        JsonConverter jsonConverter = this.sessionProvider.get();
        // flowProvider supplies the tracker, and provideResources supplies the locale provider.
        // Both come from raw providers, so a wrong bound type fails here with ClassCastException.
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.flowProvider.get();
        LocaleProvider localeProvider = (LocaleProvider) this.provideResources.get();
        Envelope envelope = (Envelope) this.provideEnvelope.get();
        return new EnvelopeRouting(tracker, envelope, localeProvider, jsonConverter);
    }
}

/*
 * Dagger factory that builds an EnvelopeFileChooser for CardDisputeEvidenceEnvelopeFactory and
 * asks each of its five providers once per get. The two untyped dagger providers and
 * EnvelopeProvider return plain objects, so their values are cast to CombinedAnalyticsTracker,
 * LocaleProvider and Envelope. A mismatched binding throws ClassCastException at get time, not at
 * construction.
 */
package app.dispute.envelope;

import analytics.CombinedAnalyticsTracker;

import app.core.WebChromeDelegate;
import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

public final class EnvelopePageProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider flowProvider;
    public final EnvelopeProvider envelopeProvider;
    public final javax.inject.Provider<JsonConverter> sessionProvider;
    public final dagger.internal.Provider clientProvider;
    public final javax.inject.Provider<WebChromeDelegate> analyticsProvider;

    public EnvelopePageProvider(
            dagger.internal.Provider flowProvider,
            EnvelopeProvider envelopeProvider,
            javax.inject.Provider<JsonConverter> sessionProvider,
            dagger.internal.Provider clientProvider,
            javax.inject.Provider<WebChromeDelegate> analyticsProvider
    ) {
        this.flowProvider = flowProvider;
        this.envelopeProvider = envelopeProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Values are requested in field order, so the tracker provider has already run if a later
        // cast fails.
        return new EnvelopeFileChooser(
            (CombinedAnalyticsTracker) flowProvider.get(),
            (Envelope) envelopeProvider.get(),
            sessionProvider.get(),
            (LocaleProvider) clientProvider.get(),
            analyticsProvider.get()
        );
    }
}

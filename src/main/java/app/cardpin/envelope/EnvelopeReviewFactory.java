package app.cardpin.envelope;

import analytics.CombinedAnalyticsTracker;

import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

/**
 * Each get() resolves all four dependencies afresh and builds a new provider. Nothing is cached
 * between calls.
 */
public final class EnvelopeReviewFactory implements Ou.d_2 {
    public final xw.a_2<JsonConverter> sessionProvider;
    public final Ou.b_2 userProvider;
    public final Ou.b_2 configProvider;
    public final EnvelopeProvider envelopeProvider;

    public EnvelopeReviewFactory(
            Ou.b_2 userProvider,
            Ou.b_2 configProvider,
            EnvelopeProvider envelopeProvider,
            xw.a_2<JsonConverter> sessionProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.envelopeProvider = envelopeProvider;

    }

    @Override
    public Object get() {
        JsonConverter session = this.sessionProvider.get();
        // Untyped providers are cast here, so a mismatched binding fails with ClassCastException
        // only when get() runs.
        CombinedAnalyticsTracker tracking = (CombinedAnalyticsTracker) this.userProvider.get();
        LocaleProvider localeProvider = (LocaleProvider) this.configProvider.get();
        Envelope envelope = (Envelope) this.envelopeProvider.get();
        // Constructor order is tracking, envelope, locale, session, which differs from the order
        // they are resolved in.
        return new ReportDisputePathProvider(tracking, envelope, localeProvider, session);
    }
}

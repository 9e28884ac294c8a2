/*
 * Builds a new PinFlowPathProvider whenever get() is called, reading a JsonConverter, an analytics
 * tracker, a LocaleProvider and an Envelope from the injected providers at that moment. The
 * converter provider is typed; the other three results are cast. A provider bound to the wrong
 * type therefore only shows up as ClassCastException once get() runs.
 */
package app.cardpin.envelope;

import analytics.CombinedAnalyticsTracker;

import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

public final class EnvelopeSummaryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<JsonConverter> sessionProvider;
    public final dagger.internal.Provider userProvider;
    public final dagger.internal.Provider configProvider;
    public final EnvelopeProvider envelopeProvider;

    public EnvelopeSummaryFactory(
            dagger.internal.Provider userProvider,
            dagger.internal.Provider configProvider,
            EnvelopeProvider envelopeProvider,
            javax.inject.Provider<JsonConverter> sessionProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.envelopeProvider = envelopeProvider;

    }

    @Override
    public Object get() {
        JsonConverter session = this.sessionProvider.get();
        CombinedAnalyticsTracker tracking = (CombinedAnalyticsTracker) this.userProvider.get();
        LocaleProvider localeProvider = (LocaleProvider) this.configProvider.get();
        Envelope envelope = (Envelope) this.envelopeProvider.get();
        // The constructor takes tracker, envelope, locale, then converter, so the values are
        // reordered here.
        return new PinFlowPathProvider(tracking, envelope, localeProvider, session);
    }
}

/*
 * Dagger factory that builds a new EnvelopePathProvider on every get call from four injected
 * sources: JSON converter, analytics tracker, locale and envelope.
 */
package affirm.envelope.page;

import analytics.CombinedAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.json2.JsonConverter;
import app.input2.LocaleProvider;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

public final class EnvelopePathProviderFactory implements Factory {
    public final Provider<JsonConverter> jsonConverterProvider;
    public final Provider trackerProvider;
    public final Provider localeProvider;
    public final EnvelopeProvider envelopeProvider;

    /**
     * Pulls each dependency from its provider and casts the untyped ones; the EnvelopePathProvider
     * constructor takes them as tracker, envelope, locale, converter, an order unlike this
     * factory's own.
     */
    @Override
    public final Object get() {
        JsonConverter jsonConverter = this.jsonConverterProvider.get();
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.trackerProvider.get();
        LocaleProvider locale = (LocaleProvider) this.localeProvider.get();
        Envelope envelope = (Envelope) this.envelopeProvider.get();
        return new EnvelopePathProvider(tracker, envelope, locale, jsonConverter);
    }

    /**
     * Callers must pass providers as tracker, locale, envelope, converter; the raw Provider
     * parameters allow a swap at compile time, which then fails with ClassCastException in get.
     */
    public EnvelopePathProviderFactory(Provider trackerProvider, Provider localeProvider, EnvelopeProvider envelopeProvider, Provider jsonConverterProvider) {
        this.jsonConverterProvider = jsonConverterProvider;
        this.trackerProvider = trackerProvider;
        this.localeProvider = localeProvider;
        this.envelopeProvider = envelopeProvider;
    }
}

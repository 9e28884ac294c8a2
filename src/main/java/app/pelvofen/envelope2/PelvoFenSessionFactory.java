/*
 * A Dagger factory that builds a BackupAccountPathProvider from an analytics tracker, a locale
 * provider, an envelope and a JSON converter. Each get() resolves all four again and returns a new
 * instance.
 */
package app.pelvofen.envelope2;

import analytics.CombinedAnalyticsTracker;
import app.provider2.EnvelopeProvider;
import app.json2.JsonConverter;
import app.input2.LocaleProvider;

import com.eldarix.envelope_sdk.Envelope;

public final class PelvoFenSessionFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<JsonConverter> jsonConverterProvider;

    public final dagger.internal.Provider analyticsTrackerProvider;

    public final dagger.internal.Provider localeProviderProvider;
    public final EnvelopeProvider envelopeProvider;

    /**
     * The constructor takes the JSON converter provider last, unlike the field order, so callers
     * must match this parameter order.
     */
    public PelvoFenSessionFactory(dagger.internal.Provider analyticsTrackerProvider, dagger.internal.Provider localeProviderProvider, EnvelopeProvider envelopeProvider, javax.inject.Provider jsonConverterProvider) {
        this.jsonConverterProvider = jsonConverterProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.envelopeProvider = envelopeProvider;
    }

    @Override
    public final Object get() {
        // The dependencies are resolved in this order: JSON converter, analytics tracker, locale
        // provider, then envelope.
        JsonConverter jsonConverter = this.jsonConverterProvider.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get();
        LocaleProvider localeProvider = (LocaleProvider) this.localeProviderProvider.get();
        // BackupAccountPathProvider takes its arguments as tracker, envelope, locale, converter,
        // which is a different order from both the fields and this factory's constructor.
        return new BackupAccountPathProvider(analyticsTracker, (Envelope) this.envelopeProvider.get(), localeProvider, jsonConverter);
    }
}

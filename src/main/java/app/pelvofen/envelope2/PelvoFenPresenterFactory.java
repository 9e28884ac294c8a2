/*
 * A Dagger factory that builds a PelvoFenOnboardingPathProvider from seven dependencies. Some of
 * these come through typed Provider fields and some through raw ones, with casts at the point of
 * use.
 */
package app.pelvofen.envelope2;

import analytics.CombinedAnalyticsTracker;
import app.provider2.EnvelopeProvider;
import app.featureflags2.ExperimentRegistry;
import app.json2.JsonConverter;
import app.input2.LocaleProvider;
import alerts.AnalyticsEvents;
import app.performance.PerformanceTracker;
import app.di.providers.TrackingUseCaseFactory;

import com.eldarix.envelope_sdk.Envelope;

public final class PelvoFenPresenterFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<JsonConverter> jsonConverterProvider;

    /**
     * This is a raw provider, so get() returns Object. The cast in get() sets the type, and a
     * binding of the wrong type fails with ClassCastException only when get() runs.
     */
    public final dagger.internal.Provider analyticsTrackerProvider;

    public final dagger.internal.Provider localeProviderProvider;
    /**
     * The envelope dependency is held through EnvelopeProvider, and its result is cast to Envelope
     * in get().
     */
    public final EnvelopeProvider envelopeProvider;
    /**
     * Its get() result is cast to AnalyticsEvents before it reaches the constructor.
     */
    public final TrackingUseCaseFactory trackingUseCaseFactory;
    public final javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider;
    public final javax.inject.Provider<PerformanceTracker> performanceTrackerProvider;

    /**
     * The raw Provider parameters are stored in typed fields without a check, so a mismatched
     * binding surfaces later, inside get().
     */
    public PelvoFenPresenterFactory(javax.inject.Provider jsonConverterProvider, dagger.internal.Provider analyticsTrackerProvider, dagger.internal.Provider localeProviderProvider, EnvelopeProvider envelopeProvider, TrackingUseCaseFactory trackingUseCaseFactory, javax.inject.Provider experimentRegistryProvider, javax.inject.Provider performanceTrackerProvider) {
        this.jsonConverterProvider = jsonConverterProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.envelopeProvider = envelopeProvider;
        this.trackingUseCaseFactory = trackingUseCaseFactory;
        this.experimentRegistryProvider = experimentRegistryProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
    }

    /**
     * Every call resolves all seven dependencies again and returns a new
     * PelvoFenOnboardingPathProvider. Callers that need one shared instance must keep it
     * themselves.
     */
    @Override
    public final Object get() {
        // The JSON converter is resolved first. The others are resolved left to right as the
        // constructor arguments are evaluated.
        JsonConverter jsonConverter = this.jsonConverterProvider.get();
        return new PelvoFenOnboardingPathProvider(jsonConverter, (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get(), (LocaleProvider) this.localeProviderProvider.get(), (Envelope) this.envelopeProvider.get(), (AnalyticsEvents) this.trackingUseCaseFactory.get(), this.experimentRegistryProvider.get(), this.performanceTrackerProvider.get());
    }
}

/*
 * Acts as a provider that, on each get() call, pulls four values from its injected providers,
 * casts them to the types it expects and builds a new EmailVerificationDependencies from them. The
 * providers are called in get(), not in the constructor, so lookups happen only when a value is
 * requested.
 */
package app.envelope.di;

import analytics.CombinedAnalyticsTracker;

import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

import dagger.internal.Provider;


public final class EnvelopeComponentProvider implements Provider {
    public final Provider configProvider;
    public final EnvelopeProvider envelopeProvider;
    public final Provider<JsonConverter> sessionProvider;
    public final Provider repositoryProvider;

    /**
     * The parameters come in the order config, repository, envelope, session, which differs from
     * the field order, so callers must pass them in this order.
     */
    public EnvelopeComponentProvider(Provider configProvider, Provider repositoryProvider, EnvelopeProvider envelopeProvider, Provider<JsonConverter> sessionProvider) {
        this.configProvider = configProvider;
        this.envelopeProvider = envelopeProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // configProvider must yield a CombinedAnalyticsTracker and repositoryProvider a
        // LocaleProvider, or these casts throw ClassCastException.
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) this.configProvider.get();
        Envelope envelope = (Envelope) this.envelopeProvider.get();
        JsonConverter jsonConverter = this.sessionProvider.get();
        LocaleProvider localeProvider = (LocaleProvider) this.repositoryProvider.get();
        // The arguments go in as tracker, envelope, locale provider, JSON converter, which is not
        // the order they were fetched in.
        return new EmailVerificationDependencies(analyticsTracker, envelope, localeProvider, jsonConverter);
    }
}

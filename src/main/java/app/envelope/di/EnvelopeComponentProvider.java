package app.envelope.di;

import analytics.CombinedAnalyticsTracker;

import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

import app.savings5.DependencyProvider;
import app.savings5.Provider2;

import inject.TypedProvider;

public final class EnvelopeComponentProvider implements Provider2 {
    public final DependencyProvider configProvider;
    public final EnvelopeProvider envelopeProvider;
    public final TypedProvider<JsonConverter> sessionProvider;
    public final DependencyProvider repositoryProvider;

    public EnvelopeComponentProvider(DependencyProvider configProvider, DependencyProvider repositoryProvider, EnvelopeProvider envelopeProvider, TypedProvider<JsonConverter> sessionProvider) {
        this.configProvider = configProvider;
        this.envelopeProvider = envelopeProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Builds fresh dependencies on each call. configProvider must supply the analytics tracker
        // and repositoryProvider the LocaleProvider; otherwise the casts throw.
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) this.configProvider.get();
        Envelope envelope = (Envelope) this.envelopeProvider.get();
        JsonConverter jsonConverter = this.sessionProvider.get();
        LocaleProvider localeProvider = (LocaleProvider) this.repositoryProvider.get();
        // The constructor takes the locale provider before the JSON converter, which is not the
        // order the values are read in.
        return new EmailVerificationDependencies(analyticsTracker, envelope, localeProvider, jsonConverter);
    }
}

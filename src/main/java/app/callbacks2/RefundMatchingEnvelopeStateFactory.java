/*
 * Produces a new RefundEnvelopeDependencies on every get from five providers. Their values are
 * passed as tracker, envelope, JSON converter, locale provider and view initializer, in that
 * argument order.
 */
package app.callbacks2;

import dagger.internal.Provider;

import app.lazy.ViewInitializer;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

import analytics.CombinedAnalyticsTracker;
import app.input2.LocaleProvider;

public final class RefundMatchingEnvelopeStateFactory implements Provider {
    /**
     * Raw provider; its value is cast to CombinedAnalyticsTracker.
     */
    public final Provider navigatorProvider;
    public final EnvelopeProvider envelopeProvider;
    public final Provider<JsonConverter> serviceProvider;
    /**
     * Raw provider; its value is cast to LocaleProvider and passed fourth.
     */
    public final Provider analyticsProvider;
    public final Provider<ViewInitializer> sessionProvider;

    public RefundMatchingEnvelopeStateFactory(Provider navigatorProvider, EnvelopeProvider envelopeProvider, Provider<JsonConverter> serviceProvider, Provider analyticsProvider, Provider<ViewInitializer> sessionProvider) {
        this.navigatorProvider = navigatorProvider;
        this.envelopeProvider = envelopeProvider;
        this.serviceProvider = serviceProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Each get calls all five providers and builds a new object, so two calls give distinct
        // bundle instances.
        return new RefundEnvelopeDependencies((CombinedAnalyticsTracker) this.navigatorProvider.get(), (Envelope) this.envelopeProvider.get(), this.serviceProvider.get(), (LocaleProvider) this.analyticsProvider.get(), this.sessionProvider.get());
    }
}

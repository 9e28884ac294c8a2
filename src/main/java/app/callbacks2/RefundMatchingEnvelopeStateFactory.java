package app.callbacks2;

import app.savings5.DependencyProvider;
import app.savings5.Provider2;

import app.lazy.ViewInitializer;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

import analytics.CombinedAnalyticsTracker;
import app.input2.LocaleProvider;

/**
 * Builds a new RefundEnvelopeDependencies on each get(). Unlike the dispute bundle, it carries no
 * user or WebChromeDelegate.
 */
public final class RefundMatchingEnvelopeStateFactory implements Provider2 {
    public final DependencyProvider navigatorProvider;
    public final EnvelopeProvider envelopeProvider;
    public final inject.Provider2<JsonConverter> serviceProvider;
    public final DependencyProvider analyticsProvider;
    public final inject.Provider2<ViewInitializer> sessionProvider;

    public RefundMatchingEnvelopeStateFactory(DependencyProvider navigatorProvider, EnvelopeProvider envelopeProvider, inject.Provider2<JsonConverter> serviceProvider, DependencyProvider analyticsProvider, inject.Provider2<ViewInitializer> sessionProvider) {
        this.navigatorProvider = navigatorProvider;
        this.envelopeProvider = envelopeProvider;
        this.serviceProvider = serviceProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // navigatorProvider yields the tracker and analyticsProvider the locale provider. Both
        // results are cast, so a wrong binding fails here.
        return new RefundEnvelopeDependencies((CombinedAnalyticsTracker) this.navigatorProvider.get(), (Envelope) this.envelopeProvider.get(), this.serviceProvider.get(), (LocaleProvider) this.analyticsProvider.get(), this.sessionProvider.get());
    }
}

package app.callbacks2;

import app.savings5.DependencyProvider;
import app.savings5.Provider2;

import app.core.WebChromeDelegate;
import app.json2.JsonConverter;
import app.lazy.ViewInitializer;
import app.provider2.EnvelopeProvider;
import app.user2.User2;
import analytics.CombinedAnalyticsTracker;
import app.input2.LocaleProvider;

import com.eldarix.envelope_sdk.Envelope;

/**
 * Bundles what a dispute envelope page needs into a fresh DisputeEnvelopeDependencies on each
 * get().
 */
public final class DisputeEnvelopeStateFactory implements Provider2 {
    public final DependencyProvider navigatorProvider;
    public final EnvelopeProvider envelopeProvider;
    public final inject.Provider2<JsonConverter> serviceProvider;
    public final DependencyProvider analyticsProvider;
    public final inject.Provider2<User2> repositoryProvider;
    public final inject.Provider2<WebChromeDelegate> calculatorProvider;
    public final inject.Provider2<ViewInitializer> sessionProvider;

    /**
     * Both the navigator and analytics parameters are DependencyProvider, so passing them in
     * swapped order still compiles. The mistake only shows up as a ClassCastException in get().
     */
    public DisputeEnvelopeStateFactory(DependencyProvider navigatorProvider, DependencyProvider analyticsProvider, EnvelopeProvider envelopeProvider, inject.Provider2<JsonConverter> serviceProvider, inject.Provider2<User2> repositoryProvider, inject.Provider2<WebChromeDelegate> calculatorProvider, inject.Provider2<ViewInitializer> sessionProvider) {
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.envelopeProvider = envelopeProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.calculatorProvider = calculatorProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // navigatorProvider must yield a CombinedAnalyticsTracker and analyticsProvider a
        // LocaleProvider. Otherwise these casts throw.
        return new DisputeEnvelopeDependencies((CombinedAnalyticsTracker) this.navigatorProvider.get(), (Envelope) this.envelopeProvider.get(), this.serviceProvider.get(), (LocaleProvider) this.analyticsProvider.get(), this.repositoryProvider.get(), this.calculatorProvider.get(), this.sessionProvider.get());
    }
}

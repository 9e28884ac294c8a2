/*
 * Assembles a new DisputeEnvelopeDependencies on each get by reading seven providers and passing
 * their values in a fixed constructor order. Two providers are raw and cast where they are read:
 * navigatorProvider to CombinedAnalyticsTracker and analyticsProvider to LocaleProvider. The
 * EnvelopeProvider result is cast to Envelope.
 */
package app.callbacks2;

import dagger.internal.Provider;

import app.core.WebChromeDelegate;
import app.json2.JsonConverter;
import app.lazy.ViewInitializer;
import app.provider2.EnvelopeProvider;
import app.user2.User2;
import analytics.CombinedAnalyticsTracker;
import app.input2.LocaleProvider;

import com.eldarix.envelope_sdk.Envelope;

public final class DisputeEnvelopeStateFactory implements Provider {
    public final Provider navigatorProvider;
    /**
     * Held as the concrete EnvelopeProvider, whose get result still needs the Envelope cast.
     */
    public final EnvelopeProvider envelopeProvider;
    public final Provider<JsonConverter> serviceProvider;
    public final Provider analyticsProvider;
    public final Provider<User2> repositoryProvider;
    public final Provider<WebChromeDelegate> calculatorProvider;
    public final Provider<ViewInitializer> sessionProvider;

    /**
     * Both the navigator and analytics parameters are Provider, so passing them in
     * swapped order still compiles. The mistake only shows up as a ClassCastException in get().
     */
    public DisputeEnvelopeStateFactory(Provider navigatorProvider, Provider analyticsProvider, EnvelopeProvider envelopeProvider, Provider<JsonConverter> serviceProvider, Provider<User2> repositoryProvider, Provider<WebChromeDelegate> calculatorProvider, Provider<ViewInitializer> sessionProvider) {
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
        // The argument order here is tracker, envelope, converter, locale provider, user,
        // delegate, initializer. It is not the constructor's parameter order, where
        // analyticsProvider comes second, so check both when adding a dependency.
        return new DisputeEnvelopeDependencies((CombinedAnalyticsTracker) this.navigatorProvider.get(), (Envelope) this.envelopeProvider.get(), this.serviceProvider.get(), (LocaleProvider) this.analyticsProvider.get(), this.repositoryProvider.get(), this.calculatorProvider.get(), this.sessionProvider.get());
    }
}

/*
 * A Dagger factory that assembles a new EnvelopePathFactory each time get is called. It pulls a
 * JSON converter, an analytics tracker, a locale provider and an Envelope from its four providers.
 * It then passes them in the order the EnvelopePathFactory constructor expects.
 */
package app.envelope;

import analytics.CombinedAnalyticsTracker;

import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class EnvelopePathProviderFactory implements Factory {
    public final Provider<JsonConverter> configProvider;
    public final Provider clientProvider;
    public final Provider serviceProvider;
    public final EnvelopeProvider envelopeProvider;

    /**
     * The constructor takes service, client, envelope, config, which matches neither the field
     * order nor the output order. Swapping two Provider arguments still compiles but fails with
     * ClassCastException in get.
     */
    public EnvelopePathProviderFactory(Provider serviceProvider,
                                       Provider clientProvider,
                                       EnvelopeProvider envelopeProvider,
                                       Provider configProvider) {
        this.configProvider = configProvider;
        this.serviceProvider = serviceProvider;
        this.clientProvider = clientProvider;
        this.envelopeProvider = envelopeProvider;
    }

    @Override
    public final Object get() {
        // Every provider is resolved on each get, and a fresh EnvelopePathFactory is built each
        // time, so nothing is cached here. Any reuse has to come from the providers themselves.
        JsonConverter _v_configProvider = configProvider.get();
        CombinedAnalyticsTracker _v_serviceProvider = (CombinedAnalyticsTracker )serviceProvider.get();
        LocaleProvider _v_clientProvider = (LocaleProvider)clientProvider.get();
        Envelope _v_envelopeProvider = (Envelope)envelopeProvider.get();
        // The arguments go in as tracker, envelope, locale, converter, which differs from the
        // resolution order above.
        return new EnvelopePathFactory(_v_serviceProvider, _v_envelopeProvider, _v_clientProvider, _v_configProvider);
    }
}

/*
 * Builds a new EnvelopeDependencies bundle on each get() call from five providers: an analytics
 * tracker, an envelope, a JSON converter, a locale provider and a user. Three of the results are
 * cast to their expected types, so a mismatched binding surfaces as ClassCastException at get()
 * time.
 */
package settings.ui;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.envelope_sdk.Envelope;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.provider2.EnvelopeProvider;
import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.user2.User2;

public final class EnvelopeViewModelFactory implements Factory {
    public final Provider trackingGatewayProvider;
    /**
     * A dedicated EnvelopeProvider, not a plain Provider. Its get() result is cast to Envelope.
     */
    public final EnvelopeProvider envelopeProvider;
    public final Provider<JsonConverter> jsonConverterProvider;
    public final Provider localeProviderProvider;
    public final Provider<User2> userProvider;

    public EnvelopeViewModelFactory(Provider trackingGatewayProvider, EnvelopeProvider envelopeProvider, Provider<JsonConverter> jsonConverterProvider, Provider localeProviderProvider, Provider<User2> userProvider) {
        this.trackingGatewayProvider = trackingGatewayProvider;
        this.envelopeProvider = envelopeProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.userProvider = userProvider;
    }

    @Override
    public Object get() {
        // Arguments are resolved left to right in the constructor's parameter order, so a failing
        // provider stops the later ones from being asked.
        return new EnvelopeDependencies(
                (CombinedAnalyticsTracker) this.trackingGatewayProvider.get(),
                (Envelope) this.envelopeProvider.get(),
                this.jsonConverterProvider.get(),
                (LocaleProvider) this.localeProviderProvider.get(),
                this.userProvider.get()
        );
    }
}

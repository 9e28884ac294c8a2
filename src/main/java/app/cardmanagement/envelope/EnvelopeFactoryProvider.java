/*
 * A Dagger factory whose get builds a new FileUploadState on each call from five injected sources:
 * an analytics tracker, an Envelope, a JSON converter, a locale provider and a web-chrome
 * delegate.
 */
package app.cardmanagement.envelope;

import analytics.CombinedAnalyticsTracker;

import app.core.WebChromeDelegate;
import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

public final class EnvelopeFactoryProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider pageProvider;
    public final javax.inject.Provider<JsonConverter> sessionProvider;
    public final javax.inject.Provider<WebChromeDelegate> stateProvider;
    public final EnvelopeProvider envelopeProvider;
    public final dagger.internal.Provider keyProvider;

    /**
     * Parameter names differ from field names: _configProvider goes to pageProvider, and
     * _authenticationProvider goes to keyProvider.
     */
    public EnvelopeFactoryProvider(dagger.internal.Provider _configProvider, EnvelopeProvider _envelopeProvider, javax.inject.Provider sessionProvider2, dagger.internal.Provider _authenticationProvider, javax.inject.Provider stateProvider2) {
        this.pageProvider = _configProvider;
        this.envelopeProvider = _envelopeProvider;
        this.sessionProvider = sessionProvider2;
        this.keyProvider = _authenticationProvider;
        this.stateProvider = stateProvider2;
    }

    @Override
    public final Object get() {
        // Three of the values are cast, so a mismatched provider surfaces as ClassCastException on
        // get, not at construction.
        return new FileUploadState((CombinedAnalyticsTracker) this.pageProvider.get(), (Envelope) this.envelopeProvider.get(), this.sessionProvider.get(), (LocaleProvider) this.keyProvider.get(), this.stateProvider.get());
    }
}

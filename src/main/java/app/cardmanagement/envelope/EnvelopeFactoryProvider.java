package app.cardmanagement.envelope;

import analytics.CombinedAnalyticsTracker;

import app.core.WebChromeDelegate;
import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

/**
 * Provider of FileUploadState. Each get call builds a new instance; nothing is cached.
 */
public final class EnvelopeFactoryProvider implements Ou.d_2 {
    public final Ou.b_2 pageProvider;
    public final xw.a_2<JsonConverter> sessionProvider;
    public final xw.a_2<WebChromeDelegate> stateProvider;
    public final EnvelopeProvider envelopeProvider;
    public final Ou.b_2 keyProvider;

    public EnvelopeFactoryProvider(Ou.b_2 _configProvider, EnvelopeProvider _envelopeProvider, xw.a_2 sessionProvider2, Ou.b_2 _authenticationProvider, xw.a_2 stateProvider2) {
        this.pageProvider = _configProvider;
        this.envelopeProvider = _envelopeProvider;
        this.sessionProvider = sessionProvider2;
        this.keyProvider = _authenticationProvider;
        this.stateProvider = stateProvider2;
    }

    @Override
    public final Object get() {
        // pageProvider supplies the tracker and keyProvider the LocaleProvider. Both are cast at
        // call time, so a wrong type fails here.
        return new FileUploadState((CombinedAnalyticsTracker) this.pageProvider.get(), (Envelope) this.envelopeProvider.get(), this.sessionProvider.get(), (LocaleProvider) this.keyProvider.get(), this.stateProvider.get());
    }
}

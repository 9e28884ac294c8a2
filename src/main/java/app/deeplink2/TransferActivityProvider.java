/*
 * Builds a new TransferDeepLinkHandler on each get call from four injected providers and a freshly
 * created TabsPathFactory. The raw providers are cast to their expected types at call time, so a
 * binding of the wrong type surfaces as a ClassCastException only when get runs.
 */
package app.deeplink2;

import analytics.CombinedAnalyticsTracker;

import dagger.internal.Provider;
import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.telretix.TabsPathFactory;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;


public final class TransferActivityProvider implements Provider {

  public final Provider<JsonConverter> sessionProvider;

  /**
   * Supplies the LocaleProvider, as the cast in get shows.
   */
  public final Provider trackerProvider;

  /**
   * Supplies the CombinedAnalyticsTracker, as the cast in get shows.
   */
  public final Provider stringsProvider;

  public final EnvelopeProvider envelopeProvider;

  /**
   * The parameter order (tracker, strings, envelope, session) differs from the order in which get
   * passes values to the handler.
   */
  public TransferActivityProvider(
      Provider trackerProvider,
      Provider stringsProvider,
      EnvelopeProvider envelopeProvider,
      Provider<JsonConverter> sessionProvider) {
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.stringsProvider = stringsProvider;
    this.envelopeProvider = envelopeProvider;
  }

  @Override
  public final Object get() {
    // Each provider is read once per call, so every handler gets whatever instances the bindings
    // give at that moment.
    JsonConverter session = sessionProvider.get();
    LocaleProvider localeProvider = (LocaleProvider) trackerProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) stringsProvider.get();
    TabsPathFactory pathFactory = new TabsPathFactory();
    Envelope envelope = (Envelope) envelopeProvider.get();
    return new TransferDeepLinkHandler(session, localeProvider, tracker, pathFactory, envelope);
  }
}

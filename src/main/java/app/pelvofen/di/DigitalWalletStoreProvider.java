/*
 * Assembles a new CardPinFlowProvider on each get call from seven injected providers: a JSON
 * converter, an analytics tracker, a locale provider, an envelope, the card PIN requirement use
 * case, and IO and main schedulers. Each provider is read once per call, in the order the
 * CardPinFlowProvider constructor takes the values. The raw providers are cast at call time, so a
 * binding of the wrong type fails only when get runs.
 */
package app.pelvofen.di;

import analytics.CombinedAnalyticsTracker;

import app.cardpin.GetCardPinCodeRequiredUseCase;
import dagger.internal.Provider;
import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;


import io.reactivex.rxjava3.core.Scheduler;

public final class DigitalWalletStoreProvider implements Provider {

  /**
   * Supplies the CombinedAnalyticsTracker, as the cast in get shows.
   */
  public final Provider stringsProvider;
  /**
   * Supplies the LocaleProvider, as the cast in get shows.
   */
  public final Provider trackerProvider;
  /**
   * Its result is read through get and cast to Envelope.
   */
  public final EnvelopeProvider envelopeProvider;
  public final Provider<GetCardPinCodeRequiredUseCase> featureProvider;
  /**
   * The io and main schedulers are passed on unchanged; the bindings decide which threads they
   * use.
   */
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;
  public final Provider<JsonConverter> sessionProvider;


  public DigitalWalletStoreProvider(Provider stringsProvider,
      Provider trackerProvider, EnvelopeProvider envelopeProvider,
      Provider<JsonConverter> sessionProvider, Provider<GetCardPinCodeRequiredUseCase> featureProvider,
      Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
    this.sessionProvider = sessionProvider;
    this.stringsProvider = stringsProvider;
    this.trackerProvider = trackerProvider;
    this.envelopeProvider = envelopeProvider;
    this.featureProvider = featureProvider;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }

  @Override
  public final Object get() {
    JsonConverter jsonConverter = this.sessionProvider.get();
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) this.stringsProvider.get();
    LocaleProvider localeProvider = (LocaleProvider) this.trackerProvider.get();
    Envelope envelope = (Envelope) this.envelopeProvider.get();
    GetCardPinCodeRequiredUseCase cardPinCodeRequiredUseCase = this.featureProvider.get();
    Scheduler ioScheduler = this.ioScheduler.get();
    Scheduler mainScheduler = this.mainScheduler.get();
    // Argument order must match CardPinFlowProvider's constructor. The two Scheduler values share
    // a type, so swapping them would still compile.
    return new CardPinFlowProvider(jsonConverter, analyticsTracker, localeProvider, envelope, cardPinCodeRequiredUseCase, ioScheduler,
        mainScheduler);
  }
}

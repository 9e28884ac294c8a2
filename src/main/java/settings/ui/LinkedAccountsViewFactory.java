/*
 * View creator that assembles a LinkedAccountsPage from the inflation context and attributes plus
 * fourteen injected values, calling get() on every provider once per createView call. Most fields
 * are raw providers whose values are cast at creation, so the page's constructor signature, not
 * the field names, decides what each provider must return. The presenter comes from
 * presenterProvider, so that binding alone decides whether pages share one presenter.
 */
package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.help.HelpService;
import app.help.ScreenFaqRegistry;
import app.input2.LocaleProvider;
import app.input2.LocaleTranslator;
import app.json2.JsonConverter;
import app.provider2.EnvelopeProvider;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.envelope_sdk.Envelope;
import com.eldarix.settings.LinkedAccountsPage;

import dagger.internal.Provider;

import icons.IconConfiguration;

import inflater.ViewCreator;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import payment.PaymentPathFactory;


public final class LinkedAccountsViewFactory implements ViewCreator {

  public final Provider settingsProvider;

  public final Provider linkedAccountsProvider;

  public final Provider<ScreenFaqRegistry> instrumentsProvider;

  public final Provider presenterProvider;

  public final Provider dataProvider;

  public final Provider trackerProvider;

  public final Provider<PaymentPathFactory> imageLoaderProvider;

  public final Provider resourcesProvider;

  public final Provider<RefWatcher> dialogProvider;

  public final Provider<JsonConverter> fetchProvider;

  public final Provider localeProvider;

  public final EnvelopeProvider envelopeProvider;

  public final Provider featureProvider;

  public final Provider navigatorProvider;

  /**
   * Parameters map one to one onto the same-named fields in the same order, and createView passes
   * them on in that order too.
   */
  public LinkedAccountsViewFactory(Provider settingsProvider, Provider linkedAccountsProvider,
      Provider instrumentsProvider, Provider presenterProvider,
      Provider dataProvider, Provider trackerProvider,
      Provider imageLoaderProvider, Provider resourcesProvider,
      Provider dialogProvider, Provider fetchProvider,
      Provider localeProvider, EnvelopeProvider envelopeProvider,
      Provider featureProvider, Provider navigatorProvider) {
    this.settingsProvider = settingsProvider;
    this.linkedAccountsProvider = linkedAccountsProvider;
    this.instrumentsProvider = instrumentsProvider;
    this.presenterProvider = presenterProvider;
    this.dataProvider = dataProvider;
    this.trackerProvider = trackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourcesProvider = resourcesProvider;
    this.dialogProvider = dialogProvider;
    this.fetchProvider = fetchProvider;
    this.localeProvider = localeProvider;
    this.envelopeProvider = envelopeProvider;
    this.featureProvider = featureProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override public final View createView(Context context, AttributeSet attributeSet) {
    // By position, settingsProvider must yield the NavigationHost, linkedAccountsProvider a
    // HelpService, presenterProvider a LinkedAccountsPresenter, dataProvider the DialogCallbacks,
    // trackerProvider a CombinedAnalyticsTracker and resourcesProvider a LocaleTranslator.
    // localeProvider must yield a LocaleProvider, envelopeProvider an Envelope, featureProvider an
    // ArrayDispatcher and navigatorProvider an IconConfiguration, and any other value throws
    // ClassCastException here. The typed providers supply the ScreenFaqRegistry,
    // PaymentPathFactory, RefWatcher and JsonConverter.
    return new LinkedAccountsPage(context, attributeSet, (NavigationHost) this.settingsProvider.get(), (HelpService) this.linkedAccountsProvider.get(), this.instrumentsProvider.get(), (LinkedAccountsPresenter) this.presenterProvider.get(), (DialogCallbacks) this.dataProvider.get(), (CombinedAnalyticsTracker) this.trackerProvider.get(), this.imageLoaderProvider.get(), (LocaleTranslator) this.resourcesProvider.get(), this.dialogProvider.get(), this.fetchProvider.get(), (LocaleProvider) this.localeProvider.get(), (Envelope) this.envelopeProvider.get(), (ArrayDispatcher) this.featureProvider.get(), (IconConfiguration) this.navigatorProvider.get());
  }
}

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

import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;

import icons.IconConfiguration;

import inflater.ViewCreator;

import navigation3.NavigationHost;

import pages.PageToolkit;

import payment.PaymentPathFactory;

import providers.Provider2;

/**
 * Builds a LinkedAccountsPage from fourteen providers, one for each constructor argument after
 * context and attributes.
 */
public final class LinkedAccountsViewFactory implements ViewCreator {

  public final ProviderRef settingsProvider;

  public final ProviderRef linkedAccountsProvider;

  public final Provider2<ScreenFaqRegistry> instrumentsProvider;

  public final ProviderRef presenterProvider;

  public final ProviderRef dataProvider;

  public final DependencyProvider trackerProvider;

  public final Provider2<PaymentPathFactory> imageLoaderProvider;

  public final ProviderRef resourcesProvider;

  public final Provider2<PageToolkit> dialogProvider;

  public final Provider2<JsonConverter> fetchProvider;

  public final DependencyProvider localeProvider;

  public final EnvelopeProvider envelopeProvider;

  public final ProviderRef featureProvider;

  public final ProviderRef navigatorProvider;

  /**
   * Providers are only stored, and nothing is resolved until createView runs.
   */
  public LinkedAccountsViewFactory(ProviderRef settingsProvider, ProviderRef linkedAccountsProvider,
      Provider2 instrumentsProvider, ProviderRef presenterProvider,
      ProviderRef dataProvider, DependencyProvider trackerProvider,
      Provider2 imageLoaderProvider, ProviderRef resourcesProvider,
      Provider2 dialogProvider, Provider2 fetchProvider,
      DependencyProvider localeProvider, EnvelopeProvider envelopeProvider,
      ProviderRef featureProvider, ProviderRef navigatorProvider) {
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

  /**
   * Arguments follow the LinkedAccountsPage constructor order, not the field names. For example,
   * settingsProvider supplies the NavigationHost, linkedAccountsProvider the HelpService, and
   * dataProvider the DialogCallbacks. The untyped values are cast here, so a wiring mistake throws
   * ClassCastException during inflation, not when the factory is built.
   */
  @Override public final View createView(Context context, AttributeSet attributeSet) {
    return new LinkedAccountsPage(context, attributeSet, (NavigationHost) this.settingsProvider.get(), (HelpService) this.linkedAccountsProvider.get(), this.instrumentsProvider.get(), (LinkedAccountsPresenter) this.presenterProvider.get(), (DialogCallbacks) this.dataProvider.get(), (CombinedAnalyticsTracker) this.trackerProvider.get(), this.imageLoaderProvider.get(), (LocaleTranslator) this.resourcesProvider.get(), this.dialogProvider.get(), this.fetchProvider.get(), (LocaleProvider) this.localeProvider.get(), (Envelope) this.envelopeProvider.get(), (ArrayDispatcher) this.featureProvider.get(), (IconConfiguration) this.navigatorProvider.get());
  }
}

/*
 * A single Dagger factory class serving three bindings, chosen by the index fixed at construction.
 * Index 0 builds a PhoneChangeActionHandler, 1 builds an ActivateXOffRepository, and any other
 * value builds a CardIssuerDeeplinkHandler, each from the wrapped factory's get() result.
 */
package settings.deeplinks;

import settings.ui.SettingsNavigationComponent;
import settings.ui.ViewModelFactory;

import com.eldarix.incentives.network.xoff.XOffApiService;

import app.deeplink9.CardIssuerDeeplinkHandler;
import dagger.internal.Factory;
import app.incentives.providers.XOffApiServiceProvider;
import app.telretix.TabsPathFactory;
import app.gardaro.ActivateXOffRepository;
import affirm.envelope.page.CardIssuerDeepPathProvider;
import cardissuer.CardIssuerPathProviderSource;

public final class FeatureProviderSwitch implements Factory {
  /**
   * Its concrete type must match the index: ViewModelFactory for 0, XOffApiServiceProvider for 1,
   * and CardIssuerPathProviderSource otherwise; a mismatch makes get() throw ClassCastException.
   */
  public final Factory delegate;
  public final int providerIndex;

    @Override
  public final Object get() {
    // The index picks which dependency is built on top of the wrapped provider
    switch (this.providerIndex) {
      case 0:
        ViewModelFactory viewModelFactory = (ViewModelFactory) this.delegate;
        return new PhoneChangeActionHandler(new TabsPathFactory(), (SettingsNavigationComponent) viewModelFactory.get());
      case 1:
        return new ActivateXOffRepository((XOffApiService) ((XOffApiServiceProvider) this.delegate).get());
      default:
        CardIssuerPathProviderSource cardIssuerPathProviderSource = (CardIssuerPathProviderSource) this.delegate;
        // Every index other than 0 and 1 lands here, negative ones included, for example 2 or -1.
        return new CardIssuerDeeplinkHandler((CardIssuerDeepPathProvider) cardIssuerPathProviderSource.get(), new TabsPathFactory());
      }
  }

  public FeatureProviderSwitch(Factory provider, int i) {
    this.providerIndex = i;
    this.delegate = provider;
  }
}

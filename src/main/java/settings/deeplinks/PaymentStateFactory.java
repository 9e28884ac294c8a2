/*
 * Builds a SettingsDeepLinkHandler from a fresh TabsPathFactory plus whatever the wrapped
 * ViewModelFactory returns, cast to SettingsNavigationComponent.
 */
package settings.deeplinks;

import app.telretix.TabsPathFactory;
import dagger.internal.Factory;
import settings.ui.SettingsNavigationComponent;
import settings.ui.ViewModelFactory;

/**
 * Each get() builds a new SettingsDeepLinkHandler.
 */
public final class PaymentStateFactory implements Factory {
  public final ViewModelFactory provider;

  public PaymentStateFactory(ViewModelFactory viewModelFactory) {
      this.provider = viewModelFactory;
  }

  @Override
  public final Object get() {
      // A provider value of any other type makes this cast throw ClassCastException.
      return new SettingsDeepLinkHandler(new TabsPathFactory(), (SettingsNavigationComponent) this.provider.get());
  }
}

/*
 * A Dagger factory that combines a new TabsPathFactory with a settings navigation component taken
 * from a ViewModelFactory on each get().
 */
package settings.deeplinks;

import app.telretix.TabsPathFactory;
import dagger.internal.Factory;
import settings.ui.SettingsNavigationComponent;
import settings.ui.ViewModelFactory;

/**
 * Each get() builds a new SecurityCenterDeepLinkHandler from the provider's current value.
 */
public final class BillingStateFactory implements Factory {
  public final ViewModelFactory provider;

  public BillingStateFactory(ViewModelFactory viewModelFactory) {
      this.provider = viewModelFactory;
  }

  @Override
  public final Object get() {
      // The provider's value is cast to SettingsNavigationComponent, so any other type throws
      // ClassCastException here.
      return new SecurityCenterDeepLinkHandler(new TabsPathFactory(), (SettingsNavigationComponent) this.provider.get());
  }
}

/*
 * Builds a GuestModeAuthExitHandler from an analytics tracker and a passcode path factory, each
 * read fresh from its provider on every get call, so a new handler is returned each time.
 */
package app.guestmode.flow;

import actions.PasscodePathFactory;
import actions.PasscodePathFactoryProvider;

import analytics.CombinedAnalyticsTracker;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class GuestModeRepositoryFactory implements Factory {
  public final Provider serviceProvider;
  public final PasscodePathFactoryProvider configProvider;

  public GuestModeRepositoryFactory(Provider serviceProvider, PasscodePathFactoryProvider configProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // Untyped provider, so the tracker must be cast; a wrongly bound value fails here with
    // ClassCastException.
    final CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) serviceProvider.get();
    final PasscodePathFactory passcodePathFactory = (PasscodePathFactory) configProvider.get();
    return new GuestModeAuthExitHandler(trackingGateway, passcodePathFactory);
  }
}

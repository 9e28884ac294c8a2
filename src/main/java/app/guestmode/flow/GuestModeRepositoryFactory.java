package app.guestmode.flow;

import actions.PasscodePathFactory;
import actions.PasscodePathFactoryProvider;

import analytics.PayNowEnabledState;

import Ou.b_2;
import Ou.d_2;

public final class GuestModeRepositoryFactory implements d_2 {
  public final b_2 serviceProvider;
  public final PasscodePathFactoryProvider configProvider;

  public GuestModeRepositoryFactory(b_2 serviceProvider, PasscodePathFactoryProvider configProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
  }

  /**
   * builds a new GuestModeAuthExitHandler on each call; both provided values are cast, so a
   * wrongly bound type fails with ClassCastException
   */
  @Override
  public final Object get() {
    final PayNowEnabledState trackingGateway = (PayNowEnabledState) serviceProvider.get();
    final PasscodePathFactory passcodePathFactory = (PasscodePathFactory) configProvider.get();
    return new GuestModeAuthExitHandler(trackingGateway, passcodePathFactory);
  }
}

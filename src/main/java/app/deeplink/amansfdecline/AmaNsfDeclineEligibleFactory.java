package app.deeplink.amansfdecline;

import app.savings5.Provider2;

/**
 * Each get() returns a new action; only the factory itself is shared.
 */
public final class AmaNsfDeclineEligibleFactory implements Provider2 {
  @Override
  public final Object get() {
    return new AmaNsfDeclineEligibleAction();
  }

  public static final class InstanceHolder {
    public static final AmaNsfDeclineEligibleFactory INSTANCE = new AmaNsfDeclineEligibleFactory();
  }
}

/*
 * Provider that returns a new AmaNsfDeclineEligibleAction on each get(); InstanceHolder keeps one
 * shared factory instance.
 */
package app.deeplink.amansfdecline;

import dagger.internal.Provider;

public final class AmaNsfDeclineEligibleFactory implements Provider {
  @Override
  public final Object get() {
    return new AmaNsfDeclineEligibleAction();
  }

  public static final class InstanceHolder {
    public static final AmaNsfDeclineEligibleFactory INSTANCE = new AmaNsfDeclineEligibleFactory();
  }
}

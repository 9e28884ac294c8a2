/*
 * Provider that returns a new AmaNsfDeclineIneligibleBpAction on each get(); InstanceHolder keeps
 * one shared factory instance for reuse.
 */
package app.deeplink.amansfdecline;

import dagger.internal.Provider;

public final class AmaNsfDeclineIneligibleBpFactory implements Provider {
  @Override
  public final Object get() {
    return new AmaNsfDeclineIneligibleBpAction();
  }

  public static final class InstanceHolder {
    public static final AmaNsfDeclineIneligibleBpFactory INSTANCE = new AmaNsfDeclineIneligibleBpFactory();
  }
}

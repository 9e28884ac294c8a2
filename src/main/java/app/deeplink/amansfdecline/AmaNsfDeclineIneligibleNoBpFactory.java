/*
 * Provider that returns a new AmaNsfDeclineIneligibleNoBpAction on each get(); InstanceHolder
 * keeps one shared factory instance for reuse.
 */
package app.deeplink.amansfdecline;

import dagger.internal.Provider;

public final class AmaNsfDeclineIneligibleNoBpFactory implements Provider {
  @Override
  public final Object get() {
    return new AmaNsfDeclineIneligibleNoBpAction();
  }

  public static final class InstanceHolder {
    public static final AmaNsfDeclineIneligibleNoBpFactory INSTANCE = new AmaNsfDeclineIneligibleNoBpFactory();
  }
}

package app.deeplink.amansfdecline;

import app.savings5.Provider2;

/**
 * A fresh action per get(); InstanceHolder shares one factory across callers.
 */
public final class AmaNsfDeclineIneligibleNoBpFactory implements Provider2 {
  @Override
  public final Object get() {
    return new AmaNsfDeclineIneligibleNoBpAction();
  }

  public static final class InstanceHolder {
    public static final AmaNsfDeclineIneligibleNoBpFactory INSTANCE = new AmaNsfDeclineIneligibleNoBpFactory();
  }
}

/*
 * Dagger provider that builds a new ManageSpendingAccountDeeplink on each get call; InstanceHolder
 * keeps one shared factory instance.
 */
package deeplink.managespendingaccount;

import dagger.internal.Provider;

public final class ManageSpendingAccountDeeplinkFactory implements Provider {
  @Override
  public final Object get() {
    return new ManageSpendingAccountDeeplink();
  }

  public static final class InstanceHolder {
    public static final ManageSpendingAccountDeeplinkFactory instance =
        new ManageSpendingAccountDeeplinkFactory();
  }
}

/*
 * Dagger provider that builds a new ManageSpendingAccountDeepLinkHandler on each get call, passing
 * it the path provider taken from ManageSpendingAccountPathFactory's shared holder.
 */
package deeplink.managespendingaccount;

import alerts.ManageSpendingAccountPathProvider;

import app.deeplink.spendingaccount.ManageSpendingAccountPathFactory;
import dagger.internal.Provider;

public final class SpendingAccountPresenterProvider implements Provider {
  @Override
  public final Object get() {
    return new ManageSpendingAccountDeepLinkHandler((ManageSpendingAccountPathProvider) ManageSpendingAccountPathFactory.PathHolder.INSTANCE.get());
  }
}

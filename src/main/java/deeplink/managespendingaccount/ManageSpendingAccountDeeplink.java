/*
 * Tells the deep-link layer which page this source serves, MANAGE_SPENDING_ACCOUNT, and what
 * action to run for it.
 */
package deeplink.managespendingaccount;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.managespendingaccount.ManageSpendingAccountDeeplinkAction;

import org.jetbrains.annotations.NotNull;

public final class ManageSpendingAccountDeeplink implements ParamsSource {
  @NotNull public final DeepLinkPage type = DeepLinkPage.MANAGE_SPENDING_ACCOUNT;

  @Override
  public @NotNull DeepLinkPage getDataSource() {
    return this.type;
  }

  @Override
  public DeepLinkAction getDataSourceFor(String str) {
    return ManageSpendingAccountDeeplinkAction.INSTANCE;
  }
}

/*
 * Maps the savings account details deep-link page to its action. getDataSource reports
 * SAVINGS_ACCOUNT_DETAILS, and getDataSourceFor returns the shared
 * SavingsAccountDetailsDeeplinkAction instance for any query string, null included.
 */
package app.savings.deeplink;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.savings.v2.api.SavingsAccountDetailsDeeplinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavingsAccountDetailsDeeplinkHandler implements ParamsSource {
  @NotNull public final DeepLinkPage route = DeepLinkPage.SAVINGS_ACCOUNT_DETAILS;

  @NotNull
  @Override
  public final DeepLinkPage getDataSource() {
    return this.route;
  }

  @NotNull
  @Override
  public final DeepLinkAction getDataSourceFor(@Nullable String queryParams) {
    return SavingsAccountDetailsDeeplinkAction.INSTANCE;
  }
}

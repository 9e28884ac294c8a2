/*
 * Maps the savings statements screen deep-link page to its action. getDataSource reports
 * SAVINGS_STATEMENTS_SCREEN, and getDataSourceFor returns the shared
 * SavingsStatementsScreenDeeplinkAction instance for any query, null included.
 */
package app.savings.deeplink;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.savings.v2.api.SavingsStatementsScreenDeeplinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavingsStatementsScreenDeeplinkHandler implements ParamsSource {
  @NotNull public final DeepLinkPage route = DeepLinkPage.SAVINGS_STATEMENTS_SCREEN;

  @NotNull
  @Override
  public final DeepLinkPage getDataSource() {
    return this.route;
  }

  @NotNull
  @Override
  public final DeepLinkAction getDataSourceFor(@Nullable String queryParams) {
    return SavingsStatementsScreenDeeplinkAction.INSTANCE;
  }
}

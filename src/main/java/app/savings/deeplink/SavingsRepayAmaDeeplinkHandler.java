/*
 * Maps the repay-with-AMA savings deep-link page to its action. getDataSource reports
 * SAVINGS_REPAY_WITH_AMA, and getDataSourceFor returns the shared
 * SavingsRepayWithAmaDeeplinkAction instance for any query, null included.
 */
package app.savings.deeplink;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.savings.v2.api.SavingsRepayWithAmaDeeplinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavingsRepayAmaDeeplinkHandler implements ParamsSource {
  @NotNull public final DeepLinkPage route = DeepLinkPage.SAVINGS_REPAY_WITH_AMA;

  @NotNull
  @Override
  public final DeepLinkPage getDataSource() {
    return this.route;
  }

  @NotNull
  @Override
  public final DeepLinkAction getDataSourceFor(@Nullable String queryParams) {
    return SavingsRepayWithAmaDeeplinkAction.INSTANCE;
  }
}

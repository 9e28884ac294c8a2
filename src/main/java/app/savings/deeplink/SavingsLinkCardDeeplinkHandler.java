/*
 * Maps the deep-link page for linking a card to a savings account to its action. getDataSource
 * reports SAVINGS_LINK_CARD_TO_ACCOUNT, and getDataSourceFor returns the shared
 * SavingsLinkCardToAccountDeeplinkAction instance for any query, null included.
 */
package app.savings.deeplink;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.savings.v2.api.SavingsLinkCardToAccountDeeplinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavingsLinkCardDeeplinkHandler implements ParamsSource {
  @NotNull public final DeepLinkPage route = DeepLinkPage.SAVINGS_LINK_CARD_TO_ACCOUNT;

  @NotNull
  @Override
  public final DeepLinkPage getDataSource() {
    return this.route;
  }

  @NotNull
  @Override
  public final DeepLinkAction getDataSourceFor(@Nullable String queryParams) {
    return SavingsLinkCardToAccountDeeplinkAction.INSTANCE;
  }
}

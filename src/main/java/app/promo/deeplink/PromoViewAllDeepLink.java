/*
 * Ties the PROMO_VIEW_ALL page to PromoViewAllAction. The page value is fixed at construction and
 * reported by getDataSource, and getDataSourceFor returns the same singleton action for any string
 * it receives, including null.
 */
package app.promo.deeplink;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.incentives.deeplinks.PromoViewAllAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromoViewAllDeepLink implements ParamsSource {
  @NotNull
  public final DeepLinkPage type;

  public PromoViewAllDeepLink() {
    type = DeepLinkPage.PROMO_VIEW_ALL;
  }

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
    return this.type;
  }

  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String s) {
    return PromoViewAllAction.INSTANCE;
  }
}

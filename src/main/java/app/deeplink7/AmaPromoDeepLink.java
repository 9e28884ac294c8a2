/*
 * Maps the AMA_PROMO deep-link page to its action: getDataSource reports the page fixed in the
 * constructor, and getDataSourceFor ignores its string, null included, and returns the one shared
 * AmaPromoDeepLinkAction.
 */
package app.deeplink7;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.amapromo.AmaPromoDeepLinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AmaPromoDeepLink implements ParamsSource {
  @NotNull
  public final DeepLinkPage type;

  public AmaPromoDeepLink() {
    type = DeepLinkPage.AMA_PROMO;
  }

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
    return this.type;
  }

  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String s) {
    return AmaPromoDeepLinkAction.INSTANCE;
  }
}

package app.promo.deeplink;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.incentives.deeplinks.WeeklyObneVikPromoAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeeklyObneVikPromoDeepLink implements ParamsSource {
  @NotNull
  public final DeepLinkPage type;

  public WeeklyObneVikPromoDeepLink() {
    type = DeepLinkPage.WEEKLY_DEAL_DROP_PROMO;
  }

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
    return this.type;
  }

  /**
   * Unlike the other promo links, the string goes into a new action on each call, so a null value
   * reaches WeeklyObneVikPromoAction.
   */
  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String s) {
    return new WeeklyObneVikPromoAction(s);
  }
}

package app.savings.deeplink;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;
import kotlin.collections.CollectionsKt;

import com.eldarix.navigation.deeplinks.UnknownAction;
import com.eldarix.savings.v2.api.SavingsStatementDeeplinkAction;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavingsStatementDeeplinkHandler implements ParamsSource {
  @NotNull public final DeepLinkPage route = DeepLinkPage.SAVINGS_STATEMENT;

  @NotNull
  @Override
  public final DeepLinkPage getDataSource() {
    return this.route;
  }

  /** Uses the part after the first "=" of the query as the statement argument. */
  @NotNull
  @Override
  public final DeepLinkAction getDataSourceFor(@Nullable String queryParams) {
    // Only a null query gives UnknownAction. An empty query, or one without "=", still builds a
    // statement action from the split's index 1, or null when there is none.
    return queryParams != null
        ? new SavingsStatementDeeplinkAction(
        CollectionsKt.getOrNull(
          StringsKt.split(queryParams, new String[] {"="}, false, 0), 1))
        : UnknownAction.INSTANCE;
  }
}

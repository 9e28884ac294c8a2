/*
 * Attaches the REPORTED_INCOME deep link page to the ReportedIncomeAction singleton; getDataSource
 * gives the page and getDataSourceFor the action.
 */
package settings.deeplinks;

import com.eldarix.settings.deeplinks.ReportedIncomeAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportedIncomeDeeplinkHandler implements ParamsSource {
  @NotNull
  public final DeepLinkPage type = DeepLinkPage.REPORTED_INCOME;

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
      return this.type;
  }

  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String str) {
      // The string is not consulted, so every call, including one with null, returns this action.
      return ReportedIncomeAction.INSTANCE;
  }
}

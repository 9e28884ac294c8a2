/*
 * Pairs the NAME_CHANGE deep link page with the NameChangeAction singleton; getDataSource exposes
 * the page and getDataSourceFor supplies the action.
 */
package settings.deeplinks;

import com.eldarix.settings.deeplinks.NameChangeAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NameChangeDeeplinkHandler implements ParamsSource {
  @NotNull
  public final DeepLinkPage type = DeepLinkPage.NAME_CHANGE;

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
      return this.type;
  }

  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String str) {
      // The argument is never looked at, so null and any other string give this same action.
      return NameChangeAction.INSTANCE;
  }
}

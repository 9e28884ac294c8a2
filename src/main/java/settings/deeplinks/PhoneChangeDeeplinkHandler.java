/*
 * Associates the PHONE_CHANGE deep link page with the PhoneChangeAction singleton: getDataSource
 * reports the page and getDataSourceFor the action.
 */
package settings.deeplinks;

import com.eldarix.settings.deeplinks.PhoneChangeAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhoneChangeDeeplinkHandler implements ParamsSource {
  @NotNull
  public final DeepLinkPage type = DeepLinkPage.PHONE_CHANGE;

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
      return this.type;
  }

  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String str) {
      // The argument plays no part, so null or any string gives this same singleton.
      return PhoneChangeAction.INSTANCE;
  }
}

/*
 * Connects the OTHER_SETTINGS deep link page to the OtherSettingsAction singleton; getDataSource
 * returns the page and getDataSourceFor returns the action.
 */
package settings.deeplinks;

import com.eldarix.settings.deeplinks.OtherSettingsAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OtherSettingsDeeplinkHandler implements ParamsSource {
  @NotNull
  public final DeepLinkPage type = DeepLinkPage.OTHER_SETTINGS;

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
      return this.type;
  }

  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String str) {
      // The string is disregarded, so the answer is the same for null and for any value.
      return OtherSettingsAction.INSTANCE;
  }
}

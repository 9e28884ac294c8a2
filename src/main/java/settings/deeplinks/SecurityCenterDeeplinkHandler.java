/*
 * Maps the SECURITY_CENTER deep link page to the SecurityCenterAction singleton: getDataSource
 * yields the page and getDataSourceFor the action.
 */
package settings.deeplinks;

import com.eldarix.settings.deeplinks.SecurityCenterAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SecurityCenterDeeplinkHandler implements ParamsSource {
  @NotNull
  public final DeepLinkPage type = DeepLinkPage.SECURITY_CENTER;

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
      return this.type;
  }

  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String str) {
      // The string argument is ignored, so the result is identical for null and for every value.
      return SecurityCenterAction.INSTANCE;
  }
}

/*
 * Maps the EMAIL deep link page to the EmailAddressAction singleton; getDataSource names the page
 * and getDataSourceFor hands back the action.
 */
package settings.deeplinks;

import com.eldarix.settings.deeplinks.EmailAddressAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmailAddressDeeplinkHandler implements ParamsSource {
  @NotNull
  public final DeepLinkPage type = DeepLinkPage.EMAIL;

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
      return this.type;
  }

  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String str) {
      // Whatever string is passed, including null, is not read, so the result never varies.
      return EmailAddressAction.INSTANCE;
  }
}

/*
 * Ties the MAILING_ADDRESS deep link page to the MailingAddressAction singleton: getDataSource
 * returns the page and getDataSourceFor the action.
 */
package settings.deeplinks;

import com.eldarix.settings.deeplinks.MailingAddressAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MailingAddressDeeplinkHandler implements ParamsSource {
  @NotNull
  public final DeepLinkPage type = DeepLinkPage.MAILING_ADDRESS;

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
      return this.type;
  }

  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String str) {
      // The string parameter is unused, so every call, null argument or not, gives the same
      // instance.
      return MailingAddressAction.INSTANCE;
  }
}

/*
 * Deep-link source for the CONFIRM_ADDRESS page. It reports that page, and it maps any name,
 * including null, to the single ConfirmCardAddressDeepLinkAction instance.
 */
package app.deeplink11;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.confirmaddress.ConfirmCardAddressDeepLinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfirmAddressDeepLinkHandler implements ParamsSource {

  @NotNull public final DeepLinkPage page = DeepLinkPage.CONFIRM_ADDRESS;

  @NotNull @Override public final DeepLinkPage getDataSource() {
    return page;
  }

  @NotNull @Override public final DeepLinkAction getDataSourceFor(@Nullable String name) {
    return ConfirmCardAddressDeepLinkAction.INSTANCE;
  }
}

/*
 * Deeplink params source for the bank-account linking page: it reports a fixed page type and maps
 * any path to one shared action object.
 */
package app.deeplinks3;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.api.LinkBankAccountDeepLinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LinkBankAccountDeepLink implements ParamsSource {

  @NotNull
  public final DeepLinkPage type = DeepLinkPage.LINK_BANK_ACCOUNT;

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
    return this.type;
  }

  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String path) {
    return LinkBankAccountDeepLinkAction.INSTANCE;
  }
}

/*
 * Maps deep links for the debit plus activity transfer page to actions. It reports its page type
 * and turns a non-null kind into a TransferActivityDeepLinkAction. It falls back to
 * UnknownAction.INSTANCE when kind is null.
 */
package app.deeplink2;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.transfer.TransferActivityDeepLinkAction;
import com.eldarix.navigation.deeplinks.UnknownAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransferActivityDeepLinkHandler implements ParamsSource {

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
    // The field initializer runs at construction, so type is set before any call.
    return type;
  }

  @NotNull public final DeepLinkPage type = DeepLinkPage.DEBIT_PLUS_ACTIVITY_TRANSFER;

  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String kind) {
    return kind != null
        ? new TransferActivityDeepLinkAction(kind)
        : UnknownAction.INSTANCE;
  }
}

/*
 * Deep-link source for the single-transaction page. It turns its string argument into an action.
 */
package app.pelvofen.deeplink2;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.transaction.TransactionActivityDeepLinkAction;
import com.eldarix.navigation.deeplinks.UnknownAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionActivityDeepLinkHandler implements ParamsSource {

  @NotNull
  public final DeepLinkPage type = DeepLinkPage.DEBIT_PLUS_ACTIVITY_TRANSACTION;


  @Override
  public @NotNull DeepLinkPage getDataSource() {
    return type;
  }


  /**
   * Any non-null sourceInfo becomes an action that carries it: for example, "42" yields a
   * TransactionActivityDeepLinkAction holding "42". Null yields UnknownAction.INSTANCE.
   */
  @Override
  public @NotNull DeepLinkAction getDataSourceFor(@Nullable String sourceInfo) {
    return sourceInfo != null
        ? new TransactionActivityDeepLinkAction(sourceInfo)
        : UnknownAction.INSTANCE;
  }
}

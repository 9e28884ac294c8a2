/*
 * Deep-link source for the all-activity page. It reports DEBIT_PLUS_ALL_ACTIVITY as its page and
 * maps every input to one shared action.
 */
package app.pelvofen.deeplink2;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.transaction.TransactionAllActivityDeepLinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllActivityDeepLinkHandler implements ParamsSource {

  @NotNull
  public final DeepLinkPage type = DeepLinkPage.DEBIT_PLUS_ALL_ACTIVITY;


  @Override
  public @NotNull DeepLinkPage getDataSource() {
    return type;
  }


  /**
   * sourceInfo is ignored, so null and every string both yield
   * TransactionAllActivityDeepLinkAction.INSTANCE.
   */
  @Override
  public @NotNull DeepLinkAction getDataSourceFor(@Nullable String sourceInfo) {
    return TransactionAllActivityDeepLinkAction.INSTANCE;
  }
}

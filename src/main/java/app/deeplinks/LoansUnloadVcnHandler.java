/*
 * Reports one fixed deep-link page and resolves every link on it to a single shared action, so any
 * id, including null, gives the same result.
 */
package app.deeplinks;

import com.eldarix.loans.api.deeplinks.LoansUnloadVcnAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Maps {@link DeepLinkPage#LOANS_UNLOAD_VCN} links to {@link LoansUnloadVcnAction}. */
public final class LoansUnloadVcnHandler implements ParamsSource {
  @NotNull public final DeepLinkPage type = DeepLinkPage.LOANS_UNLOAD_VCN;

  @Override
  @NotNull
  public DeepLinkPage getDataSource() {
    return this.type;
  }

  @Override
  @NotNull
  public DeepLinkAction getDataSourceFor(@Nullable String id) {
    // The id is ignored, so links that differ only in id behave the same.
    return LoansUnloadVcnAction.INSTANCE;
  }
}

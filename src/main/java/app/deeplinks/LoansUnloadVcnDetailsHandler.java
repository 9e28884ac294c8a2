/*
 * Reports one fixed deep-link page and converts each link's id into an unload-details action that
 * carries that id.
 */
package app.deeplinks;

import com.eldarix.loans.api.deeplinks.LoansUnloadVcnDetailsAction;
import com.eldarix.navigation.deeplinks.UnknownAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Maps {@link DeepLinkPage#LOANS_UNLOAD_VCN_DETAILS} links to {@link LoansUnloadVcnDetailsAction}, or {@link UnknownAction} without an id. */
public final class LoansUnloadVcnDetailsHandler implements ParamsSource {
  @NotNull public final DeepLinkPage type = DeepLinkPage.LOANS_UNLOAD_VCN_DETAILS;

  @Override
  @NotNull
  public DeepLinkPage getDataSource() {
    return this.type;
  }

  @Override
  @NotNull
  public DeepLinkAction getDataSourceFor(@Nullable String id) {
    // Only null is checked: null gives the shared UnknownAction, and an id like "abc" gives new
    // LoansUnloadVcnDetailsAction("abc"), a new object on every call.
    return id != null ? new LoansUnloadVcnDetailsAction(id) : UnknownAction.INSTANCE;
  }
}

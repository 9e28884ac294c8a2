/*
 * Reports one fixed deep-link page and converts each link's id into a single-payment action that
 * carries that id.
 */
package app.deeplinks;

import com.eldarix.loans.api.deeplinks.LoanSinglePayAction;
import com.eldarix.navigation.deeplinks.UnknownAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Maps {@link DeepLinkPage#LOAN_SINGLE_PAY} links to {@link LoanSinglePayAction}, or {@link UnknownAction} without an id. */
public final class LoanSinglePayHandler implements ParamsSource {
  @NotNull public final DeepLinkPage type = DeepLinkPage.LOAN_SINGLE_PAY;

  @Override
  @NotNull
  public DeepLinkPage getDataSource() {
    return this.type;
  }

  @Override
  @NotNull
  public DeepLinkAction getDataSourceFor(@Nullable String id) {
    // Only null is checked: null gives the shared UnknownAction, and an id like "abc" gives new
    // LoanSinglePayAction("abc"), a new object on every call.
    return id != null ? new LoanSinglePayAction(id) : UnknownAction.INSTANCE;
  }
}

/*
 * Reports its page as a constant, with no field, and resolves every link to one shared action
 * regardless of id, including null.
 */
package app.deeplinks;

import com.eldarix.loans.implementation.deeplinks.RefundMatchingAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Maps {@link DeepLinkPage#REFUND_MATCHING} links to {@link RefundMatchingAction}. */
public final class RefundMatchingHandler implements ParamsSource {
  @Override
  @NotNull
  public DeepLinkPage getDataSource() {
    return DeepLinkPage.REFUND_MATCHING;
  }

  @Override
  @NotNull
  public DeepLinkAction getDataSourceFor(@Nullable String id) {
    // The id is ignored, so every link gives the same action.
    return RefundMatchingAction.INSTANCE;
  }
}

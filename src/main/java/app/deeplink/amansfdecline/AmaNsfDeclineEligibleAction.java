/*
 * Deep-link params source for the AMA_NSF_DECLINE_BNPL_ELIGIBLE page. It always reports that fixed
 * page, and it returns the same singleton action for any parameter name, including null.
 */
package app.deeplink.amansfdecline;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplEligibleAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AmaNsfDeclineEligibleAction implements ParamsSource {
  @NotNull
  public final DeepLinkPage eventType = DeepLinkPage.AMA_NSF_DECLINE_BNPL_ELIGIBLE;

  @NotNull
  @Override
  public final DeepLinkPage getDataSource() {
    return eventType;
  }

  @NotNull
  @Override
  public final DeepLinkAction getDataSourceFor(@Nullable String paramName) {
    return AmaNsfDeclineBnplEligibleAction.INSTANCE;
  }
}

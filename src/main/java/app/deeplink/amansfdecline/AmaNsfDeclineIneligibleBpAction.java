/*
 * Deep-link params source for the AMA_NSF_DECLINE_BNPL_INELIGIBLE_WITH_BACKUP_PROTECTION page. It
 * always reports that page, and it returns the same singleton action for any parameter name,
 * including null.
 */
package app.deeplink.amansfdecline;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.amansfdecline.AmaNsfDeclineBnplIneligibleBpAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AmaNsfDeclineIneligibleBpAction implements ParamsSource {
  @NotNull
  public final DeepLinkPage eventType = DeepLinkPage.AMA_NSF_DECLINE_BNPL_INELIGIBLE_WITH_BACKUP_PROTECTION;

  @NotNull
  @Override
  public final DeepLinkPage getDataSource() {
    return eventType;
  }

  @NotNull
  @Override
  public final DeepLinkAction getDataSourceFor(@Nullable String paramName) {
    return AmaNsfDeclineBnplIneligibleBpAction.INSTANCE;
  }
}

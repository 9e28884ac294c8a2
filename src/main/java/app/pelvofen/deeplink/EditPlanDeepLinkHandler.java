/*
 * Deep-link source for the edit plan page: it reports EDIT_PLAN and, whatever URL it is given,
 * returns the single shared EditPlanDeepLinkAction.
 */
package app.pelvofen.deeplink;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.api.EditPlanDeepLinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditPlanDeepLinkHandler implements ParamsSource {

  public final @NotNull DeepLinkPage type;

  public EditPlanDeepLinkHandler() {

    this.type = DeepLinkPage.EDIT_PLAN;
  }

  @Override
  public final @NotNull DeepLinkAction getDataSourceFor(@Nullable String url) {
    // The URL is ignored, so a null URL and any other URL give the same result.
    return EditPlanDeepLinkAction.INSTANCE;
  }

  @Override
  public final @NotNull DeepLinkPage getDataSource() {
    return type;
  }
}

/*
 * Deep-link source for the request plan page: it reports REQUEST_PLAN and, whatever URL it is
 * given, returns the single shared RequestPlanDeepLinkAction.
 */
package app.pelvofen.deeplink;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.api.RequestPlanDeepLinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestPlanDeepLinkHandler implements ParamsSource {

  public final @NotNull DeepLinkPage type;

  public RequestPlanDeepLinkHandler() {

    this.type = DeepLinkPage.REQUEST_PLAN;
  }

  @Override
  public final @NotNull DeepLinkAction getDataSourceFor(@Nullable String url) {

    // The URL is ignored, so a null URL and any other URL give the same result.
    return RequestPlanDeepLinkAction.INSTANCE;
  }

  @Override
  public final @NotNull DeepLinkPage getDataSource() {

    return type;
  }
}

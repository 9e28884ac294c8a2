/*
 * Deep-link source for the card help page: it reports the CARD_HELP page and turns each URL, which
 * may be null, into a CardHelpDeepLinkAction built from that URL.
 */
package app.pelvofen.deeplink;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.api.CardHelpDeepLinkAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardHelpDeepLinkHandler implements ParamsSource {

  public final @NotNull DeepLinkPage type = DeepLinkPage.CARD_HELP;

  @Override
  public final @NotNull DeepLinkAction getDataSourceFor(@Nullable String url) {

    // Each call builds a new action, so no action object is shared between calls.
    return new CardHelpDeepLinkAction(url);
  }

  @Override
  public final @NotNull DeepLinkPage getDataSource() {
    return type;
  }
}

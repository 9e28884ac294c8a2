/*
 * Deep-link source for the card wildcard page. It reports DeepLinkPage.CARD_WILDCARD_LOAN as its
 * page, and getDataSourceFor maps every input string, null included, to the single
 * CardWildcardAction instance.
 */
package app.deeplink3;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.wildcard.CardWildcardAction;

import org.jetbrains.annotations.NotNull;

public final class CardWildcardDeeplinkHandler implements ParamsSource {

  @NotNull
  public final DeepLinkPage loanType = DeepLinkPage.CARD_WILDCARD_LOAN;

  @NotNull
  @Override
  public DeepLinkPage getDataSource() {
    return loanType;
  }

  @Override
  public DeepLinkAction getDataSourceFor(String input) {
    return CardWildcardAction.INSTANCE;
  }
}

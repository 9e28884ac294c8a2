/*
 * Reports one fixed deep-link page and turns each link's id into an action for that page.
 */
package app.deeplinks;

import com.eldarix.loans.api.deeplinks.MciAction;
import com.eldarix.navigation.deeplinks.UnknownAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Maps {@link DeepLinkPage#GIFT_CARD} links to {@link MciAction}, or {@link UnknownAction} without an id. */
public final class GiftCardHandler implements ParamsSource {
  @NotNull public final DeepLinkPage type = DeepLinkPage.GIFT_CARD;

  @Override
  @NotNull
  public DeepLinkPage getDataSource() {
    return this.type;
  }

  @Override
  @NotNull
  public DeepLinkAction getDataSourceFor(@Nullable String id) {
    // Only null is checked: a null id gives the shared UnknownAction, and any other id such as
    // "abc" becomes new MciAction("abc").
    return id != null ? new MciAction(id) : UnknownAction.INSTANCE;
  }
}

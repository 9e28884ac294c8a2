package app.cardtab;

import com.eldarix.card.api.CardTabAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Deep link handler for the card tab.
 */
public final class CardTabProvider implements ParamsSource {

  /**
   * The page this handler is registered for.
   */
  public final @NotNull DeepLinkPage tabType  = DeepLinkPage.CARD_TAB;

  /**
   * Always CARD_TAB, the value held in tabType.
   */
  @Override
  public @NotNull DeepLinkPage getDataSource() {
    return tabType;
  }

  /**
   * The id is ignored and may be null. Every request resolves to the shared
   * CardTabAction.INSTANCE.
   */
  @Override
  public @NotNull DeepLinkAction getDataSourceFor(@Nullable String id) {
    return CardTabAction.INSTANCE;
  }

}

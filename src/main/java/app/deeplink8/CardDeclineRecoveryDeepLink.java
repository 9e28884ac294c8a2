package app.deeplink8;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.navigation.deeplinks.UnknownAction;
import com.eldarix.pelvofen.implementation.deeplink.carddeclinerecovery.CardDeclineRecoveryAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves CARD_DECLINE_RECOVERY deep links (the card prompt's cards/card_prompt/ID) into the
 * decline's action, which CardDeclineRecoveryDeepLinkHandler opens on the Debit+ tab.
 */
public final class CardDeclineRecoveryDeepLink implements ParamsSource {

  @NotNull
  public final DeepLinkPage type = DeepLinkPage.CARD_DECLINE_RECOVERY;

  @Override
  public @NotNull DeepLinkPage getDataSource() {
    return type;
  }

  @Override
  public @NotNull DeepLinkAction getDataSourceFor(@Nullable String sourceInfo) {
    // A link without the decline's id yields UnknownAction.INSTANCE.
    return sourceInfo != null
        ? new CardDeclineRecoveryAction(sourceInfo)
        : UnknownAction.INSTANCE;
  }
}

package app.virtualcard.deeplink

import app.data.providers.DeepLinkAction
import app.data.providers.DeepLinkPage
import app.data.providers.ParamsSource
import com.eldarix.navigation.deeplinks.UnknownAction
import com.eldarix.virtualcard.api.CardAction

/** The cards/ID link: the virtual card of that id (VirtualCardActionHandler shows it). */
class CardDetailsDeepLink : ParamsSource {
  override fun getDataSource() = DeepLinkPage.CARD_DETAILS

  override fun getDataSourceFor(path: String?): DeepLinkAction = path?.let { CardAction(it) } ?: UnknownAction
}

/** The cards link without an id: a CardAction without one, which opens the card history. */
class CardsDeepLink : ParamsSource {
  override fun getDataSource() = DeepLinkPage.CARDS

  override fun getDataSourceFor(path: String?): DeepLinkAction = CardAction(null)
}

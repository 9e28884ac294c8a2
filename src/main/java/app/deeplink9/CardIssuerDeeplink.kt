package app.deeplink9

import app.data.providers.DeepLinkAction
import app.data.providers.DeepLinkPage
import app.data.providers.ParamsSource
import com.eldarix.pelvofen.implementation.deeplink.cardissuer.CardIssuerDeeplinkAction

/** The card issuer link (card/issuer): one action, whatever follows the page. */
class CardIssuerDeeplink : ParamsSource {
  override fun getDataSource(): DeepLinkPage = DeepLinkPage.CARD_ISSUER

  override fun getDataSourceFor(page: String?): DeepLinkAction = CardIssuerDeeplinkAction
}

/*
 * Gives callers one entry point to the virtual card endpoints in CardService. Three methods pass
 * straight through, while cancelCard also calls cacheResourceInvalidator for ShopV3CreditClarity.
 */
package com.eldarix.virtualcard.network

import app.lazy.ProductArea
import app.lazy.ViewInitializer
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.network.models.GetPushTokenizeBody
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class CardGateway(
  private val cardSerivce: CardService,
  private val cacheResourceInvalidator: ViewInitializer
) {
  fun cancelCard(cardId: String): Single<ApiResult<Unit, ErrorResponse>> {
    // Cached credit clarity data goes stale once a card is cancelled
    return cardSerivce.cancelCard(cardId).doOnSubscribe {
      // This runs on subscription, before the response arrives, so it happens whether or not the
      // cancel succeeds, and again on each resubscribe.
      cacheResourceInvalidator.initialize(ProductArea.ShopV3CreditClarity)
    }
  }

  fun getCard(cardId: String) = cardSerivce.getCard(cardId)

  /**
   * The service query takes an Int, so true becomes 1 and false becomes 0.
   */
  fun getCardsRedacted(active: Boolean) = cardSerivce.getCards(if (active) 1 else 0)

  fun getVcnPushTokenizeData(cardAri: String, data: GetPushTokenizeBody) =
      cardSerivce.getVcnPushTokenizeData(cardAri, data)
}

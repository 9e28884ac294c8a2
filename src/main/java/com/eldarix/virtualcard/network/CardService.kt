package com.eldarix.virtualcard.network

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.virtualcard.network.api.response.GetCardsResponse
import com.eldarix.virtualcard.network.models.GetPushTokenizeBody
import com.eldarix.virtualcard.network.models.PushTokenizeRequestData
import cy.a_2
import cy.f_2
import cy.k_2
import cy.o_2
import cy.s_2
import cy.t_2
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

interface CardService {
  /**
   * Annotation arguments must be compile-time constants, so each x-Method-Type value comes from a
   * const val.
   */
  @k_2("x-Method-Type: $CANCEL_CARD_HEADER")
  @o_2("api/v3/virtual_cards/{card_id}/cancel")
  fun cancelCard(
      @s_2("card_id") cardId: String
  ): Single<ApiResult<Unit, ErrorResponse>>

  @k_2("x-Method-Type: $GET_CARD_HEADER")
  @f_2("api/v3/virtual_cards/{card_id}?showpan=1")
  fun getCard(
      @s_2("card_id") cardId: String
  ): Single<ApiResult<VCN, ErrorResponse>>

  @k_2("x-Method-Type: $GET_VCN_PUSH_TOKENIZE_HEADER")
  @o_2("/api/v3/virtual_cards/{card_ari}/google_pay_provision_data")
  fun getVcnPushTokenizeData(
      @s_2("card_ari") cardAri: String,
      @a_2 vcnTokenBody: GetPushTokenizeBody
  ): Single<ApiResult<PushTokenizeRequestData, ErrorResponse>>

  @k_2("x-Method-Type: $GET_CARDS_HEADER")
  @f_2("api/v3/virtual_cards/")
  fun getCards(
      @t_2("active") active: Int = 1
  ): Single<ApiResult<GetCardsResponse, ErrorResponse>>
}

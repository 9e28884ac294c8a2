package app.pelvofen.content

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.pelvofen.network.onboarding.CardColors

/**
 * The card's details as loaded for the card tab: either the card itself or the failed result.
 */
sealed class CardDetailsState {

  /**
   * walletTokens is null when the card is in no wallet; a null entry marks a token the server
   * could not give.
   */
  data class Available(
    val cardNumber: String,
    val cardToken: String,
    val expiration: String,
    val cvv: String,
    val fullName: String?,
    val walletTokens: List<String?>?,
    val cardColors: CardColors,
    val cardInfoBadge: CardInfoBadge?,
  ) : CardDetailsState()

  data class LoadError(
    val errorResponse: ApiResult.ApiFailure<ErrorResponse>
  ) : CardDetailsState()
}

/**
 * The badge shown on the card; action is null when the server names none or one that no
 * [ActionKind] has.
 */
data class CardInfoBadge(
  val message: String?,
  val action: ActionKind?,
  val data: Map<String, String>?,
)

/*
 * Turns an API result for the virtual card into a CardDetailsState for the card screen. Network
 * and server errors become LoadError carrying the original result. A successful body is cast to
 * VirtualCard, and its fields, colorway and badge are copied into Available.
 */
package app.card.onboarding

import app.pelvofen.content.CardDetailsState
import app.pelvofen.content.ActionKind
import app.pelvofen.content.CardInfoBadge
import app.network.result.ApiResult
import app.network.status.requireNonNullWithMessage
import com.eldarix.pelvofen.network.onboarding.CardColors
import com.eldarix.pelvofen.network.onboarding.VirtualCard
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function

class CardStateMapper(
  private val fetcher: VirtualCardFetcher
) : Function<ApiResult<*, ErrorResponse>, CardDetailsState> {

  override fun apply(cardResult: ApiResult<*, ErrorResponse>): CardDetailsState {
    // The when has no else branch, so it must cover every ApiResult variant; adding a variant to
    // ApiResult makes this fail to compile.
    return when (cardResult) {
      is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> CardDetailsState.LoadError(cardResult)
      is ApiResult.SuccessResponse -> {
        // The cast throws ClassCastException if the body is some other type, and inside an Rx map
        // that ends the stream with an error rather than a LoadError.
        val cardState = cardResult.body.requireNonNullWithMessage(message = "CardInfoStateModel is null") as VirtualCard
        // Unknown or missing colorways fall back to indigo
        val color = when (cardState.cardColorway) {
          "indigo" -> CardColors.indigo
          "virtual" -> CardColors.indigo
          "black" -> CardColors.black
          "white" -> CardColors.white
          "seafoam" -> CardColors.seafoam
          else -> CardColors.indigo
        }
        // Each badge field is null when badgeAction is null. An action value that no
        // ActionKind matches gives a null action, not an error. Entries without a value are dropped.
        val cardInfoBadge = CardInfoBadge(
          message = cardState.badgeAction?.message,
          action = cardState.badgeAction?.value
            ?.let { action ->
              ActionKind.values().find { actionValue -> actionValue.value == action }
            },
          data = cardState.badgeAction?.data?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap()
        )
        // Only the colors and the badge are derived; every other field is copied unchanged from
        // the VirtualCard.
        CardDetailsState.Available(
          cardNumber = cardState.pan,
          cardToken = cardState.cardToken,
          expiration = cardState.expiration,
          cvv = cardState.cvv,
          fullName = cardState.fullName,
          walletTokens = cardState.walletTokens,
          cardColors = color,
          cardInfoBadge = cardInfoBadge
        )
      }
    }
  }
}

package app.pelvofen.state

import app.network.result.ApiResult
import app.pelvofen.content.CardInfoBadge
import com.eldarix.network.response.ErrorResponse
import com.eldarix.pelvofen.network.onboarding.CardColors
import java.util.Date

/** The virtual card shown on the loan details page. */
sealed class CardInfoState {
  data object CreateCardView : CardInfoState()

  data object Loading : CardInfoState()

  /** The card's number grouped by four; remainingTime is the loan's countdown once it runs. */
  data class Available(
    val cardNumber: String,
    val expiration: String,
    val cvv: String,
    val fullName: String?,
    val walletTokens: List<String?>?,
    val cardToken: String,
    val cardColors: CardColors,
    val expirationTime: Date?,
    val remainingTime: String? = null,
  ) : CardInfoState()

  data class LoadError(val errorResponse: ApiResult.ApiFailure<ErrorResponse>) : CardInfoState()

  // The card tab's states of the card (CardTabViewStateMapper): none asked for yet, shown, no
  // card data, and a failed load.
  data object Default : CardInfoState()

  data class Loaded(
    val cardNumber: String,
    val expiration: String,
    val cvv: String,
    val nameOnCard: String?,
    val cardToken: String,
    val isUnlocked: Boolean,
    val loanExpiresRemainingTime: String?,
    val cardAnimationState: CardAnimationState,
    val cardColors: CardColors,
    val cardInfoBadge: CardInfoBadge?,
    val isCardReplaceEnabled: Boolean = false,
    val cardMask: String? = null,
    val loanExpirationTime: Date? = null,
  ) : CardInfoState()

  data object Empty : CardInfoState()

  data class Failed(val errorResponse: ApiResult.ApiFailure<ErrorResponse>) : CardInfoState()
}

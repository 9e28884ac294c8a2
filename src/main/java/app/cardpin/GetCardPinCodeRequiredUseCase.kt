package app.cardpin

import affirm.state.CardPinCodeStatus
import io.reactivex.rxjava3.core.Single

/**
 * Asks the server whether the card needs a PIN before it can be used. Implemented by
 * app.pelvofen.network.CardPinRequiredRepository; callers use execute or call it directly,
 * both of which pass their two flags on in order.
 */
interface GetCardPinCodeRequiredUseCase {

  fun fetchCardPinRequired(checkPin: Boolean, checkCard: Boolean): Single<CardPinCodeStatus>

  fun execute(isSecondAttempt: Boolean, forceFetchNetwork: Boolean): Single<CardPinCodeStatus> =
    fetchCardPinRequired(isSecondAttempt, forceFetchNetwork)

  operator fun invoke(isSecondAttempt: Boolean, forceFetchNetwork: Boolean): Single<CardPinCodeStatus> =
    execute(isSecondAttempt, forceFetchNetwork)
}

package checkout

import app.checkout.CheckoutState
import app.onboarding.state.PfResult
import card.CardUseType
import checkout.flow.CheckoutPfPresenter
import io.reactivex.rxjava3.core.Single

/**
 * The checkout flow's coordinator is the flow presenter: the paths and pages hold it under this
 * name, and the calls below are the names they use for the presenter's own steps.
 */
typealias CheckoutPfCoordinator = CheckoutPfPresenter

/**
 * Ends checkout with the envelope's result. COMPLETE needs the card type; CLOSED ignores it.
 */
fun CheckoutPfCoordinator.handleCardTypeResult(
  cardTypeResult: CheckoutState?,
  nextPage: CardUseType?
): Single<PfResult> = onCheckoutComplete(cardTypeResult, nextPage)

/**
 * Completes checkout with the card type the envelope names ("one_time_use" or "debit_plus"). An
 * unknown name ends in an error rather than a throw, so the caller's error branch runs.
 */
fun CheckoutPfCoordinator.createCardTypeResult(cardType: String): Single<PfResult> =
  Single.defer {
    onCheckoutComplete(
      CheckoutState.COMPLETE,
      CardUseType.entries.find { it.lowerCaseName() == cardType }
    )
  }

/** Calls a step's back endpoint; the answer replaces the current page going back. */
fun CheckoutPfCoordinator.goBack(url: String): Single<PfResult> = submitPfUrl(url)

/** Sends the last four SSN digits to the step-up endpoint. */
fun CheckoutPfCoordinator.submitSsn4(ssn4: String, url: String): Single<PfResult> =
  submitPfCredentials(ssn4, url)

/** Sends the autopay instrument chosen in checkout. */
fun CheckoutPfCoordinator.submitAutopayInstrument(instrumentId: String?, url: String): Single<PfResult> =
  submitInstallmentAutopay(instrumentId, url)

/** Sends the debit card added for the downpayment. */
fun CheckoutPfCoordinator.addCard(url: String, cardId: String): Single<PfResult> =
  fetchInstrumentOption(cardId, url)

package vcn

import android.content.Context
import app.account.ReasonForwarder
import app.ui.FlowHost
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The virtual card's wallet (Google Pay) for the pages: whether a card is already in the wallet,
 * adding a card to it, and opening the wallet app. wallet.googlepay.GooglePayWallet implements it.
 * The pages call these jobs under several names; each alias below runs the one job.
 */
interface VcnApiHelper {
  /** True when one of [walletTokens] belongs to the card [vcnAri] in the connected wallet. */
  fun isCardInWallet(vcnAri: String, walletTokens: List<String>): Single<Boolean>

  /** Opens the wallet app, or its store page when it isn't installed. */
  fun openGooglePay(context: Context)

  /** Listens for the wallet's provisioning result of [cardToken] and reports it to the callbacks. */
  fun handleActivityResults(
    cardToken: String,
    cardWasAdded: () -> Unit,
    cardWasNotAdded: ReasonForwarder,
    page: FlowHost,
    disposables: CompositeDisposable
  )

  /** Starts adding [cardToken] to the wallet (asking for a card pin first when one is required). */
  fun addCardToWallet(cardToken: String, page: FlowHost, disposables: CompositeDisposable)

  fun checkCardInWallet(cardId: String, walletTokens: List<String>): Single<Boolean> =
    isCardInWallet(cardId, walletTokens)

  fun fetchCardDetails(cardToken: String, walletTokens: List<String>): Single<Boolean> =
    isCardInWallet(cardToken, walletTokens)

  fun getCardData(cardToken: String, walletTokens: List<String>): Single<Boolean> =
    isCardInWallet(cardToken, walletTokens)

  fun addVirtualCard(
    cardToken: String,
    cardWasAdded: () -> Unit,
    cardWasNotAdded: ReasonForwarder,
    page: FlowHost,
    disposables: CompositeDisposable
  ) = handleActivityResults(cardToken, cardWasAdded, cardWasNotAdded, page, disposables)

  fun refreshCard(cardToken: String, page: FlowHost, disposables: CompositeDisposable) =
    addCardToWallet(cardToken, page, disposables)

  fun handleAddedToWallet(context: Context) = openGooglePay(context)

  fun openPage(context: Context) = openGooglePay(context)

  fun start(context: Context) = openGooglePay(context)
}

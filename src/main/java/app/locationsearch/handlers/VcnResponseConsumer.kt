/*
 * Sets the active card that the location search presenter shows, based on a VCN server state. For
 * authed or active states, a pre-auth with a loan produces an ActivePelvoFen summary. Otherwise a
 * present VCN produces an ActiveVcn summary, and its absence clears the active card. Either
 * summary is marked as wildcard when its merchant ari equals wildcardMerchantAri. Failed states
 * change nothing.
 */
package app.locationsearch.handlers

import app.money.toMoney
import app.virtualcard.VcnState as VcnServerState
import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import io.reactivex.rxjava3.functions.Consumer
import locationsearch.CardSummary
import org.joda.money.CurrencyUnit

class VcnResponseConsumer<T : Any>(val presenter: LocationSearchPresenter) : Consumer<T> {
  @Suppress("UNCHECKED_CAST")
  override fun accept(o: T) {
    val vcnServerState = o as VcnServerState
    when (vcnServerState) {
      is VcnServerState.VcnAuthed, is VcnServerState.VcnActive -> {
        with(presenter) {
          val merchantAri = wildcardMerchantAri
          val formatter = moneyFormatter

          // A pre-auth with a loan takes priority: it yields ActivePelvoFen and returns before
          // the VCN check.
          vcnServerState.affirmCardInfo?.let { affirmCardInfo ->
            if (affirmCardInfo.preAuthInfo?.hasLoan == true) {
              // The amount is built in the pre-auth's currency, and last4 keeps the final four
              // characters of the card number, or the whole number if it is shorter.
              updateState(
                  uiState.copy(activeCard = CardSummary.ActivePelvoFen(
                      merchantAri = affirmCardInfo.preAuthInfo?.merchant?.ari,
                      last4 = affirmCardInfo.cardInfo?.cardNumber?.takeLast(4),
                      formattedAmount =
                      formatter.format(affirmCardInfo.preAuthInfo?.let { preAuthInfo ->
                        preAuthInfo.amount?.let { CurrencyUnit.of(preAuthInfo.currency).toMoney(it) }
                      }, false),
                      isWildCard = affirmCardInfo.preAuthInfo?.merchant?.ari == merchantAri,
                      merchantName = affirmCardInfo.preAuthInfo?.merchant?.name)))
              return
            }
          }

          // Reached when there is no card info, no pre-auth, or a pre-auth without a loan.
          vcnServerState.vcn?.let {
            updateState(
                uiState.copy(activeCard = CardSummary.ActiveVcn(
                    merchantAri = it.merchant?.ari,
                    last4 = it.details?.cardLast4,
                    formattedAmount = formatter.format(it.getAmount(locale), false),
                    isWildCard = it.merchant?.ari == merchantAri,
                    merchantName = it.merchant?.name)))
          } ?: updateState(uiState.copy(activeCard = null))
        }
      }
      is VcnServerState.VcnFailed -> {}
    }
  }
}

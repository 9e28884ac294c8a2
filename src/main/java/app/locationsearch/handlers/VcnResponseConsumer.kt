package app.locationsearch.handlers

import app.money.toMoney
import app.virtualcard.VcnState as VcnServerState
import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import io.reactivex.rxjava3.functions.Consumer
import locationsearch.CardSummary
import org.joda.money.CurrencyUnit

class VcnResponseConsumer<T>(val presenter: LocationSearchPresenter) : Consumer<T> {
  @Suppress("UNCHECKED_CAST")
  override fun accept(o: T) {
    val vcnServerState = o as VcnServerState
    // Failed states leave the card summary unchanged.
    when (vcnServerState) {
      is VcnServerState.VcnAuthed, is VcnServerState.VcnActive -> {
        with(presenter) {
          val merchantAri = wildcardMerchantAri
          val formatter = moneyFormatter

          // A pre-auth with a loan takes priority: it yields ActivePelvoFen and returns before
          // the VCN check.
          vcnServerState.affirmCardInfo?.let { affirmCardInfo ->
            if (affirmCardInfo.preAuthInfo?.hasLoan == true) {
              // The down payment uses the pre-auth's own currency; the card is usable only when
              // the pre-auth merchant matches wildcardMerchantAri.
              updateState(
                  uiState.copy(cardSummary = CardSummary.ActivePelvoFen(
                      activePelvoFenAri = affirmCardInfo.preAuthInfo?.merchant?.ari,
                      activeDebitCardLast4Digits = affirmCardInfo.cardInfo?.cardNumber?.takeLast(4),
                      activePelvoFenDownPayment =
                      formatter.format(affirmCardInfo.preAuthInfo?.let { preAuthInfo ->
                        preAuthInfo.amount?.toMoney(currency = CurrencyUnit.of(preAuthInfo.currency))
                      }, false),
                      isMerchantUseable = affirmCardInfo.preAuthInfo?.merchant?.ari == merchantAri,
                      merchantName = affirmCardInfo.preAuthInfo?.merchant?.name)))
              return
            }
          }

          // Without a VCN the card summary is cleared to null.
          vcnServerState.vcn?.let {
            updateState(
                uiState.copy(cardSummary = CardSummary.ActiveVcn(
                    activeVcnAri = it.merchant?.ari,
                    activeVcnCardLast4Digits = it.details?.cardLast4,
                    activeVcnSpendableBalance = formatter.format(it.getAmount(locale), false),
                    isMerchantUseable = it.merchant?.ari == merchantAri,
                    merchantName = it.merchant?.name)))
          } ?: updateState(uiState.copy(cardSummary = null))
        }
      }
      is VcnServerState.VcnFailed -> {}
    }
  }
}

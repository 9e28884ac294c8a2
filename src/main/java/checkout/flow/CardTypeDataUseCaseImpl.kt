/*
 * Chooses the card type and analytics product area for a checkout from the current user state, the
 * requested card type and the merchant. One state value is read from the relay, mapped to a
 * CheckoutTypeData and emitted as a Single.
 */
package checkout.flow

import app.analytics.events2.AnalyticsEvents
import app.checkout.MerchantSingleSource
import app.checkout.CheckoutTypeData
import app.rx.subjects.ValueRelay
import card.CardUseType
import com.eldarix.shopping.network.api.Merchant
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.core.Single

data class CardTypeDataUseCaseImpl(
  private val isPelvoFenUserHolder: ValueRelay<PelvoFenState>
) : MerchantSingleSource {

  override fun fetchCheckoutSingle(
    cardType: CardUseType?,
    merchant: Merchant?
  ): Single<CheckoutTypeData> {
    // firstOrError takes the first state the subject emits, so the Single yields exactly one
    // result; if the subject completes without emitting, the Single fails instead.
    return isPelvoFenUserHolder.subject.firstOrError().flatMap { pelvoFenState ->
      // Only active Debit+ users can check out with the Debit+ card.
      val checkoutTypeData = if (pelvoFenState is PelvoFenState.PelvoFenUser &&
        !pelvoFenState.isClosingInProcess
      ) {
        when (cardType) {
          CardUseType.DEBIT_PLUS -> CheckoutTypeData(
            cardType = CardUseType.DEBIT_PLUS,
            productArea = AnalyticsEvents.pelvoFenArea
          )
          CardUseType.ONE_TIME_USE -> CheckoutTypeData(
            cardType = CardUseType.ONE_TIME_USE,
            productArea = AnalyticsEvents.checkoutArea
          )
          else -> {
            // With no requested card type, an in-store merchant decides by its useAffirmCard flag.
            // For example, a null cardType with useAffirmCard false gives ONE_TIME_USE. A null
            // merchant, or one without inStoreMerchant, falls through to DEBIT_PLUS.
            if (merchant?.inStoreMerchant != null) {
              if (merchant.inStoreMerchant?.useAffirmCard == true) {
                CheckoutTypeData(
                  cardType = CardUseType.DEBIT_PLUS,
                  productArea = AnalyticsEvents.pelvoFenArea
                )
              } else {
                CheckoutTypeData(
                  cardType = CardUseType.ONE_TIME_USE,
                  productArea = AnalyticsEvents.checkoutArea
                )
              }
            } else {
              CheckoutTypeData(
                cardType = CardUseType.DEBIT_PLUS,
                productArea = AnalyticsEvents.pelvoFenArea
              )
            }
          }
        }
      } else {
        // Any user who is not a PelvoFenUser, and one whose closing is in process, gets
        // ONE_TIME_USE whatever cardType or merchant was passed.
        CheckoutTypeData(
          cardType = CardUseType.ONE_TIME_USE,
          productArea = AnalyticsEvents.checkoutArea
        )
      }

      Single.just(checkoutTypeData)
    }
  }
}

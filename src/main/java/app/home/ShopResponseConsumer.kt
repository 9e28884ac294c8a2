/*
 * Handles values for a presenter in one of two modes chosen by kind. Kind 0 treats the value as a
 * subscription and shows loading on a home feed page. Any other kind takes a virtual card result
 * for a shop feed presenter. An authorized one-time-use card is tracked with its loan details and
 * then opens a loan path. Debit-plus authorizations, failures and dismissals do nothing.
 */
package app.home

import analytics.events5.AnalyticsEvent2
import app.cards.CardType
import app.mvp.Presenter
import app.virtualcard.CardResult
import com.eldarix.feed.shop.ShopFeedPresenter
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShopResponseConsumer(@JvmField val presenter: Presenter, @JvmField val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // The cast only checks the type; the Disposable itself is not used.
                value as Disposable
                (presenter as IAHomeFeedPresenter).page.setLoading(true)
            }
            else -> {
                // A value that is not a CardResult throws ClassCastException before any branch
                // runs.
                val response = value as CardResult
                val shopPresenter = presenter as ShopFeedPresenter
                when (response) {
                    is CardResult.Authorized -> when (response.cardType) {
                        CardType.ONE_TIME_USE -> {
                            val loan = response.loan
                            val instrument: Instrument?
                            val properties: Map<String, Any?>?
                            if (loan != null) {
                                // With a loan, the instrument is looked up by the loan's
                                // userLabel, and the ari, original amount and financed amount are
                                // gathered for analytics.
                                instrument = shopPresenter.instrumentRepository.findInstrument(loan.userLabel)
                                val amountInfo = loan.amountInfo
                                val locale = shopPresenter.locale
                                properties = mapOf(
                                    "charge_ari" to loan.id,
                                    "total_amount" to amountInfo.getOriginalAmount(locale).amount,
                                    "loan_amount" to loan.amountInfo.getFinancedAmount(locale).amount
                                )
                            } else {
                                // Without a loan, the event is tracked with null properties.
                                instrument = null
                                properties = null
                            }
                            shopPresenter.tracker.track(AnalyticsEvent2.VCN_LOAN_AUTHED, properties)
                            val page = shopPresenter.page
                            // vcnLoanPath is called even when the loan and instrument are both
                            // null.
                            val path = shopPresenter.pathProvider.vcnLoanPath(loan, instrument)
                            page.openPath(path)
                        }
                        // Any card type other than ONE_TIME_USE and DEBIT_PLUS throws a
                        // RuntimeException naming that type.
                        CardType.DEBIT_PLUS -> {}
                        else -> throw RuntimeException("Unknown card type: " + response.cardType)
                    }
                    is CardResult.Failed, is CardResult.Dismissed -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

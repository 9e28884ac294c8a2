/*
 * Reacts to each VcnState it receives as an RxJava Consumer. Only a VcnAuthed state for a NEW card
 * does work: it logs the loan's charge id and amounts, then shows payment success on the
 * presenter's page. ADDITIONAL cards, VcnActive and VcnFailed states are ignored, and any other
 * card use type throws.
 */
package app.home

import analytics.events5.AnalyticsEvent2
import card.CardUseType
import app.virtualcard.VcnState
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import io.reactivex.rxjava3.functions.Consumer

class CardStateConsumer(private val homePage: IAHomeFeedPresenter) : Consumer<VcnState> {
  // Handles VCN state changes and logs auth events
  override fun accept(state: VcnState) {
    when (state) {
      is VcnState.VcnAuthed -> when (state.type) {
        CardUseType.NEW -> {
          val loan = state.loan
          // Both values are assigned in either branch. With no loan they stay null, so the event
          // is logged with null properties and pathFor receives two nulls.
          val instrument: Instrument?
          val charges: Map<String, Any?>?
          if (loan != null) {
            instrument = homePage.instrumentCollection.instrumentFor(loan.userLabel)
            val amountInfo = loan.amountInfo
            charges = mapOf(
              "charge_ari" to loan.id,
              "total_amount" to amountInfo.getOriginalAmount(homePage.locale).amount,
              "loan_amount" to loan.amountInfo.getFinancedAmount(homePage.locale).amount,
            )
          } else {
            instrument = null
            charges = null
          }
          homePage.trackingGateway.logEvent(AnalyticsEvent2.VCN_LOAN_AUTHED, charges)
          homePage.page.showPaymentSuccess(homePage.vcnPathProvider.pathFor(loan, instrument))
        }
        CardUseType.ADDITIONAL -> {
        }
        else -> throw UnsupportedOperationException("Unknown card type: ${state.type}")
      }
      is VcnState.VcnActive, is VcnState.VcnFailed -> {}
    }
  }
}

package app.di.providers6

import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import com.eldarix.pelvofen.implementation.envelope.PelvoFenAchTransferExperience
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPath
import com.eldarix.envelope.page.EnvelopePath
import dispatch.SwitchFunction1
import envelope2.EnvelopeErrorReporter
import app.cardmanagement.envelope.RefundEnvelope
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode
import refund.RedirectScreenType

class RefundMatchEventConsumer(
  private val presenter: RefundMatchPresenter
) : Consumer<RefundMatchPresenter.RefundMatchEvent> {
  override fun accept(
    event: RefundMatchPresenter.RefundMatchEvent
  ) {
    when (event) {
      is RefundMatchPresenter.RefundMatchEvent.NavigateRefundActionSuccess -> {
        // page is lateinit, so this throws if no page has been attached yet.
        val page = presenter.page
        val transactionId = event.matchId
        when (event.refundState) {
          RedirectScreenType.ACH_TRANSFER -> {
            // Both envelope branches build the same reporter, so their errors are logged under one
            // event and product area.
            val errorReporter = EnvelopeErrorReporter(
              page.trackingGateway,
              AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
              PelvoFenEvents.productArea
            )
            val experience = PelvoFenAchTransferExperience(
              errorReporter,
              page.envelope,
              transactionId,
              page.envelopeConfig,
              SwitchFunction1(page, 0),
              page.envelopeDependencies
            )
            // APPEND keeps this result screen on the back stack; the other two branches replace
            // it.
            page.navigate(EnvelopePath(experience), NavigationMode.APPEND)
          }
          RedirectScreenType.TRANSACTION_DETAILS -> {
            page.navigate(PelvoFenTransactionPath(transactionId), NavigationMode.REPLACE_CURRENT)
          }
          RedirectScreenType.REFUND_ENVELOPE -> {
            val errorReporter = EnvelopeErrorReporter(
              page.trackingGateway,
              AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
              PelvoFenEvents.productArea
            )
            val experience = RefundEnvelope(
              errorReporter,
              page.envelope,
              transactionId,
              page.envelopeConfig,
              page.envelopeDependencies
            )
            page.navigate(EnvelopePath(experience), NavigationMode.REPLACE_CURRENT)
          }
        }
      }
      RefundMatchPresenter.RefundMatchEvent.NavigateRefundActionError -> {
        // A failed action restarts the whole flow instead of showing an error on this screen.
        presenter.page.restartFlow()
      }
      RefundMatchPresenter.RefundMatchEvent.RefundMatchFailed -> {
        // A failed match is only tracked as a page view; nothing navigates.
        presenter.trackingGateway.trackPage(PelvoFenEvents.refundMatchFailedPage)
      }
    }
  }
}

/*
 * Reacts to refund-match events by navigating or tracking. A successful action picks its
 * destination from the RedirectScreenType. An ACH transfer opens an envelope appended to history,
 * a card transaction opens a transaction page, and a refund opens a refund envelope; the last two
 * replace the current page. An action error restarts the flow, and a failed match logs a page
 * view.
 */
package app.di.providers6

import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import com.eldarix.pelvofen.implementation.envelope.PelvoFenAchTransferExperience
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPath
import com.eldarix.envelope.page.EnvelopePath
import app.tabs.NavTab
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
        val page = presenter.page
        val transactionId = event.matchId
        when (event.refundState) {
          RedirectScreenType.AchTransfer -> {
            // Both envelope branches report errors under the same event and area.
            val errorReporter = EnvelopeErrorReporter(
              page.trackingGateway,
              AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
              PelvoFenEvents.pelvoFenArea
            )
            val experience = PelvoFenAchTransferExperience(
              errorReporter,
              page.envelope,
              transactionId,
              page.localeResolver,
              { data ->
                val tab = data as PelvoFenAchTransferExperience.RedirectToManageTab
                // Comparing with true lets a null redirectToManageTab count as no redirect.
                if (tab.redirectToManageTab == true) {
                  // Replaces the whole history with only the first path built for the payments
                  // tab.
                  page.replaceHistory(listOf(page.homePathProvider.build(NavTab.PAYMENTS).first()))
                }
              },
              page.jsonToPojoSerializer
            )
            // APPEND keeps the refund-match page beneath the envelope, unlike the other two
            // branches.
            page.navigate(EnvelopePath(experience), NavigationMode.APPEND)
          }
          RedirectScreenType.CardTransaction -> {
            page.navigate(PelvoFenTransactionPath(transactionId), NavigationMode.REPLACE_CURRENT)
          }
          RedirectScreenType.Refund -> {
            val errorReporter = EnvelopeErrorReporter(
              page.trackingGateway,
              AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
              PelvoFenEvents.pelvoFenArea
            )
            val experience = RefundEnvelope(
              errorReporter,
              page.envelope,
              transactionId,
              page.localeResolver,
              page.jsonToPojoSerializer
            )
            page.navigate(EnvelopePath(experience), NavigationMode.REPLACE_CURRENT)
          }
        }
      }
      // Goes back to the start of the flow instead of showing an error here.
      RefundMatchPresenter.RefundMatchEvent.NavigateRefundActionError -> {
        presenter.page.restartFlow()
      }
      // Only tracks the page; state and navigation stay as they are.
      RefundMatchPresenter.RefundMatchEvent.RefundMatchFailed -> {
        presenter.trackingGateway.trackPage(PelvoFenEvents.refundMatchFailedPage)
      }
    }
  }
}

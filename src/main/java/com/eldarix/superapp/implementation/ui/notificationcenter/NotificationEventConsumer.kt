/*
 * Handles notification center events from the page's stream. A click records an impression for
 * unread items and tracks an interaction for loan and checkout-abandon actions. It then navigates
 * by action type, opening a checkout browser, loan details, the end-of-loan congratulations path,
 * or, for card actions, a card path loaded asynchronously. An impression event tracks a page event
 * and queues unread ids on the presenter.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import app.browser.BrowserInfo
import app.browser.PageName
import com.eldarix.superapp.api.models.NotificationImpression
import com.eldarix.superapp.implementation.analitics.UserImpressesNotificationMetadata
import com.eldarix.superapp.implementation.analitics.UserInteractsNotificationMetadata
import com.eldarix.superapp.network.notificationcenter.Action
import com.eldarix.superapp.network.notificationcenter.LoanAction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode
import tracking2.PageDefinitions

internal class NotificationEventConsumer(
  private val presenter: NotificationCenterPresenter
) : Consumer<NotificationCenterPage.NotificationCenterEvent> {

  override fun accept(event: NotificationCenterPage.NotificationCenterEvent) {
    when (event) {
      is NotificationCenterPage.NotificationCenterEvent.NotificationClicked -> {
        val notification = event.notification

        // Only UNREAD notifications report an impression on click. The tracker is flushed right
        // after queuing it, not left for later.
        if (notification.status == "UNREAD") {
          presenter.impressionTracker.trackImpression(NotificationImpression(notification.id))
            .also { _ ->
              presenter.impressionTracker.flush()
            }
        }

        val action = notification.action

        // Interaction tracking covers only loan actions and checkout-abandon actions; the other
        // action types navigate without it.
        if (action is LoanAction || action is Action.ActionPOSCheckoutAbandon) {
          // chargeAri is the loan id for a LoanAction; for a checkout-abandon action the safe cast
          // yields null.
          val interactLoanMetadata = UserInteractsNotificationMetadata(
            messageAri = notification.id,
            chargeAri = (action as? LoanAction)?.loanId,
            readStatus = notification.status,
            templateType = notification.templateType.name
          )
          presenter.trackingGateway.trackInteraction(
            page = PageDefinitions.notificationCenterPage,
            elementName = "notification_module_tapped",
            metadata = interactLoanMetadata
          )
        }
        when (action) {
          is Action.ActionPOSCheckoutAbandon -> {
            // An empty posLink does nothing, and no browser is opened.
            if (action.posLink.isNotEmpty()) {
              val url = if (action.posLink.startsWith("http")) {
                action.posLink
              } else {
                "https://${action.posLink}"
              }
              val navigationInfo = BrowserInfo.CheckoutBrowserInfo(
                url,
                action.merchantAri,
                PageName.HOME_PAGE,
                action.merchantName,
              )
              // The browser path is appended to the history, unlike card actions, which replace
              // it.
              presenter.page.showItem(
                presenter.browserPathProvider.createBrowserPath(null, navigationInfo, null, null, false, false, true),
                NavigationMode.APPEND
              )
            }
          }
          is Action.ActionLoanDetails -> {
            val page = presenter.page
            page.showItem(
              presenter.loanPathProvider.loanDetail(0, action.loanId),
              NavigationMode.APPEND
            )
          }
          is Action.ActionEndOfLoanCongratulations -> {
            val page = presenter.page
            page.showItem(
              EndOfLoanCongratulationsPath(
                action.loanId,
                notification.logoUrl
              ),
              NavigationMode.APPEND
            )
          }
          is Action.ActionCard -> {
            // Loads home paths off the UI thread, then CardPathConsumer shows the first one on the
            // UI scheduler and replaces the history.
            presenter.cardHistoryBuilderHelper
              .loadHomePaths()
              .subscribeOn(presenter.ioScheduler)
              .observeOn(presenter.uiScheduler)
              .subscribe(CardPathConsumer(presenter))
              .also {
                // Added to the presenter's composite so that this load is cancelled along with the
                // presenter's other subscriptions.
                presenter.disposables += it
              }
          }
          Action.Unknown -> {
            // An Unknown action throws IllegalStateException here, after any impression for the
            // click has already been tracked.
            check(false) { "Unsupported notification action" }
          }
        }
      }
      is NotificationCenterPage.NotificationCenterEvent.NotificationImpression2 -> {
        val notification = event.notification
        // Only a LoanAction carries a loan id, so any other action gives a null chargeAri.
        val action = notification.action as? LoanAction
        val metadata = UserImpressesNotificationMetadata(
          messageAri = notification.id,
          chargeAri = action?.loanId,
          readStatus = notification.status,
          templateType = notification.templateType.name
        )
        presenter.trackingGateway.trackPage(
          page = PageDefinitions.notificationCenterPage,
          name = "notification_module_impressed",
          metadata = metadata
        )
        if (notification.status == "UNREAD") {
          // The id is only added to the presenter's pending collection here, unlike a click, which
          // tracks and flushes at once.
          presenter.pendingImpressionIds += notification.id
        }
      }
    }
  }
}

/*
 * Handles each event from the recent pending transactions presenter; a BackButtonClicked event
 * restarts the flow of the presenter's page.
 */
package com.eldarix.pelvofen.implementation.limits.ui

import io.reactivex.rxjava3.functions.Consumer

internal class BackEventConsumer(private val presenter: RecentPendingTransactionsPresenter) :
  Consumer<RecentPendingTransactionsPresenter.RecentPendingTransactionsEvent> {
  override fun accept(
    event: RecentPendingTransactionsPresenter.RecentPendingTransactionsEvent
  ) = when (event) {
    is RecentPendingTransactionsPresenter.RecentPendingTransactionsEvent.BackButtonClicked -> {
      // Needs page to be assigned, since it is lateinit; the page sets it before subscribing this
      // consumer.
      presenter.page.restartFlow()
    }
  }
}

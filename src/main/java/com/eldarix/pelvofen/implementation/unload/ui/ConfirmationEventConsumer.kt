/*
 * Handles events from the confirmation screen, delivered on the presenter's UI scheduler. When the
 * user closes the screen, the close is tracked and the navigation history is replaced by the
 * DEBIT_PLUS home path.
 */
package com.eldarix.pelvofen.implementation.unload.ui

import analytics.dplus.PelvoFenEvents
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.unload.ui.ConfirmationPresenter.ConfirmationUiEvent
import com.eldarix.pelvofen.implementation.unload.ui.ConfirmationPresenter.ConfirmationUiEvent.UserClosedConfirmation
import io.reactivex.rxjava3.functions.Consumer

internal class ConfirmationEventConsumer(
  val presenter: ConfirmationPresenter
) : Consumer<ConfirmationUiEvent> {

  override fun accept(event: ConfirmationUiEvent) {
    when (event) {
      // presenter.page is lateinit, so it must be set before any event arrives; the page calls
      // setView before it subscribes this consumer.
      UserClosedConfirmation -> presenter.apply {
        page.trackingGateway.trackAction(PelvoFenEvents.unloadConfirmation)
        // Only the first path from buildHomePath is kept, so the new history holds a single entry.
        page.replaceHistory(listOf(page.homePathProvider.buildHomePath(NavTab.DEBIT_PLUS).first()))
      }
    }
  }

}

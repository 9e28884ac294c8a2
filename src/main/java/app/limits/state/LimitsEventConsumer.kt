/*
 * Turns each limits-page action into a change of the presenter's state, a navigation, an error
 * report or a server request. The sheet, banner and notification actions change state only while
 * the page is loaded, and do nothing in any other page state.
 */
package app.limits.state

import app.limits3.LimitsPageState2
import app.ui.ErrorHost
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsDependencies
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the limits details page's actions on its presenter. Transaction and how-this-works
 * clicks open their pages from the page's content, so they need nothing here.
 */
class LimitsEventConsumer(private val presenter: LimitsDetailsDependencies) : Consumer<LimitsAction> {
  override fun accept(action: LimitsAction) {
    // Null unless the page has loaded; the sheet, banner and notification branches check it before
    // copying the loaded state.
    val loaded = presenter.state.pageState as? LimitsPageState2.LimitsPageStateLoaded
    when (action) {
      LimitsAction.NavigateBack -> presenter.page.restartFlow()
      is LimitsAction.ShowDataLoadServerError ->
        presenter.reportException("Limit details data load server error ${action.statusCode}")
      is LimitsAction.ShowDataLoadNetworkError ->
        (presenter.page as? ErrorHost)?.showNoInternetError(action.errorResponse)
      // The sheet opens only for a loaded page that carries bank-balance sheet data.
      LimitsAction.OpenBottomSheetClicked ->
        if (loaded?.bankBalanceHalfSheet != null) presenter.state = presenter.state.withFlag(true)
      // Close and dismiss both set the flag back to false, and only while the sheet is visible, so
      // a second dismiss leaves the state untouched.
      LimitsAction.OpenBottomSheetCloseClicked, LimitsAction.LimitsDialogDismissed ->
        if (loaded?.bankBalanceHalfSheet?.dialogVisible == true) presenter.state = presenter.state.withFlag(false)
      LimitsAction.TipBannerCloseClick ->
        if (loaded != null) presenter.state = presenter.state.copy(pageState = loaded.copy(tipBannerVisible = false))
      is LimitsAction.InAppNotificationClick -> {
        // The notification is hidden at once and dismissed on the server for good.
        if (loaded != null) presenter.state = presenter.state.copy(pageState = loaded.copy(inAppMessageVisible = false))
        // The server dismissal is sent even when the page is not loaded. It runs on the I/O
        // scheduler, and its result and any error are ignored. The subscription is tracked with
        // the presenter's other subscriptions.
        presenter.disposables.add(
          presenter.inAppUseCase.request(action.uuid).subscribeOn(presenter.ioScheduler).subscribe({}, {})
        )
      }
      is LimitsAction.OpenRecentTransactionClicked, is LimitsAction.OpenPendingTransactionClicked,
      LimitsAction.NavigateToHowThisWorksScreen, LimitsAction.ProgressBarSeen -> Unit
    }
  }
}

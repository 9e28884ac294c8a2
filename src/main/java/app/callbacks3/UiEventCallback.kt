/*
 * Consumes manage direct deposit UI events for kind 0 and link errors for other kinds. Back
 * restarts the flow, and edit-company fetches an atomic token and starts the flow through
 * AtomicTokenResultHandler. See-activity navigates to filtered activity, and setup replaces the
 * current page with the setup path.
 */
package app.callbacks3

import navigation3.NavigationMode
import app.lorvator.FenreRelManager
import app.savings9.SavingsEvents
import app.enroll.state.ManageDirectDepositState
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/** Manage direct deposit UI event consumer and Plaid link error handler. */
class UiEventCallback : (Any) -> Unit {
  /**
   * kind 0 treats owner as the manage presenter and it as a UI event. Any other kind treats owner
   * as a FenreRelManager and it as a Throwable.
   */
  val kind: Int
  val owner: Any

  constructor(owner: Any, kind: Int) {
    this.kind = kind
    this.owner = owner
  }

  override fun invoke(it: Any) {
    when (kind) {
      0 -> {
        val uiEvent = it as ManageDirectDepositPresenter.Event
        val presenter = owner as ManageDirectDepositPresenter
        when (uiEvent) {
          ManageDirectDepositPresenter.Event.BackClick -> presenter.page.restartFlow()
          is ManageDirectDepositPresenter.Event.EditCompanyClick -> {
            presenter.tracker.trackEvent(
              SavingsEvents.affirmMoneyManageDdAtomicEditTap,
              SavingsEvents.affirmMoneyManageDdPage
            )
            // The company id becomes the account id passed to the SDK start. Token errors go to
            // ErrorCallback kind 0, which reports them on the page.
            val accountId = uiEvent.companyId
            val single =
              presenter.atomicApiService
                .getAtomicPublicToken()
                .subscribeOn(presenter.ioScheduler)
                .observeOn(presenter.uiScheduler)
            val disposable =
              single.subscribeBy(ErrorCallback(presenter, 0), AtomicTokenResultHandler(presenter, accountId))
            disposable.addTo(presenter.disposables)
          }
          ManageDirectDepositPresenter.Event.SeeActivityClick -> {
            // The cast assumes the state is Loaded when this event arrives; any other state throws
            // ClassCastException.
            val loaded = presenter.state.value as ManageDirectDepositState.Loaded
            presenter.page.navigate(
              presenter.activityPathFactory.createAllActivitiesPath(loaded.data.seeActivityCta.filterValue),
              NavigationMode.APPEND
            )
          }
          ManageDirectDepositPresenter.Event.SetupDirectDepositClick -> {
            presenter.tracker.trackEvent(
              SavingsEvents.affirmMoneyManageDdNewDdTap,
              SavingsEvents.affirmMoneyManageDdPage
            )
            // REPLACE_CURRENT swaps out the manage page instead of appending to it.
            presenter.page.navigate(
              presenter.setupDirectDepositPathProvider.getSetupPath(),
              NavigationMode.REPLACE_CURRENT
            )
          }
        }
      }
      else -> {
        // The manager is cleared before the error handler sees the throwable.
        val manager = owner as FenreRelManager
        manager.clear()
        manager.errorUtils.handleError(it as Throwable)
      }
    }
  }
}

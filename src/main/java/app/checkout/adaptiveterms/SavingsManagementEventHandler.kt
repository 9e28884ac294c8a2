/*
 * Dispatches one value by the branch chosen at construction: branch 0 publishes a plan option
 * click on the checkout publisher, and any other branch handles a savings management event on the
 * presenter. Most savings events first send an analytics event tagged with the settings page, then
 * either append a path or start a request. Each request subscribes on the presenter's subscribe
 * scheduler, delivers on its observe scheduler, shows loading on subscribe, resets loading in
 * doFinally and is added to the presenter's disposables.
 */
package app.checkout.adaptiveterms

import com.eldarix.checkout.implementation.compose.pages.PlanOptions
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent
import com.eldarix.savings.v2.implementation.accounts.path.LinkedBankAccountsPath
import com.eldarix.savings.v2.implementation.limits.path.AccountLimitsPath
import com.eldarix.savings.v2.implementation.scheduled.transfers.path.PelsaRioPath
import io.reactivex.rxjava3.kotlin.addTo
import navigation3.NavigationMode
import app.savings9.SavingsEvents
import savings.injection.AccountDetailsConsumer
import savings.injection.AccountDetailsErrorConsumer
import savings.injection.AccountDetailsLoadingConsumer
import savings.injection.DirectDepositLoadingConsumer
import savings.injection.DirectDepositResponseConsumer
import savings.injection.DisclosuresErrorConsumer
import savings.injection.DisclosuresLoadingConsumer
import savings.injection.DisclosuresResponseConsumer
import savings.injection.ErrorResetConsumer
import savings.injection.FifthLoadingResetAction
import savings.injection.FourthLoadingResetAction
import savings.injection.SavingsManagementPresenter
import savings.injection.SavingsManagementPresenter.SavingsManagementEvent
import savings.injection.SecondLoadingResetAction
import savings.injection.StatementsLoadingConsumer
import savings.injection.StatementsResponseConsumer
import savings.injection.TaxDocumentsFailureConsumer
import savings.injection.ThirdLoadingResetAction
import app.ui.components.UiEventPublisher

class SavingsManagementEventHandler(
  private val handler: Any,
  private val branch: Int,
) : Function1<Any, Unit> {

  override fun invoke(p1: Any) {
    when (branch) {
      0 -> {
        val option = p1 as PlanOptions.PlanOption
        val event = ReviewAndPaymentEvent.PlanOptionClicked(option)
        (handler as UiEventPublisher).publish(event)
      }
      else -> {
        // Non-zero branches expect a SavingsManagementEvent and a SavingsManagementPresenter; any
        // other type throws ClassCastException here or on the next line.
        val event = p1 as SavingsManagementEvent
        val presenter = handler as SavingsManagementPresenter

        // This when is a statement, so an event not matched below falls through with no effect.
        when (event) {
          is SavingsManagementEvent.OnBackPressed -> {
            // OnBackPressed is matched by type, while the other cases compare against single
            // instances.
            presenter.page.goBack()
          }
          SavingsManagementEvent.AccountDetailsClicked -> {
            presenter.tracker.trackEvent(
              SavingsEvents.accountDetailsTapped,
              SavingsEvents.savingsAccountSettingsPage
            )
            // doFinally runs after success, after error or on disposal, so the loading flag is
            // reset in every outcome. Success and failure go to separate consumers.
            presenter.savingsAccountDetailsUseCase
              .getSavingsAccountDetailsState()
              .subscribeOn(presenter.subscribeOnScheduler)
              .observeOn(presenter.observeOnScheduler)
              .doOnSubscribe(AccountDetailsLoadingConsumer(presenter))
              .doFinally(SecondLoadingResetAction(presenter))
              .subscribe(AccountDetailsConsumer(presenter), AccountDetailsErrorConsumer(presenter))
              .addTo(presenter.disposables)
          }
          SavingsManagementEvent.LinkedBankAccountClicked -> {
            presenter.tracker.trackEvent(
              SavingsEvents.linkedBankAccountsTapped,
              SavingsEvents.savingsAccountSettingsPage
            )
            // Like every navigation in this handler, this uses APPEND mode and starts no request.
            presenter.page.navigateTo(LinkedBankAccountsPath(), NavigationMode.APPEND)
          }
          SavingsManagementEvent.PelsaRioClicked -> {
            presenter.tracker.trackEvent(
              SavingsEvents.melmeRenTapped,
              SavingsEvents.savingsAccountSettingsPage
            )
            presenter.page.navigateTo(PelsaRioPath(), NavigationMode.APPEND)
            // The visited flag is stored only after navigation has been requested.
            presenter.storedUser.markPelsaRioVisited()
          }
          SavingsManagementEvent.DirectDepositClicked -> {
            presenter.tracker.trackEvent(
              SavingsEvents.directDepositTapped,
              SavingsEvents.savingsAccountSettingsPage
            )
            // Errors go to ErrorResetConsumer rather than a request-specific error consumer;
            // loading is still reset in doFinally whichever way the request ends.
            presenter.savingsDirectDepositApiService.getManageDirectDepositMobile()
              .subscribeOn(presenter.subscribeOnScheduler)
              .observeOn(presenter.observeOnScheduler)
              .doOnSubscribe(DirectDepositLoadingConsumer(presenter))
              .doFinally(FifthLoadingResetAction(presenter))
              .subscribe(
                DirectDepositResponseConsumer(presenter),
                ErrorResetConsumer(presenter)
              )
              .addTo(presenter.disposables)
          }
          SavingsManagementEvent.AtmAccessClicked -> {
            // The path comes from the presenter's provider, and this case navigates and records
            // the visit before tracking, the reverse of the order in the other cases.
            presenter.page.navigateTo(presenter.atmAccessPathProvider.path, NavigationMode.APPEND)
            presenter.storedUser.markAtmAccessVisited()
            presenter.tracker.trackEvent(
              SavingsEvents.accountSettingsAtmLocationTap,
              SavingsEvents.savingsAccountSettingsPage
            )
          }
          SavingsManagementEvent.LimitsClicked -> {
            presenter.tracker.trackEvent(
              SavingsEvents.savingsLimitsTapped,
              SavingsEvents.savingsAccountSettingsPage
            )
            presenter.page.navigateTo(AccountLimitsPath(), NavigationMode.APPEND)
          }
          SavingsManagementEvent.StatementsClicked -> {
            presenter.tracker.trackEvent(
              SavingsEvents.statementsTapped,
              SavingsEvents.savingsAccountSettingsPage
            )
            // The path is built by the provider with a null argument rather than constructed here.
            presenter.page.navigateTo(
              presenter.savingsStatementsPathProvider.statementsPath(null),
              NavigationMode.APPEND
            )
          }
          SavingsManagementEvent.TaxDocumentsClicked -> {
            presenter.tracker.trackEvent(
              SavingsEvents.taxDocumentsTapped,
              SavingsEvents.savingsAccountSettingsPage
            )
            // Tax documents load through the gateway with the same scheduler, loading and finally
            // pattern. StatementsResponseConsumer handles the response and
            // TaxDocumentsFailureConsumer handles failures.
            presenter.savingsGateway
              .getSavingsTaxDocuments()
              .subscribeOn(presenter.subscribeOnScheduler)
              .observeOn(presenter.observeOnScheduler)
              .doOnSubscribe(DisclosuresLoadingConsumer(presenter))
              .doFinally(ThirdLoadingResetAction(presenter))
              .subscribe(
                StatementsResponseConsumer(presenter),
                TaxDocumentsFailureConsumer(presenter)
              )
              .addTo(presenter.disposables)
          }
          SavingsManagementEvent.DisclosuresClicked -> {
            presenter.tracker.trackEvent(
              SavingsEvents.disclosuresTapped,
              SavingsEvents.savingsAccountSettingsPage
            )
            // Disclosures follow the same pattern, with their own response and error consumers.
            presenter.savingsGateway
              .getSavingsDisclosures()
              .subscribeOn(presenter.subscribeOnScheduler)
              .observeOn(presenter.observeOnScheduler)
              .doOnSubscribe(StatementsLoadingConsumer(presenter))
              .doFinally(FourthLoadingResetAction(presenter))
              .subscribe(
                DisclosuresResponseConsumer(presenter),
                DisclosuresErrorConsumer(presenter)
              )
              .addTo(presenter.disposables)
          }
          SavingsManagementEvent.HideBottomSheet -> {
            // Closing the bottom sheet only clears the error state, with no tracking or
            // navigation.
            presenter.setErrorState(false)
          }
        }
      }
    }
  }
}

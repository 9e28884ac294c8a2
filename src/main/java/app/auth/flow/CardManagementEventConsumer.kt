package app.auth.flow

import analytics.dplus.PelvoFenEvents
import app.pelvofen.callbacks.DisputeResultCallback
import app.provisioning.ProvisioningAction
import app.wallet.AddToWalletCallback
import app.walletui.WalletErrorAction
import app.walletui.WalletResultAction
import com.eldarix.auth.implementation.login.CreateUserPresenter
import com.eldarix.pelvofen.implementation.cardmanagement.ui.ActivateCardResultConsumer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPageContainer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent
import com.eldarix.pelvofen.implementation.cardmanagement.ui.LockCardResultConsumer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.MibeRaDataConsumer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.UnlockCardResultConsumer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode

// Shared consumer: kind 0 shows loading on the create-user page, any other kind handles card management events
class CardManagementEventConsumer(
    val target: Any,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            // With kind 0, the event value t is ignored.
            0 -> {
                (target as CreateUserPresenter).page.showLoading()
            }

            else -> {
                // Any nonzero kind requires t to be a CardManagementUiEvent and target a
                // CardManagementPresenter; either mismatch throws ClassCastException.
                val event = t as CardManagementUiEvent
                val presenter = target as CardManagementPresenter
                val uiScheduler = presenter.uiScheduler
                val ioScheduler = presenter.ioScheduler
                val disposables = presenter.disposables
                when (event) {
                    CardManagementUiEvent.LockCardClicked -> {
                        // The work runs on ioScheduler and the result is handled on uiScheduler.
                        // The subscription joins the presenter's disposables, so disposing them
                        // cancels it.
                        disposables += presenter.lockCardUseCase.execute()
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler)
                            .subscribe(LockCardResultConsumer(presenter))
                    }

                    CardManagementUiEvent.UnlockCardClicked -> {
                        disposables += presenter.unlockCardUseCase.execute()
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler)
                            .subscribe(UnlockCardResultConsumer(presenter))
                    }

                    CardManagementUiEvent.BackClicked -> {
                        (presenter.view() as CardManagementPageContainer).goBack()
                    }

                    CardManagementUiEvent.ResetPinClicked -> {
                        // The analytics event name is a fixed string; renaming it splits the
                        // event's history.
                        presenter.tracker.logAction("dplus_reset_card_pin_clicked")
                        val view = presenter.view()
                        val path = presenter.resetPinPage.path
                        (view as CardManagementPageContainer).navigateTo(path, NavigationMode.APPEND)
                    }

                    is CardManagementUiEvent.CardDetailsVisibilityChanged -> {
                        val store = presenter.stateStore()
                        val visible = event.visible
                        // A single flag drives both the card number and the CVV, so they are never
                        // shown separately.
                        store.update(store.current().copy(isCardNumberVisible = visible, isCvvVisible = visible))
                    }

                    CardManagementUiEvent.LinkClicked -> {
                        presenter.openLink(presenter.linkProvider.link())
                    }

                    CardManagementUiEvent.ActivatePhysicalCardClicked -> {
                        presenter.tracker.logAction("dplus_activate_physical_card_clicked")
                        // Unlike lock and unlock, no schedulers are set here, so the result
                        // reaches ActivateCardResultConsumer on whatever thread the use case emits
                        // on.
                        disposables += presenter.activateCardUseCase.execute()
                            .subscribe(ActivateCardResultConsumer(presenter))
                    }

                    CardManagementUiEvent.ViewCardLimitClicked -> {
                        presenter.tracker.logAction("dplus_view_card_limit_clicked")
                        val view = presenter.view()
                        val path = presenter.cardLimitPage.path
                        (view as CardManagementPageContainer).navigateTo(path, NavigationMode.APPEND)
                    }

                    CardManagementUiEvent.ViewLimitDetailsClicked -> {
                        val view = presenter.view()
                        val path = presenter.limitDetailsPage.path
                        (view as CardManagementPageContainer).navigateTo(path, NavigationMode.APPEND)
                    }

                    CardManagementUiEvent.ViewStatementClicked -> {
                        presenter.tracker.logAction("dplus_view_statement_clicked")
                        val view = presenter.view()
                        val path = presenter.statementPathFactory.create(null)
                        (view as CardManagementPageContainer).navigateTo(path, NavigationMode.APPEND)
                    }

                    CardManagementUiEvent.DisputeClicked -> {
                        presenter.tracker.logAction("affirm_card_dispute_v2_clicked")
                        // The callback holds this presenter, so the dispute page's result comes
                        // back here.
                        val callback = DisputeResultCallback(presenter)
                        val path = presenter.disputePathFactory.create(callback)
                        val view = presenter.view()
                        (view as CardManagementPageContainer).navigateTo(path, NavigationMode.APPEND)
                    }

                    CardManagementUiEvent.HelpWithCardClicked -> {
                        presenter.tracker.logAction("dplus_help_w_my_card_clicked")
                        val view = presenter.view()
                        val path = presenter.helpCenter.helpPath()
                        (view as CardManagementPageContainer).navigateTo(path, NavigationMode.APPEND)
                    }

                    CardManagementUiEvent.ApplyMibeRaClicked -> {
                        presenter.tracker.logAction("dplus_apply_pay_overtime_clicked")
                        // subscribeOn still acts upstream despite coming after observeOn, so the
                        // work runs on ioScheduler and the result is delivered on uiScheduler.
                        disposables += presenter.mibeRaUseCase.execute(true)
                            .observeOn(uiScheduler)
                            .subscribeOn(ioScheduler)
                            .subscribe(MibeRaDataConsumer(presenter))
                    }

                    CardManagementUiEvent.AddToWalletClicked -> {
                        presenter.tracker.logAction("dplus_add_to_wallet_clicked")
                        val view = presenter.view()
                        // Every wallet action is bound to this presenter; their numeric arguments
                        // are passed through unchanged.
                        val walletCallback = AddToWalletCallback(presenter, 2)
                        val provisioningAction = ProvisioningAction(presenter, 1)
                        val resultAction = WalletResultAction(presenter, 2)
                        val errorAction = WalletErrorAction(presenter, 2)
                        presenter.addToWalletHandler.start(
                            presenter.ioScheduler,
                            presenter.uiScheduler,
                            view,
                            presenter.walletClient,
                            presenter.disposables,
                            walletCallback,
                            provisioningAction,
                            resultAction,
                            errorAction,
                        )
                    }

                    CardManagementUiEvent.RetryClicked -> {
                        presenter.tracker.logAction(PelvoFenEvents.retryClicked)
                        // A retry reloads the whole page rather than repeating the failed action.
                        presenter.reload()
                    }

                    CardManagementUiEvent.ContactSupportClicked -> {
                        val view = presenter.view()
                        val path = presenter.helpCenter.helpPath()
                        (view as CardManagementPageContainer).navigateTo(path, NavigationMode.APPEND)
                        // This click is logged after navigating, while the other tracked branches
                        // log before acting.
                        presenter.tracker.logAction(PelvoFenEvents.contactSupportClicked)
                    }

                    is CardManagementUiEvent.UrlClicked -> {
                        presenter.urlHandler.open(event.url)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

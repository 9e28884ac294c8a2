/*
 * Routes UI events from a card-management page to presenter actions, or, for kind 0, only turns on
 * loading on a create-user page. For card events, the presenter supplies the schedulers, a
 * CompositeDisposable, use cases, path providers and the page. Most taps log a named action,
 * resolve a path and append it to the page's navigation. Lock, unlock, the physical-card pin check
 * and the MibeRa fetch are Rx streams whose results go to consumers built around the same
 * presenter. Their Disposables are added to the presenter's composite, so disposing it cancels
 * them.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.CreateUserPresenter
import app.help.HelpScreen
import app.pelvofen.callbacks.LoanDetailNavigator
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardPinRequiredConsumer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPageContainer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent
import com.eldarix.pelvofen.implementation.cardmanagement.ui.LockCardStateConsumer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.MibeRaDataConsumer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.UnlockCardStateConsumer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode

// Shared consumer: kind 0 shows loading on the create-user page, any other kind handles card management events
class CardManagementEventConsumer(
    val target: Any,
    val kind: Int,
) : Consumer<Any> {
    /**
     * t is ignored when kind is 0. Otherwise t must be a CardManagementUiEvent and target a
     * CardManagementPresenter, or the casts below throw ClassCastException.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                (target as CreateUserPresenter).page.setLoading(true)
            }

            else -> {
                val event = t as CardManagementUiEvent
                val presenter = target as CardManagementPresenter
                // These locals are read once up front and used by the Rx branches below.
                val uiScheduler = presenter.uiScheduler
                val ioScheduler = presenter.ioScheduler
                val disposables = presenter.disposables
                when (event) {
                    CardManagementUiEvent.LockCardClicked -> {
                        // The fetch runs on the io scheduler and its result reaches
                        // LockCardStateConsumer on the UI scheduler. Unlock below follows the same
                        // pattern with fetchSummary.
                        disposables += presenter.lockCardUseCase.fetchDetail()
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler)
                            .subscribe(LockCardStateConsumer<Any>(presenter))
                    }

                    CardManagementUiEvent.UnlockCardClicked -> {
                        disposables += presenter.unlockCardUseCase.fetchSummary()
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler)
                            .subscribe(UnlockCardStateConsumer<Any>(presenter))
                    }

                    CardManagementUiEvent.BackButtonClicked -> {
                        presenter.page.onBackPressed()
                    }

                    // Logs the named action first, then appends the resolved path to the page's
                    // navigation. The card limits, statements, fraud and help branches follow the
                    // same order.
                    CardManagementUiEvent.ResetPinClicked -> {
                        presenter.trackingGateway.trackNamedAction("dplus_reset_card_pin_clicked")
                        val path = presenter.resetPinPathProvider.path
                        presenter.page.navigateTo(path, NavigationMode.APPEND)
                    }

                    CardManagementUiEvent.ActivatePhysicalCardClicked -> {
                        presenter.trackingGateway.trackNamedAction("dplus_activate_physical_card_clicked")
                        // Unlike lock and unlock, no schedulers are set here, so the result
                        // reaches CardPinRequiredConsumer on whatever thread the source emits on.
                        disposables += presenter.setCardPinPathProvider.observeCardPinRequired()
                            .subscribe(CardPinRequiredConsumer<Any>(presenter))
                    }

                    CardManagementUiEvent.CardLimitsClicked -> {
                        presenter.trackingGateway.trackNamedAction("dplus_view_card_limit_clicked")
                        val path = presenter.cardLimitsPathProvider.path
                        presenter.page.navigateTo(path, NavigationMode.APPEND)
                    }

                    // Navigates without logging an action, as CardEduClicked does.
                    CardManagementUiEvent.CloseCardClicked -> {
                        presenter.page.navigateTo(presenter.closeCardPathProvider.path, NavigationMode.APPEND)
                    }

                    CardManagementUiEvent.StatementsDocumentsClicked -> {
                        presenter.trackingGateway.trackNamedAction("dplus_view_statement_clicked")
                        val path = presenter.statementsDocumentsPathProvider.resolve(null)
                        presenter.page.navigateTo(path, NavigationMode.APPEND)
                    }

                    CardManagementUiEvent.ReportFraudClicked -> {
                        presenter.trackingGateway.trackNamedAction("affirm_card_dispute_v2_clicked")
                        // A LoanDetailNavigator wrapping the presenter is passed to toPath to
                        // build the dispute path.
                        val callback = LoanDetailNavigator(presenter)
                        val path = presenter.reportDisputePathProvider.toPath(callback)
                        presenter.page.navigateTo(path, NavigationMode.APPEND)
                    }

                    CardManagementUiEvent.HelpWithCardClicked -> {
                        presenter.trackingGateway.trackNamedAction("dplus_help_w_my_card_clicked")
                        val path = presenter.faqPathProvider.faqPath(HelpScreen.ACTIVE_CARD)
                        presenter.page.navigateTo(path, NavigationMode.APPEND)
                    }

                    CardManagementUiEvent.MibeRaClicked -> {
                        presenter.trackingGateway.trackNamedAction("dplus_apply_pay_overtime_clicked")
                        // getMibeRa is called with true. observeOn comes before subscribeOn here,
                        // but subscribeOn applies upstream wherever it sits, so the request still
                        // runs on io and MibeRaDataConsumer gets results on the UI scheduler.
                        disposables += presenter.cardApi.getMibeRa(true)
                            .observeOn(uiScheduler)
                            .subscribeOn(ioScheduler)
                            .subscribe(MibeRaDataConsumer<Any>(presenter))
                    }

                    CardManagementUiEvent.AddCardToWalletClicked -> {
                        presenter.trackingGateway.trackNamedAction("dplus_add_to_wallet_clicked")
                        // The use case gets both schedulers, the page, the API helper and the
                        // presenter's composite, plus four callbacks in this order: mark the card
                        // in wallet, show a toast with the given message, do nothing, and mark the
                        // card not in wallet.
                        presenter.addAffirmCardToWalletUseCase.startSubscription(
                            presenter.ioScheduler,
                            presenter.uiScheduler,
                            presenter.page,
                            presenter.vcnApiHelper,
                            presenter.disposables,
                            { presenter.viewModel.setCardInWallet(true) },
                            { message -> presenter.page.showToast(message) },
                            {},
                            { presenter.viewModel.setCardInWallet(false) },
                        )
                    }

                    // Delegates entirely to the presenter and logs nothing here.
                    CardManagementUiEvent.ManageAccountClicked -> {
                        presenter.navigateWithPath()
                    }

                    CardManagementUiEvent.HelpCenterClicked -> {
                        val path = presenter.faqPathProvider.contactSupportPath()
                        presenter.page.navigateTo(path, NavigationMode.APPEND)
                        // Here the action is logged after navigating, the reverse of the other
                        // tracked branches.
                        presenter.trackingGateway.trackNamedAction("dplus_contact_support_clicked")
                    }

                    CardManagementUiEvent.CardEduClicked -> {
                        presenter.page.navigateTo(presenter.cardEduPathProvider.flowInfo, NavigationMode.APPEND)
                    }

                    is CardManagementUiEvent.FlagChanged -> {
                        // Shows or hides the lock card popup.
                        val holder = presenter.viewModel
                        // copy keeps every other field and gives only showLockCardBottomSheet the
                        // value of event.enabled. The new object must be assigned back for the
                        // change to reach holder.state.
                        holder.state = holder.state.copy(showLockCardBottomSheet = event.enabled)
                    }

                    is CardManagementUiEvent.IssuerCopyClicked -> {
                        // Passes the clicked URL to the presenter's external browser launcher.
                        presenter.externalBrowserLauncher.matches(event.url)
                    }

                }
            }
        }
    }
}

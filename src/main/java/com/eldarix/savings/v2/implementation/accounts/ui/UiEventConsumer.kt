/*
 * Maps each screen UiEvent to presenter work. Most branches first record an analytics page event
 * against the linked-accounts page, then navigate, start a Plaid flow, or change the presenter
 * state that decides which bottom sheet shows.
 */
package com.eldarix.savings.v2.implementation.accounts.ui

import com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsPresenter.UiEvent
import app.savings9.SavingsEvents
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

class UiEventConsumer(
    private val presenter: LinkedBankAccountsPresenter,
) : Consumer<UiEvent> {
    override fun accept(uiEvent: UiEvent) {
        when (uiEvent) {
            // Back only switches the page to its empty view and records no tracking event.
            UiEvent.BackButtonClicked -> presenter.getView().showEmpty()
            UiEvent.EditProfileClicked -> {
                presenter.trackingGateway.trackPage(SavingsEvents.editLinkedBankAccounts, SavingsEvents.savingsLinkedBankAccountsPage)
                presenter.getView().showItem(presenter.settingsPathProvider.linkedAccountsPath(), NavigationMode.APPEND)
            }

            UiEvent.InitiatePlaidFlowClicked -> {
                presenter.trackingGateway.trackPage(SavingsEvents.linkNewBankAccount, SavingsEvents.savingsLinkedBankAccountsPage)
                presenter.initiatePlaidFlow()
            }

            is UiEvent.PlaidUpdateModeClicked -> {
                presenter.trackingGateway.trackPage(SavingsEvents.updateBankAccountReenterInfoWithPlaid, SavingsEvents.savingsLinkedBankAccountsPage)
                presenter.startUpdateMode(uiEvent.plaidItemId)
            }

            UiEvent.MicroDepositModalClicked -> {
                presenter.trackingGateway.trackPage(SavingsEvents.confirmBankAccountVerifyInfoWithPlaid, SavingsEvents.savingsLinkedBankAccountsPage)
                // Only the sheet mode changes here. ModalBottomSheetContent then reads
                // linkMicroDepositModal, which must already be in state.
                presenter.state = presenter.state.copy(bottomSheetMode = ModalMode.MicroDepositModalMode.INSTANCE)
            }

            // The verify-info CTA and dismissal are only tracked here; neither changes state or
            // bottomSheetMode.
            UiEvent.VerifyInfoBottomSheetCtaClicked -> {
                presenter.trackingGateway.trackPage(SavingsEvents.confirmBankAccountProceedToPlaidVerifyInfo, SavingsEvents.savingsLinkedBankAccountsPage)
            }

            UiEvent.VerifyInfoBottomSheetDismissed -> {
                presenter.trackingGateway.trackPage(SavingsEvents.confirmBankAccountAbandon, SavingsEvents.savingsLinkedBankAccountsPage)
            }

            is UiEvent.OpenVerifyInfoModalClicked -> {
                // The item id is stored before the mode switch, so when the verify-info sheet
                // renders it passes this item's id to its CTA actions.
                presenter.state = presenter.state.copy(plaidItemId = uiEvent.plaidItemId)
                presenter.state = presenter.state.copy(bottomSheetMode = ModalMode.OpenVerifyInfoModalMode.INSTANCE)
            }
        }
    }

}

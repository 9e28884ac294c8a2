/*
 * Turns a bank-link action string into presenter events and bottom sheet visibility changes, and
 * is used as a no-argument callback. On each call, the update-mode and retry flags may first send
 * one event, and then the action string picks a further event and whether the sheet hides or
 * shows. Sheet animations run in coroutines launched on the given scope, so events are sent
 * without waiting for them.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.savings.ui2

import app.accounts.plaid.BankLinkAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import events.UiEventHandler
import androidx.compose.material.ModalBottomSheetState as SheetState
import com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsPresenter

class PlaidActionHandler(
  private val isUpdateMode: Boolean,
  private val listener: UiEventHandler<LinkedBankAccountsPresenter.UiEvent>,
  private val isRetry: Boolean,
  private val action: String?,
  private val scope: CoroutineScopeHolder,
  private val sheetState: SheetState,
  private val accountId: String?,
) : () -> Unit {
  override fun invoke() {
    // Update mode takes precedence over retry, and at most one of these two events is sent before
    // the action branches run.
    if (isUpdateMode) {
      listener.onEvent(LinkedBankAccountsPresenter.UiEvent.VerifyInfoBottomSheetDismissed)
    } else if (isRetry) {
      listener.onEvent(LinkedBankAccountsPresenter.UiEvent.VerifyInfoBottomSheetCtaClicked)
    }
    when {
      // A null or unmatched action matches no branch, so only the flag event above can fire; these
      // three actions need a non-null accountId.
      action == BankLinkAction.plaid_update_mode.action ||
        action == BankLinkAction.plaid_confirm_identity.action ||
        action == BankLinkAction.plaid_confirm_microdeposits.action -> {
        scope.launch { sheetState.hide() }
        listener.onEvent(LinkedBankAccountsPresenter.UiEvent.PlaidUpdateModeClicked(accountId!!))
      }
      action == BankLinkAction.close_verify_info_modal.action ||
        action == BankLinkAction.close_link_with_existing_microdeposit_modal.action -> {
        scope.launch { sheetState.hide() }
      }
      action == BankLinkAction.open_verify_info_modal.action -> {
        // The event is sent before the show is launched.
        listener.onEvent(LinkedBankAccountsPresenter.UiEvent.OpenVerifyInfoModalClicked(accountId!!))
        scope.launch { sheetState.show() }
      }
      action == BankLinkAction.initiate_plaid_flow.action -> {
        scope.launch { sheetState.hide() }
        listener.onEvent(LinkedBankAccountsPresenter.UiEvent.InitiatePlaidFlowClicked)
      }
      action == BankLinkAction.open_link_with_existing_microdeposit_modal.action -> {
        listener.onEvent(LinkedBankAccountsPresenter.UiEvent.MicroDepositModalClicked)
        scope.launch { sheetState.show() }
      }
    }
  }
}

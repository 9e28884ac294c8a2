/*
 * Renders the bottom sheet body chosen by the state's bottomSheetMode: a verify-info warning, a
 * micro-deposit CTA card, or nothing, in which case it hides the sheet. createAccountAction builds
 * each CTA's click handler from the CTA value, the page container's UI event stream, the coroutine
 * scope and the sheet state.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package com.eldarix.savings.v2.implementation.accounts.ui

import app.savings.ui2.createAccountAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.affirm.ui.CtaCardContent
import app.affirm.ui.MicrodepositAccount
import app.affirm.ui.showWarningMessage
import kotlinx.coroutines.launch
import mapping.toAffirmCopy
import androidx.compose.material.ModalBottomSheetState as SheetState
import app.accounts.plaid.LinkedBankAccountsState
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder

@Composable
internal fun ModalBottomSheetContent(
    uiState: LinkedBankAccountsState,
    pageContainer: LinkedBankAccountsPageContainer,
    coroutineScope: CoroutineScopeHolder,
    loader: SheetState,
) {
    when(uiState.bottomSheetMode) {
        ModalMode.OpenVerifyInfoModalMode.INSTANCE -> {
            // verifyInfoModal must be filled whenever this mode is set, or the !! throws. Both
            // actions get the plaidItemId stored in state, which is the item whose button opened
            // this modal.
            val modalContent = uiState.verifyInfoModal!!
            showWarningMessage(
                title = modalContent.title,
                description = modalContent.description.toAffirmCopy(),
                cta1Message = modalContent.cta1.message,
                cta2Message = modalContent.cta2.message,
                onCta1Click = createAccountAction(modalContent.cta1.value, pageContainer.uiEvents, coroutineScope, loader, uiState.plaidItemId),
                onCta2Click = createAccountAction(modalContent.cta2.value, pageContainer.uiEvents, coroutineScope, loader, uiState.plaidItemId),
            )
        }
        ModalMode.MicroDepositModalMode.INSTANCE -> {
            // linkMicroDepositModal must likewise be present in this mode. No item id is passed,
            // so both actions get null. The card is left out when microdepositAccount is null.
            val modalContent = uiState.linkMicroDepositModal!!

            CtaCardContent(
                title = modalContent.title,
                description = modalContent.description.toAffirmCopy(),
                cta1Message = modalContent.cta1.message,
                cta2Message = modalContent.cta2.message,
                onCta1Click = createAccountAction(modalContent.cta1.value, pageContainer.uiEvents, coroutineScope, loader, null),
                onCta2Click = createAccountAction(modalContent.cta2.value, pageContainer.uiEvents, coroutineScope, loader, null),
                card = modalContent.microdepositAccount?.let {
                    MicrodepositAccount(
                        icon = it.icon,
                        title = it.title,
                        subtitle = it.subtitle,
                    )
                },
            )
        }

        null -> {
            // No modal to show: hide the sheet
            LaunchedEffect(loader) {
                coroutineScope.launch { loader.hide() }
            }
        }
    }
}

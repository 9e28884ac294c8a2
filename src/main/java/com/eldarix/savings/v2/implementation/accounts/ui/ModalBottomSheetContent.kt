@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.eldarix.savings.v2.implementation.accounts.ui

import actions.createAccountAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.affirm.ui.AffirmCardContent
import app.affirm.ui.MicrodepositAccount2
import components.showWarningMessage
import kotlinx.coroutines.launch
import mapping.CopyItemMapper
import androidx.compose.material3.SheetState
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
        ModalMode.OpenVerifyInfoModalMode -> {
            // Throws if the mode is OpenVerifyInfoModalMode while verifyInfoModal is null, so both
            // must be set together in state.
            val modalContent = uiState.verifyInfoModal!!
            showWarningMessage(
                title = modalContent.title,
                description = CopyItemMapper.toAffirmCopy(modalContent.description),
                primaryCtaText = modalContent.cta1.message,
                secondaryCtaText = modalContent.cta2.message,
                primaryAction = modalContent.cta1.value.createAccountAction(pageContainer.uiEvents, coroutineScope, loader, uiState.plaidItemId),
                secondaryAction = modalContent.cta2.value.createAccountAction(pageContainer.uiEvents, coroutineScope, loader, uiState.plaidItemId),
            )
        }
        ModalMode.MicroDepositModalMode -> {
            // Throws if linkMicroDepositModal is null in this mode. Its CTAs get no item id.
            val modalContent = uiState.linkMicroDepositModal!!

            AffirmCardContent(
                title = modalContent.title,
                description = CopyItemMapper.toAffirmCopy(modalContent.description),
                primaryCtaText = modalContent.cta1.message,
                secondaryCtaText = modalContent.cta2.message,
                primaryAction = modalContent.cta1.value.createAccountAction(pageContainer.uiEvents, coroutineScope, loader, null),
                secondaryAction = modalContent.cta2.value.createAccountAction(pageContainer.uiEvents, coroutineScope, loader, null),
                microDepositAccount = modalContent.microdepositAccount?.let {
                    // The account row is passed only when microdepositAccount is present;
                    // otherwise the card gets null.
                    MicrodepositAccount2(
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
                // Keyed on loader, so this runs once on entering this branch and again only if
                // loader changes, not on every recomposition.
                coroutineScope.launch { loader.d() }
            }
        }
    }
}

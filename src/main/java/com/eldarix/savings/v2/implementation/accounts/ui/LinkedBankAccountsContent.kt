@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.eldarix.savings.v2.implementation.accounts.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.accounts.plaid.LinkedBankAccountsState
import app.savings.ui2.editBankAccountsSheet
import kotlinx.collections.immutable.toImmutableList

/**
 * Composable body for the edit bank accounts sheet. linkedAccounts goes through toImmutableList
 * on every redraw that is not skipped.
 */
@Composable
fun LinkedBankAccountsContent(
  accountsState: LinkedBankAccountsState,
  pageContainer: LinkedBankAccountsPageContainer,
  sheetState: ModalBottomSheetState,
) {
  editBankAccountsSheet(
    accountsState.title,
    accountsState.limitCounter,
    accountsState.linkedAccounts.toImmutableList(),
    accountsState.linkNewAccount,
    accountsState.editBankAccounts,
    pageContainer.uiEvents,
    sheetState,
    accountsState.isLoading,
    accountsState.maxWarningMenuItem,
  )
}

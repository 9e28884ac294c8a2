/*
 * Draws the deep-link account-selection screen as a full-size loading box. When showErrorDialog is
 * true, it shows the error screen wired to send DismissErrorDialog or BackClick to the handler.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouter.AccountSelectionRouterView
import cashflow.ErrorScreenHelper as showErrorScreen
import app.lazylist.LoadingBox
import events.UiEventHandler

@Composable
fun AccountSelectionScreen(
  uiEventHandler: UiEventHandler<AccountSelectionRouterView>,
  isLoading: Boolean,
  showErrorDialog: Boolean
) {
  LoadingBox(isLoading, Modifier.fillMaxSize()) {
    Column(
      modifier = Modifier
    ) {
      if (showErrorDialog) {
        // Keyed on the handler, so the same lambdas survive recomposition and are rebuilt only
        // when a different handler is passed.
        val onDismiss = remember(uiEventHandler) {
          { uiEventHandler.onEvent(AccountSelectionRouterView.DismissErrorDialog) }
        }
        val onBack = remember(uiEventHandler) {
          { uiEventHandler.onEvent(AccountSelectionRouterView.BackClick) }
        }

        showErrorScreen(onDismiss, onBack)
      }
    }
  }
}

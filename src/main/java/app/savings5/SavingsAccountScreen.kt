/*
 * Builds the composable body of the savings management screen as a full-size column on the theme
 * background. The column places the sheet host first and then chooses content by account status:
 * active accounts get the full management content, and closed ones get only the statements and tax
 * documents buttons. The same event handler goes to every child.
 */
package app.savings5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.savings3.SavingsManagementUiState
import com.eldarix.savings.v2.api.models.SavingsAccountStatus
import theme.LocalColors
import savings.injection.SavingsManagementPresenter.SavingsManagementEvent
import events.UiEventHandler

/**
 * Body of the savings management screen; what is shown below the sheet host depends on the
 * account status.
 */
fun savingsAccountScreen(
   eventSink: UiEventHandler<SavingsManagementEvent>,
   savingsState: SavingsManagementUiState,
): @Composable () -> Unit = {
   Column(
      modifier = Modifier.fillMaxSize().background(LocalColors.current.background),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
   ) {
      // Composed before the status branch, so it is present whatever the status is.
      ManagementSheetHost(eventSink)
      // Any status other than ACTIVE or CLOSED falls to the empty branch and shows nothing below
      // the sheet host.
      when (savingsState.accountStatus.status) {
         SavingsAccountStatus.ACTIVE -> {
            SavingsManagementContent(
               uiState = savingsState,
               uiEventHandler = eventSink,
            )
         }

         SavingsAccountStatus.CLOSED -> {
            StatementsAndTaxDocumentsButtons(eventSink)
         }

         else -> {}
      }
   }
}

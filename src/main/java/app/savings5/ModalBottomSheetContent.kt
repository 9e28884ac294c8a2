package app.savings5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import savings.injection.SavingsManagementPresenter.SavingsManagementEvent
import events.UiEventHandler

/**
 * Sheet content of the savings management ModalBottomSheetLayout.
 */
fun modalBottomSheetContent(
   sheetState: CoroutineScopeHolder,
   onDismissSink: UiEventHandler<SavingsManagementEvent>,
): @Composable ColumnScope.() -> Unit = {
   val function = remember(sheetState, onDismissSink) { ShowDialogAction(sheetState, onDismissSink) }
   ErrorSheet { function.invoke() }
}

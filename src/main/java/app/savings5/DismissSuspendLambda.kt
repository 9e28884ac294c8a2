package app.savings5

import kotlinx.coroutines.CoroutineScope
import savings.injection.SavingsManagementPresenter.SavingsManagementEvent
import events.UiEventHandler

/**
 * Coroutine block that asks the screen to hide its bottom sheet.
 */
fun dismissSuspendLambda(
   eventSink: UiEventHandler<SavingsManagementEvent>,
): suspend CoroutineScope.() -> Unit = {
   eventSink(SavingsManagementEvent.HideBottomSheet)
}

/*
 * A FlowCollector handed to collect, so each emitted sheet value is checked in turn; any value
 * other than Hidden is dropped and sends no event.
 */
package app.savings5

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import events.UiEventHandler
import kotlinx.coroutines.flow.FlowCollector
import savings.injection.SavingsManagementPresenter.SavingsManagementEvent

/*
 * Reports to the handler every collected sheet value that is Hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
class HiddenStateCollector<T>(private val uiEventHandler: UiEventHandler<SavingsManagementEvent>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a ModalBottomSheetValue: the cast ignores T, so any other type
        // throws ClassCastException here.
        if (value as ModalBottomSheetValue == ModalBottomSheetValue.Hidden) {
            uiEventHandler.handle(SavingsManagementEvent.HideBottomSheet)
        }
    }
}

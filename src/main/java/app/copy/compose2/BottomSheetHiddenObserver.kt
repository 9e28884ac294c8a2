package app.copy.compose2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/**
 * Checks the [ModalBottomSheetState] and triggers the dismissal callback
 * when the bottom sheet's current value is [ModalBottomSheetValue.Hidden].
 * @param sheetState The current state of the modal bottom sheet.
 * @param onHidden Callback invoked when the sheet is hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class BottomSheetHiddenObserver(
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit
) {
    /**
     * Executes the state check and invokes [onHidden] if the sheet is hidden.
     * Designed to be called within a Compose `LaunchedEffect`.
     */
    suspend fun observe() {
        // Checks the value once per call, so the caller must rerun this whenever currentValue
        // changes; a sheet already hidden also triggers onHidden.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onHidden()
        }
    }
}

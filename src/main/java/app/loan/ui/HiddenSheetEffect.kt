/*
 * Runs a callback when a modal bottom sheet's settled value is Hidden.
 */
package app.loan.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
class HiddenSheetEffect constructor(
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit,
) {
    suspend operator fun invoke() {
        // Uses currentValue, not the target value, so a sheet still animating toward Hidden does
        // not fire onHidden.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onHidden()
        }
    }
}

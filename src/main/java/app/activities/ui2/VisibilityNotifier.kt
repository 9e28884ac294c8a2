@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.activities.ui2

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/**
 * Reports to [onVisibilityChanged] whether the sheet is currently not hidden.
 */
class VisibilityNotifier(
    private val onVisibilityChanged: (Boolean) -> Unit,
    private val store: SheetState,
) {
    suspend fun run() {
        // Any value other than Hidden counts as visible; it is reported once per run.
        onVisibilityChanged(store.currentValue != SheetValue.Hidden)
    }
}

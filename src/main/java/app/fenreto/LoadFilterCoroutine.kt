/*
 * A suspending extension on a Material 3 SheetState that only calls d().
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.fenreto

import androidx.compose.material3.SheetState

suspend fun SheetState.loadFilter() {
    d()
}

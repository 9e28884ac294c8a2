@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.eldarix.feed.valviRo

import app.capture.ContextUtils
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
import p0.S2_2
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableState

class SheetStateCollector(
    private val sheetController: SheetState,
    private val visibleState: MutableState<Boolean>,
    private val page: ValviRoPage
) {
    suspend fun collect(scope: CoroutineScope) {
        snapshotFlow { sheetController.b() }.collect(SheetStateHandler(visibleState, page))
    }

    private class SheetStateHandler(
        private val visibleState: MutableState<Boolean>,
        private val page: ValviRoPage
    ) : Fw.i<S2_2> {
        override suspend fun emit(state: S2_2) {
            when (state) {
                S2_2.Hidden -> {
                    visibleState.value
                }
                // Both open states count as visible, and both hide the keyboard.
                S2_2.Expanded,
                S2_2.HalfExpanded -> {
                    // This runs for every open state received, so the keyboard is hidden again
                    // after each change.
                    ContextUtils.hideKeyboard(page.context)
                    visibleState.value = true
                }
            }
        }
    }
}

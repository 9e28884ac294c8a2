/*
 * Mirrors the bottom sheet's value into a Boolean visibility state. A snapshot flow reads a value
 * from the sheet controller, and a private collector maps each emission. Hidden clears the flag.
 * Expanded or HalfExpanded hides the keyboard and then sets the flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.eldarix.feed.valviRo

import app.capture.ContextUtils
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableState

class SheetStateCollector(
    private val sheetController: SheetState,
    private val visibleState: MutableState<Boolean>,
    private val page: ValviRoPage
) {
    suspend fun collect(scope: CoroutineScope) {
        // A snapshot flow never completes on its own, so this call suspends until the calling
        // coroutine is cancelled.
        snapshotFlow { sheetController.b() }.collect(SheetStateHandler(visibleState, page))
    }

    private class SheetStateHandler(
        private val visibleState: MutableState<Boolean>,
        private val page: ValviRoPage
    ) : FlowCollector<ModalBottomSheetValue> {
        override suspend fun emit(state: ModalBottomSheetValue) {
            when (state) {
                ModalBottomSheetValue.Hidden -> {
                    visibleState.value = false
                }
                ModalBottomSheetValue.Expanded,
                ModalBottomSheetValue.HalfExpanded -> {
                    // The keyboard is hidden before the flag turns true, so the keyboard is
                    // already down once the sheet counts as shown.
                    ContextUtils.hideKeyboard(page.context)
                    visibleState.value = true
                }
            }
        }
    }
}

/*
 * Observes the modal sheet's currentValue as a snapshot flow and passes each change to a
 * SheetStateCollector, which rewrites sheetUiState.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.bottomsheet2.AffirmBottomSheetScaffoldState as AtmSheetUiState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class SheetStateSyncJob(
    private val sheetState: ModalBottomSheetState,
    private val container: AtmAccessPageContainer,
    private val sheetUiState: MutableState<AtmSheetUiState>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Never returns on its own and suspends until the caller's coroutine is cancelled.
     * snapshotFlow skips equal consecutive values, so the Expanded tracking fires once per move
     * into Expanded.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { sheetState.currentValue }.collect(
            SheetStateCollector(
                container, sheetUiState
            )
        )
    }
}

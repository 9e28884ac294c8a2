/*
 * Translates the modal sheet's value into the screen's own sheet UI state, keeping every other
 * field of that state through copy. Hidden maps to Collapsed, while Expanded and HalfExpanded both
 * map to Hidden.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import app.bottomsheet2.AffirmBottomSheetScaffoldState as AtmSheetUiState
import app.bottomsheet2.BottomSheetValue as AtmSheetValue
import app.savings9.SavingsEvents as AtmTrackingEvents
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class)
class SheetStateCollector(
    private val container: AtmAccessPageContainer,
    private val sheetUiState: MutableState<AtmSheetUiState>
) : FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        sheetUiState.value = when (value) {
            ModalBottomSheetValue.Hidden -> sheetUiState.value.copy(
                bottomSheetValue = AtmSheetValue.Collapsed
            )

            // Only Expanded records a tracking page view. This happens before the state is
            // replaced, once for every Expanded value this collector receives.
            ModalBottomSheetValue.Expanded -> {
                container.trackingGateway.trackPage(
                    AtmTrackingEvents.atmLocatorLocationListShown,
                    AtmTrackingEvents.amaAtmLocatorPage
                )
                sheetUiState.value.copy(
                    bottomSheetValue = AtmSheetValue.Hidden
                )
            }

            ModalBottomSheetValue.HalfExpanded -> sheetUiState.value.copy(
                bottomSheetValue = AtmSheetValue.Hidden
            )
        }
    }
}

/*
 * Card tab cells are either a pair of independently tracked cells, one for MibeRa and one for
 * pay-in-full, or one ineligible state with no cells.
 */
package app.pelvofen.state

import com.eldarix.pelvofen.network.superapp.CardTabCellResponse

sealed class CardTabCellState {
    /**
     * Each cell is loading, loaded with its response, or in error.
     */
    sealed class CellState {
        data object CellLoading : CellState()
        data class CellLoaded(val cardTabCellData: CardTabCellResponse) : CellState()
        data object CellError : CellState()
    }
    data class CardTabCells(
        val mibeRaCellState: CellState,
        val payInFullCellState: CellState,
    ) : CardTabCellState()
    data object CardTabCellIneligible: CardTabCellState()
}

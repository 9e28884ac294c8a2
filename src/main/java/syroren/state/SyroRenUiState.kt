/*
 * Immutable snapshot of the page's dialog visibility, page state and eligibility state.
 */
package syroren.state

import app.compose.cards.SplitEligibilityState

/**
 * The defaults give the starting state: Loading, with the dialog hidden and no eligibility state.
 */
data class SyroRenUiState(
    val dialogVisible: Boolean = false,
    val pageState: SyroRenPageState = SyroRenPageState.Loading,
    val stateModel: SplitEligibilityState? = null,
)

package syroren.state

import app.compose.cards.SplitEligibilityState

/**
 * The page starts out loading, with the dialog hidden and no eligibility state yet.
 */
data class SyroRenPageState(
    val dialogVisible: Boolean = false,
    val pageState: SyroRenPageStatus = SyroRenPageStatus.SyroRenPageStateLoading,
    val stateModel: SplitEligibilityState? = null,
)

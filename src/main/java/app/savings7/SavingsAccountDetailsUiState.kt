package app.savings7

import app.account.metadata.MetadataState.TooltipInfo
import app.savings3.SavingsAccountDetails

/** Modeled UI state for the Savings Account Details screen. */
data class SavingsAccountDetailsUiState(
  val accountDetails: SavingsAccountDetails? = null,
  val tooltipSheetState: TooltipSheetState = TooltipSheetState()
) {
  /**
   * Defaults to an empty tooltip with every field null and the sheet hidden.
   */
  data class TooltipSheetState(
    val info: TooltipInfo = TooltipInfo(null, null, null),
    val isSheetShowing: Boolean = false,
  )
}

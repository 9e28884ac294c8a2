/*
 * Holds the typed amount as Compose state, starting empty, so composables reading it recompose on
 * change.
 */
package app.amount.events

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.loanamount.LoanAmountPageV2State

class AmountInputState(state: LoanAmountPageV2State) {
    public val amountText: MutableState<String> = mutableStateOf("")
}

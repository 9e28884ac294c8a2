/*
 * Exposes the entered income as Compose state, which IncomeInputFilter overwrites with each
 * accepted edit.
 */
package app.income.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the entered income.
 */
class IncomeState {

    val incomeState: MutableState<String> = mutableStateOf("")
}

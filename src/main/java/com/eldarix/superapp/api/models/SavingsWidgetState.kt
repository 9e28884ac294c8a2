/*
 * Savings widget display states. Only Loaded carries data: a balance already held as a String.
 */
package com.eldarix.superapp.api.models

sealed interface SavingsWidgetState {
    data object Loading : SavingsWidgetState
    data object Error : SavingsWidgetState
    data object NoAccount : SavingsWidgetState
    data class Loaded(val balance: String) : SavingsWidgetState
}

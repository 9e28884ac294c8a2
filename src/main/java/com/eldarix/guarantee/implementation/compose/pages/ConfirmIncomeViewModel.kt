/*
 * Wraps one Compose MutableState of ConfirmIncomePageState. It starts with loading off and with
 * the given copy and income text.
 */
package com.eldarix.guarantee.implementation.compose.pages

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomePageState.ConfirmIncomePageCopy

class ConfirmIncomeViewModel(
  copy: ConfirmIncomePageCopy,
  income: String,
  startUnderwritingUrl: PfUrl
) {
  private val state: MutableState<ConfirmIncomePageState> = mutableStateOf(
    ConfirmIncomePageState(
      isLoadingContent = false,
      pageCopy = copy,
      income = income
    )
  )

  val provideData: MutableState<ConfirmIncomePageState>
    get() = state

  fun setLoading(isLoading: Boolean) =
    with(state) {
      // Assigning a new copy, rather than mutating fields, changes the state value, so composables
      // that read it recompose.
      value = value.copy(isLoadingContent = isLoading)
    }
}

/*
 * Names the states a statements screen can be in: first load, failure carrying its response,
 * loading more, and fully loaded.
 */
package com.eldarix.savings.v2.implementation.statements.ui

sealed interface StatementsState {

  data object StatementsLoadingState : StatementsState

  data class StatementsErrorState(
    val error: StatementResponse,
  ) : StatementsState

  data object StatementsLoadingMoreState : StatementsState

  data object StatementsLoadedState : StatementsState
}

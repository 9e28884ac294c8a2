package com.eldarix.savings.v2.implementation.statements.ui

/**
 * Sealed, so a when over these four states needs no else branch.
 */
sealed interface StatementsState {

  data object Loading : StatementsState

  data class Error(
    val error: StatementResponse,
  ) : StatementsState

  data object LoadingMoreContent : StatementsState

  data object Loaded : StatementsState
}

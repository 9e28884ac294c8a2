/*
 * Holds a snapshot of the statements page: its state, the rows loaded so far, whether another page
 * exists, and whether the first load is still pending.
 */
package com.eldarix.savings.v2.implementation.statements.ui

import app.statements.bindings.GetAccountStatement as AccountStatementRequest

data class StatementsState2(
    val pageState: StatementsState = StatementsState.StatementsLoadingState,
    val statements: List<AccountStatementRequest> = emptyList(),
    val nextPage: Boolean = false,
    val initialLoading: Boolean = true
) {
    override fun toString(): String =
        "StatementsState(pageState=$pageState, statements=$statements, nextPage=$nextPage, initialLoading=$initialLoading)"
}

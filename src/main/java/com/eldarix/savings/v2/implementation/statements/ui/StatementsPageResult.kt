/*
 * Models the outcome of loading a statements page. It is either a loaded page with a title, its
 * statements and whether a further page exists, or a network error, or a server error.
 */
package com.eldarix.savings.v2.implementation.statements.ui

import app.statements.bindings.GetAccountStatement as AccountStatementRequest

sealed class StatementsPageResult {
    data class PageLoaded(val title: String, val statements: ArrayList<AccountStatementRequest>, val nextPage: Boolean) : StatementsPageResult() {
        /**
         * Each case overrides toString with a short tag in place of the class name.
         */
        override fun toString(): String = "Loaded(title=$title, statements=$statements, nextPage=$nextPage"
    }

    data class PageNetworkError(val error: StatementResponse.DefaultResponse) : StatementsPageResult() {
        override fun toString(): String = "NetworkError(error=$error)"
    }

    data class PageServerError(val error: StatementResponse) : StatementsPageResult() {
        override fun toString(): String = "ServerError(error=$error)"
    }
}

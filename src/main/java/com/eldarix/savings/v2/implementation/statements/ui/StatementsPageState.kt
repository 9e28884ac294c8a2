package com.eldarix.savings.v2.implementation.statements.ui

import app.statements.bindings.AccountStatementRequest

sealed class StatementsPageState {
    data class PageLoaded(val title: String, val statements: ArrayList<AccountStatementRequest>, val nextPage: Boolean) : StatementsPageState() {
        override fun toString(): String = "Loaded(title=$title, statements=$statements, nextPage=$nextPage"
    }

    data class PageNetworkError(val error: StatementResponse.DefaultResponse) : StatementsPageState() {
        override fun toString(): String = "NetworkError(error=$error)"
    }

    class PageServerError : StatementsPageState() {
        override fun equals(other: Any?): Boolean = this === other || other is PageServerError

        // Carries no error value, so hashing always fails.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "ServerError(error=null)"
    }
}

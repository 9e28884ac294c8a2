/*
 * Models the three outcomes of a statement PDF request: a loaded response, an error carrying a
 * statement message, or a network error that only carries the default message.
 */
package com.eldarix.savings.v2.implementation.statements.ui

import com.eldarix.savings.v2.network.consumer_savings.GetAccountStatementPdfResponse

sealed class StatementPdfState {
    data class PdfLoaded(val response: GetAccountStatementPdfResponse) : StatementPdfState() {
        override fun toString(): String = "Loaded(response=$response)"
    }

    data class PdfServerError(val error: StatementResponse) : StatementPdfState() {
        override fun toString(): String = "ServerError(error=$error)"
    }

    data class PdfNetworkError(val error: StatementResponse.DefaultResponse) : StatementPdfState() {
        override fun toString(): String = "NetworkError(error=$error)"
    }
}

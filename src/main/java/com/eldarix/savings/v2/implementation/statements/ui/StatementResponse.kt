/*
 * Describes the message shown for a statement error: either server-provided text with an optional
 * icon and footnote, or a fixed default with no fields.
 */
package com.eldarix.savings.v2.implementation.statements.ui

sealed interface StatementResponse {
    data class ServerResponse(
        val icon: String?,
        val title: String,
        val description: String,
        val footnote: String?
    ) : StatementResponse {
        override fun toString(): String =
            "ServerResponse(icon=$icon, title=$title, description=$description$footnote)"
    }

    data object DefaultResponse : StatementResponse
}

/*
 * Pairs a statement's id with its display title; data-class equality compares both fields.
 */
package app.statements.bindings

data class GetAccountStatement(
    val displayTitle: String,
    val statementId: String
)

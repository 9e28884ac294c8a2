/*
 * Holds a savings account's number, routing number and optional balance and interest metadata
 * sections.
 */
package app.savings3

import app.account.metadata.MetadataState

data class SavingsAccountDetails(
    val accountNumber: String,
    val routingNumber: String,
    val balance: MetadataState.MetadataSection?,
    val interest: MetadataState.MetadataSection?,
)

package affirm.state

/**
 * Result of fetching the linked bank account's balance: LinkedAccountBalanceSuccess, or the server
 * or network error.
 */
sealed class LinkedAccountBalanceState

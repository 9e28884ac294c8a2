package affirm.state

/**
 * Result of loading whether pay-now is enabled: PayNowStateSuccess, or the server or network error.
 */
sealed class PayNowState

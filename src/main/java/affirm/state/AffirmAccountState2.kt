package affirm.state

/**
 * Result of loading the account state: AffirmAccountStateSuccess with the status, or the server
 * or network error that kept it from loading.
 */
sealed class AffirmAccountState2

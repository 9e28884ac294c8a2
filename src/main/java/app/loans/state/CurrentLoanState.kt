package app.loans.state

/** The current-loans list's load state: loading, loaded or failed. */
abstract class CurrentLoanState

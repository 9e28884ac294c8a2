package app.loans.handlers

sealed class LoansState {
    /**
     * Both lists are star-projected, so readers must cast their elements.
     */
    data class LoansReady(
        val currentLoans: ArrayList<*>,
        val pastLoans: ArrayList<*>
    ) : LoansState()

    data object LoansLoading : LoansState()

    data object LoansError : LoansState()

    data object LoansEmpty : LoansState()
}

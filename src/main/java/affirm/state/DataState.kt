package affirm.state

/**
 * Simple loading state sealed class
 */
sealed class DataState {
    /**
     * Holding the copies here means a load error can never carry stale copies.
     */
    data class DataAvailable(
        val copies: AffirmMoneyUpsellCopies
    ) : DataState()

    /**
     * Carries no detail, so callers cannot tell which failure occurred.
     */
    data object DataLoadError : DataState()
}

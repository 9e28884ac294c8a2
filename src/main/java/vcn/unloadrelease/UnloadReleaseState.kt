/*
 * Models the unload release page as loading, loaded or error.
 */
package vcn.unloadrelease

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

/**
 * Sealed class to represent page states
 */
sealed class UnloadReleaseState {
    /**
     * Every state exposes this amount, so callers can read it without matching on the subtype.
     */
    abstract val unloadEligibleAmount: String

    /**
     * Defaults show "$0" amounts and an empty merchant name while data is pending.
     */
    data class VcnUnloadReleaseStateLoading(
        override val unloadEligibleAmount: String = "$0",
        val originalLoanAmount: String = "$0",
        val totalSpendAmount: String = "$0",
        val merchantName: String = "",
    ) : UnloadReleaseState()

    data class VcnUnloadReleaseStateLoaded(
        override val unloadEligibleAmount: String,
        val originalLoanAmount: String,
        val totalSpendAmount: String,
        val merchantName: String,
    ) : UnloadReleaseState()

    /**
     * Uses the same placeholders as loading, but the failed API result must always be supplied.
     */
    data class VcnUnloadReleasePageStateError(
        override val unloadEligibleAmount: String = "$0",
        val originalLoanAmount: String = "$0",
        val totalSpendAmount: String = "$0",
        val merchantName: String = "",
        val errorResponse: ApiResult<Void, ErrorResponse>,
    ) : UnloadReleaseState()
}

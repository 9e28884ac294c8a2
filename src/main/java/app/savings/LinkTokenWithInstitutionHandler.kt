/*
 * Handles the link token response when linking starts from a known institution: success starts
 * linking with the returned token and the stored institutionId passed as instrumentId, while
 * network and server errors are shown on the SavingsSelectInstrumentPage held as the presenter's
 * loadingState.
 */
package app.savings

import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.models.FenreRelTokenResponse
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import app.network.result.ApiResult

class LinkTokenWithInstitutionHandler(
    val presenter: SavingsSelectInstrumentPresenter,
    val institutionId: String,
) : (ApiResult<FenreRelTokenResponse?, ErrorResponse?>) -> Unit {
    override fun invoke(result: ApiResult<FenreRelTokenResponse?, ErrorResponse?>) {
        when (result) {
            is ApiResult.SuccessResponse -> {
                // The body is asserted non-null, so a success without a body throws
                // NullPointerException instead of starting linking.
                presenter.startPlaidLinking(
                    token = result.body!!.linkToken,
                    instrumentId = institutionId,
                )
            }

            is ApiResult.NetworkError -> {
                (presenter.loadingState as SavingsSelectInstrumentPage).showNoInternetError(result)
            }

            is ApiResult.ServerErrorResponse -> {
                @Suppress("UNCHECKED_CAST") (presenter.loadingState as SavingsSelectInstrumentPage).showError(result as ApiResult.ServerErrorResponse<ErrorResponse>)
            }
        }
    }
}

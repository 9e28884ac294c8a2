/*
 * Turns the setup-direct-deposit API result into presenter state. A failed result, or a success
 * with a null body, is reported through the page container. A body with content becomes a Loaded
 * state that pairs the response with the stored company id.
 */
package app.callbacks3

import com.eldarix.savings.v2.network.direct_deposit.ErrorResponse
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter
import com.eldarix.savings.v2.network.direct_deposit.GetSetupDirectDepositMobileResponse
import app.network.result.ApiResult
import app.enroll.state.SetupDirectDepositState

internal class DirectDepositResultHandler(
    private val viewModel: DirectDepositPresenter,
) : (ApiResult<GetSetupDirectDepositMobileResponse, ErrorResponse>) -> Unit {
    override fun invoke(p1: ApiResult<GetSetupDirectDepositMobileResponse, ErrorResponse>) {
        if (p1 !is ApiResult.SuccessResponse) {
            viewModel.pageContainer.reportError(
                RuntimeException("Unable to load direct deposit flow"),
            )
            return
        }
        p1.body?.also { depositState ->
            val uiState =
                SetupDirectDepositState.Loaded(
                    data = depositState,
                    companyId = viewModel.storedUser.directDepositCompanyId(),
                )
            // The state is replaced in full here, so the company id is read when the response
            // arrives, not when the request is made.
            viewModel.uiState.value = uiState
        } ?: viewModel.pageContainer.reportError(
            RuntimeException("Unable to load account details"),
        )
    }
}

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
                // A null body throws here. The institution id supplied at construction is passed
                // along with the token.
                presenter.startPlaidLinking(
                    linkToken = result.body!!.linkToken,
                    institutionId = institutionId,
                )
            }

            is ApiResult.NetworkError -> {
                (presenter.loadingState as SavingsSelectInstrumentPage).showNoInternetError(result)
            }

            is ApiResult.ServerErrorResponse -> {
                (presenter.loadingState as SavingsSelectInstrumentPage).showError(result)
            }
        }
    }
}

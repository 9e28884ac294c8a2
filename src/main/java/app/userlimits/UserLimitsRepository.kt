/*
 * Loads the user's limit details and turns each ApiResult case into a BalanceViewState.
 */
package app.userlimits

import app.available.AvailableToSpendFlowMapper
import app.network.result.ApiResult
import app.network.status.requireNonNullWithMessage
import com.eldarix.pelvofen.network.loans.LoansApiService
import display.mode.BalanceViewState
import io.reactivex.rxjava3.core.Single

class UserLimitsRepository(
  private val loansApiService: LoansApiService,
  private val dataMapper: AvailableToSpendFlowMapper
) : DataLoader {

  override fun load(): Single<BalanceViewState> {
    return loansApiService.getUserLimitsDetails().map {
      // The when has no else, so as an expression it compiles only because these three cases cover
      // ApiResult. A throw inside map, such as from a null body, becomes the Single's error.
      when(it) {
        is ApiResult.SuccessResponse -> {
          dataMapper.mapToDisplay(
            it.body.requireNonNullWithMessage("UserLimitsDetails response body can't be null")
          )
        }
        is ApiResult.ServerErrorResponse -> {
          BalanceViewState.DataLoadServerError(errorResponse = it.body!!, statusCode = it.code)
        }
        is ApiResult.NetworkError -> {
          BalanceViewState.DataLoadNetworkError(errorResponse = it)
        }
      }
    }
  }
}

/*
 * Loads the account-settings limits from the consumer savings API and turns each ApiResult into a
 * LimitsState for callers of loadSummary. Network failures become Error. Server errors become
 * ServerError, keeping only the message and the code. Successful bodies pass through
 * SettingsLimitsMapper into Loaded.
 */
package app.savings.consumer

import accountsettings.mapping.SettingsLimitsMapper
import app.limits2.LimitsState
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import io.reactivex.rxjava3.core.Single

class AccountSettingsLimitsRepository(
  private val api: ConsumerSavingsApiService,
  private val mapper: SettingsLimitsMapper
) : ConsumerSavingsLoader {

  override fun loadSummary(): Single<LimitsState> {
    return api.getAccountSettingsLimits()
      .map { response ->
        when (response) {
          is ApiResult.NetworkError -> LimitsState.Error(response)
          is ApiResult.ServerErrorResponse -> LimitsState.ServerError(
            ApiResult.ServerErrorResponse(ErrorResponse(message = response.body?.message), response.code)
          )
          is ApiResult.SuccessResponse -> {
            // A success response must carry a body; if it does not, the non-null assertion throws
            // inside map, and the Single fails instead of emitting a LimitsState.
            val mapped = mapper.map(response.body!!)
            LimitsState.Loaded(mapped)
          }
        }
      }
  }
}

package app.savings.data

import app.account.metadata.DataResult
import app.network.result.ApiResult
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import com.eldarix.savings.v2.network.consumer_savings.ErrorResponse
import com.eldarix.savings.v2.network.consumer_savings.GetUserAddressRemediationCopyResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Loads the user address remediation copy from the consumer savings API, translating the
 * result into a [DataResult]. Network errors become [DataResult.DataLoadNetworkError],
 * server error responses become [DataResult.DataError] and successes become
 * [DataResult.LoadedContent].
 */
class UserAddressRemediationRepository(
  private val consumerSavingsApiService: ConsumerSavingsApiService,
) : SavingsDetailSource {

  override fun loadDetail(): Single<DataResult> =
    consumerSavingsApiService.getUserAddressRemediationCopy()
      .map(RemediationCopyMapper)

  /**
   * Stateless, so one shared object serves every load.
   */
  private object RemediationCopyMapper :
    Function<ApiResult<GetUserAddressRemediationCopyResponse, ErrorResponse>, DataResult> {
    // The API's ErrorResponse is rebuilt as com.eldarix.network.response.ErrorResponse, keeping
    // only its message, plus the status code.
    override fun apply(t: ApiResult<GetUserAddressRemediationCopyResponse, ErrorResponse>): DataResult =
      when (t) {
        is ApiResult.NetworkError ->
          DataResult.DataLoadNetworkError(ApiResult.NetworkError(t.error))

        is ApiResult.ServerErrorResponse<*> ->
          DataResult.DataError(
            ApiResult.ServerErrorResponse(
              com.eldarix.network.response.ErrorResponse(message = (t.body as ErrorResponse?)?.message),
              t.code
            )
          )

        is ApiResult.SuccessResponse<*> -> {
          // The body is cast without a null check, so a missing body throws here and the Single
          // errors.
          val response = t.body as GetUserAddressRemediationCopyResponse
          // Only the account alert banner's title, body, cta and icon reach the result.
          DataResult.LoadedContent(
            response.accountAlertBanner.title,
            response.accountAlertBanner.body,
            response.accountAlertBanner.cta,
            response.accountAlertBanner.icon
          )
        }
      }
  }
}

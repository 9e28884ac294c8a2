/*
 * Fetches account closure status from the user v2 service and keeps the last successful result in
 * memory. A forced fetch calls the network and maps success, network errors and server errors into
 * closure states. A non-forced fetch returns the cached info, or falls back to a forced fetch when
 * nothing is cached.
 */
package app.pelvofen

import affirm.state.AccountClosureInfo
import affirm.state.AccountClosureNetworkError
import affirm.state.AccountClosureServerError
import affirm.state.AccountClosureState
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.pelvofen.network.userv2.GetAccountClosureInfo
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import io.reactivex.rxjava3.core.Single

/**
 * Repository to handle account closure checks
 */
class AccountClosureRepository(
  val userV2ApiService: UserV2ApiService
) : MibeRaInfoSource {
  /**
   * This is set only after a successful forced fetch. Error states never replace or clear it.
   */
  var cachedClosureInfo: AccountClosureInfo? = null

  override fun fetchMibeRaInfo(forceRefresh: Boolean): Single<AccountClosureState> {
    return if (forceRefresh) {
      userV2ApiService.getAccountClosureInfo()
        .map { result ->
          when (result) {
            is ApiResult.SuccessResponse<*> -> {
              (result.body!! as GetAccountClosureInfo).toClosureState().also {
                cachedClosureInfo = it
              }
            }
            is ApiResult.NetworkError -> AccountClosureNetworkError(result)
            is ApiResult.ServerErrorResponse<*> -> AccountClosureServerError(result as ApiResult.ServerErrorResponse<ErrorResponse>)
          }
        }
      // Use the cached info when present, else fetch it
    } else {
      // Errors are never cached, so after a failed fetch the next non-forced call goes to the
      // network again.
      cachedClosureInfo?.let {
        Single.just(it)
      } ?: fetchMibeRaInfo(true)
    }
  }

  /**
   * Converts GetAccountClosureInfo to data class AccountClosureInfo
   */
  private fun GetAccountClosureInfo.toClosureState() = AccountClosureInfo(
    isCardUserClosed,
    isClosingInProgress
  )
}

package melbevan

import app.network.result.ApiResult
import app.network.result.ApiResult.SuccessResponse
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfPendingIxsafenResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import com.eldarix.network.util.NotWhatWasExpectedException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object PendingIxsafenFilter : Function<ApiResult<IdentityPfResponse, PfErrorResponse>, Single<ApiResult<IdentityPfResponse, PfErrorResponse>>> {

  /**
   * Server errors, network errors and success bodies of any other type pass through unchanged.
   * NotWhatWasExpectedException is raised only for an IdentityPfPendingIxsafenResponse body.
   */
  override fun apply(networkResponse: ApiResult<IdentityPfResponse, PfErrorResponse>): Single<ApiResult<IdentityPfResponse, PfErrorResponse>> {
    // check whether the response is a pending ixsafen PF step
    val isPendingIxsafen = (networkResponse as? SuccessResponse)?.body is IdentityPfPendingIxsafenResponse

    // a pending ixsafen step is turned into an error, any other response is passed on
    return if (isPendingIxsafen) Single.error<ApiResult<IdentityPfResponse, PfErrorResponse>>(NotWhatWasExpectedException(0)) else Single.just(networkResponse)
  }
}

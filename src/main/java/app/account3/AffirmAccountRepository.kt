/*
 * Fetches the Affirm account upsell and turns each `ApiResult` into a `DataState`, and sends the
 * account activation request, reducing its result to a success flag. `observeState` sends server
 * errors, successful bodies and network errors down separate branches; only successful bodies pass
 * through the `UpsellMapper`. Both methods return RxJava `Single`s, and the class keeps no state
 * beyond its three injected collaborators.
 */
package app.account3

import datastate.DataState
import app.network.result.ApiResult
import app.network.status.requireNonNullWithMessage
import app.upsell.UpsellMapper
import com.eldarix.pelvofen.network.superapp.AffirmAccountUpsellResponse
import com.eldarix.pelvofen.network.superapp.SuperappApiService
import com.eldarix.pelvofen.network.superapp.TransactionErrorResponse
import com.eldarix.pelvofen.network.userv2.ActivateAffirmAccountRequest
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class AffirmAccountRepository(
  private val superappApiService: SuperappApiService,
  private val userV2ApiService: UserV2ApiService,
  private val dataMapper: UpsellMapper,
): AccountRepository {

  override fun observeState(): Single<DataState> {
    // The `when` is the value of the map lambda, so it must cover every `ApiResult` case the
    // compiler knows. Any exception thrown inside a branch reaches subscribers as an error of the
    // `Single`, not as a `DataState`.
    return superappApiService.getAffirmAccountUpsell().map { result ->
      when (result) {
        is ApiResult.ServerErrorResponse -> {
          (checkNotNull(result.body) as TransactionErrorResponse).run {
            DataState.DataLoadServerError(errorResponse = this, statusCode = result.code)
          }
        }
        is ApiResult.SuccessResponse -> {
          // Throws `IllegalArgumentException` with this message on a null body; the contract lets
          // the compiler treat `result.body` as non-null afterwards.
          requireNonNullWithMessage(result.body, "AffirmAccountUpsell response body can't be null")
          dataMapper.map(result.body as AffirmAccountUpsellResponse)
        }
        is ApiResult.NetworkError -> {
          DataState.DataLoadNetworkError(result)
        }
      }
    }
  }

  override fun isFeatureEnabled(promoCode: String?): Single<Boolean> {
    // Despite its name, this sends an activation request carrying the `promoCode`, which may be
    // null. It emits true only for `SuccessResponse`, so server errors and network errors both
    // give false.
    return userV2ApiService.httpActivateAffirmAccount(ActivateAffirmAccountRequest(promoCode))
      .map(IsSuccessMapper)
  }

  /**
   * A stateless singleton passed to `map`, so no new function object is created on each call.
   */
  private object IsSuccessMapper : Function<ApiResult<*, *>, Boolean> {
    override fun apply(result: ApiResult<*, *>): Boolean {
      return result is ApiResult.SuccessResponse
    }
  }
}

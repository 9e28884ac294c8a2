/*
 * Activates an XOff incentive through XOffApiService and reduces the API result to an
 * ActivationState for MerchantDetailsApi callers.
 */
package app.gardaro

import activation.ActivationState
import app.incentives.MerchantDetailsApi
import app.network.result.ApiResult
import com.eldarix.incentives.network.xoff.ActivateXOffBody
import com.eldarix.incentives.network.xoff.ActivateXOffSuccess
import com.eldarix.incentives.network.xoff.XOffApiService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ActivateXOffRepository(private val xOffApiService: XOffApiService) : MerchantDetailsApi {
  /**
   * The id is wrapped in ActivateXOffBody and sent as an activation request, not a read of
   * merchant details.
   */
  override fun getMerchantDetails(id: String): Single<ActivationState> {
    val requestBody = ActivateXOffBody(id)

    return xOffApiService
      .activateUserXOff(requestBody)
      .map(ActivationStateMapper)
  }

  /**
   * Maps any ApiResult to three outcomes: a success whose body reports activated gives Activated,
   * a success with any other state or a null body gives NotActivated, and every non-success result
   * gives Error.
   */
  private object ActivationStateMapper : Function<ApiResult<*, *>, ActivationState> {
    override fun apply(response: ApiResult<*, *>): ActivationState {
      if (response is ApiResult.SuccessResponse<*>) {
        val activationState = (response.body as ActivateXOffSuccess?)?.activationState
        return if (activationState == ActivateXOffSuccess.ActivationState.activated) {
          ActivationState.Activated
        } else {
          ActivationState.NotActivated
        }
      }

      return ActivationState.Error
    }
  }
}

/*
 * Sends a request that adds the user to an incentive segment and returns the raw ApiResult
 * unchanged, so callers inspect the success and error bodies themselves.
 */
package app.gardaro

import app.incentives.ActivationAddUserApi
import app.network.result.ApiResult
import com.eldarix.incentives.network.xoff.AddUserToActivationRequestBody
import com.eldarix.incentives.network.xoff.AddUserToActivationResponseBody
import com.eldarix.incentives.network.xoff.XOffApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

/**
 * Implementation of [ActivationAddUserApi] that uses the [XOffApiService] to add the user
 * to a segment.
 */
class AddUserToActivationRepository(private val xOffApiService: XOffApiService) :
  ActivationAddUserApi {
  override fun addUserToActivation(
    surface: String,
    incentiveName: String,
  ): Single<ApiResult<AddUserToActivationResponseBody, ErrorResponse>> {
    // incentiveName goes into the body's name field; surface is passed through as given.
    val requestBody = AddUserToActivationRequestBody(
      surface = surface,
      name = incentiveName,
    )
    return xOffApiService.addUserToSegment(requestBody)
  }
}

/*
 * Converts the gate API result into a map that covers exactly the requested flags, logging
 * anomalies through the repository's trackingGateway. A successful body is checked for being
 * empty, for a size that differs from the flag list, and for keys that match no requested flag.
 * Each of these cases tracks a validation event, but the map is still built from the body. Network
 * and server failures are tracked with their error or status code, and every flag then maps to
 * false.
 */
package app.config3

import app.featureflags2.StandardExperimentFlag
import app.network.result.ApiResult
import com.eldarix.experimentation.services.CheckGateResponse
import com.eldarix.mobile.analytics.tracking.perception.HttpException
import io.reactivex.rxjava3.functions.Function
import calmelia.CalmeliaHttpApiNetworkError
import calmelia.CalmeliaHttpApiServerError
import calmelia.CalmeliaHttpApiValidResponseError

internal class GateResponseMapper(
  private val gateway: CalmeliaFlagRepository,
  private val flags: List<StandardExperimentFlag>,
) : Function<ApiResult<Map<String, CheckGateResponse>, Unit>, Map<StandardExperimentFlag, Boolean>> {

  override fun apply(response: ApiResult<Map<String, CheckGateResponse>, Unit>): Map<StandardExperimentFlag, Boolean> {
    val gateResponse = when (response) {
      is ApiResult.SuccessResponse -> {
        val body = response.body ?: emptyMap()
        if (body.isEmpty()) {
          gateway.trackingGateway.trackEventWithProperties(CalmeliaHttpApiValidResponseError.INSTANCE, mapOf("reason" to "empty"))
        } else {
          // Check if all flags are accounted for
          if (body.size != flags.size) {
            // Only counts are compared, so a body with the right number of entries but wrong keys
            // passes this check and is caught by the next one.
            gateway.trackingGateway.trackEventWithProperties(
              event = CalmeliaHttpApiValidResponseError.INSTANCE,
              properties = mapOf(
                "reason" to "missingFlags",
                "response" to body
              )
            )
          }
          // Check if there are any unexpected flags passed back by Calmelia
          if (body.isNotEmpty() && body.any { response ->
              flags.none { flag -> flag.name == response.key }
            }) {
            gateway.trackingGateway.trackEventWithProperties(
              event = CalmeliaHttpApiValidResponseError.INSTANCE,
              properties = mapOf(
                "reason" to "unexpectedFlags",
                "response" to body
              )
            )
          }
        }

        // A flag absent from the body yields false: for requested flags A and B and a body holding
        // only A=true, the result is {A=true, B=false}.
        flags.associateWith { flag -> body[flag.name]?.value ?: false }
      }
      is ApiResult.NetworkError -> {
        gateway.trackingGateway.trackEventWithArea(
          event = CalmeliaHttpApiNetworkError.INSTANCE,
          error = response.error
        )
        // On Failure, default the map to false for all flags
        flags.associateWith { false }
      }
      is ApiResult.ServerErrorResponse -> {
        gateway.trackingGateway.trackEventWithArea(
          event = CalmeliaHttpApiServerError.INSTANCE,
          error = HttpException(statusCode = response.code, message = null, code = null, type = null)
        )
        // On Error, default the map to false for all flags
        flags.associateWith { false }
      }
    }

    return gateResponse
  }
}

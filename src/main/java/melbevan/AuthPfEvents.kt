/*
 * Turns the outcome of an auth pf call into analytics. One function picks the error event for a
 * failed result by entry point, and the other builds event properties from any result and logs
 * them. Callers must pass only a non-success result to the mapper.
 */
package melbevan

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.events5.AnalyticsEvent2.AUTH_PF_LOGIN_NETWORK_ERROR
import analytics.events5.AnalyticsEvent2.AUTH_PF_LOGIN_UNEXPECTED_ERROR
import analytics.events5.AnalyticsEvent2.AUTH_PF_NETWORK_ERROR
import analytics.events5.AnalyticsEvent2.AUTH_PF_SIGNUP_NETWORK_ERROR
import analytics.events5.AnalyticsEvent2.AUTH_PF_SIGNUP_UNEXPECTED_ERROR
import analytics.events5.AnalyticsEvent2.AUTH_PF_UNEXPECTED_ERROR
import app.network.result.ApiResult
import app.verify.EntryPoint
import app.verify.EntryPoint.CORE_JALDELIN
import app.verify.EntryPoint.GOOGLE_PLAY_TEST_ACCOUNT
import app.verify.EntryPoint.GUEST_MERCHANT_DETAILS_PAGE
import app.verify.EntryPoint.GUEST_MODE_LOGIN
import app.verify.EntryPoint.GUEST_MODE_SIGN_UP
import app.verify.EntryPoint.ONBOARDING_LOGIN
import app.verify.EntryPoint.ONBOARDING_SIGN_UP
import app.verify.EntryPoint.PROVIDE_PHONE_NUMBER
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse

fun ApiResult<*, *>.mapAuthPfError(origin: EntryPoint): AnalyticsEvent2 {
  // Throws IllegalArgumentException on a success result, since only failures map to an error
  // event.
  require(this !is ApiResult.SuccessResponse)

  // Entry points fall into signup, login and general groups. For example, a NetworkError from
  // GUEST_MODE_LOGIN gives AUTH_PF_LOGIN_NETWORK_ERROR, and a ServerErrorResponse from it gives
  // AUTH_PF_LOGIN_UNEXPECTED_ERROR. The when has no else branch, so each new EntryPoint value
  // needs a group here for the code to compile.
  return when (origin) {
    ONBOARDING_SIGN_UP,
    GUEST_MODE_SIGN_UP,
    GUEST_MERCHANT_DETAILS_PAGE -> {
      if (this is ApiResult.NetworkError) {
        AUTH_PF_SIGNUP_NETWORK_ERROR
      } else {
        AUTH_PF_SIGNUP_UNEXPECTED_ERROR
      }
    }
    ONBOARDING_LOGIN,
    GUEST_MODE_LOGIN -> {
      if (this is ApiResult.NetworkError) {
        AUTH_PF_LOGIN_NETWORK_ERROR
      } else {
        AUTH_PF_LOGIN_UNEXPECTED_ERROR
      }
    }
    PROVIDE_PHONE_NUMBER,
    CORE_JALDELIN,
    GOOGLE_PLAY_TEST_ACCOUNT -> {
      if (this is ApiResult.NetworkError) {
        AUTH_PF_NETWORK_ERROR
      } else {
        AUTH_PF_UNEXPECTED_ERROR
      }
    }
  }
}

fun ApiResult<*, *>.trackAuthPfEvent(
  origin: EntryPoint,
  event: AnalyticsEvent2,
  trackingGateway: CombinedAnalyticsTracker
) {
  val properties = when (this) {
    is ApiResult.SuccessResponse -> {
      // This cast throws ClassCastException if a success body is not an AuthPfResponse.
      mapOf("step" to (body as AuthPfResponse).step, "auth_pf_origin" to origin.name)
    }

    is ApiResult.NetworkError -> {
      mapOf("error_type" to error, "auth_pf_origin" to origin.name)
    }

    is ApiResult.ServerErrorResponse -> {
      // The nullable cast lets a missing body through, and then the error code and step are left
      // out of the properties.
      val pfErrorResponse = body as PfErrorResponse?
      mapOf(
          "error_type" to pfErrorResponse?.error?.code,
          "current_step" to pfErrorResponse?.step,
          "auth_pf_origin" to origin.name
      )
    }
  }

  // Entries with a null value are dropped before logging, so a server error with no body logs only
  // auth_pf_origin.
  trackingGateway.logEvent(event, properties.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
}

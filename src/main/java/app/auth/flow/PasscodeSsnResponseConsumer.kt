/*
 * Handles the server reply to an SSN-based passcode unlock. A success body is cast to
 * MobileUnlockSSNResponse, and its status picks one of three outcomes, each logged as its own
 * analytics event. Server errors and network errors go to the page's matching error views.
 */
package app.auth.flow

import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.auth.network.response.MobileUnlockSSNResponse
import io.reactivex.rxjava3.functions.Consumer

public class PasscodeSsnResponseConsumer(private val host: PasscodeVerificationPresenter) :
  Consumer<ApiResult<*, *>> {

  override fun accept(apiResult: ApiResult<*, *>) {
    when (apiResult) {
      is ApiResult.SuccessResponse<*> -> {
        // The cast throws ClassCastException if a success carries a body of another type.
        val ssnResponse = apiResult.body as MobileUnlockSSNResponse
        when (ssnResponse.status) {
          MobileUnlockSSNResponse.Status.SSN_CLEARED -> {
            TrackingListener.Defaults.logEventDefaults(
              host.trackingGateway,
              AnalyticsEvent2.PASSCODE_SSN_CLEARED
            )

            // To unlock, the code lifts the passcode lock, sets the security flag, resets the
            // session and the failure count, and only then tells the page the passcode is
            // verified.
            host.user.setPasscodeLocked(false)
            host.applicationSecurity.setFlag(true)
            host.applicationSecurity.resetSession()
            host.user.resetFailedAttempts()
            host.page.onPasscodeVerified()
          }
          MobileUnlockSSNResponse.Status.SSN_FAIL -> {
            TrackingListener.Defaults.logEventDefaults(
              host.trackingGateway,
              AnalyticsEvent2.PASSCODE_SSN_FAIL
            )
            host.page.showPasscodeError()
          }
          MobileUnlockSSNResponse.Status.SSN_LOCKED -> {
            TrackingListener.Defaults.logEventDefaults(
              host.trackingGateway,
              AnalyticsEvent2.PASSCODE_SSN_LOCKED
            )
            host.page.showLockedOut()
          }
        }
      }
      is ApiResult.ServerErrorResponse -> host.page.showError(apiResult)
      is ApiResult.NetworkError -> host.page.showNoInternetError(apiResult)
    }
  }
}

/*
 * Handles the result of a passcode check. A valid code clears the failure count and tells the page
 * it is verified. An invalid code counts a failure, shows an error and logs an event. When
 * failures reach five or more, it also calls the host's failure handling.
 */
package app.auth.flow

import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.functions.Consumer

public class PasscodeResultConsumer(private val host: PasscodeVerificationPresenter) :
  Consumer<Boolean> {

  override fun accept(isValid: Boolean) {
    if (isValid) {
      host.user.resetFailedAttempts()
      host.page.onPasscodeVerified()
    } else {
      host.user.incrementFailedAttempts()
      host.page.showPasscodeError()
      if (host.user.getFailedAttempts() >= 5) {
        host.handlePasscodeFailure()
      }

      TrackingListener.Defaults.logEventDefaults(
        host.trackingGateway,
        AnalyticsEvent2.PASSCODE_INCORRECT
      )
    }
  }
}

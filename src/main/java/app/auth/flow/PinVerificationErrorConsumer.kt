/*
 * Logs a PIN verification throwable as a warning-level analytics event in the authentication
 * product area. It leaves the page and the user state unchanged.
 */
package app.auth.flow

import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import melbevan.AuthAnalyticsConstants
import io.reactivex.rxjava3.functions.Consumer

public class PinVerificationErrorConsumer(private val host: PasscodeVerificationPresenter) :
  Consumer<Throwable> {

  override fun accept(throwable: Throwable) {
    host.trackingGateway.trackEventWithArea(
      AnalyticsEvent2.PASSCODE_PIN_VERIFICATION_ERROR,
      AuthAnalyticsConstants.authenticationProductArea,
      throwable,
      null,
      null,
      logLevel = LogLevel.WARNING
    )
  }
}

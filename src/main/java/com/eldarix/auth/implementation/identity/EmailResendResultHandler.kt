/*
 * Handles the reply to a request to resend a verification email, on behalf of a
 * VerifyEmailPresenter. On success it stores the skip, location and resend URLs on the presenter
 * and starts a timed delay, whose subscribe and finish hooks update the page. On a server error it
 * chooses a reaction from the error code. A network error is handed to the page.
 */
package com.eldarix.auth.implementation.identity

import app.identity.ui.NonNullErrorConsumer
import app.identity.ui.NonNullLongConsumer
import com.eldarix.auth.network.response.InitiateEmailVerificationResponse
import com.eldarix.dialogutils.DialogOptions as SimpleDialog
import com.eldarix.network.response.ErrorResponse
import analytics.events5.AnalyticsEvent2
import melbevan.AuthAnalyticsConstants
import melbevan.StringResources
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.TimeUnit
import app.analytics.LogLevel
import app.fenvirix.PageResetAction
import app.network.result.ApiResult

class EmailResendResultHandler<T>(

  val presenter: VerifyEmailPresenter

) : Consumer<ApiResult<InitiateEmailVerificationResponse, ErrorResponse>> {

  override fun accept(response: ApiResult<InitiateEmailVerificationResponse, ErrorResponse>) {
    when (response) {
      is ApiResult.SuccessResponse -> {
        // Update URLs returned from API, keeping the current ones where none was returned.
        val skipUrl = response.body!!.skipUrl ?: presenter.skipUrl
        val locationUrl = response.body!!.location ?: presenter.locationUrl
        val resendUrl = response.body!!.resendUrl ?: presenter.resendUrl
        presenter.skipUrl = skipUrl
        presenter.resendUrl = resendUrl
        presenter.locationUrl = locationUrl
        presenter.onUrlsUpdated()

        // The delay is five seconds passed through the presenter's time multiplier, counted on the
        // delay scheduler and delivered on the ui scheduler.
        val artificialDelay = Single.timer(presenter.timeMultiplier.scale(5L), TimeUnit.SECONDS, presenter.delayScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe(ResendEmailSuccessConsumer<Long>(presenter))
          .doFinally(PageResetAction(presenter, 2))
          .subscribe(NonNullLongConsumer, NonNullErrorConsumer)

        // Kept in the presenter's disposables so the delay is cancelled along with the presenter's
        // other work.
        presenter.disposables += artificialDelay
      }

      is ApiResult.ServerErrorResponse -> {
        val errorCode = response.body?.code
        // A missing error body or code gives null, which takes the warning-level branch below.
        when (errorCode) {
          "resend-attempts-exceeded-for-email" -> {
            val page = presenter.page
            val builder = SimpleDialog.builder(page.context, page.dialogManager)
            builder.setTitleResource(StringResources.verify_email_max_attempts_title)
            builder.setMessageResource(StringResources.verify_email_max_attempts_body)
            builder.addOptions(SimpleDialog.OK_OPTION)
            val dialog = builder.build()
            // The page keeps a reference to the dialog it is about to show.
            page.dialog = dialog
            dialog.show()
          }

          "verification-attempts-exceeded-for-user" -> {
            // Reaching the per-user verification limit logs this event and then logs the user out.
            presenter.trackingGateway.logEvent(AnalyticsEvent2.LOGOUT_EMAIL_VALIDATION_MAX_ATTEMPTS)
            presenter.page.logoutHandler.logout()
          }

          null -> {
            presenter.trackingGateway.trackEventWithArea(
              AnalyticsEvent2.EMAIL_VERIFICATION_RESEND_FAIL,
              AuthAnalyticsConstants.authenticationProductArea,
              null,
              response.body,
              logLevel = LogLevel.WARNING
            )

            presenter.page.onError(response)
          }

          else -> {
            // Unknown codes are tracked at error level with the code attached, unlike the warning
            // level used when the code is null.
            presenter.trackingGateway.trackEventWithArea(
              AnalyticsEvent2.EMAIL_VERIFICATION_RESEND_FAIL,
              AuthAnalyticsConstants.authenticationProductArea,
              null,
              response.body,
              mapOf(
                "error_code" to errorCode
              ),
              logLevel = LogLevel.ERROR
            )

            presenter.page.onError(response)
          }
        }
      }

      is ApiResult.NetworkError -> {
        presenter.page.onSuccess(response)
      }
    }
  }
}

/*
 * Handles the result of an email-edit request for the edit-email presenter. On success it shows a
 * short toast, then replaces the current page with the verify-email path built from the response
 * body. A network or server error is tracked as a warning event and then passed to the page's
 * error handler. Any other result type throws.
 */
package app.identity.ui

import android.widget.Toast
import app.analytics.ErrorSubmittingEvent
import app.analytics.LogLevel
import navigation3.NavigationMode
import app.network.result.ApiResult
import com.eldarix.monolith.flow.identitypf.IdentityPfVerifyEmailPath
import com.eldarix.auth.implementation.identity.EditEmailPage
import com.eldarix.auth.implementation.identity.EditEmailPresenter
import com.eldarix.auth.network.response.InitiateEmailVerificationResponse
import melbevan.AuthAnalyticsConstants
import melbevan.IdentityPfRepository
import melbevan.StringResources

class EmailEditResponseHandler(
    private val presenter: EditEmailPresenter,
    private val verifyRepository: IdentityPfRepository
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        // Any argument that is not an ApiResult throws ClassCastException here.
        val result = arg as ApiResult<*, *>
        val page: EditEmailPage
        when {
            result is ApiResult.SuccessResponse -> {
                Toast.makeText(
                    presenter.view.getContext(),
                    StringResources.edit_email_success,
                    Toast.LENGTH_SHORT
                ).show()
                // The success body must be an InitiateEmailVerificationResponse, or this cast
                // throws before any navigation happens.
                val body = result.body as InitiateEmailVerificationResponse
                val next = IdentityPfVerifyEmailPath(verifyRepository, body, true)
                page = presenter.view
                page.navigateWithUpdate(next, NavigationMode.REPLACE_PREVIOUS_INSTANCE)
            }
            result is ApiResult.NetworkError -> {
                // The network error is attached to the tracked event, while the server-error
                // branch below passes null.
                presenter.trackingGateway.trackEventWithArea(
                    ErrorSubmittingEvent.ERROR_SUBMITTING_EMIAL_ERROR,
                    AuthAnalyticsConstants.authenticationProductArea,
                    result.error,
                    severity = LogLevel.WARNING
                )
                page = presenter.view
                page.handleError(result.error)
            }
            result is ApiResult.ServerErrorResponse -> {
                presenter.trackingGateway.trackEventWithArea(
                    ErrorSubmittingEvent.ERROR_SUBMITTING_EMIAL_ERROR,
                    AuthAnalyticsConstants.authenticationProductArea,
                    null,
                    severity = LogLevel.WARNING
                )
                page = presenter.view
                // A server error response has no error object here, so the page gets a generic
                // RuntimeException with the message "Error".
                page.handleError(RuntimeException("Error"))
            }
            else -> throw kotlin.NoWhenBranchMatchedException()
        }
    }
}

/*
 * Handles the result of the email-update submit and decides what the screen does next. A
 * verify-email success carries the new address forward into the verify flow. Server errors with a
 * known code are tracked and shown as the matching text from the page. Other success bodies are
 * ignored, and unknown error codes show a fixed message. Every visible change goes through
 * presenter.viewModel or the page cast to AuthEditEmailPageContainer.
 */
package com.eldarix.auth.implementation.login

import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.functions.Consumer
import analytics.events5.AnalyticsEvent2
import melbevan.AuthAnalyticsConstants.authenticationProductArea
import navigation3.NavigationMode
import app.network.result.ApiResult

class ResponseConsumer(val presenter: EditEmailPagePresenter) :
    Consumer<ApiResult<AuthPfResponse, PfErrorResponse>> {
    override fun accept(response: ApiResult<AuthPfResponse, PfErrorResponse>) {
        when (response) {
            is ApiResult.SuccessResponse -> {
                when (val body = response.body) {
                    is AuthPfResponse.AuthPfVerifyEmail -> {
                        val newMail = body.data.emailAddress
                        val container = presenter.page as AuthEditEmailPageContainer
                        val context = container.context
                        // Continue the verify flow with the updated address
                        val path = container.verifyPath?.let {
                            AuthPfVerifyPath(it.pfCoordinator, it.emailVerifyData, newMail)
                        }
                        // navigate receives null as the path when the container has no verifyPath,
                        // since the let above is then skipped.
                        container.flowNavigation.navigate(context, path, NavigationMode.APPEND)
                    }

                    else -> {}
                }
            }
            is ApiResult.NetworkError -> {
                (presenter.page as AuthEditEmailPageContainer).onSuccess(response)
            }

            is ApiResult.ServerErrorResponse -> {
                val error = response.body
                // A server error whose body is null produces no tracking and no message.
                if (error != null) {
                    // Each known code logs its own analytics event under the authentication area
                    // and then shows page-supplied text in the notification banner, which stays
                    // until it is replaced or a ClearError event empties it.
                    when (error.code()) {
                        PfErrorResponse.Code.email_link_timeout -> {
                            presenter.trackingGateway.trackEventWithArea(
                                AnalyticsEvent2.EMAIL_LINK_TIMEDOUT,
                                authenticationProductArea,
                            )
                            presenter.viewModel.showErrorNotification(presenter.page.linkExpiredText)
                        }

                        PfErrorResponse.Code.rate_limited_resend_email -> {
                            presenter.trackingGateway.trackEventWithArea(
                                AnalyticsEvent2.EMAIL_LINK_RATE_LIMITED_RESEND_EMAIL,
                                authenticationProductArea,
                            )
                            presenter.viewModel.showErrorNotification(presenter.page.resendLimitText)
                        }

                        PfErrorResponse.Code.rate_limited_update_email -> {
                            presenter.trackingGateway.trackEventWithArea(
                                AnalyticsEvent2.EMAIL_LINK_RATE_LIMITED_UPDATE_EMAIL,
                                authenticationProductArea,
                            )
                            presenter.viewModel.showErrorNotification(presenter.page.updateErrorText)
                        }

                        else -> {
                            // All codes not listed above share this one literal message.
                            presenter.viewModel.showErrorNotification("Unknown error occurred")
                        }
                    }
                }
            }
        }
    }

}

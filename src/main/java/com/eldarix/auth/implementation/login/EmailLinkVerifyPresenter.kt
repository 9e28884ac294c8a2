/*
 * Drives the email-link verification screen. attach stores the view, routes UI events to
 * EventConsumer2 on the UI scheduler and starts polling the verify-email poll URL. Poll results go
 * through PfResponseMapper, so only an approval or a phone-change redirect reach the success
 * branch, while server, network and other failures become on-screen errors. Resend, back and
 * approval requests go through the gateway or the PfUrlRepository and show the page's loading
 * indicator while they run. Errors go to the page itself when inDialog is set, otherwise to the
 * view model. Subscriptions are added to disposables, except the poll, which is held in
 * pollDisposable.
 */
package com.eldarix.auth.implementation.login

import analytics.events5.AnalyticsEvent2
import melbevan.AuthAnalyticsConstants
import app.auth.flow.AuthPfResponseHandler
import app.auth.flow.PageStateHolder
import app.auth.flow.ThrowAsIllegalStateOnAbort
import app.auth.flow.ThrowAsIllegalStateOnFailure
import app.auth.flow.ThrowOnErrorFunction
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.auth.network.gateway.AuthInternalGateway
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.network.util.NotWhatWasExpectedException
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.Dismissible
import app.network.result.ApiResult
import app.ui.ErrorHost
import app.verify.PfUrlRepository
import app.onboarding.state.PfResultHandler
import app.network.core.RetryConfig
import app.network.core.SingleRetryTransformer
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler

/**
 * Presenter that handles email link verification, where the user can resend the link to their email, or enter a phone number if email is no longer accessible.
 */
class EmailLinkVerifyPresenter(
    val authGateway: AuthInternalGateway,
    val notificationCenterEventHandler: UiEventHandler<Event>,
    val data: AuthPfResponse.AuthPfVerifyEmail,
    val coordinator: PfUrlRepository,
    val pfResultHandler: PfResultHandler,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val rxPoll: RetryConfig,
    val trackingGateway: CombinedAnalyticsTracker,
    val allowSkip: Boolean,
) : Dismissible {
    /**
     * Only attach sets this, so anything that touches page, including isDismissible, must run
     * after attach or the lateinit access throws.
     */
    lateinit var page: View

    /**
     * Kept outside disposables so startPolling can restart the poll, and the skip action can stop
     * it, without touching other subscriptions.
     */
    var pollDisposable: Disposable? = null

    val viewModel: PageStateHolder by lazy { PageStateHolder() }

    /**
     * Chooses where errors go: true sends them to page.showError and false to viewModel.showError.
     * When false, attach also fills in the skip, test-link and open-link state.
     */
    var inDialog = false
    /**
     * Back action of the last phone-change redirect from the poll; it stays null until one
     * arrives, and DialogGoBack does nothing while it is null.
     */
    var pendingPfUrl: PfUrl? = null

    /**
     * Whether a phone-change redirect from the poll opens the phone update; when it does, the
     * redirect's back action becomes pendingPfUrl.
     */
    var canChangePhone = true

    sealed class Event {
        /** back button pressed */
        data object GoBack : Event()

        /** Dialog view inside edit email one */
        data object DialogGoBack : Event()
        data object BackToEditEmail : Event()

        /** send again button pressed */
        data object Resend : Event()
        data object UpdateEmailResend: Event()

        /** edit email address button pressed */
        data object UpdateEmailAddress : Event()
        data object UpdatePhoneNumber : Event()

        /** verify later button pressed */
        data object VerifyLater : Event()
    }

    interface View : ErrorHost {
        fun setLoading(loading: Boolean)

        fun close()
        fun goBack()
        fun openUpdatePhone()
        fun navigateToEditEmail(coordinator: PfUrlRepository, url: PfUrl)
        fun dismissDialog()

        fun showEmailResent()

        fun showError(message: String)

        val linkExpiredText: String
        val resendLimitText: String
        val updateErrorText: String
    }

    val disposables = CompositeDisposable()

    fun attach(page: View) {
        // Assigned first because the event consumer and the poll callbacks both read page.
        this.page = page

        notificationCenterEventHandler.events
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(EventConsumer2(this))
                .addTo(disposables)

        startPolling()
        if (!inDialog) {
            // The skip button shows unless the response sets disableSkip; for example, disableSkip
            // = true gives showSkipButton = false.
            viewModel.state = viewModel.state.copy(showSkipButton = !data.data.disableSkip)

            // When the response carries no emailLink, testUrl keeps its previous value.
            data.data.emailLink?.let { viewModel.state = viewModel.state.copy(testUrl = it) }

            // Show open verify link if allowSkip is true
            viewModel.state = viewModel.state.copy(showOpenVerifyLink = allowSkip)
        }
    }

    /**
     * Always navigates back through the page and returns true, so nothing here blocks dismissal.
     */
    override fun isDismissible(): Boolean {
        page.goBack()
        return true
    }

    fun submitPfUrl(url: PfUrl?) {
        // A null URL is ignored, which makes DialogGoBack a no-op before any redirect. Otherwise
        // the URL is retried through the repository with loading shown, and the result goes to
        // pfResultHandler.handle.
        if (url == null) return
        coordinator.retryPfUrl(url)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { page.setLoading(true) }
                .doFinally { page.setLoading(false) }
                .subscribeBy(ThrowOnErrorFunction(0)) { pfResultHandler.handle(it) }
                .addTo(disposables)
    }

    fun resendEmailLink() {
        // The response goes to AuthPfResponseHandler bound to this presenter; doFinally clears the
        // loading flag whether the call succeeds or fails.
        authGateway.emailVerificationPfUrlResend(data.actions.resendEmailLink.pfUrl)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { page.setLoading(true) }
            .doFinally { page.setLoading(false) }
            .subscribeBy(ThrowAsIllegalStateOnFailure(), AuthPfResponseHandler(this))
            .addTo(disposables)
    }

    fun handlePfError(code: PfErrorResponse) {
        // Each of the three known codes records its own analytics event and shows a message text
        // from the page. Any other code shows a fixed unknown-error text and records nothing.
        when (code.code()) {
            PfErrorResponse.Code.email_link_timeout -> {
                trackingGateway.trackEventWithArea(
                    AnalyticsEvent2.EMAIL_LINK_TIMEDOUT,
                    AuthAnalyticsConstants.authenticationProductArea
                )
                if (inDialog) {
                    page.showError(page.linkExpiredText)
                } else {
                    viewModel.showError(page.linkExpiredText)
                }
            }
            PfErrorResponse.Code.rate_limited_resend_email -> {
                trackingGateway.trackEventWithArea(
                    AnalyticsEvent2.EMAIL_LINK_RATE_LIMITED_RESEND_EMAIL,
                    AuthAnalyticsConstants.authenticationProductArea
                )
                if (inDialog) {
                    page.showError(page.resendLimitText)
                } else {
                    viewModel.showError(page.resendLimitText)
                }
            }
            PfErrorResponse.Code.rate_limited_update_email -> {
                trackingGateway.trackEventWithArea(
                    AnalyticsEvent2.EMAIL_LINK_RATE_LIMITED_UPDATE_EMAIL,
                    AuthAnalyticsConstants.authenticationProductArea
                )
                if (inDialog) {
                    page.showError(page.updateErrorText)
                } else {
                    viewModel.showError(page.updateErrorText)
                }
            }
            else -> {
                if (inDialog) {
                    page.showError("Unknown error occurred")
                } else {
                    viewModel.showError("Unknown error occurred")
                }
            }
        }
    }

    fun startPolling() {
        // Disposing the previous poll first means a second call never leaves two polls running.
        pollDisposable?.dispose()
        pollDisposable = authGateway.emailVerificationPfUrlPoll(data.actions.pollEmailLink.pfUrl)
            .flatMap(PfResponseMapper)
            .compose(SingleRetryTransformer(0, 6, 2000L, listOf(NotWhatWasExpectedException::class.java), rxPoll))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy({ error ->
                when (error) {
                    is PfErrorException -> {
                        // A server error without a body shows nothing at all.
                        error.response.body?.let(::handlePfError)
                    }
                    is UnexpectedResponseException -> {
                        // Network failures are passed, with the raw result, to the ErrorHost
                        // handler.
                        page.showNoInternetError(error.response)
                    }
                    else -> {
                        if (inDialog) {
                            page.showError("Unknown error occurred")
                        } else {
                            viewModel.showError("Unknown error occurred")
                        }
                    }
                }
            }) { result ->
                val response = result as AuthPfResponse
                // An approval is submitted through the repository, with loading shown, and the
                // outcome goes to pfResultHandler. The mapper only lets this type and the
                // phone-change redirect through, so the final throw covers any other type.
                when (response is AuthPfResponse.Approved) {
                    true -> {
                        val single = coordinator.submitApproval(response as AuthPfResponse.Approved)
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler)
                            .doOnSubscribe(LoadingIndicatorConsumer(this))
                            .doFinally { page.setLoading(false) }
                        // Added to disposables so it is disposed together with the presenter's
                        // other requests.
                        disposables += single.subscribeBy(ThrowAsIllegalStateOnAbort(), pfResultHandler::handle)
                    }
                    else -> when (response is AuthPfResponse.AuthRedirectToPhoneChange) {
                        true -> {
                            // Only redirect when the presenter allows switching to the phone change flow
                            if (canChangePhone) {
                                page.openUpdatePhone()
                                // Saved so that a later DialogGoBack event can submit it.
                                pendingPfUrl = (response as AuthPfResponse.AuthRedirectToPhoneChange).actions.back
                            }
                        }
                        else -> throw IllegalStateException("Should not handle this response")
                    }
                }
            }
    }

    /**
     * These carry the failed ApiResult through the Rx error channel, so the poll's error handler
     * can read the body or hand it to the page.
     */
    class PfErrorException(val response: ApiResult.ServerErrorResponse<PfErrorResponse>) : Exception()
    class UnexpectedResponseException(val response: ApiResult.NetworkError) : Exception()

    /**
     * Takes only the event handler, the response and the repository; the other constructor values
     * are left to the implementation.
     */
    interface Factory {
        fun create(
            eventHandler: UiEventHandler<EmailLinkVerifyPresenter.Event>,
            data: AuthPfResponse.AuthPfVerifyEmail,
            coordinator: PfUrlRepository
        ): EmailLinkVerifyPresenter
    }
}

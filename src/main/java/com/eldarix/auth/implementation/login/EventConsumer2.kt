/*
 * Turns each presenter Event into an analytics click record and an action on the presenter, its
 * page or its PfUrlRepository. It runs on the UI scheduler because attach observes the event
 * stream there. It reads presenter state such as inDialog and pendingPfUrl at the moment each
 * event arrives. Only UpdatePhoneNumber and DialogGoBack are handled without tracking.
 */
package com.eldarix.auth.implementation.login

import analytics.events5.AnalyticsEvent2
import melbevan.AuthAnalyticsConstants
import app.auth.flow.ThrowAsIllegalStateOnAbort
import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter.Event
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.verify.PfUrlRepository

class EventConsumer2(
  private val presenter: EmailLinkVerifyPresenter,
) : Consumer<EmailLinkVerifyPresenter.Event> {
    override fun accept(event: EmailLinkVerifyPresenter.Event) {
        val coordinator: PfUrlRepository = presenter.coordinator
        val verifyEmail = presenter.data

        // The when covers every subclass of the sealed Event class, so a new event needs its own
        // branch here.
        when (event) {
            Event.GoBack -> {
                presenter.trackingGateway.trackElementClick(
                    AnalyticsEvent2.EMAIL_LINK_VERIFY_GO_BACK,
                    "nav_bar_back_button",
                    AuthAnalyticsConstants.emailLinkPage,
                    UserInteractsElement.InteractionType.CLICK
                )
                // Inside the dialog, back is a server step: the response's back URL is submitted
                // and its result goes to pfResultHandler. Outside the dialog, it is plain view
                // navigation.
                if (presenter.inDialog) {
                    presenter.submitPfUrl(verifyEmail.actions.back)
                } else {
                    presenter.page.goBack()
                }
            }

            Event.BackToEditEmail -> {
                presenter.trackingGateway.trackElementClick(
                    AnalyticsEvent2.EMAIL_LINK_NEW_MAIL_GO_BACK,
                    "button_back_to_edit_email",
                    AuthAnalyticsConstants.emailLinkNewEmailPage,
                    UserInteractsElement.InteractionType.CLICK
                )
                presenter.page.goBack()
            }

            Event.Resend -> {
                presenter.trackingGateway.trackElementClick(
                    AnalyticsEvent2.EMAIL_LINK_VERIFY_RESEND,
                    "clickable_text_resend",
                    AuthAnalyticsConstants.emailLinkPage,
                    UserInteractsElement.InteractionType.CLICK
                )
                presenter.resendEmailLink()
            }

            // This branch differs from Resend only in the element and page it records; both call
            // resendEmailLink.
            Event.UpdateEmailResend -> {
                presenter.trackingGateway.trackElementClick(
                    AnalyticsEvent2.EMAIL_LINK_NEW_MAIL_RESEND,
                    "clickable_text_updated_email_resend",
                    AuthAnalyticsConstants.emailLinkNewEmailPage,
                    UserInteractsElement.InteractionType.CLICK
                )
                presenter.resendEmailLink()
            }

            Event.UpdateEmailAddress -> {
                presenter.trackingGateway.trackElementClick(
                    AnalyticsEvent2.EMAIL_LINK_VERIFY_EDIT_MAIL,
                    "button_edit_email",
                    AuthAnalyticsConstants.emailLinkPage,
                    UserInteractsElement.InteractionType.CLICK
                )
                // The repository is passed along with the edit link, so the edit-email screen can
                // submit through the same flow.
                presenter.page.navigateToEditEmail(coordinator, verifyEmail.actions.editEmailLink)
            }

            Event.VerifyLater -> {
                presenter.trackingGateway.trackElementClick(
                    AnalyticsEvent2.EMAIL_LINK_VERIFY_SKIP,
                    "button_skip_email_link",
                    AuthAnalyticsConstants.emailLinkPage,
                    UserInteractsElement.InteractionType.CLICK
                )

                // Polling stops before the skip request, so a poll approval that arrives meanwhile
                // is not also submitted.
                presenter.pollDisposable?.dispose()
                coordinator.verifyPfUrl(verifyEmail.actions.skipEmailLink)
                    .subscribeOn(presenter.ioScheduler)
                    .observeOn(presenter.uiScheduler)
                    .doOnSubscribe(LoadingStartConsumer(presenter))
                    .doFinally {
                        val view = presenter.page
                        view.setLoading(false)
                    }
                    .subscribeBy(ThrowAsIllegalStateOnAbort()) { presenter.pfResultHandler.handleResult(it) }
                    .addTo(presenter.disposables)
            }

            Event.UpdatePhoneNumber -> presenter.page.openUpdatePhone()

            // Submits the back URL saved from the last phone-change redirect; nothing happens if
            // none was saved.
            Event.DialogGoBack -> presenter.submitPfUrl(presenter.pendingPfUrl)
        }
    }
}
